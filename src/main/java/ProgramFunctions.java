/*
 * Finds the data files named 00 to 73 in one directory and prints reports about them to standard
 * output. The constructor filters and orders the directory listing once into the files array. Each
 * print method then walks that array, builds a per-file object such as OppError or VoltageError,
 * and prints its text or its counts. The four grid methods lay the counts out as a table with one
 * row per file, grouped by tens digit. They use the limits held in the four int fields at call
 * time, so a setter call affects every later report. The South variants read voltages through
 * VoltageErrorSouth, and the Hub variants subtract hub totals from each row's bad counts.
 */
import java.io.File;
import java.text.NumberFormat;

public class ProgramFunctions{
	
	private int maxI = 78; //default parameters for current limits
	private int minI = 71;
	private int maxC = 65;
	private int minC = 55;
	
	/**
	 * Each setter stores its value as given, with no range check. The print methods read the
	 * fields only when they run.
	 */
	public void setMaxI(int MaxI){maxI = MaxI;}
	public int getMaxI(){return maxI;}
	
	public void setMinI(int MinI){minI = MinI;}
	public int getMinI(){return minI;}
	
	public void setMaxC(int MaxC){maxC = MaxC;}
	public int getMaxC(){return maxC;}
	
	public void setMinC(int MinC){minC = MinC;}
	public int getMinC(){return minC;}

	/**
	 * Holds the raw directory listing during the constructor, then only the matched data files in
	 * name order. It is package-private, so other code in the same package can read or replace it.
	 */
	File[] files = null;
	
	//Constructor. files starts as a list with all of the files in the
	//directory. For every name from 00.dat to 73.dat (tens 0-7, units 0-3)
	//the list is checked, and each hit is copied into fileList in that order.
	public ProgramFunctions(File directoryfile) {
		// listFiles returns null when the path is not a readable directory; that folder is reported
		// and read as empty. The array holds every entry, including subdirectories and files with
		// other names, until the end of the constructor replaces it.
		files = directoryfile.listFiles();
		if(files == null) {
			System.out.println("Directory Not Found: " + directoryfile.getPath());
			files = new File[0];
		}
		// The first pass only counts matches, so that fileList can be sized exactly. The second
		// pass repeats the same loops to fill it.
		int good = 0;
		
		// Formats 10*i+j as exactly two digits with the default locale, so 3 becomes "03" and 72
		// stays "72".
		NumberFormat twoDigits = NumberFormat.getInstance();
		twoDigits.setMinimumIntegerDigits(2);
		twoDigits.setMaximumIntegerDigits(2);
		
		// Tens run 0-7 and units 0-3, giving 32 names. A file such as 04.dat or 18.dat is never
		// looked for and never reaches any report.
		for(int i = 0; i < 8; i++) {
			for(int j = 0; j < 4; j++) {
				String file2check = twoDigits.format(10*i+j) + ".dat";
				// Every directory entry is tested against each name. If two entries match one
				// name, such as 05.dat and 05.DAT on a case-sensitive file system, both are
				// counted and both are kept.
				for(int k = 0; k < files.length; k++) {
					// The match ignores case, so "05.DAT" is counted here, and the grid methods
					// match its row the same way.
					if(files[k].getName().equalsIgnoreCase(file2check)) {
						good++;
					}
				}
			}
		}

		// A directory with no matches gives a zero-length array, and then the per-file loops in
		// the print methods do nothing.
		File[] fileList = new File[good];
		// The counter is reset so it can serve as the write index. Both passes test the same names
		// against the same listing, so it ends equal to the array length.
		good = 0;
		for(int i = 0; i < 8; i++) {
			for(int j = 0; j < 4; j++) {
				String file2check = twoDigits.format(10*i+j) + ".dat";
				for(int k = 0; k < files.length; k++) {
					if(files[k].getName().equalsIgnoreCase(file2check)) {
						fileList[good] = files[k];
						good++;
					}
				}
			}
		}
		
		// From here on, files holds the hits in name order 00, 01, 02, 03, 10 and so on up to 73.
		// Subdirectories and other names are dropped.
		files = fileList;
	}
	
	//prints all of the operation errors out
	public void printOppError() {
		// One OppError is built per file and printed in array order, with nothing added between
		// files.
		for(int i = 0; i < files.length; i++) {
			OppError oppError = new OppError(files[i]);
			System.out.print(oppError.toString());
		}
	}
	
	//prints all of the voltage errors out
	public void printVoltageError() {
		// println puts a line break after each file's text, while the South variant below uses
		// print. Both pass the limits in the order minC, maxC, minI, maxI.
		for(int i = 0; i < files.length; i++) {
			VoltageError voltageError = new VoltageError(files[i]);
			System.out.println(voltageError.toString(minC, maxC, minI, maxI));
		}
	}
	
