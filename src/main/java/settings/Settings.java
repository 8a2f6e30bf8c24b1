package settings;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;

public class Settings {
	LinkedHashMap<String, String> lista = null;

	public Settings() {
		lista = new LinkedHashMap<String, String>();
	}

	public void load(File file) throws IOException {
		BufferedReader rb =
		  new BufferedReader( new InputStreamReader( new FileInputStream(file), "UTF-8" ) );
		try {
			String field = rb.readLine();
			int v=0;//contador das linhas de comentário
			String value = null;
			while (field != null) {
				// Lines starting with ; or ' are dropped and are not written back by store.
				if (field.trim().startsWith(";") || field.trim().startsWith("'")) {
					//linhas comentadas com ; ou ' são ignoradas
				} else if (field.trim().startsWith("#") || field.trim().equals("") || field.indexOf('=') < 0) {
					//linha começada por # ou linha vazia, guardada tal como está
					value = field;
					// Blank and # lines get keys "#0", "#1", ... so each stays distinct and keeps its
					// place; store writes them back unchanged.
					// So does a line without =, such as [section].
					field = "#"+v++;
					lista.put(field, value);
				} else {
					int n = field.indexOf('=');
					value = field.substring(n + 1).trim();
					field = field.substring(0, n).trim();
					if (value.length() > 1 && (value.startsWith("\"") && value.endsWith("\"") || value.startsWith("'") && value.endsWith("'")))
					    value=value.substring(1,value.length()-1);
					lista.put(field, value);
				}
				field = rb.readLine();
			}
		} finally {
			rb.close();
		}
	}

	public String getProperty(String field) {
		return lista.get(field);
	}

	public void setProperty(String field, String value) {
		lista.put(field, value);
	}

	public void store(FileOutputStream fileWriter, String comment) throws IOException {
        BufferedWriter writer = new BufferedWriter( new OutputStreamWriter(fileWriter, "UTF-8"));

        // The comment is written as given, with no line break added.
        if (comment != null) {
        	writer.write(comment);
        }

		// Insertion order holds, so existing keys keep their file position and new keys go last.
		try {
			lista.forEach((field, value) -> {
		        try {
	    			if (field.startsWith("#"))
		    			writer.write(value+"\n");
			    	else
				    	writer.write(field+"="+value+"\n");
			    } catch (IOException e) {
			    	throw new UncheckedIOException(e);
			    } 
		    });
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	    writer.flush();
	    writer.close();
	}

}
