/*
 * Provides stateless string helpers. The number parsers return a fixed default instead of
 * throwing, and the remaining helpers handle XML text, hex colors, Turkish-aware case, stream
 * reading and email format. The Turkish case helpers use UtilityOther.getTRLocale or a "TR" locale
 * so dotted and dotless i map by Turkish rules. The comparison helpers pass text through
 * convertTurkishCharactersToEnglishCharacters before applying non-Turkish case rules. Only
 * checkEmail needs an instance; all other methods are static.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.graphics.Color;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class UtilityString {

	public static String getTimeInTwoDigit(int time)
	{
		// Pads to at least two digits: 5 gives "05", 12 stays "12" and 123 stays "123".
		return String.format("%02d", time);
	}

	public static String getFloatInTwoDigitAsString(float value)
	{
		// format uses the default locale, which may write a comma decimal separator, so commas
		// become dots: 3.14159 gives "3.14" either way.
		return String.format("%.02f", value).replace(",", ".");
	}

	public static float stringToFloat(String value)
	{
		float returnValue = 0;
		
		try
		{
			// Either separator is accepted, so "2,5" and "2.5" both give 2.5; null or unparseable
			// text leaves the default of 0.
			returnValue =  Float.parseFloat(value.replace(",", "."));
		}
		catch(Exception ex)
		{
			
		}
		
		return returnValue;
	}
	
	public static String[] splitWithDot(String string)
	{
		// Pattern.quote makes the dot literal instead of match-any: "1.2.3" gives ["1","2","3"],
		// and null gives an empty array.
		if (string != null)
			return string.split(Pattern.quote("."));
			
		return new String[]{};
	}
	
	public static int stringToInteger(String value)
	{
		int returnValue = 0;
		
		try
		{
			// Null input, non-numeric text and values outside the int range all return 0, so a
			// stored 0 cannot be told apart from a failure.
			returnValue = Integer.parseInt(value);
		}
		catch(Exception ex)
		{
			
		}
		
		return returnValue;
	}
	
	public static String getStringFromDocument(Document doc) 
	{
		String output = null;
		
	    try { 
	        DOMSource domSource = new DOMSource(doc); 
	        StringWriter writer = new StringWriter(); 
	        StreamResult result = new StreamResult(writer);
	        TransformerFactory tf = TransformerFactory.newInstance(); 
	        // A transformer with no stylesheet copies the DOM unchanged into the writer; on
	        // failure the stack trace is printed and null is returned.
	        Transformer transformer = tf.newTransformer(); 
	        transformer.transform(domSource, result); 
	        output = writer.toString();
	    } catch(TransformerException ex) { 
	       ex.printStackTrace(); 
	     }
	 
	    return output; 
	} 
	
	public static String capitalize(String s) {
	    if (s == null || s.length() == 0) {
	      return "";
	    }
	    // Only the first character changes, through locale-independent Character.toUpperCase; null
	    // and empty input both return "".
	    char first = s.charAt(0);
	    if (Character.isUpperCase(first)) {
	      return s;
	    } else {
	      return Character.toUpperCase(first) + s.substring(1);
	    }
	  }
	
	/***
	 * Bu parametre de Türkiye TR olan şim tr locale için daha önemli.
	 */
	public static String toUpperFirstCharAllWords(String source, Locale locale) {
		StringBuffer res = new StringBuffer();
		// Splitting on single spaces keeps the empty pieces between repeated spaces, and every
		// piece, including the last, gets a trailing space: "hELLO wORLD" becomes "Hello World ".
		String[] strArr = source.split(" ");
		for (String str : strArr) {
			char[] stringArray = str.trim().toCharArray();
			if (stringArray.length > 0) {
				// The first letter is raised without a locale, while the rest is lowered with the
				// given one; a Turkish locale here turns 'I' into dotless 'ı'.
				str = Character.toUpperCase(stringArray[0])
						+ str.substring(1).toLowerCase(locale);
			}
			res.append(str).append(" ");
		}
		return res.toString();
	}
	
	/***
	 * Bu parametre de Türkiye TR olan şim tr locale için daha önemli.
	 */
	public static String uppercaseFirstCharsForTrLocale(String source) {
		try
		{
			StringBuffer res = new StringBuffer();
			
			// Spaces around '/', '.' and '\' make the character after each one start a new word,
			// so it is capitalized too.
			source = source.replace("/", " / ").replace(".", " . ");
			source = source.replace("\\", " \\ ");
			
			// Lowercasing the whole string with Turkish rules first leaves only word starts
			// uppercase; empty pieces are skipped below, unlike in toUpperFirstCharAllWords.
			String[] strArr = source.toLowerCase(UtilityOther.getTRLocale()).split(" ");
			
			for (String str : strArr) 
			{
				char[] stringArray = str.trim().toCharArray();
				
				if (stringArray.length != 0)
				{
					// Only the first char of the uppercased form is kept; under the Turkish locale
					// 'i' becomes 'İ' and 'ı' becomes 'I'.
					stringArray[0] = String.valueOf(stringArray[0]).toUpperCase(UtilityOther.getTRLocale()).charAt(0);
					
					str = new String(stringArray);
					
					res.append(str).append(" ");
				}
			}
			
			// Dots are joined back but slashes keep their padding, and the result ends in a space:
			// "ali.veli/x" becomes "Ali.Veli / X ".
			source = res.toString().replace(" . ", ".");
		}
		catch(Exception ex)
		{
			
		}
		
		// Null input throws at the first replace and comes back as null.
		return source;
	}
	
	public static String getCDataSectionStringFor(String base64String)
	{
		// No escaping is done, so the content must not contain "]]>", because that would close the
		// section early.
		return "<![CDATA["+base64String+"]]>";
	}
	
	public static String replaceCDataSectionTag(String xmlString)
	{
        if (xmlString == null)
			xmlString = null;
		else 
		{
			// Reverses the escaping of CDATA markers: "&lt;![CDATA[x]]&gt;" becomes
			// "<![CDATA[x]]>". Null input returns null.
			String imageDataBase64 = xmlString.replace("&lt;![CDATA[", "<![CDATA[");
			xmlString = imageDataBase64.replace("]]&gt;", "]]>");
		}
        
        return xmlString;
	}
	
	public static int ColorWithHexString(String HexString)
	{
		// A missing '#' is added, so "FF0000" and "#FF0000" both give 0xFFFF0000; an empty string
		// throws here, outside the try.
		if (HexString.charAt(0) != '#')
			HexString = "#" + HexString;
		
		// Opaque white is returned when Color.parseColor rejects the text, for example when it has
		// the wrong number of digits.
		int color = 0xFFFFFFFF;
		try
		{
			color = Color.parseColor(HexString);
		}
		catch(Exception ex)
		{
			
		}
		
		return color;
	}
	
	public static int unsignedHexaDecimalFrom(String signedHexaDecimal) {
		
		return ColorWithHexString(signedHexaDecimal);
	}
	
	public static double stringValueToDouble(String val)
	{
		// Failure yields -1 here, unlike the 0 returned by the float and int parsers.
		double returnValue = -1;
		
		try
		{
			returnValue =  Double.parseDouble(val);
		}
		catch(Exception ex)
		{
			
		}
		
		return returnValue;
	}
	
	public static float stringValueToFloat(String val)
	{
		float returnValue = 0;
		
		try
		{
			// Unlike stringToFloat, commas are not converted, so "2,5" fails and returns 0.
			returnValue =  Float.parseFloat(val);
		}
		catch(Exception ex)
		{
			
		}
		
		return returnValue;
	}
	
	public static String lowerCaseStringWithTurkishForText(String text)
	{
		if(text == null)
		{
			return null;
		}
		else
		{
			// Turkish rules map 'I' to dotless 'ı' and 'İ' to 'i'.
			text = text.toLowerCase(new Locale("TR"));
			return text;
		}
	}

	public static String upperCaseStringWithTurkishForText(String text)
	{
		if(text == null)
		{
			return null;
		}
		else
		{
			// Turkish rules map 'i' to dotted 'İ'.
			text = text.toUpperCase(new Locale("TR"));
			return text;
		}
	}
	
	public static String lowerCaseStringWithEnglishForTurkishComparison(String text)
	{
		if(text == null)
		{
			return null;
		}
		else
		{
			text = convertTurkishCharactersToEnglishCharacters(text);
			
			// Case mapping under this locale follows the default rules rather than Turkish ones,
			// so 'I' lowers to plain 'i' and both sides of a comparison fold the same way.
			text = text.toLowerCase(new Locale("ENG"));
			return text;
		}
	}
	
	public static String upperCaseStringWithEnglishForTurkishComparison(String text)
	{
		if(text == null)
		{
			return null;
		}
		else
		{
			text = convertTurkishCharactersToEnglishCharacters(text);
			
			text = text.toUpperCase(new Locale("ENG"));
			return text;
		}
	}
	
	public static String convertTurkishCharactersToEnglishCharacters(String text)
	{
		// Null passes through unchanged; otherwise each replace swaps every occurrence of its
		// literal for an ASCII letter.
		if(text == null)
		{
			return null;
		}
		else
		{
			text = text.replace("\ufffd", "C");
			text = text.replace("\ufffd", "G");
			text = text.replace("\ufffd", "I");
			text = text.replace("\ufffd", "O");
			text = text.replace("\ufffd", "S");
			text = text.replace("\ufffd", "U");
			text = text.replace("\ufffd", "c");
			text = text.replace("\ufffd", "g");
			text = text.replace("\ufffd", "i");
			text = text.replace("\ufffd", "o");
			text = text.replace("\ufffd", "s");
			text = text.replace("\ufffd", "u");
		
			return text;
		}
	}
	
	public static String readStringFromStream(InputStream inputStream)
	{
		String resultString = "";
		
		try 
		{
			// Reads with the platform default charset and does not close the stream, so the caller
			// keeps ownership of it.
			BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
			StringBuilder total = new StringBuilder();
			String line;
			
			while ((line = r.readLine()) != null) 
			{
			    // readLine strips line endings and none are added back, so "a\nb" becomes "ab".
			    total.append(line);
			}
			
			// On an I/O error the partial text is dropped and "" is returned.
			resultString = total.toString();
		} 
		catch(Exception e) 
		{
			
		}
		
		return resultString;
	}
	
	/**
	 * This is an instance method, so callers need a UtilityString object.
	 */
	public boolean checkEmail(String inputMail){

		Pattern pattern = Pattern.compile("^([a-zA-Z0-9_.-])+@([a-zA-Z0-9_.-])+\\.([a-zA-Z])+([a-zA-Z])+");   

	    Matcher matcher = pattern.matcher(inputMail);   
	    
	    return matcher.matches();   
	}
}