	/**
	 * Walks the files like printVoltageError but reads each one through VoltageErrorSouth, with
	 * the same limits.
	 */
	public void printVoltageErrorSouth() {
		for(int i = 0; i < files.length; i++) {
			VoltageErrorSouth voltageError = new VoltageErrorSouth(files[i]);
			System.out.print(voltageError.toString(minC, maxC, minI, maxI));
		}
	}
	
	//prints out all of the boards that aren't powered
	public void printNotVoltageError() {
		// A fresh NotVoltageError is built for each file and its toString text is printed as it
		// is.
		for(int i = 0; i < files.length;i++) {
			NotVoltageError voltageError = new NotVoltageError(files[i]);
			System.out.print(voltageError.toString());
		}
	}
	
	/**
	 * Builds the same per-file object as printNotVoltageError but prints toStringHalf instead of
	 * toString.
	 */
	public void printHalfVoltageError() {
		for(int i = 0; i < files.length;i++) {
			NotVoltageError voltageError = new NotVoltageError(files[i]);
			System.out.print(voltageError.toStringHalf());
		}
	}

	
	//prints the not communicating entries
	public void printNotCom() {
		// println adds a line break after each file's entry.
		for(int i = 0; i < files.length;i++) {
			NotCommString comError = new NotCommString(files[i]);
			System.out.println(comError.toString());
		}
	}
	
	//gets ICEBOOT errors
	public void printIceNotCom() {
		// This prints the counter's own text. The grids use only its count().
		for(int i = 0; i < files.length;i++) {
			IceBootBadCounter iceBoot = new IceBootBadCounter(files[i]);
			System.out.print(iceBoot.toString());
		}
	}
	
	//gets CONFIG errors
	public void printConfigNotCom() {
		// This prints the per-file text. The grids use count() instead, and the Hub grids subtract
		// the CONFIG hub total from it.
		for(int i = 0; i < files.length;i++) {
			ConfigBadCounter configError = new ConfigBadCounter(files[i]);
			System.out.print(configError.toString());
		}
	}
	
	//hub errors over all of the files
	public void printHubError() {
		// Unlike the per-file methods, one HubError is built from the whole array, so its result
		// covers all matched files together.
		HubError hubError = new HubError(files);
		System.out.println(hubError.toString());
	}
	
