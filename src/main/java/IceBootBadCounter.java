/*
 * Scans a fixed-column text file for type-I lines, which have 'I' at index 41. Such a line is
 * judged bad when index 49 or index 80 holds 'n', or when indexes 69 to 71 are all '0'. count
 * returns how many bad type-I lines there are. toString either lists them prefixed INOT or, when
 * no type-I line has a non-'n' at both 49 and 80, names the file as not communicating. Each call
 * reopens the file, so both can be called in any order.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class IceBootBadCounter
{
	File file = null;
	FileReader reader = null;
	
	
	public IceBootBadCounter(File file)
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
	       
	    	// End of file gives a null line and charAt throws. A line too short for the indexes
	    	// tested throws too. In both cases the catch ends the scan, and any lines after that
	    	// point are not read.
	    	line = br.readLine();
	    	if(line.charAt(41) == 'I' ){//is a IceBoot line
	    		if(
	    			 line.charAt(49) == 'n' || //what is reported 
	    			 line.charAt(80) == 'n' ||                //what it is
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
		    	if(line.charAt(41) == 'I' ){//is a IceBoot line
		    		if(
		    			 line.charAt(49) == 'n' || //what is reported 
		    			 line.charAt(80) == 'n' ||                //what it is
		    			 (line.charAt(69) == '0'  && //0 0
		    			  line.charAt(71) == '0'  &&
		    			  line.charAt(70) == '0') )//0 0 0
		    			{
		          	retString += "INOT: " +line+ '\n';
		    			}
		    		// allBad is cleared by any type-I line without 'n' at 49 and 80, even one that
		    		// was listed above only because of its '000'.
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
		// An empty file, or one with no type-I lines, also keeps allBad set, and the INOT list is
		// replaced by this single message.
		if(allBad)
			retString = file.getName() + " Not Communicating "+'\n';
		try{br.close();}catch(Exception e){}
		return retString;
	}
	
}
