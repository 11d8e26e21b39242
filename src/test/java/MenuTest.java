/*
 * Starts TestConnect in a child JVM on this test's class path and user home, with -d pointing at a
 * temporary folder. A background thread copies its merged output into a shared buffer, and type()
 * sends one line to its stdin and waits for a marker text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The FAT and South Pole menus, run as the program in a child JVM, one typed line at a time. */
public class MenuTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * StringBuffer because the reader thread appends while the test thread searches it.
	 */
	private final StringBuffer out = new StringBuffer();
	private OutputStream in;

	/** Types one line and waits for the text that ends the menu's answer; returns that answer. */
	private String type(String line, String until) throws Exception {
		// Searching only from the length before the write keeps an earlier copy of the marker from
		// ending the wait.
		int from = out.length();
		in.write((line + "\n").getBytes());
		in.flush();
		long end = System.currentTimeMillis() + 20000;
		while (out.indexOf(until, from) < 0) {
			if (System.currentTimeMillis() > end)
				fail("no '" + until + "' after '" + line + "':\n" + out);
			Thread.sleep(20);
		}
		return out.substring(from);
	}

	@Test(timeout = 60000)
	public void menusReadChangeSwapAndQuit() throws Exception {
		Dat.write(tmp.getRoot(), "00.dat", Dat.line('C', 'y', "123", 'y', 60));
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
				"-Duser.home=" + System.getProperty("user.home"), "TestConnect", "-d",
				tmp.getRoot().getPath()).redirectErrorStream(true).start();
		final InputStream o = p.getInputStream();
		// Reads byte by byte as chars until the child closes its output; a read error just ends
		// the thread.
		new Thread() {
			public void run() {
				try {
					for (int c; (c = o.read()) >= 0;)
						out.append((char) c);
				} catch (Exception e) {
				}
			}
		}.start();
		in = p.getOutputStream();
		try {
			String quit = " 0)  Quit";
			String s = type("abc", "Invalid Input");
			assertTrue(s, s.contains("What?"));
			// A number outside the menu gives Invalid Input without the What? that non-numeric
			// input adds.
			s = type("15", "Invalid Input");
			assertFalse(s, s.contains("What?"));
			type("14", "Set Config Boot Min");
			type("50", "Set Config Boot Max");
			type("60", "Set IceBoot Min");
			type("70", "Set IceBoot Max");
			assertTrue(type("80", quit).contains("C:50-60 I:70-80"));
			type("14", "Set Config Boot Min");
			// Non-numeric input at the first prompt resets the ranges; the FAT defaults are
			// C:55-65 I:71-78.
			s = type("x", quit);
			assertTrue(s, s.contains("Error, Setting back to Defaults") && s.contains("C:55-65 I:71-78"));

			// Option 11 swaps to the South Pole menu, whose ranges are its own: C:56-65.
			s = type("11", quit);
			assertTrue(s, s.contains("|---South Pole---|") && s.contains("C:56-65 I:71-78"));
			type("14", "Set Config Boot Min");
			s = type("x", quit);
			assertTrue(s, s.contains("Error, Setting back to Defaults") && s.contains("C:56-65 I:71-78"));
			assertTrue(type("11", quit).contains("|------ FAT ------|"));

			// Written directly because no menu follows Quit for type() to wait on.
			in.write("0\n".getBytes());
			in.flush();
			assertTrue(p.waitFor(20, TimeUnit.SECONDS));
			assertEquals(0, p.exitValue());
		} finally {
			p.destroy();
		}
	}
}