	//this grid shows most of the relevant data from the files, along
	//with the hub error counts.
	public void printGridHubRedux() {
		// Rows are appended to this string and printed once at the end, after the header lines.
		String Grid = "";
		
		// The row names must be formatted the same way as in the constructor, or no row would find
		// its file.
		NumberFormat twoDigits = NumberFormat.getInstance();
		twoDigits.setMinimumIntegerDigits(2);
		twoDigits.setMaximumIntegerDigits(2);
		
		// Every count in a row goes through this three-digit format before it is padded.
		NumberFormat threeDigits = NumberFormat.getInstance();
		threeDigits.setMinimumIntegerDigits(3);
		threeDigits.setMaximumIntegerDigits(3);
		
		// One HubError serves all rows. Its two totals fill the HUB ERROR columns, which show the
		// same value on every row.
		HubError hubError = new HubError(files);
		
		// These totals are subtracted from each file's bad counts below, so the
		// COMBAD columns show per-file bad counts minus the hub total. If the hub total is larger,
		// the difference is negative and formats as "-005". The '0' checks do not pad such a
		// value.
		int configIF = hubError.countCONFIGError();
		int icebootIF = hubError.countICEBOOTError();
		
		// Each three-digit field is padded by hand: "007" becomes "  7" and "045" becomes " 45".
		// The value "050" becomes " 50", because only the first leading zero is replaced when the
		// middle digit is not zero. "000" passes through both tests unchanged and is blanked later
		// at the end. Counts of 1000 or more lose their leading digits, so 1234 shows as "234".
		String icebootIFst = threeDigits.format(icebootIF);
		if (icebootIFst.charAt(0) == '0' && icebootIFst.charAt(1) == '0' && icebootIFst.charAt(2) != '0')
			icebootIFst = icebootIFst.replaceFirst("00", "  ");
		// This test runs after the first one. A value the first test padded already starts with a
		// space, so "007" becomes "  7" and is not changed again.
		if (icebootIFst.charAt(0) == '0' && icebootIFst.charAt(1) != '0')
			icebootIFst = icebootIFst.replaceFirst("0", " ");
		
		String configIFst = threeDigits.format(configIF);
		if (configIFst.charAt(0) == '0' && configIFst.charAt(1) == '0' && configIFst.charAt(2) != '0')
			configIFst = configIFst.replaceFirst("00", "  ");
		if (configIFst.charAt(0) == '0' && configIFst.charAt(1) != '0')
			configIFst = configIFst.replaceFirst("0", " ");

		// The three header lines print before any file is read, so they appear even when no file
		// matched.
		System.out.println("                          CONFIG                              |                  ICEBOOT");
		System.out.println("         COMMOK     COMMOK     COMBAD     COMMOK     HUB      |   COMMOK    COMMOK    COMBAD    COMMOK     HUB     |  OPERR");
		System.out.println("                    CURROK                CURBAD    ERROR     |             CURROK              CURBAD    ERROR    |");
		
		// The rows follow the same 8 by 4 name order as the constructor, so they appear in the
		// order of files.
		for(int i = 0; i < 8; i++) {
		for(int j = 0; j < 4; j++) {
			// This name is compared ignoring case, as in the constructor, so "05.DAT" also matches.
			String file = twoDigits.format(10*i+j) + ".dat";
			// Each name is searched across the whole array, so a pair of files with the same name
			// gives two rows with the same label.
			for(int k = 0; k < files.length; k++) {
					if(files[k].getName().equalsIgnoreCase(file)) {
						// Six objects are built for each matched file. The VoltageError supplies
						// four of the columns.
						OppError oppError = new OppError(files[k]);
						ConfigOKCounter configOKCounter = new ConfigOKCounter(files[k]);
						ConfigBadCounter configBadCounter = new ConfigBadCounter(files[k]);
						IceBootOKCounter icebootOKCounter = new IceBootOKCounter(files[k]);
						IceBootBadCounter icebootBadCounter = new IceBootBadCounter(files[k]);
						VoltageError voltageError = new VoltageError(files[k]);
						
						// Each field below is padded with the same two tests as the hub totals
						// above.
						String configOKst = threeDigits.format(configOKCounter.count());
						if (configOKst.charAt(0) == '0' && configOKst.charAt(1) == '0' && configOKst.charAt(2) != '0')
							configOKst = configOKst.replaceFirst("00", "  ");
						if (configOKst.charAt(0) == '0' && configOKst.charAt(1) != '0')
							configOKst = configOKst.replaceFirst("0", " ");
						
						// These voltage-based counts take the CONFIG current limits. The ICEBOOT
						// current counts below take the ICEBOOT limits.
						String configOKVst = threeDigits.format(voltageError.currOKCommOKCONFIG(minC, maxC));
						if (configOKVst.charAt(0) == '0' && configOKVst.charAt(1) == '0' && configOKVst.charAt(2) != '0')
							configOKVst = configOKVst.replaceFirst("00", "  ");
						if (configOKVst.charAt(0) == '0' && configOKVst.charAt(1) != '0')
							configOKVst = configOKVst.replaceFirst("0", " ");
						
						// Worked example: a bad count of 12 with a hub total of 5 gives 7, which
						// formats as "007" and is padded to "  7".
						String configBadst = threeDigits.format(configBadCounter.count()-configIF);
						if (configBadst.charAt(0) == '0' && configBadst.charAt(1) == '0' && configBadst.charAt(2) != '0')
							configBadst = configBadst.replaceFirst("00", "  ");
						if (configBadst.charAt(0) == '0' && configBadst.charAt(1) != '0')
							configBadst = configBadst.replaceFirst("0", " ");
						
						String configBadVst = threeDigits.format(voltageError.currBadCommOKCONFIG(minC, maxC));
						if (configBadVst.charAt(0) == '0' && configBadVst.charAt(1) == '0' && configBadVst.charAt(2) != '0')
							configBadVst = configBadVst.replaceFirst("00", "  ");
						if (configBadVst.charAt(0) == '0' && configBadVst.charAt(1) != '0')
							configBadVst = configBadVst.replaceFirst("0", " ");
						
						String icebootOKst = threeDigits.format(icebootOKCounter.count());
						if (icebootOKst.charAt(0) == '0' && icebootOKst.charAt(1) == '0' && icebootOKst.charAt(2) != '0')
							icebootOKst = icebootOKst.replaceFirst("00", "  ");
						if (icebootOKst.charAt(0) == '0' && icebootOKst.charAt(1) != '0')
							icebootOKst = icebootOKst.replaceFirst("0", " ");
						
						String icebootOKVst = threeDigits.format(voltageError.currOKCommGoodICE(minI, maxI));
						if (icebootOKVst.charAt(0) == '0' && icebootOKVst.charAt(1) == '0' && icebootOKVst.charAt(2) != '0')
							icebootOKVst = icebootOKVst.replaceFirst("00", "  ");
						if (icebootOKVst.charAt(0) == '0' && icebootOKVst.charAt(1) != '0')
							icebootOKVst = icebootOKVst.replaceFirst("0", " ");
						
						// The same subtraction uses the ICEBOOT hub total. For example, 40 minus 3
						// formats as "037" and is padded to " 37".
						String icebootBadst = threeDigits.format(icebootBadCounter.count()-icebootIF);
						if (icebootBadst.charAt(0) == '0' && icebootBadst.charAt(1) == '0' && icebootBadst.charAt(2) != '0')
							icebootBadst = icebootBadst.replaceFirst("00", "  ");
						if (icebootBadst.charAt(0) == '0' && icebootBadst.charAt(1) != '0')
							icebootBadst = icebootBadst.replaceFirst("0", " ");
						
						String icebootBadVst = threeDigits.format(voltageError.currBadCommOKICE(minI, maxI));
						if (icebootBadVst.charAt(0) == '0' && icebootBadVst.charAt(1) == '0' && icebootBadVst.charAt(2) != '0')
							icebootBadVst = icebootBadVst.replaceFirst("00", "  ");
						if (icebootBadVst.charAt(0) == '0' && icebootBadVst.charAt(1) != '0')
							icebootBadVst = icebootBadVst.replaceFirst("0", " ");
						
						String oppErrorst = threeDigits.format(oppError.count());
						if (oppErrorst.charAt(0) == '0' && oppErrorst.charAt(1) == '0' && oppErrorst.charAt(2) != '0')
							oppErrorst = oppErrorst.replaceFirst("00", "  ");
						if (oppErrorst.charAt(0) == '0' && oppErrorst.charAt(1) != '0')
							oppErrorst = oppErrorst.replaceFirst("0", " ");

						// The label takes the two digits from the name, so 05.dat gives "  05:".
						String rowLabel = "  " + file.substring(0, 2) + ":";

						// Fields follow the header: CONFIG COMMOK, COMMOK CURROK, COMBAD, COMMOK
						// CURBAD, HUB ERROR, then the same five for ICEBOOT, then OPERR. The
						// padded widths keep the columns aligned.
						Grid = Grid + rowLabel + "     " + configOKst + "        " + configOKVst + "   " +
						"     " + configBadst + "        " + configBadVst + 
						"       " + configIFst + "      |    " +
						icebootOKst + "       " + icebootOKVst + "       " + icebootBadst + "       " + icebootBadVst + 
						"       " + icebootIFst + "     |   " + oppErrorst + "\n";
					}
				}
			}
			// A separator is added once per tens digit whether or not any of its four files
			// matched, so the grid always has eight separator lines.
			Grid = Grid + "-----------------|----------|----------|-----------|----------|----------|---------|----------|---------|----------|------\n";
		}
		
		// Blanks every field left as "000" with three spaces, which keeps the column widths. A
		// count of exactly 1000 also formats as "000" and is blanked too. Labels and separators
		// never hold three zeros in a row, so only fields change.
		Grid = Grid.replaceAll("000", "   ");
		System.out.println(Grid);
	}
	
