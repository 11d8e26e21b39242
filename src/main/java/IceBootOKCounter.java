/*
 * Counts the type-I lines of a fixed-column file ('I' at index 41) that have no 'n' at index 49 or
 * 80 and do not have '0' at all of indexes 69 to 71. This is the exact negation of
 * IceBootBadCounter's test, so for a fully read file the two counts add up to the number of type-I
 * lines.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class IceBootOKCounter
{
	File file = null;
	FileReader reader = null;
	
	
	public IceBootOKCounter(File file)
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
		int okCount = 0;
		boolean running = true;
		while(running){
	    try{
	       
	    	// A null line at end of file, or a line too short for the indexes tested, throws and
	    	// ends the loop, and the count reached so far is returned.
	    	line = br.readLine();
	    	if(line.charAt(41) == 'I' ){//is a IceBoot line
	    		if(
	    			 line.charAt(49) != 'n' && //what is reported 
	    			 line.charAt(80) != 'n' &&    //what it is
	    			 !(line.charAt(69) == '0'  && //0 0
	    			  line.charAt(71) == '0'  &&
	    			  line.charAt(70) == '0') )//0 0 0
	    		{
	    			okCount++;
	    		}
	    	}
	      
	    }
	    catch(Exception e)
	    {	    	 
	    	running = false;
	    }   
	  
		}
		 try{br.close();}catch(Exception e){}
		 return okCount;
	
	
	
	
	}
	
}
