/*
 * Runs the same fixed-width scan and range checks as VoltageError, except that columns 69–71 are
 * not checked for "000". Records with those zeros are therefore listed and counted like any other.
 * Each method reopens the file and stops at end of file or at the first line it cannot parse.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class VoltageErrorSouth {
		
		File file = null;
		FileReader reader=null;
		
		/**
		 * Only prints a notice if the file cannot be opened; the object is built regardless.
		 */
		public VoltageErrorSouth(File file2) {
			this.file = file2;
			try{
			reader = new FileReader(this.file);
			reader.close();
			}
			catch (IOException e){
				System.out.println("File Not Found: " + file2.getName());
			}
		}

		/**
		 * Returns out-of-range records prefixed "CCER: " or "ICER: ", one per line, or an empty
		 * string if there are none or the file cannot be opened.
		 */
		public String toString(int currMinC, int currMaxC, int currMinI, int currMaxI){
			try{
			reader = new FileReader(file);
			}
			catch (FileNotFoundException e){
				System.out.println("File Not Found: " + file.getName());
				return "";
			}
			BufferedReader b= new BufferedReader(reader);
			String Ctest = "";	
			int value = -1;
			String line = null;
			boolean running = true;
			// Ends at end of file, or at the first line that is shorter than 115 characters or
			// lacks a number in the value field.
			while (running) {
				try{
					line = b.readLine();
					line.trim();
					// Parsed before the type check, so a line of any type without a number here
					// stops the scan.
					value = Integer.parseInt(line.substring(112,115).trim());
					if (line.charAt(41)== 'C') {
						 if ((line.charAt(49) != 'n') && (line.charAt(80) != 'n')){ 
							
								if (((value < currMinC) || (value > currMaxC))){
									Ctest += "CCER: " + line + "\n" ;
								}
							
						}
					}
					if (line.charAt(41)== 'I') {
						 if ((line.charAt(49) != 'n') && (line.charAt(80) != 'n')){ 
							
								// With an IceBoot range of 71–78, a value of 80 lists the line and
								// 78 does not.
								if (((value < currMinI) || (value > currMaxI))){
									Ctest += "ICER: " + line + "\n" ;
							}
						}
					}								
				}
				catch(Exception e){
					running = false;
				}
			}
			try{b.close();}catch(Exception e){}
			return Ctest;
		}
		
		/**
		 * Counts Config Boot records whose value lies within the range, bounds included. For
		 * example 56, 65 and 70 with 56–65 give 2.
		 */
		public int currOKCommOKCONFIG(int currMinC, int currMaxC){
			try{
				reader = new FileReader(file);
				}
				catch (FileNotFoundException e){
					System.out.println("File Not Found: " + file.getName());
					return 0;
				}
				BufferedReader b= new BufferedReader(reader);			
				int value = -1;
				int currC = 0;
				String line = null;
				boolean running = true;
				while (running) {
					try{
						line = b.readLine();
						line.trim();
						value = Integer.parseInt(line.substring(112,115).trim());
						if (line.charAt(41)== 'C') {
							 if ((line.charAt(49) != 'n') && (line.charAt(80) != 'n')){ 
								if ((value >= currMinC) && (value <= currMaxC))
									currC++;									
								}
							}
						
					}
					catch(Exception e){
						running = false;
					}
				}
				try{b.close();}catch(Exception e){}
				return currC;

		}
		
		/**
		 * IceBoot in-range count, using the same rules.
		 */
		public int currOKCommGoodICE(int currMinI, int currMaxI){
			try{
				reader = new FileReader(file);
				}
				catch (FileNotFoundException e){
					System.out.println("File Not Found: " + file.getName());
					return 0;
				}
				BufferedReader b= new BufferedReader(reader);			
				int value = -1;
				int currI = 0;
				String line = null;
				boolean running = true;
				while (running) {
					try{
						line = b.readLine();
						line.trim();
						value = Integer.parseInt(line.substring(112,115).trim());
						if (line.charAt(41)== 'I') {
							 if ((line.charAt(49) != 'n') && (line.charAt(80) != 'n')){ 
								if ((value >= currMinI) && (value <= currMaxI))
									currI++;									
								}
							}
						
					}
					catch(Exception e){
						running = false;
					}
				}
				try{b.close();}catch(Exception e){}
				return currI;

		}
		
		/**
		 * Counts Config Boot records outside the range. With the same bounds, it complements the
		 * in-range count.
		 */
		public int currBadCommOKCONFIG(int currMinC, int currMaxC){
			try{
				reader = new FileReader(file);
				}
				catch (FileNotFoundException e){
					System.out.println("File Not Found: " + file.getName());
					return 0;
				}
				BufferedReader b= new BufferedReader(reader);			
				int value = -1;
				int currC = 0;
				String line = null;
				boolean running = true;
				while (running) {
					try{
						line = b.readLine();
						line.trim();
						value = Integer.parseInt(line.substring(112,115).trim());
						if (line.charAt(41)== 'C') {
							 if ((line.charAt(49) != 'n') && (line.charAt(80) != 'n')){
								if (((value < currMinC) || (value > currMaxC))){
									currC++;									
									}
								}
						}
					}
					catch(Exception e){
						running = false;
					}
				}
				try{b.close();}catch(Exception e){}
				return currC;
		}
		
		/**
		 * IceBoot out-of-range count.
		 */
		public int currBadCommOKICE(int currMinI, int currMaxI){
			try{
				reader = new FileReader(file);
				}
				catch (FileNotFoundException e){
					System.out.println("File Not Found: " + file.getName());
					return 0;
				}
				BufferedReader b= new BufferedReader(reader);			
				int value = -1;
				int currI = 0;
				String line = null;
				boolean running = true;
				while (running) {
					try{
						line = b.readLine();
						line.trim();
						value = Integer.parseInt(line.substring(112,115).trim());
						if (line.charAt(41)== 'I') {
							 if ((line.charAt(49) != 'n') && (line.charAt(80) != 'n')){ 
								
								if (((value < currMinI) || (value > currMaxI))){
									currI++;									
								}
								
							}
						}
					}
					catch(Exception e){
						running = false;
					}
				}
				try{b.close();}catch(Exception e){}
				return currI;

		}
	
}
