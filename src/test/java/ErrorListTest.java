/*
 * Builds small folders of fixed-column .dat lines in a temporary directory and checks the exact
 * text that each listing method of ProgramFunctions prints, captured through Dat.capture. Lines
 * are chosen to sit just inside or just outside a rule, so each expected string shows which lines
 * a listing takes and in what order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Options 3 to 9: the error listings of one folder. */
public class ErrorListTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes 00.dat last and then builds ProgramFunctions, so a test writes any other file, such
	 * as 01.dat, before calling this.
	 */
	private ProgramFunctions folder(String... lines00) throws Exception {
		Dat.write(tmp.getRoot(), "00.dat", lines00);
		return new ProgramFunctions(tmp.getRoot());
	}

	@Test
	public void notCommunicatingConfigAndIceboot() throws Exception {
		String cBad = Dat.line('C', 'n', "123", 'y', 60);
		String cGood = Dat.line('C', 'y', "123", 'y', 60);
		String iZero = Dat.line('I', 'y', "000", 'y', 75);
		// Both lines of 01.dat have 'n' in the what column, which the listings below report as a
		// not-communicating file.
		Dat.write(tmp.getRoot(), "01.dat", Dat.line('C', 'n', "123", 'n', 60), Dat.line('I', 'y', "123", 'n', 75));
		ProgramFunctions pf = folder(cBad, cGood, iZero);

		assertTrue(Dat.capture(pf::printNotCom).startsWith(
				"CNOT: " + cBad + "\nINOT: " + iZero + "\n\n01.dat ALL NOT COMMUNICATING "));
		assertEquals("CNOT: " + cBad + "\n01.dat Not Communicating \n", Dat.capture(pf::printConfigNotCom));
		// a line bad only through 000 still communicates
		assertEquals("INOT: " + iZero + "\n01.dat Not Communicating \n", Dat.capture(pf::printIceNotCom));
	}

	@Test
	public void operatorErrorIsAConfigLineThenAnIcebootLine() throws Exception {
		String c = Dat.line('C', 'n', "123", 'y', 1);
		String i = Dat.line('I', 'n', "123", 'y', 1);
		Dat.write(tmp.getRoot(), "01.dat", i, c);
		ProgramFunctions pf = folder(c, i);

		assertEquals("OPER: " + c + "\nOPER: " + i + "\n", Dat.capture(pf::printOppError));
		List<String> rows = GridTest.rows(Dat.capture(pf::printGridRedux));
		// The last grid column counts operator errors: 1 for 00.dat, blank for 01.dat.
		assertTrue(rows.get(0), rows.get(0).endsWith("|     1"));
		assertTrue(rows.get(1), rows.get(1).endsWith("|      "));
	}

	@Test
	public void currentProblemsUseInclusiveCutOffs() throws Exception {
		String c54 = Dat.line('C', 'y', "123", 'y', 54);
		String c66 = Dat.line('C', 'y', "123", 'y', 66);
		String cZero = Dat.line('C', 'y', "000", 'y', 20);
		String i79 = Dat.line('I', 'y', "123", 'y', 79);
		// With the default ranges C 55-65 and I 71-78 both ends are inclusive: 55, 65 and 71 pass,
		// while 54, 66 and 79 are listed. Only the South Pole variant lists the 000 line, and
		// neither lists the line reported 'n'.
		ProgramFunctions pf = folder(Dat.line('C', 'y', "123", 'y', 55), Dat.line('C', 'y', "123", 'y', 65), c54, c66,
				cZero, Dat.line('C', 'n', "123", 'y', 20), Dat.line('I', 'y', "123", 'y', 71), i79);

		assertEquals("CCER: " + c54 + "\nCCER: " + c66 + "\nICER: " + i79 + "\n\n", Dat.capture(pf::printVoltageError));
		assertEquals("CCER: " + c54 + "\nCCER: " + c66 + "\nCCER: " + cZero + "\nICER: " + i79 + "\n",
				Dat.capture(pf::printVoltageErrorSouth));
		pf.setMinC(50);
		pf.setMaxI(80);
		assertEquals("CCER: " + c66 + "\n\n", Dat.capture(pf::printVoltageError));
	}

	@Test
	public void highCurrentNotAndHalfCommunicating() throws Exception {
		String cBoth = Dat.line('C', 'n', "123", 'n', 11);
		String iBoth = Dat.line('I', 'n', "123", 'n', 11);
		String cHalf = Dat.line('C', 'n', "123", 'y', 11);
		String iHalf = Dat.line('I', 'y', "123", 'n', 11);
		// Current 11 is listed and 10 is not; NCCE takes lines with 'n' in both reported and what,
		// HCCE lines with exactly one 'n'.
		ProgramFunctions pf = folder(cBoth, Dat.line('C', 'n', "123", 'n', 10), iBoth, cHalf, iHalf,
				Dat.line('I', 'y', "123", 'y', 11));

		assertEquals("NCCE: " + cBoth + "\nNCCE: " + iBoth + "\n", Dat.capture(pf::printNotVoltageError));
		assertEquals("HCCE: " + cHalf + "\nHCCE: " + iHalf + "\n", Dat.capture(pf::printHalfVoltageError));
	}

	@Test
	public void aFileGoneAfterTheFolderIsReadIsReportedAndTheOthersListed() throws Exception {
		String c70 = Dat.line('C', 'y', "123", 'y', 70);
		String iBad = Dat.line('I', 'y', "000", 'y', 75);
		Dat.write(tmp.getRoot(), "01.dat", c70, iBad);
		ProgramFunctions pf = folder(c70);
		// 00.dat is removed after construction, so each listing prints File Not Found twice for it
		// and still goes on to 01.dat.
		new File(tmp.getRoot(), "00.dat").delete();

		String gone = "File Not Found: 00.dat\n";
		assertEquals(gone + gone + "\nCCER: " + c70 + "\n\n", Dat.capture(pf::printVoltageError));
		assertEquals(gone + gone + "CCER: " + c70 + "\n", Dat.capture(pf::printVoltageErrorSouth));
		assertEquals(gone + gone + "INOT: " + iBad + "\n", Dat.capture(pf::printIceNotCom));
		for (Runnable grid : new Runnable[] { pf::printGridRedux, pf::printGridReduxSouth }) {
			List<String> rows = GridTest.rows(Dat.capture(grid));
			assertEquals(2, rows.size());
			assertTrue(rows.get(1), rows.get(1).startsWith("  01:       1                                1     |"));
		}
	}
}
