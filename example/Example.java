/*
 * Reads the file named first, prints one key's value and, given a value, writes the updated
 * settings over that same file.
 */
import java.io.File;
import java.io.FileOutputStream;

import settings.Settings;

// Prints the value of KEY in FILE; with VALUE, sets KEY and stores FILE back.
// Usage: java -cp target/classes example/Example.java FILE KEY [VALUE]
public class Example {
	public static void main(String[] args) throws Exception {
		Settings settings = new Settings();
		settings.load(new File(args[0]));
		System.out.println(settings.getProperty(args[1]));
		if (args.length > 2) {
			settings.setProperty(args[1], args[2]);
			// Opening the stream empties the file; load has already read it.
			settings.store(new FileOutputStream(args[0]), null);
		}
	}
}
