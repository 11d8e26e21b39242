/*
 * Runs a console menu over a folder of test data files, in two variants that hand control to each
 * other. Startup takes the folder from a -d argument or from a folder dialog, then enters madison.
 * Option 11 calls pole, and pole's option 11 calls madison, so each swap nests one more call and
 * the menus end only through System.exit. Both menus share the home path, one stdin reader and
 * chooser, which saves the last chosen folder in a tracker file. Each menu builds its own
 * ProgramFunctions with its own default cut-offs and forwards each choice to it.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;

import javax.swing.JFileChooser;

public class TestConnect {
	/**
	 * Home directory with a trailing slash, so tracker file names can be appended directly.
	 */
	private static String home=System.getProperty("user.home")+"/";
	/**
	 * One reader over System.in for both menus, so a swap loses no line that the other has buffered.
	 */
	private static BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		/**
		 * Shows a directory-only dialog that starts in the folder saved by an earlier call if the
		 * tracker file can be read; any read failure opens the default location instead. Each
		 * selection is saved back to the tracker file.
		 */
		public static  File chooser(){
		    JFileChooser c;
		    File trackerFile=new File(home+".currentTesterSD.txt");
		    String lastSaved = null;
		    if (trackerFile.exists()){
		    	  // Try to parse the data
		        try {
		            BufferedReader reader = new BufferedReader(new FileReader(trackerFile));
		            lastSaved= reader.readLine();
		            reader.close();
		            c = new JFileChooser(lastSaved);
		        }
		        catch (Exception e) { c = new JFileChooser();}
		    }
		    else {
		    	c = new JFileChooser();
		    }
		    c.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		    c.setDialogTitle("Choose a folder containg current .dat files");
		    // x is the loop flag: 0 ends the loop and 1, set on cancel, shows the dialog again.
		    // Starting at 1 makes the dialog appear at least once.
		    int x = 1;
		    File returnFile = null;
		    // The dialog is shown again until a folder is approved
		    while (x != 0) {
		        x = 0;
		        // Set again on each pass because the chooser is replaced below by a fresh one,
		        // which does not carry this mode over.
		        c.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		        int r = c.showOpenDialog(null);
		        if (r == JFileChooser.CANCEL_OPTION) {
		            x = 1;
		        }
		        // After a cancel, a folder chosen on an earlier pass can still come back here; it
		        // is saved, and the dialog shows again.
		        returnFile = c.getSelectedFile();
		        // With nothing selected, the dialog is shown again and the tracker keeps its path.
		        if (returnFile == null) continue;
		        // The next pass opens in the folder just chosen.
		        c = new JFileChooser(returnFile);	
		       
		        // The tracker is rewritten so it holds only this path as its single line, which
		        // the startup read takes with readLine. Write failures are ignored, and the next
		        // call then opens in the default location.
		        trackerFile=new File(home+".currentTesterSD.txt");
			    if (trackerFile.exists()){
			        trackerFile.delete();
			    	}
			    try {
					trackerFile=new File(home+".currentTesterSD.txt");  
					FileWriter trackerWriter= new FileWriter(trackerFile);
					trackerWriter.write(returnFile.getPath());
					trackerWriter.close();
			    } catch (Exception e){};   
			    
			    
		    }
		    return returnFile;
		} 
		/**
		 * Runs the first menu against dirT with cut-offs of 55–65 for Config Boot and 71–78 for
		 * IceBoot. It never returns normally, because the loop leaves only through System.exit.
		 */
		public static void madison(File dirT){
			File dir =dirT;
			int input = -1;
			ProgramFunctions pfFunctions = new ProgramFunctions(dir);
			// These four values are also the ones restored when option 14 fails.
			pfFunctions.setMaxC(65);
			pfFunctions.setMinC(55);
			pfFunctions.setMaxI(78);
			pfFunctions.setMinI(71);
			boolean gotInput = false;
			while ( true) {
				System.out.println("     |------ FAT ------|");
				System.out.println(" 1)  Print Information Grid");
				System.out.println(" 2)  View All Errors");
				System.out.println(" 3)  View All Not Communicating Errors");
				System.out.println(" 4)  View Config Boot Not Communicating Errors");
				System.out.println(" 5)  View IceBoot Not Communicating Errors");
				System.out.println(" 6)  View Possible Operator Errors");
				System.out.println(" 7)  View Current Problems with Communicating DOMS C:"+pfFunctions.getMinC()+"-"+pfFunctions.getMaxC()+" I:" +pfFunctions.getMinI()+"-"+pfFunctions.getMaxI());
				System.out.println(" 8)  View High Current Non Communicating DOMS");			
				System.out.println(" 9)  View Half Communicating Connections");
				System.out.println("10)  Read New Directory");
				System.out.println("11)  Change Location of Data");
				System.out.println("12)  Print Information Grid with HUB Errors (large wait time)");
				System.out.println("13)  Print Possible HUB Errors");
				System.out.println("14)  Set New Voltage Error Cut Offs");
				System.out.println(" 0)  Quit");

				gotInput = true;
				input = -1;
				// Reads until a whole number from 0 to 14, or 1337, is entered. input is reset to
				// -1 above, so a line that fails to parse prints "What?" and then the invalid
				// message before another read. For example "abc" stays -1 and is retried, "15" is
				// rejected and "7" is accepted.
				while (gotInput) {
					try {
						String mystring = in.readLine();
						// End of input quits, as 0 does.
						if (mystring == null) System.exit(0);
						input = Integer.parseInt(mystring);
						gotInput = false;
					} catch (Exception e) {
						System.out.println("What?");
					}
					if ((input < 0) || !((input <= 14) || (input == 1337))) {
						System.out.println("Invalid Input, Please Try Again:");
						gotInput = true;
					}
				}
				// Most report calls are wrapped so that an exception only cuts that report short
				// and the menu shows again. Option 12 runs outside a try, so an exception from it
				// leaves this method.
				switch (input) {
					case 0:	System.exit(0); 
					case 1:
						try {pfFunctions.printGridRedux();} catch (Exception e){};
						break;
					case 2:
						try {
							pfFunctions.printNotCom();
							pfFunctions.printOppError();
							pfFunctions.printNotVoltageError();
							pfFunctions.printVoltageError();
							pfFunctions.printHalfVoltageError();
							} catch (Exception e){};
						break;
					case 3:
						try {pfFunctions.printNotCom();} catch (Exception e){};
						break;
					case 4:
						try {pfFunctions.printConfigNotCom();} catch (Exception e){};
						break;
					case 5:
						try {pfFunctions.printIceNotCom();} catch (Exception e){};
						break;
					case 6:
						try {pfFunctions.printOppError();} catch (Exception e){};
						break;
					case 7:
						try {pfFunctions.printVoltageError();} catch (Exception e) {};
						break;
					case 8:
						try {pfFunctions.printNotVoltageError();} catch (Exception e){};
						break;
					case 9:
						try {pfFunctions.printHalfVoltageError();} catch (Exception e){};
						break;
					case 10: 
						try{
							// If chooser throws, dir and pfFunctions keep their old values. The
							// cut-off setters are not called on the new object, so values from
							// option 14 or the defaults above are not carried over.
							dir=chooser();
							pfFunctions= new ProgramFunctions(dir);
						} catch (Exception e){};
						// Deletes .currentTesterNC.txt, which is not the tracker that chooser
						// writes, once the chosen folder exists.
						File trackerFile=new File(home+".currentTesterNC.txt");
						if (dir.exists()){
							trackerFile.delete();
						}
						break;
					case 11:
						// Allow the Swap to happen
						pole(dir);
						break;
				    case 12:
					    // Do what we need to do for the Hubs
				    	pfFunctions.printGridHubRedux();
				    	break;
				    case 13:
				    	try {pfFunctions.printHubError();} catch(Exception e){System.out.println("No Hub Errors");};
					    break;
					case 14: 
						// Get the new ranges
						try{
							System.out.println("Set Config Boot Min: ");
							pfFunctions.setMinC(Integer.parseInt(in.readLine()));
							System.out.println("Set Config Boot Max: ");
							pfFunctions.setMaxC(Integer.parseInt(in.readLine()));
							System.out.println("Set IceBoot Min: ");
							pfFunctions.setMinI(Integer.parseInt(in.readLine()));
							System.out.println("Set IceBoot Max: ");
							pfFunctions.setMaxI(Integer.parseInt(in.readLine()));
						}catch (Exception e){System.out.println("Error, Setting back to Defaults"); pfFunctions.setMaxC(65); pfFunctions.setMinC(55); pfFunctions.setMaxI(78); pfFunctions.setMinI(71);}
						break;
					// Accepted by the input check but not listed in the menu.
					case 1337: System.out.println("Programmed by Jane Doe\n Sometime in May"); break;
				}		
			}
			
		}
		
		/**
		 * Same menu as madison, but options 1, 2, 7 and 12 use the South Pole report calls and the
		 * Config Boot default minimum is 56 instead of 55. Option 11 calls madison.
		 */
		public static void pole(File dirT){
			File dir =dirT;
			int input = -1;
			ProgramFunctions pfFunctions = new ProgramFunctions(dir);
			pfFunctions.setMaxC(65);
			pfFunctions.setMinC(56);
			pfFunctions.setMaxI(78);
			pfFunctions.setMinI(71);
			boolean gotInput = false;
			while ( true) {
				System.out.println(" |---South Pole---|");
				System.out.println(" 1)  Print Information Grid");
				System.out.println(" 2)  View All Errors");
				System.out.println(" 3)  View All Not Communicating Errors");
				System.out.println(" 4)  View Config Boot Not Communicating Errors");
				System.out.println(" 5)  View IceBoot Not Communicating Errors");
				System.out.println(" 6)  View Possible Operator Errors");
				System.out.println(" 7)  View Current Problems with Communicating DOMS C:"+pfFunctions.getMinC()+"-"+pfFunctions.getMaxC()+" I:" +pfFunctions.getMinI()+"-"+pfFunctions.getMaxI());
				System.out.println(" 8)  View High Current Non Communicating DOMS");			
				System.out.println(" 9)  View Half Communicating Connections");
				System.out.println("10)  Read New Directory");
				System.out.println("11)  Change Location of Data");
				System.out.println("12)  Print Information Grid with HUB Errors (large wait time)");
				System.out.println("13)  Print Possible HUB Errors");
				System.out.println("14)  Set New Voltage Error Cut Offs");
				System.out.println(" 0)  Quit");

				gotInput = true;
				input = -1;
				while (gotInput) {
					try {
						String mystring = in.readLine();
						// End of input quits, as 0 does.
						if (mystring == null) System.exit(0);
						input = Integer.parseInt(mystring);
						gotInput = false;
					} catch (Exception e) {
						System.out.println("What?");
					}
					if ((input < 0) || !((input <= 14) || (input == 1337) || (input ==11))) {
						System.out.println("Invalid Input, Please Try Again:");
						gotInput = true;
					}
				}
				switch (input) {
					case 0:	System.exit(0); 
					case 1: 
						try {pfFunctions.printGridReduxSouth();} catch (Exception e){};
						break;
					case 2: 
						try {
							pfFunctions.printNotCom();
							pfFunctions.printOppError();
							pfFunctions.printNotVoltageError();
							pfFunctions.printVoltageErrorSouth();
							pfFunctions.printHalfVoltageError();
							} catch (Exception e){};
						break;
					case 3: 
						try {pfFunctions.printNotCom();} catch (Exception e){};
						break;
					case 4: 
						try {pfFunctions.printConfigNotCom();} catch (Exception e){};
						break;
					case 5: 
						try {pfFunctions.printIceNotCom();} catch (Exception e){};
						break;
					case 6: 
						try {pfFunctions.printOppError();} catch (Exception e){};
						break;
					case 7: 
						try {pfFunctions.printVoltageErrorSouth();} catch (Exception e) {};
						break;
					case 8: 
						try {pfFunctions.printNotVoltageError();} catch (Exception e){};
						break;
					case 9: 
						try {pfFunctions.printHalfVoltageError();} catch (Exception e){};
						break;
					case 10: 
						try{
							dir=chooser();
							pfFunctions= new ProgramFunctions(dir);
						} catch (Exception e){};
						File trackerFile=new File(home+".currentTesterNC.txt");
						if (dir.exists()){
							trackerFile.delete();
						}
						break;
					case 11:
						// Allow the Swap to happen
						madison(dir);
						break;
				    case 12:
					    // Do what we need to do for the Hubs
				    	pfFunctions.printGridHubReduxSouth();
				    	break;
				    case 13:
				    	try {pfFunctions.printHubError();} catch(Exception e){System.out.println("No Hub Errors");};
					    break;
					case 14: 
						// Get the new ranges
						try{
							System.out.println("Set Config Boot Min: ");
							pfFunctions.setMinC(Integer.parseInt(in.readLine()));
							System.out.println("Set Config Boot Max: ");
							pfFunctions.setMaxC(Integer.parseInt(in.readLine()));
							System.out.println("Set IceBoot Min: ");
							pfFunctions.setMinI(Integer.parseInt(in.readLine()));
							System.out.println("Set IceBoot Max: ");
							pfFunctions.setMaxI(Integer.parseInt(in.readLine()));
						}catch (Exception e){System.out.println("Error, Setting back to Defaults"); pfFunctions.setMaxC(65); pfFunctions.setMinC(56); pfFunctions.setMaxI(78); pfFunctions.setMinI(71);}
						break;
					case 1337: System.out.println("Programmed by Jane Doe\n Sometime in May"); break;
				}		
			}
			
		}
		/**
		 * Uses the folder that follows the last "-d" argument, in any letter case, and skips the
		 * dialog; otherwise chooser picks the folder. For example "-D a -d b" uses b.
		 */
		public static void main(String argv[]) {
			File fdir = null;
			boolean useChooser=true;
			for(int i=0; i<argv.length;i++){
				if(argv[i].equalsIgnoreCase("-d") && i+1 < argv.length){
					// A -d with no following argument is ignored.
					fdir = new File(argv[i+1]);
					useChooser=false;
				}
			}
			if (useChooser)
				fdir=chooser();
			madison(fdir);
		}

	}
