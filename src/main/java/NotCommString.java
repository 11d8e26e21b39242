/*
 * Lists every bad line of either type from one fixed-column file, in file order, using the same
 * bad test as the per-type counters. 'I' lines get the INOT prefix and 'C' lines get CNOT. If no
 * line of either type has a non-'n' at both indexes 49 and 80, the list is replaced by one padded
 * ALL NOT COMMUNICATING line that names the file.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class NotCommString
{
	File file = null;
	FileReader reader = null;
	
	
	public NotCommString(File file)
	{
		this.file = file;
  	try{
			reader  = new FileReader(this.file);
			reader.close();
  	}
  	catch(IOException e){
  		System.out.println("File Not Found: "+file.getName());
  	}
	}
		public String toString()
		{
			try{
				reader  = new FileReader(this.file);
	  	}
	  	catch(FileNotFoundException e){
	  		System.out.println("File Not Found: "+file.getName());
	  		return "";
	  	}
			BufferedReader br = new BufferedReader(reader);
			String line = null;
			String retString = "";
			boolean running = true;
			boolean allBad = true;
			while(running){
		    try{
		       
		    	line = br.readLine();
		    	// The two blocks below share one test and differ only in the type letter, so each
		    	// bad line is added exactly once with its matching prefix.
		    	if(line.charAt(41) == 'I' || line.charAt(41) == 'C' ){//is a CNOT or INOT line
		    		if(
		    			 line.charAt(49) == 'n' || //what is reported 
		    			 line.charAt(80) == 'n' ||    //what it is
		    			 (line.charAt(69) == '0'  && //0 0
		    			  line.charAt(71) == '0'  &&
		    			  line.charAt(70) == '0') )//0 0 0
		    			{
		    			if(line.charAt(41) == 'I'){
		          	retString += "INOT: " +line+ '\n';
		    			}
		    			
		    			}
		    		
		    		if(line.charAt(49) == 'n' || //what is reported 
		    			 line.charAt(80) == 'n' ||    //what it is
		    			 (line.charAt(69) == '0'  && //0 0
		    			  line.charAt(71) == '0'  &&
		    			  line.charAt(70) == '0') )//0 0 0
		    			{
		    				if(line.charAt(41) == 'C'){
		    					retString += "CNOT: " +line+ '\n';
		      			}
		    			}
		    		// A line of either type with no 'n' at 49 and 80 clears allBad, even when its
		    		// '000' made it bad above.
		    		if(line.charAt(49) != 'n' && //if reported != n
		    			 line.charAt(80) != 'n'	)//and what it is != n
		    			{
		    			allBad = false;
		    			}
		    	}
		    }
		    catch(Exception e)
		    {
		    	running = false;
		    }
		}
		// An empty file, or one without any 'I' or 'C' lines, also reaches here with allBad set.
		if(allBad)
			retString = file.getName() + " ALL NOT COMMUNICATING                                                       "+'\n';
		try{br.close();}catch(Exception e){}
		return retString;
	}
}
