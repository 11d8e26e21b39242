/*
 * Scans one fixed-width data file for Config Boot and IceBoot records and checks a three-digit
 * value in each against a min–max range given by the caller. A record counts when column 41 is 'C'
 * or 'I', neither column 49 nor column 80 is 'n', and columns 69–71 are not all '0'. toString
 * lists out-of-range records, and the count methods tally in-range or out-of-range ones. Each
 * method reopens the file, so they can be called in any order and more than once.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class VoltageError {
		
		File file = null;
		FileReader reader=null;
		
		/**
		 * Opens and closes the file only to print a notice when it cannot be opened; the object is
		 * built either way.
		 */
		public VoltageError(File file2) {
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
		 * An overload, not Object.toString. It returns each out-of-range record prefixed "CCER: "
		 * or "ICER: " and ended by a newline, or an empty string when none are found or the file
		 * cannot be opened.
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
			// The loop ends at the first exception. At end of file readLine gives null and the
			// next call throws. A line shorter than 115 characters, or one without a number in the
			// value field, also throws, and no later line is read.
			while (running) {
				try{
					line = b.readLine();
					line.trim();
					// Characters 112 to 114, trimmed, so " 70" gives 70. The parse runs before the
					// type check, so every line needs a number here.
					value = Integer.parseInt(line.substring(112,115).trim());
					if (line.charAt(41)== 'C') {
						 if ((line.charAt(49) != 'n') && (line.charAt(80) != 'n')){ 
							// A record with "000" in characters 69–71 is neither listed nor
							// counted.
							if ((line.charAt(69) == '0')&&(line.charAt(71) == '0')&&(line.charAt(70) == '0')) {;}
							else{
								// With a range of 55–65, values 50 and 70 add the line, while 55
								// and 65 pass.
								if (((value < currMinC) || (value > currMaxC))){
									Ctest += "CCER: " + line + "\n" ;
								}
							}
						}
					}
					if (line.charAt(41)== 'I') {
						 if ((line.charAt(49) != 'n') && (line.charAt(80) != 'n')){ 
							if ((line.charAt(69) == '0')&&(line.charAt(71) == '0')&&(line.charAt(70) == '0')) {;}
							else{
								if (((value < currMinI) || (value > currMaxI))){
									Ctest += "ICER: " + line + "\n" ;
								}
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
		 * Counts Config Boot records inside the range, bounds included, under the same column
		 * rules as toString, and returns 0 if the file cannot be opened. For example values 55, 60
		 * and 66 with 55–65 give 2.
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
								if ((line.charAt(69) == '0')&&(line.charAt(71) == '0')&&(line.charAt(70) == '0')) {;}
								else{
									if ((value >= currMinC) && (value <= currMaxC))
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
		 * IceBoot counterpart of the in-range count, with the same column rules and bounds.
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
								if ((line.charAt(69) == '0')&&(line.charAt(71) == '0')&&(line.charAt(70) == '0')) {;}
								else{
									if ((value >= currMinI) && (value <= currMaxI))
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
		
		/**
		 * Counts Config Boot records outside the range. With the same bounds, this count plus the
		 * in-range count equals all Config Boot records that pass the column checks before the
		 * scan stops.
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
								if ((line.charAt(69) == '0')&&(line.charAt(71) == '0')&&(line.charAt(70) == '0')) {;}
								else{
									if (((value < currMinC) || (value > currMaxC))){
										currC++;									
									}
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
		 * IceBoot counterpart of the out-of-range count.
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
								if ((line.charAt(69) == '0')&&(line.charAt(71) == '0')&&(line.charAt(70) == '0')) {;}
								else{
									if (((value < currMinI) || (value > currMaxI))){
										currI++;									
									}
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
