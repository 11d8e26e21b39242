/*
 * Builds a shared scratch file in the user's home directory that holds every bad 'I' or 'C' line
 * from all the given files, using the same bad test as the counters. It then groups the scratch
 * lines whose first 25 characters match, ignoring case. Each public method writes the file through
 * writeFile only when it is absent, and deleteOnExit removes it when the JVM stops. So within one
 * run, the first call fixes the contents for every later call and instance. The two count methods
 * count lines of one type that sit in large groups, and toString lists the groups picked out by
 * certain lines.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;

public class HubError  
{
  /** user home directory, where the temporary file is kept */                                  
  private static String home = System.getProperty("user.home")+"/";
  private File[] files = null;
  
  
  public HubError(File[] files)  
  {
     this.files = files;
  }
    
  
  /**
   * For each line of the scratch file, rereads the whole file and counts the type-C lines with the
   * same first 25 characters, the line itself included, so the work grows with the square of the
   * line count. A line whose group has more than 27 members adds one error, and the total is then
   * integer-divided by 32.
   */
  public int countCONFIGError()
  {
	  int errors = 0;
    int matchesLine = 0;
    File tempNC = new File(home+".currentTesterNC.txt");
    tempNC.deleteOnExit();
    // Only a missing file is rebuilt. A file left by an earlier call in this run is reused, even
    // if this instance was given different input files.
    if(!tempNC.exists()) //we deleted old version
    {
      writeFile();
    }
    String line = null;
    String line2 = null;
    BufferedReader br = null;
    BufferedReader brtemp = null;
    try{
      br = new BufferedReader( new FileReader(tempNC));
      line = br.readLine();
    }
    catch(Exception e)
    {
      System.out.println("Error creating buffered Reader");
    }
    boolean running = true;
    while(running)
    {
      boolean running2= true;
      matchesLine = 0;
      
      try{
        brtemp = new BufferedReader(new FileReader(tempNC));
      }
      catch(Exception e)
      {
        System.out.println("File ERROR");
      }
      
      while(running2)
      {
        try{
          line2 = brtemp.readLine();
          // When the outer line is not type C, the test stops after its first check, so only the
          // null check below ends the inner scan. When the outer line is type C, a null line2
          // throws and the catch ends the scan.
          if(line.charAt(41) == 'C' && line2.charAt(41) == 'C')
          {
            if(line2.substring(0, 25).equalsIgnoreCase(line.substring(0,25)))
            {
              matchesLine++;
            }
          }
        }
        catch(Exception e)
        {
          running2=false;
        }
        
        if(line2==null)
        {
          running2 = false;
        }
      }
      try{brtemp.close();}catch(Exception e){}
      try{
        line = br.readLine();
      }catch(Exception e)
      {
        running = false;
      }
      if (line==null)
      {
        running = false;
      }
      // Every member of a large group passes this test, so a group of 30 matching type-C lines
      // adds 30 errors. After the division, 40 such errors give 1 and 31 give 0.
      if(matchesLine>27)
      {
        errors++;
      }
    }
    try{br.close();}catch(Exception e){}
    errors = errors/32;
    return errors;
  }
  /**
   * Works the same way as countCONFIGError, but groups lines that have 'I' at index 41, with the
   * same threshold of 28 members and the same final division by 32.
   */
  public int countICEBOOTError()
  {
    int errors = 0;
    int matchesLine = 0;
    File tempNC = new File(home+".currentTesterNC.txt");
    tempNC.deleteOnExit();
    if(!tempNC.exists()) //we deleted old version
    {
      writeFile();
    }
    String line = null;
    String line2 = null;
    BufferedReader br = null;
    BufferedReader brtemp = null;
    try{
      br = new BufferedReader( new FileReader(tempNC));
      line = br.readLine();
    }
    catch(Exception e)
    {
      System.out.println("Error creating buffered Reader");
    }
    boolean running = true;
    while(running)
    {
      boolean running2= true;
      matchesLine = 0;
      
      try{
        brtemp = new BufferedReader(new FileReader(tempNC));
      }
      catch(Exception e)
      {
        System.out.println("File ERROR");
      }
      
      while(running2)
      {
        try{
          line2 = brtemp.readLine();
          if(line.charAt(41) == 'I' && line2.charAt(41) == 'I')
          {
            if(line2.substring(0, 25).equalsIgnoreCase(line.substring(0,25)))
            {
              matchesLine++;
            }
          }
        }
        catch(Exception e)
        {
          running2=false;
        }
        
        if(line2==null)
        {
          running2 = false;
        }
      }
      try{brtemp.close();}catch(Exception e){}
      try{
        line = br.readLine();
      }catch(Exception e)
      {
        running = false;
      }
      if (line==null)
      {
        running = false;
      }
      if(matchesLine>27)
      {
        errors++;
      }
    }
    try{br.close();}catch(Exception e){}
    errors = errors/32;
    return errors;
  }
  public String toString()
  {
	  String retStr = "";
    File tempNC = new File(home+".currentTesterNC.txt");
    tempNC.deleteOnExit();
    if(!tempNC.exists()) //we deleted old version
    {
      writeFile();
    }
    String line = null;
    String line2 = null;
    BufferedReader br = null;
    BufferedReader brtemp = null;
    try{
      br = new BufferedReader( new FileReader(tempNC));
      line = br.readLine();
    }
    catch(Exception e)
    {
      System.out.println("Error creating buffered Reader");
    }
    boolean running = true;
    while(running)
    {
   
    	// Only outer lines with '1' at both index 38 and index 39 start a scan. Each of them lists
    	// its whole group, itself included, so a group holding two such lines is written out
    	// twice.
    	if(line != null && line.charAt(38)== '1'  &&  line.charAt(39)=='1')
      {
      
    		boolean running2= true;
      
    		try{
    			brtemp = new BufferedReader(new FileReader(tempNC));
      }
    		catch(Exception e)
      {
    			System.out.println("File ERROR");
      }
      
    		while(running2)
      {
    			try{
    				line2 = brtemp.readLine();
    				// A null line2 throws here on substring, and the catch ends the inner scan.
    				// Group members are labelled CHUB or IHUB by their type letter.
    				if(line2.substring(0, 25).equalsIgnoreCase(line.substring(0,25)))
    				{
    					if(line2 != null){
    						if(line2.charAt(41) == 'C')
    						{
    							retStr = retStr + "CHUB: " + line2 + '\n';
    						}
    						if(line2.charAt(41) == 'I')
    						{
    							retStr = retStr + "IHUB: " + line2 + '\n';
    						}
    					}
    				}
    			}
    			catch(Exception e)
    			{
    				running2=false;
    			}
			  
    			if(line2==null)
    			{
    				running2 = false;
    			}
    		}
    		try{brtemp.close();}catch(Exception e){}
    	
      }
    	try{
    		line = br.readLine();
    	}catch(Exception e)
    	{
    		running = false;
    	}
    	if (line==null)
    	{
    		running = false;
    	}
    }
    try{br.close();}catch(Exception e){}
    retStr.replaceFirst("null","");
    return retStr;
  }
  
  
  /**
   * Rebuilds the scratch file: it deletes any old copy, gathers the qualifying lines of every
   * input file in array order, and writes them all at once at the end. An input file that cannot
   * be opened is reported and skipped. If the writer cannot be created, the final write throws and
   * only a message is printed.
   */
  private void writeFile()
  {
    FileReader reader = null;
    BufferedReader br = null;
    File tempNC = new File(home+".currentTesterNC.txt");
    String tempFile = "";
    if(tempNC.exists())
    {
      tempNC.delete();
    }
    FileWriter writer = null;
    try{
      File out = new File(home+".currentTesterNC.txt");
      writer  = new FileWriter(out);
    }
    catch(Exception e)
    {
      System.out.println("Error writing HubError Save File");
    }
    for(int file = 0; file < files.length;file++)  
    {

    	reader = null;
    	try{
    		reader = new FileReader(files[file]);
    		
    	}
    	catch(FileNotFoundException e){
    		System.out.println("File Not Found: "+files[file].getName());
    		continue;
    	}

    	br = new BufferedReader(reader);
    	String line = null;
    	boolean running = true;
    	while(running){
        
    		try{
           
    			line = br.readLine();
    			// The two blocks below apply the same bad test and differ only in the type letter,
    			// so together they keep both 'I' and 'C' lines in file order, each followed by a
    			// newline.
    			if(line.charAt(41) == 'I' || line.charAt(41) == 'C'){//is a CNOT or INOT line
    				if(
    						line.charAt(49) == 'n' || //what is reported 
		    			 line.charAt(80) == 'n'  || //what it is
		    			 (line.charAt(69) == '0'  && //0 0
		    			  line.charAt(71) == '0'  &&
		    			  line.charAt(70) == '0') )//0 0 0
               
    					{
               if(line.charAt(41) == 'I')
               {
                 tempFile += line+'\n';
               }
    					}
    				if(
    						line.charAt(49) == 'n' || //what is reported 
		    			 line.charAt(80) == 'n'  || //what it is
		    			 (line.charAt(69) == '0'  && //0 0
		    			  line.charAt(71) == '0'  &&
		    			  line.charAt(70) == '0') )//0 0 0
               
    					{
               if(line.charAt(41) == 'C')
               {
                 tempFile += line+'\n';
               }
               
    					}
    				
            
    			}
    					
    		}
    		catch(Exception e)
    		{	    	 
    			running = false;
    		}   
	  
    		if(line == null)
    		{
    			running = false;
				
    		}
    	}
    	try{br.close();}catch(Exception e){}
    }
    try{
      writer.write(tempFile);
      writer.flush();
      writer.close();
    }
    catch(Exception e){
      System.out.println("error writing file");
    }
  }
  
 
}
