/*
 * Writes one folder of .dat lines with known counts before each test, then checks the data rows of
 * the FAT and South Pole information grids and that printing them repeatedly leaves no file
 * descriptor open.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.management.UnixOperatingSystemMXBean;

/** Options 1 (information grid) in the FAT and South Pole menus. */
public class GridTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private ProgramFunctions pf;

	@Before
	public void files() throws Exception {
		File dir = tmp.getRoot();
		List<String> l = new ArrayList<String>();
		l.add(Dat.line('C', 'y', "123", 'y', 60));
		l.add(Dat.line('C', 'y', "123", 'y', 60));
		l.add(Dat.line('C', 'y', "123", 'y', 70));
		for (int i = 0; i < 3; i++)
			l.add(Dat.line('C', 'n', "123", 'y', 20));
		// This 000 line at current 60 counts as COMBAD in both grids; the South Pole grid also
		// counts it as CURROK, raising that column from 2 to 3.
		l.add(Dat.line('C', 'y', "000", 'y', 60));
		l.add(Dat.line('I', 'y', "123", 'y', 75));
		l.add(Dat.line('I', 'y', "123", 'y', 80));
		l.add(Dat.line('I', 'y', "123", 'y', 80));
		for (int i = 0; i < 4; i++)
			l.add(Dat.line('I', 'y', "123", 'n', 20));
		Dat.write(dir, "01.dat", Dat.line('C', 'y', "123", 'y', 60));
		Dat.write(dir, "00.dat", l.toArray(new String[0]));
		// Only 00 and 01 get grid rows, so neither 05.dat nor 02.txt appears.
		Dat.write(dir, "05.dat", Dat.line('C', 'y', "123", 'y', 60));
		Dat.write(dir, "02.txt", Dat.line('C', 'y', "123", 'y', 60));
		pf = new ProgramFunctions(dir);
	}

	/**
	 * Keeps only grid data rows, which start with two spaces, a two-digit file number and a colon,
	 * dropping headers and blank lines; the other test classes reuse it.
	 */
	static List<String> rows(String out) {
		List<String> rows = new ArrayList<String>();
		for (String s : out.split("\n"))
			if (s.matches("  \\d\\d:.*"))
				rows.add(s);
		return rows;
	}

	@Test
	public void gridRowsInNameOrderWithCountsInTheirColumns() {
		List<String> rows = rows(Dat.capture(pf::printGridRedux));
		assertEquals(2, rows.size());
		// C: COMMOK 3, CURROK 2, COMBAD 4 (three 'n', one 000), CURBAD 1; I: 3, 1, 4, 2
		assertEquals("  00:       3          2          4          1     |      3         1         4         2     |      ", rows.get(0));
		assertEquals("  01:       1          1                           |                                          |      ", rows.get(1));
	}

	@Test
	public void southGridCountsTheZeroDigitsLineInRangeAsCurrOk() {
		List<String> rows = rows(Dat.capture(pf::printGridReduxSouth));
		assertEquals(2, rows.size());
		assertEquals("  00:       3          3          4          1     |      3         1         4         2     |      ", rows.get(0));
	}

	@Test
	public void repeatedGridsAndCurrentChecksLeaveNoFileOpen() {
		// The cast throws ClassCastException on a JVM whose MXBean does not implement this
		// com.sun.management interface.
		UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		// One grid is printed before the baseline is taken, so whatever the first call opens and
		// keeps is already counted.
		Dat.capture(pf::printGridRedux);
		long open = os.getOpenFileDescriptorCount();
		for (int i = 0; i < 10; i++) {
			Dat.capture(pf::printGridRedux);
			Dat.capture(pf::printVoltageError);
		}
		assertEquals(open, os.getOpenFileDescriptorCount());
	}
}
