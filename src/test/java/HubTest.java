import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Options 12 and 13: hub errors over the whole folder. */
public class HubTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void freshScratchFile() {
		// HubError reuses ~/.currentTesterNC.txt until it is deleted, as option 10 does
		File home = new File(System.getProperty("user.home"));
		home.mkdirs();
		new File(home, ".currentTesterNC.txt").delete();
	}

	/** n files, each with a bad C and a bad I line of one hub event, a bad C line of its own and a good one. */
	private ProgramFunctions failing(int n) throws Exception {
		for (int f = 0; f < n; f++) {
			String name = "" + (f / 4) + (f % 4);
			Dat.write(tmp.getRoot(), name + ".dat", Dat.line("HUB", f == 0 ? "11" : "00", 'C', 'n', "123", 'y', 20),
					Dat.line("HUB", "00", 'I', 'n', "123", 'y', 20), Dat.line("U" + name, "00", 'C', 'n', "123", 'y', 20),
					Dat.line('C', 'y', "123", 'y', 60));
		}
		return new ProgramFunctions(tmp.getRoot());
	}

	@Test
	public void thirtyTwoFailingFilesGiveOneHubError() throws Exception {
		ProgramFunctions pf = failing(32);
		List<String> rows = GridTest.rows(Dat.capture(pf::printGridHubRedux));
		assertEquals(32, rows.size());
		// COMBAD C 2-1 and I 1-1 (blank), HUB ERROR 1 in both
		assertEquals("  73:       1          1          1                    1      |                                              1     |      ",
				rows.get(31));

		String hubs = Dat.capture(pf::printHubError);
		assertEquals(32, hubs.split("CHUB: HUB ", -1).length - 1);
		assertEquals(32, hubs.split("IHUB: HUB ", -1).length - 1);
		assertFalse(hubs.contains(": U"));
	}

	@Test
	public void aFolderEntryThatCannotBeReadIsSkipped() throws Exception {
		failing(1);
		new File(tmp.getRoot(), "sub").mkdir();
		// hubtest hands every entry of the folder to HubError
		String hubs = new HubError(tmp.getRoot().listFiles()).toString();
		assertTrue(hubs, hubs.startsWith("CHUB: HUB ") && hubs.contains("\nIHUB: HUB "));
	}

	@Test
	public void fewerFailingFilesGiveNoHubError() throws Exception {
		List<String> rows = GridTest.rows(Dat.capture(failing(31)::printGridHubRedux));
		assertEquals("  00:       1          1          2                           |                          1                         |      ",
				rows.get(0));
	}
}
