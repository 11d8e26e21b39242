import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

/**
 * Test helper: writes fixed-column .dat lines (see the README) and captures what the print
 * methods write to System.out.
 */
public class Dat {
	/** One line: prefix 0-24, flags 38-39, type 41, reported 49, digits 69-71, what 80, current 112-114. */
	static String line(String prefix, String flags, char type, char reported, String digits, char what, int current) {
		char[] l = new char[115];
		Arrays.fill(l, ' ');
		prefix.getChars(0, prefix.length(), l, 0);
		flags.getChars(0, 2, l, 38);
		l[41] = type;
		l[49] = reported;
		digits.getChars(0, 3, l, 69);
		l[80] = what;
		String c = "   " + current;
		c.getChars(c.length() - 3, c.length(), l, 112);
		return new String(l);
	}

	static String line(char type, char reported, String digits, char what, int current) {
		return line("P", "00", type, reported, digits, what, current);
	}

	static void write(File dir, String name, String... lines) throws IOException {
		FileWriter w = new FileWriter(new File(dir, name));
		for (String l : lines)
			w.write(l + "\n");
		w.close();
	}

	static String capture(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}
}
