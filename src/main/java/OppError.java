/*
 * Examines each pair of consecutive lines in one fixed-column file, reading a two-character number
 * from columns 113 and 114 of each line. A pair qualifies when both numbers are 1, the first line
 * has 'C' and the second has 'I' at index 41, and both lines have 'n' at index 49. count returns
 * the number of qualifying pairs, and toString lists both lines of each pair, prefixed OPER.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class OppError
{
	File file = null;
	FileReader reader = null;
	public OppError(File file)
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
		boolean running = true;
		
		String line1 = null;
		String line2 = null;
		int prev = 0;
		int curr = 0;

		int oppCount = 0;

		try
		{
		  // The first line becomes the starting previous line. If it is missing or its number does
		  // not parse, the failure is ignored and prev stays 0, so the first pair cannot match.
		  line1 = br.readLine();
		  line1.trim();
		  prev = Integer.parseInt(line1.substring(113,115).trim());
		}catch(Exception e){}
		
		while(running){
			try{			
				line2 = br.readLine();
				line2.trim();
				// At end of file, or on a line that is too short or does not parse, the exception
				// ends the loop and no later pair is tested.
				curr = Integer.parseInt(line2.substring(113,115).trim());
				if(prev == 1 && curr ==1)
				{
				  if(line1.charAt(41) == 'C' && 
				     line2.charAt(41) == 'I' &&
				     line1.charAt(49) == 'n' && 
				     line2.charAt(49) == 'n')
				  {
				    oppCount++;
				  }   	      
				}
		    line1 = line2;
		    prev = curr;
				}
			catch(Exception e){	    	 
				 running = false;
			}
		}
		
		try{br.close();}catch(Exception e){}
		return oppCount;		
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
		boolean running = true;
		
		String line1 = null;
		String line2 = null;
		int prev = 0;
		int curr = 0;
    String retString = "";

		try
		{
		  line1 = br.readLine();
		  line1.trim();
		  prev = Integer.parseInt(line1.substring(113,115).trim());
		}catch(Exception e){}
		
		while(running){
			try{			
				line2 = br.readLine();
				line2.trim();
				curr = Integer.parseInt(line2.substring(113,115).trim());
				if(prev == 1 && curr ==1)
				{
				  if(line1.charAt(41) == 'C' && 
				     line2.charAt(41) == 'I' &&
				     line1.charAt(49) == 'n' && 
				     line2.charAt(49) == 'n')
				  {
				    // Both lines of a qualifying pair are appended, each on its own line, so a
				    // line shared by two matches would appear twice.
				    retString = retString + "OPER: " +line1+ '\n' + "OPER: " + line2 +'\n';
				  }   	      
				}
		    line1 = line2;
		    prev = curr;
				}
			catch(Exception e){	    	 
				 running = false;
			}
		}
		try{br.close();}catch(Exception e){}
		return retString;
	}
}
