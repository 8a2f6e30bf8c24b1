/*
 * Writes text to a temporary file, loads it into Settings, and checks the values looked up and the
 * exact text that store writes back.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Settings load(String text) throws Exception {
		File file = folder.newFile();
		Files.writeString(file.toPath(), text);
		Settings settings = new Settings();
		settings.load(file);
		return settings;
	}

	@Test
	public void readsEachKindOfLine() throws Exception {
		// Spaces are trimmed, quotes are stripped, and lines opening with a semicolon or quote
		// yield no key.
		Settings settings = load(" a =  1 \nb = \"two\"\nc='three'\n;d=4\n 'e=5\n");
		assertEquals("1", settings.getProperty("a"));
		assertEquals("two", settings.getProperty("b"));
		assertEquals("three", settings.getProperty("c"));
		assertNull(settings.getProperty(";d"));
		assertNull(settings.getProperty("'e"));
		assertNull(settings.getProperty("missing"));
	}

	@Test
	public void changesAndWritesBack() throws Exception {
		Settings settings = load("# head\n[s]\na=1\n\nb=2\n");
		settings.setProperty("a", "x");
		settings.setProperty("n", "y");
		File out = folder.newFile();
		settings.store(new FileOutputStream(out), "#c\n");
		// Comments, section and blank lines survive, a changed value stays in place, and a new key
		// goes last, all after the header.
		assertEquals("#c\n# head\n[s]\na=x\n\nb=2\nn=y\n", Files.readString(out.toPath()));
		settings.store(new FileOutputStream(out), null);
		// A null header writes nothing before the file's own lines.
		assertEquals("# head\n[s]\na=x\n\nb=2\nn=y\n", Files.readString(out.toPath()));
	}
}
