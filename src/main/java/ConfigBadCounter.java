/*
 * Scans a fixed-column text file for type-C lines, which have 'C' at index 41. Such a line is
 * judged bad when index 49 or index 80 holds 'n', or when indexes 69 to 71 are all '0'. count
 * returns how many bad type-C lines there are. toString either lists those lines or reports the
 * file as not communicating. Each call opens its own reader, so both methods can be called
 * repeatedly and in any order.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class ConfigBadCounter
{
	File file = null;
	FileReader reader = null;
	
	
	public ConfigBadCounter(File file)
	{
		this.file = file;	
  	
		// Opening and closing the file here only checks that it can be read, so an unreadable file
		// is reported at construction; count and toString each reopen it.
		try{
			reader  = new FileReader(this.file);
			reader.close();
  	}
  	catch(IOException e){
  		System.out.println("File Not Found: "+file.getName());
  	}
	}
	public int count()
	{
		try{
			reader  = new FileReader(this.file);
  	}
  	catch(FileNotFoundException e){
  		System.out.println("File Not Found: "+file.getName());
  		return 0;
  	}
		BufferedReader br = new BufferedReader(reader);
		String line = null;
		int badCount = 0;
		boolean running = true;
		while(running){
	    try{
	       
	    	// At end of file readLine returns null and charAt throws, and the catch turns that
	    	// into the loop exit. A line too short for any index tested also throws, which ends
	    	// the scan at that line and skips the rest of the file.
	    	line = br.readLine();
	    	if(line.charAt(41) == 'C' ){//is a config line
	    		if(
	    			 line.charAt(49) == 'n' || //what is reported 
	    			 line.charAt(80) == 'n' ||   //what it is
	    			 (line.charAt(69) == '0'  && //0 0
	    			  line.charAt(71) == '0'  &&
	    			  line.charAt(70) == '0') )//0 0 0
	    		{
	    			badCount++;
	    		}
	    	}
	      
	    }
	    catch(Exception e)
	    {	    	 
	    	running = false;
	    }   
	  
		}
		 try{br.close();}catch(Exception e){}
		 return badCount;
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
		    	if(line.charAt(41) == 'C' ){//is a config line
		    		if(
		    			 line.charAt(49) == 'n' || //what is reported 
		    			 line.charAt(80) == 'n' ||                //what it is
		    			 (line.charAt(69) == '0'  && //0 0
		    			  line.charAt(71) == '0'  &&
		    			  line.charAt(70) == '0') )//0 0 0
		    			{
		          	retString += "CNOT: " +line+ '\n';
		    			}
		    		// Only a type-C line with no 'n' at both 49 and 80 clears allBad. A line
		    		// flagged above only by its '000' still clears it.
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
		// When allBad is still set, the listed CNOT lines are discarded and only this one message
		// is returned. This also happens for an empty file or one with no type-C lines.
		if(allBad)
			retString = file.getName() + " Not Communicating "+'\n';
		try{br.close();}catch(Exception e){}
		return retString;
	}
	
}
