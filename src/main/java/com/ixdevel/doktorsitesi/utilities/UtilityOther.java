/*
 * Groups stateless static helpers, most of which take the calling Activity to reach its context,
 * window, clipboard or content resolver. They cover input checks, store and clipboard access,
 * window setup, media path lookup and fetching remote XML into a DOM. getPackageName also supplies
 * the preferences file name that UtilitySharedPreferences opens on every call.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class UtilityOther {
	
	/**
	 * Returns true only when the first 11 characters are digits d1..d11 that pass three checks:
	 * d11 equals (d1+…+d10) mod 10, d10 equals (7×(d1+d3+d5+d7+d9) + 9×(d2+d4+d6+d8)) mod 10, and
	 * d11 equals 8×(d1+d3+d5+d7+d9) mod 10. Characters after the eleventh are not read. Example:
	 * 10000000078 has an odd-position sum of 1 and an even-position sum of 0, so d10 = 7 and d11 =
	 * 8, and it passes.
	 */
	public static boolean checkTCtcNo(String tcNo)
	{
		
		boolean sonuc = true;
		
		if (tcNo != null) 
		{
			try
			{
   				int pr1,pr2,pr3,pr4,pr5,pr6,pr7,pr8,pr9,pr10,pr11;
	   			// A string shorter than 11 characters throws from substring, and a non-digit
	   			// throws from parseInt; both reach the catch and give false.
	   			pr1=Integer.parseInt(tcNo.substring(0,1));pr2=Integer.parseInt(tcNo.substring(1,2));pr3=Integer.parseInt(tcNo.substring(2,3));pr4=Integer.parseInt(tcNo.substring(3,4));pr5=Integer.parseInt(tcNo.substring(4,5));pr6=Integer.parseInt(tcNo.substring(5,6));pr7=Integer.parseInt(tcNo.substring(6,7));pr8=Integer.parseInt(tcNo.substring(7,8));pr9=Integer.parseInt(tcNo.substring(8,9));
                    pr10=Integer.parseInt(tcNo.substring(9,10));pr11=Integer.parseInt(tcNo.substring(10,11));
	
			   int sonuc1=(pr1+pr3+pr5+pr7+pr9+pr2+pr4+pr6+pr8+pr10);
			   int sonuc2=( ((pr1+pr3+pr5+pr7+pr9)*7 ) + ( (pr2+pr4+pr6+pr8)*9 ) );

			   if ( ( (sonuc1%10 !=pr11)) ||  ((sonuc2%10 != pr10) ) || ( ( ((pr1+pr3+pr5+pr7+pr9)*8)%10 != pr11)) )
			   {
			        sonuc = false;
			   }	
			}
			
  			catch(Exception e)
  			{
  				sonuc = false;
  			}
			
		}
		else
		{
			sonuc = false;
		}
		
		return sonuc;
	}
	
	public static void goStore(Activity activity)
	{
		final String appPackageName = activity.getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
		// NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
		// NEW_DOCUMENT opens it in its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		activity.startActivity(intent);
	}
	
	public static String getPackageName(Activity activity)
	{
		// A null activity yields an empty string rather than throwing.
		String packageName = "";
		
		if(activity != null)
		{
			packageName = activity.getApplicationContext().getPackageName();
		}
		
		return packageName;
	}
	
	public static Locale getTRLocale()
	{
		// A new Locale is built on each call; UtilityString uses it for Turkish case mapping of
		// dotted and dotless i.
		return new Locale("tr","TR");
	}
	
	public static void clipBoardText(Activity activity, String text)
	{
		// The clipboard service object is an android.content.ClipboardManager, which extends this
		// older text-only class, so the cast holds and only plain text is written.
		@SuppressWarnings("deprecation")
		android.text.ClipboardManager clipboard = 
		        (android.text.ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE); 
		clipboard.setText(text);
	}
	
	public static String getClipBoardText(Activity activity)
	{
		@SuppressWarnings("deprecation")
		android.text.ClipboardManager clipboard = 
		        (android.text.ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
		
		String clipboardText = null;
		try
		{
			// getText returns null when the clipboard holds no text, and the resulting exception
			// is swallowed, so a null result means empty or unreadable.
			clipboardText = clipboard.getText().toString();
		}
		catch(Exception e)
		{
			
		}
		
		return clipboardText;
	}
	
	public static void makeFullScreen(Activity activity)
	{
		// requestWindowFeature only takes effect before the activity sets its content view, so
		// this must run early in onCreate.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, 
				LayoutParams.FLAG_FULLSCREEN);
	}
	
	public static String getRealPathFromURI(Uri contentURI, Activity activity)
	{
	    // The URI must resolve to at least one row that has the MediaStore DATA column; only the
	    // first row is read, and a missing row or column makes the lookup throw.
	    Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
	    cursor.moveToFirst();
	    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
	    String path = cursor.getString(idx);
	    cursor.close();
	    return path;
	}
	
	public static Document getXmlDocumentFromUrl(String urlString) throws Exception
	{
		URL url = new URL(urlString);

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try
		{
			// Turning off external entities stops the parser from loading entity content named in
			// the document's DTD; a parser that rejects these feature names is used with its
			// default settings.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch(ParserConfigurationException e)
		{
			// the parser does not support these features
		}

		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc;
		// openStream does blocking network I/O, and try-with-resources closes the stream before
		// normalize runs, after the DOM is already in memory; URL, I/O and parse errors reach the
		// caller.
		try (InputStream stream = url.openStream())
		{
			doc = db.parse(new InputSource(stream));
		}
		// normalize merges adjacent text nodes and removes empty ones across the whole tree.
		doc.getDocumentElement().normalize();
		
		return doc;
	}
	
	public static boolean isValidPassword(String password)
	{
		boolean isValid = false;
		
		if((password != null) && !(password.equals("")))
		{
			// Uppercasing with an English locale lets the checks below cover only A–Z (65–90) and
			// 0–9 (48–57): "ab12" becomes "AB12" and passes, while "a-b" fails on '-' (45).
			password = password.toUpperCase(new Locale("EN"));
		
			int length = password.length();

			for(int i = 0; i < length; i++)
			{
				int ascii = (int) password.charAt(i);

				if((ascii < 65) || (ascii > 90))
				{
					if((ascii < 48) || (ascii > 57))
					{
						return false;
					}
				}
			}
			
			// Reached only when every character passed; null or empty input keeps false.
			isValid = true;
		}
			
		return isValid;
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static void setViewBackgroundDrawable(View view, Drawable drawable)
	{
		// setBackground exists from API 16, so older devices use the deprecated
		// setBackgroundDrawable; TargetApi silences lint for the newer call.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
		{
			view.setBackgroundDrawable(drawable);
		}
		else
		{
			view.setBackground(drawable);
		}
	}
}
