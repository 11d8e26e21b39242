/*
 * Reads the value in columns 112 to 114 of each line as an integer. It flags 'C' and 'I' lines
 * whose value is over 10 while their 'n' markers at indexes 49 and 80 show no communication.
 * toString lists lines with 'n' at both indexes, prefixed NCCE. toStringHalf lists lines with 'n'
 * at exactly one of them, prefixed HCCE. Each method opens its own reader, so they can be called
 * in any order.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class NotVoltageError
{
	File file = null;
	FileReader reader = null;
	

	public NotVoltageError(File file)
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
		String csString = "";
		int avv = 0;
		boolean running = true;
		while(running){
			try{

				line = br.readLine();
				line.trim();
				// The number is parsed before the type is checked, so every line of any type must
				// carry a number here. A blank or non-numeric field, or a line shorter than 115
				// characters, throws, and the catch ends the whole scan at that line. For example,
				// " 12" trims to "12", and 12 > 10 passes.
				avv = Integer.parseInt(line.substring(112,115).trim());
				if(line.charAt(41) == 'C' ){//is a config line
					if(line.charAt(49) == 'n' &&   //what is reported 
							line.charAt(80) == 'n' &&    //what it is
							avv > 10  ) //Average Voltage
					{	    			
						csString += "NCCE: " + line +'\n';
					}
				}
				if(line.charAt(41) == 'I' ){//is a IceBoot line
					if(line.charAt(80) == 'n' &&    //what it is
							line.charAt(49) == 'n' &&
							avv > 10 )
					{	 			
						csString += "NCCE: " + line + '\n';
					}
				}
			}
			catch(Exception e){	    	 
				running = false;
			}



		}

		try{br.close();}catch(Exception e){}
		return csString;
	}
	public String toStringHalf()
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
		String csString = "";
		int avv = 0;
		boolean running = true;
		while(running){
			try{

				line = br.readLine();
				line.trim();
				avv = Integer.parseInt(line.substring(112,115).trim());
				if(line.charAt(41) == 'C' ){//is a config line
					// Exactly one of the two indexes may hold 'n'. A line with 'n' at both belongs
					// to toString instead, so no line appears in both lists.
					if( (
							(line.charAt(49) == 'n' &&   //what is reported 
									line.charAt(80) != 'n')||
									( line.charAt(49) != 'n' &&   //something is reported 
											line.charAt(80) == 'n')) &&    //but not both
											avv > 10  ) //Average Voltage
										{	    			
											csString += "HCCE: " + line +'\n';
										}
				}
				if(line.charAt(41) == 'I' ){//is a IceBoot line
					if( (
							(line.charAt(49) == 'n' &&  
									line.charAt(80) != 'n')||
									( line.charAt(49) != 'n' &&  
											line.charAt(80) == 'n'))&&
											avv > 10 )
											{	 			
											csString += "HCCE: " + line + '\n';
											}
				}
			}
			catch(Exception e){	    	 
				running = false;
			}



		}

		try{br.close();}catch(Exception e){}
		return csString;
	}


}
