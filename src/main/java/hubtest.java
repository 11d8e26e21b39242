/*
 * Asks for one folder, builds a HubError from every entry listed in it and prints its report. A
 * cancelled dialog exits at once, and a folder that cannot be listed gives an empty array.
 */
import java.io.File;

import javax.swing.JFileChooser;

public class hubtest {
	/**
	 * Returns null on cancel, and otherwise returns the dialog's selection.
	 */
	public static File chooser(){
	    JFileChooser c;
	    c = new JFileChooser();    
	    c.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	    c.setDialogTitle("Choose a folder containg current .dat files");
	    File returnFile = null;
		    
	            int r = c.showOpenDialog(null);
	        if (r == JFileChooser.CANCEL_OPTION) {
	            return null;
	        }
	        returnFile = c.getSelectedFile();
	        
	        return returnFile;
	}
	public static void main(String argv []){
		File folder=chooser();
		if (folder == null) System.exit(0);
		File[] files= folder.listFiles();
		if(files == null) {
			System.out.println("Directory Not Found: " + folder.getPath());
			files = new File[0];
		}
		HubError errors = new HubError(files);
		System.out.println(errors.toString());
		System.exit(0);
	}
}