	/**
	 * Builds the same table as printGridHubRedux, except that the current-based columns come from
	 * VoltageErrorSouth.
	 */
	public void printGridHubReduxSouth() {
		String Grid = "";
		
		NumberFormat twoDigits = NumberFormat.getInstance();
		twoDigits.setMinimumIntegerDigits(2);
		twoDigits.setMaximumIntegerDigits(2);
		
		NumberFormat threeDigits = NumberFormat.getInstance();
		threeDigits.setMinimumIntegerDigits(3);
		threeDigits.setMaximumIntegerDigits(3);
		
		// The hub totals are shared by all rows and are subtracted from each file's bad counts in
		// the COMBAD columns.
		HubError hubError = new HubError(files);
		
		int configIF = hubError.countCONFIGError();
		int icebootIF = hubError.countICEBOOTError();
		
		// Both hub totals are formatted and padded once here and reused on every row.
		String icebootIFst = threeDigits.format(icebootIF);
		if (icebootIFst.charAt(0) == '0' && icebootIFst.charAt(1) == '0' && icebootIFst.charAt(2) != '0')
			icebootIFst = icebootIFst.replaceFirst("00", "  ");
		if (icebootIFst.charAt(0) == '0' && icebootIFst.charAt(1) != '0')
			icebootIFst = icebootIFst.replaceFirst("0", " ");
		
		String configIFst = threeDigits.format(configIF);
		if (configIFst.charAt(0) == '0' && configIFst.charAt(1) == '0' && configIFst.charAt(2) != '0')
			configIFst = configIFst.replaceFirst("00", "  ");
		if (configIFst.charAt(0) == '0' && configIFst.charAt(1) != '0')
			configIFst = configIFst.replaceFirst("0", " ");

		// The headers match printGridHubRedux, so the two outputs line up column for column.
		System.out.println("                          CONFIG                              |                  ICEBOOT");
		System.out.println("         COMMOK     COMMOK     COMBAD     COMMOK     HUB      |   COMMOK    COMMOK    COMBAD    COMMOK     HUB     |  OPERR");
		System.out.println("                    CURROK                CURBAD    ERROR     |             CURROK              CURBAD    ERROR    |");
		
		// Rows and separators follow the same 8 by 4 order as the other grids.
		for(int i = 0; i < 8; i++) {
		for(int j = 0; j < 4; j++) {
			String file = twoDigits.format(10*i+j) + ".dat";
			for(int k = 0; k < files.length; k++) {
					if(files[k].getName().equalsIgnoreCase(file)) {
						OppError oppError = new OppError(files[k]);
						ConfigOKCounter configOKCounter = new ConfigOKCounter(files[k]);
						ConfigBadCounter configBadCounter = new ConfigBadCounter(files[k]);
						IceBootOKCounter icebootOKCounter = new IceBootOKCounter(files[k]);
						IceBootBadCounter icebootBadCounter = new IceBootBadCounter(files[k]);
						// This is the only per-row change from printGridHubRedux. The four
						// current-based counts come from VoltageErrorSouth with the same limit
						// fields.
						VoltageErrorSouth voltageError = new VoltageErrorSouth(files[k]);
						
						String configOKst = threeDigits.format(configOKCounter.count());
						if (configOKst.charAt(0) == '0' && configOKst.charAt(1) == '0' && configOKst.charAt(2) != '0')
							configOKst = configOKst.replaceFirst("00", "  ");
						if (configOKst.charAt(0) == '0' && configOKst.charAt(1) != '0')
							configOKst = configOKst.replaceFirst("0", " ");
						
						String configOKVst = threeDigits.format(voltageError.currOKCommOKCONFIG(minC, maxC));
						if (configOKVst.charAt(0) == '0' && configOKVst.charAt(1) == '0' && configOKVst.charAt(2) != '0')
							configOKVst = configOKVst.replaceFirst("00", "  ");
						if (configOKVst.charAt(0) == '0' && configOKVst.charAt(1) != '0')
							configOKVst = configOKVst.replaceFirst("0", " ");
						
						// If the hub total is larger than the file's count, the result keeps its
						// minus sign and is not padded, as in the other Hub grid.
						String configBadst = threeDigits.format(configBadCounter.count()-configIF);
						if (configBadst.charAt(0) == '0' && configBadst.charAt(1) == '0' && configBadst.charAt(2) != '0')
							configBadst = configBadst.replaceFirst("00", "  ");
						if (configBadst.charAt(0) == '0' && configBadst.charAt(1) != '0')
							configBadst = configBadst.replaceFirst("0", " ");
						
						String configBadVst = threeDigits.format(voltageError.currBadCommOKCONFIG(minC, maxC));
						if (configBadVst.charAt(0) == '0' && configBadVst.charAt(1) == '0' && configBadVst.charAt(2) != '0')
							configBadVst = configBadVst.replaceFirst("00", "  ");
						if (configBadVst.charAt(0) == '0' && configBadVst.charAt(1) != '0')
							configBadVst = configBadVst.replaceFirst("0", " ");
						
						String icebootOKst = threeDigits.format(icebootOKCounter.count());
						if (icebootOKst.charAt(0) == '0' && icebootOKst.charAt(1) == '0' && icebootOKst.charAt(2) != '0')
							icebootOKst = icebootOKst.replaceFirst("00", "  ");
						if (icebootOKst.charAt(0) == '0' && icebootOKst.charAt(1) != '0')
							icebootOKst = icebootOKst.replaceFirst("0", " ");
						
						String icebootOKVst = threeDigits.format(voltageError.currOKCommGoodICE(minI, maxI));
						if (icebootOKVst.charAt(0) == '0' && icebootOKVst.charAt(1) == '0' && icebootOKVst.charAt(2) != '0')
							icebootOKVst = icebootOKVst.replaceFirst("00", "  ");
						if (icebootOKVst.charAt(0) == '0' && icebootOKVst.charAt(1) != '0')
							icebootOKVst = icebootOKVst.replaceFirst("0", " ");
						
						String icebootBadst = threeDigits.format(icebootBadCounter.count()-icebootIF);
						if (icebootBadst.charAt(0) == '0' && icebootBadst.charAt(1) == '0' && icebootBadst.charAt(2) != '0')
							icebootBadst = icebootBadst.replaceFirst("00", "  ");
						if (icebootBadst.charAt(0) == '0' && icebootBadst.charAt(1) != '0')
							icebootBadst = icebootBadst.replaceFirst("0", " ");
						
						String icebootBadVst = threeDigits.format(voltageError.currBadCommOKICE(minI, maxI));
						if (icebootBadVst.charAt(0) == '0' && icebootBadVst.charAt(1) == '0' && icebootBadVst.charAt(2) != '0')
							icebootBadVst = icebootBadVst.replaceFirst("00", "  ");
						if (icebootBadVst.charAt(0) == '0' && icebootBadVst.charAt(1) != '0')
							icebootBadVst = icebootBadVst.replaceFirst("0", " ");
						
						String oppErrorst = threeDigits.format(oppError.count());
						if (oppErrorst.charAt(0) == '0' && oppErrorst.charAt(1) == '0' && oppErrorst.charAt(2) != '0')
							oppErrorst = oppErrorst.replaceFirst("00", "  ");
						if (oppErrorst.charAt(0) == '0' && oppErrorst.charAt(1) != '0')
							oppErrorst = oppErrorst.replaceFirst("0", " ");

						String rowLabel = "  " + file.substring(0, 2) + ":";

						Grid = Grid + rowLabel + "     " + configOKst + "        " + configOKVst + "   " +
						"     " + configBadst + "        " + configBadVst + 
						"       " + configIFst + "      |    " +
						icebootOKst + "       " + icebootOKVst + "       " + icebootBadst + "       " + icebootBadVst + 
						"       " + icebootIFst + "     |   " + oppErrorst + "\n";
					}
				}
			}
			// One separator is added per tens digit, eight in all.
			Grid = Grid + "-----------------|----------|----------|-----------|----------|----------|---------|----------|---------|----------|------\n";
		}
		
		// Only fields left as "000" are blanked, and the widths stay the same.
		Grid = Grid.replaceAll("000", "   ");
		System.out.println(Grid);
	}
	
