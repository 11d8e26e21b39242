import java.io.File;

import javax.swing.JFileChooser;

/**
 * Standalone run of the hub check on one chosen folder.
 */
public class hubtest {
	public static File chooser(){
	    JFileChooser c;
	    c = new JFileChooser();    
	    c.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	    c.setDialogTitle("Choose a folder containg current .dat files");
	    File returnFile = null;
		    
	            int r = c.showOpenDialog(null);
	        if (r == JFileChooser.CANCEL_OPTION) {
	            // Cancel returns null to the caller.
	            return null;
	        }
	        returnFile = c.getSelectedFile();
	        c = new JFileChooser(returnFile);
	        
	        return returnFile;
	}
	public static void main(String argv []){
		File home=chooser();
		if (home == null) System.exit(0);
		// Every entry in the folder is passed to HubError, not only .dat files.
		File[] dir= home.listFiles();
		if(dir == null) {
			System.out.println("Directory Not Found: " + home.getPath());
			dir = new File[0];
		}
		HubError errors = new HubError(dir);
		System.out.println(errors.toString());
		System.exit(0);
	}
}