	//Grid without the hub errors.
	public void printGridRedux() {
		String Grid = "";
		
		NumberFormat twoDigits = NumberFormat.getInstance();
		twoDigits.setMinimumIntegerDigits(2);
		twoDigits.setMaximumIntegerDigits(2);
		
		NumberFormat threeDigits = NumberFormat.getInstance();
		threeDigits.setMinimumIntegerDigits(3);
		threeDigits.setMaximumIntegerDigits(3);

		// This header is narrower than in the Hub grids, and the separator line below is narrower
		// to match.
		System.out.println("                          CONFIG                   |                  ICEBOOT");
		System.out.println("         COMMOK     COMMOK     COMBAD     COMMOK   |   COMMOK    COMMOK    COMBAD    COMMOK   |  OPERR");
		System.out.println("                    CURROK                CURBAD   |             CURROK              CURBAD   |");
		
		for(int i = 0; i < 8; i++) {
		for(int j = 0; j < 4; j++) {
			String file = twoDigits.format(10*i+j) + ".dat";
			for(int k = 0; k < files.length; k++) {
					if(files[k].getName().equalsIgnoreCase(file)) {
						
						// The label is built before the counters here, unlike in the Hub grids.
						// The order does not change the output.
						String rowLabel = "  " + file.substring(0, 2) + ":";
						
						OppError oppError = new OppError(files[k]);
						ConfigOKCounter configOKCounter = new ConfigOKCounter(files[k]);
						ConfigBadCounter configBadCounter = new ConfigBadCounter(files[k]);
						IceBootOKCounter icebootOKCounter = new IceBootOKCounter(files[k]);
						IceBootBadCounter icebootBadCounter = new IceBootBadCounter(files[k]);
						VoltageError voltageError = new VoltageError(files[k]);
						
						String configOKst = threeDigits.format(configOKCounter.count());
						if (configOKst.charAt(0) == '0' && configOKst.charAt(1) == '0' && configOKst.charAt(2) != '0')
							configOKst = configOKst.replaceFirst("00", "  ");
						if (configOKst.charAt(0) == '0' && configOKst.charAt(1) != '0')
							configOKst = configOKst.replaceFirst("0", " ");
						
						String configOKVst = threeDigits.format(voltageError.currOKCommOKCONFIG(minC, maxC));
						if (configOKVst.charAt(0) == '0' && configOKVst.charAt(1) == '0' && configOKVst.charAt(2) != '0')
							configOKVst = configOKVst.replaceFirst("00", "  ");
						if (configOKVst.charAt(0) == '0' && configOKVst.charAt(1) != '0')
							configOKVst = configOKVst.replaceFirst("0", " ");
						
						// This is the raw bad count with no subtraction. For example, 12 formats
						// as "012" and is padded to " 12".
						String configBadst = threeDigits.format(configBadCounter.count());
						if (configBadst.charAt(0) == '0' && configBadst.charAt(1) == '0' && configBadst.charAt(2) != '0')
							configBadst = configBadst.replaceFirst("00", "  ");
						if (configBadst.charAt(0) == '0' && configBadst.charAt(1) != '0')
							configBadst = configBadst.replaceFirst("0", " ");
						
						String configBadVst = threeDigits.format(voltageError.currBadCommOKCONFIG(minC, maxC));
						if (configBadVst.charAt(0) == '0' && configBadVst.charAt(1) == '0' && configBadVst.charAt(2) != '0')
							configBadVst = configBadVst.replaceFirst("00", "  ");
						if (configBadVst.charAt(0) == '0' && configBadVst.charAt(1) != '0')
							configBadVst = configBadVst.replaceFirst("0", " ");
						
						String icebootOKst = threeDigits.format(icebootOKCounter.count());
						if (icebootOKst.charAt(0) == '0' && icebootOKst.charAt(1) == '0' && icebootOKst.charAt(2) != '0')
							icebootOKst = icebootOKst.replaceFirst("00", "  ");
						if (icebootOKst.charAt(0) == '0' && icebootOKst.charAt(1) != '0')
							icebootOKst = icebootOKst.replaceFirst("0", " ");
						
						String icebootOKVst = threeDigits.format(voltageError.currOKCommGoodICE(minI, maxI));
						if (icebootOKVst.charAt(0) == '0' && icebootOKVst.charAt(1) == '0' && icebootOKVst.charAt(2) != '0')
							icebootOKVst = icebootOKVst.replaceFirst("00", "  ");
						if (icebootOKVst.charAt(0) == '0' && icebootOKVst.charAt(1) != '0')
							icebootOKVst = icebootOKVst.replaceFirst("0", " ");
						
						String icebootBadst = threeDigits.format(icebootBadCounter.count());
						if (icebootBadst.charAt(0) == '0' && icebootBadst.charAt(1) == '0' && icebootBadst.charAt(2) != '0')
							icebootBadst = icebootBadst.replaceFirst("00", "  ");
						if (icebootBadst.charAt(0) == '0' && icebootBadst.charAt(1) != '0')
							icebootBadst = icebootBadst.replaceFirst("0", " ");
						
						String icebootBadVst = threeDigits.format(voltageError.currBadCommOKICE(minI, maxI));
						if (icebootBadVst.charAt(0) == '0' && icebootBadVst.charAt(1) == '0' && icebootBadVst.charAt(2) != '0')
							icebootBadVst = icebootBadVst.replaceFirst("00", "  ");
						if (icebootBadVst.charAt(0) == '0' && icebootBadVst.charAt(1) != '0')
							icebootBadVst = icebootBadVst.replaceFirst("0", " ");
						
						String oppErrorst = threeDigits.format(oppError.count());
						if (oppErrorst.charAt(0) == '0' && oppErrorst.charAt(1) == '0' && oppErrorst.charAt(2) != '0')
							oppErrorst = oppErrorst.replaceFirst("00", "  ");
						if (oppErrorst.charAt(0) == '0' && oppErrorst.charAt(1) != '0')
							oppErrorst = oppErrorst.replaceFirst("0", " ");

						// The layout is the same as in the Hub grids without the two HUB ERROR
						// fields. Each row ends with OPERR.
						Grid = Grid + rowLabel + "     " + configOKst + "        " + configOKVst + "   " +
						"     " + configBadst + "        " + configBadVst + "     |    " +
						icebootOKst + "       " + icebootOKVst + "       " + icebootBadst + "       " + icebootBadVst + "     |   " + oppErrorst + "\n";
					}
				}
			}
			// The separator is added for each tens digit even when none of its files matched.
			Grid = Grid + "-----------------|----------|----------|-----------|----------|----------|--------|-----------|--------\n";
		}
		
		// Three-zero fields are blanked after all rows are built, so the padding tests above never
		// see spaces from this step.
		Grid = Grid.replaceAll("000", "   ");
		System.out.println(Grid);
	}
	
	/**
	 * Works like printGridRedux but reads the current-based columns through VoltageErrorSouth.
	 */
	public void printGridReduxSouth() {
		String Grid = "";
		
		NumberFormat twoDigits = NumberFormat.getInstance();
		twoDigits.setMinimumIntegerDigits(2);
		twoDigits.setMaximumIntegerDigits(2);
		
		NumberFormat threeDigits = NumberFormat.getInstance();
		threeDigits.setMinimumIntegerDigits(3);
		threeDigits.setMaximumIntegerDigits(3);

		System.out.println("                          CONFIG                   |                  ICEBOOT");
		System.out.println("         COMMOK     COMMOK     COMBAD     COMMOK   |   COMMOK    COMMOK    COMBAD    COMMOK   |  OPERR");
		System.out.println("                    CURROK                CURBAD   |             CURROK              CURBAD   |");
		
		for(int i = 0; i < 8; i++) {
		for(int j = 0; j < 4; j++) {
			String file = twoDigits.format(10*i+j) + ".dat";
			for(int k = 0; k < files.length; k++) {
					if(files[k].getName().equalsIgnoreCase(file)) {
						
						String rowLabel = "  " + file.substring(0, 2) + ":";
						
						OppError oppError = new OppError(files[k]);
						ConfigOKCounter configOKCounter = new ConfigOKCounter(files[k]);
						ConfigBadCounter configBadCounter = new ConfigBadCounter(files[k]);
						IceBootOKCounter icebootOKCounter = new IceBootOKCounter(files[k]);
						IceBootBadCounter icebootBadCounter = new IceBootBadCounter(files[k]);
						// This is the only object that differs from printGridRedux. The other five
						// counters are built the same way.
						VoltageErrorSouth voltageError = new VoltageErrorSouth(files[k]);
						
						String configOKst = threeDigits.format(configOKCounter.count());
						if (configOKst.charAt(0) == '0' && configOKst.charAt(1) == '0' && configOKst.charAt(2) != '0')
							configOKst = configOKst.replaceFirst("00", "  ");
						if (configOKst.charAt(0) == '0' && configOKst.charAt(1) != '0')
							configOKst = configOKst.replaceFirst("0", " ");
						
						String configOKVst = threeDigits.format(voltageError.currOKCommOKCONFIG(minC, maxC));
						if (configOKVst.charAt(0) == '0' && configOKVst.charAt(1) == '0' && configOKVst.charAt(2) != '0')
							configOKVst = configOKVst.replaceFirst("00", "  ");
						if (configOKVst.charAt(0) == '0' && configOKVst.charAt(1) != '0')
							configOKVst = configOKVst.replaceFirst("0", " ");
						
						// The raw bad count, as in printGridRedux, with no hub total subtracted.
						String configBadst = threeDigits.format(configBadCounter.count());
						if (configBadst.charAt(0) == '0' && configBadst.charAt(1) == '0' && configBadst.charAt(2) != '0')
							configBadst = configBadst.replaceFirst("00", "  ");
						if (configBadst.charAt(0) == '0' && configBadst.charAt(1) != '0')
							configBadst = configBadst.replaceFirst("0", " ");
						
						String configBadVst = threeDigits.format(voltageError.currBadCommOKCONFIG(minC, maxC));
						if (configBadVst.charAt(0) == '0' && configBadVst.charAt(1) == '0' && configBadVst.charAt(2) != '0')
							configBadVst = configBadVst.replaceFirst("00", "  ");
						if (configBadVst.charAt(0) == '0' && configBadVst.charAt(1) != '0')
							configBadVst = configBadVst.replaceFirst("0", " ");
						
						String icebootOKst = threeDigits.format(icebootOKCounter.count());
						if (icebootOKst.charAt(0) == '0' && icebootOKst.charAt(1) == '0' && icebootOKst.charAt(2) != '0')
							icebootOKst = icebootOKst.replaceFirst("00", "  ");
						if (icebootOKst.charAt(0) == '0' && icebootOKst.charAt(1) != '0')
							icebootOKst = icebootOKst.replaceFirst("0", " ");
						
						String icebootOKVst = threeDigits.format(voltageError.currOKCommGoodICE(minI, maxI));
						if (icebootOKVst.charAt(0) == '0' && icebootOKVst.charAt(1) == '0' && icebootOKVst.charAt(2) != '0')
							icebootOKVst = icebootOKVst.replaceFirst("00", "  ");
						if (icebootOKVst.charAt(0) == '0' && icebootOKVst.charAt(1) != '0')
							icebootOKVst = icebootOKVst.replaceFirst("0", " ");
						
						String icebootBadst = threeDigits.format(icebootBadCounter.count());
						if (icebootBadst.charAt(0) == '0' && icebootBadst.charAt(1) == '0' && icebootBadst.charAt(2) != '0')
							icebootBadst = icebootBadst.replaceFirst("00", "  ");
						if (icebootBadst.charAt(0) == '0' && icebootBadst.charAt(1) != '0')
							icebootBadst = icebootBadst.replaceFirst("0", " ");
						
						String icebootBadVst = threeDigits.format(voltageError.currBadCommOKICE(minI, maxI));
						if (icebootBadVst.charAt(0) == '0' && icebootBadVst.charAt(1) == '0' && icebootBadVst.charAt(2) != '0')
							icebootBadVst = icebootBadVst.replaceFirst("00", "  ");
						if (icebootBadVst.charAt(0) == '0' && icebootBadVst.charAt(1) != '0')
							icebootBadVst = icebootBadVst.replaceFirst("0", " ");
						
						String oppErrorst = threeDigits.format(oppError.count());
						if (oppErrorst.charAt(0) == '0' && oppErrorst.charAt(1) == '0' && oppErrorst.charAt(2) != '0')
							oppErrorst = oppErrorst.replaceFirst("00", "  ");
						if (oppErrorst.charAt(0) == '0' && oppErrorst.charAt(1) != '0')
							oppErrorst = oppErrorst.replaceFirst("0", " ");

						Grid = Grid + rowLabel + "     " + configOKst + "        " + configOKVst + "   " +
						"     " + configBadst + "        " + configBadVst + "     |    " +
						icebootOKst + "       " + icebootOKVst + "       " + icebootBadst + "       " + icebootBadVst + "     |   " + oppErrorst + "\n";
					}
				}
			}
			// There are eight separators, one per tens digit, whether or not any row was added.
			Grid = Grid + "-----------------|----------|----------|-----------|----------|----------|--------|-----------|--------\n";
		}
		
		// Fields that are still "000" are blanked with three spaces before the grid is printed.
		Grid = Grid.replaceAll("000", "   ");
		System.out.println(Grid);
	}
}
