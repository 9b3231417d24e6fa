/*
 * Stores and reads typed values in one private SharedPreferences file named by
 * UtilityOther.getPackageName, so all callers in the app share a single key space. Each method
 * reopens that file from the Activity it is given. Writers use commit, which writes synchronously
 * on the calling thread. String lists are kept as one joined string and rebuilt by splitting on
 * the same separator.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

public class UtilitySharedPreferences {

	public static void putSPString(Activity activity, String key, String value)
	{
		String SPName = UtilityOther.getPackageName(activity);
		// The same file name and MODE_PRIVATE appear in every method here, so a change to either
		// must be made in all of them to keep reads and writes on one file.
		SharedPreferences sp = activity.getSharedPreferences(SPName,  Activity.MODE_PRIVATE);
	    SharedPreferences.Editor editor = sp.edit();
	    editor.putString(key, value);
	    editor.commit();
	}

	public static void removeSPKey(Activity activity, String key)
	{
		String SPName = UtilityOther.getPackageName(activity);
		SharedPreferences sp = activity.getSharedPreferences(SPName,  Activity.MODE_PRIVATE);
	    SharedPreferences.Editor editor = sp.edit();
	    editor.remove(key);
	    editor.commit();
	}

	public static String getSPString(Activity activity, String key)
	{
		String SPName = UtilityOther.getPackageName(activity);
		SharedPreferences sp = activity.getSharedPreferences(SPName,  Activity.MODE_PRIVATE);
	    // A missing key and a stored empty string both return "".
	    String returnValue = sp.getString(key, "");
	    return returnValue;
	}

	public static void putSPBoolean(Activity activity, String key, boolean value)
	{
		String SPName = UtilityOther.getPackageName(activity);
		SharedPreferences sp = activity.getSharedPreferences(SPName,  Activity.MODE_PRIVATE);
	    SharedPreferences.Editor editor = sp.edit();
	    editor.putBoolean(key, value);
	    editor.commit();
	}

	public static boolean getSPBoolean(Activity activity, String key)
	{
		String SPName = UtilityOther.getPackageName(activity);
		SharedPreferences sp = activity.getSharedPreferences(SPName,  Activity.MODE_PRIVATE);
	    // A missing key reads as false; the three-argument overload takes a different default.
	    boolean returnValue = sp.getBoolean(key, false);
	    return returnValue;
	}

	public static boolean getSPBoolean(Activity activity, String key, boolean defaultValue)
	{
		String SPName = UtilityOther.getPackageName(activity);
		SharedPreferences sp = activity.getSharedPreferences(SPName,  Activity.MODE_PRIVATE);
	    boolean returnValue = sp.getBoolean(key, defaultValue);
	    return returnValue;
	}

	public static void putSPInteger(Activity activity, String key, int value)
	{
		String SPName = UtilityOther.getPackageName(activity);
		SharedPreferences sp = activity.getSharedPreferences(SPName,  Activity.MODE_PRIVATE);
	    SharedPreferences.Editor editor = sp.edit();
	    editor.putInt(key, value);
	    editor.commit();
	}

	public static int getSPInteger(Activity activity, String key, int defaultValue)
	{
		String SPName = UtilityOther.getPackageName(activity);
		SharedPreferences sp = activity.getSharedPreferences(SPName,  Activity.MODE_PRIVATE);
	    // The caller's default is returned only when the key is absent.
	    int returnValue = sp.getInt(key, defaultValue);
	    return returnValue;
	}
	
	public static void putSPStringList(Activity activity, String key, ArrayList<String> list, String splitValue)
	{
		String SPName = UtilityOther.getPackageName(activity);
		SharedPreferences sp = activity.getSharedPreferences(SPName,  Activity.MODE_PRIVATE);
	    SharedPreferences.Editor editor = sp.edit();
	    // The list is saved as one string joined with splitValue, so ["a","b"] with "," stores
	    // "a,b"; an element that contains splitValue comes back as several elements.
	    editor.putString(key, TextUtils.join(splitValue, list));
	    editor.commit();
	}
	
	public static ArrayList<String> getSPStringList(Activity activity, String key, String splitValue)
	{
		String SPName = UtilityOther.getPackageName(activity);
		SharedPreferences sp = activity.getSharedPreferences(SPName,  Activity.MODE_PRIVATE);
	    String returnValue = sp.getString(key, "");
	    
	    ArrayList<String> privacyList = new ArrayList<String>();
	    
	    // An empty stored string, from a missing key or an empty list, yields an empty list
	    // instead of one empty element.
	    if(!returnValue.equals(""))
	    {
	    	// String.split reads splitValue as a regular expression while TextUtils.join inserts
	    	// it literally, so a round trip holds only for separators with no regex meaning; split
	    	// also drops trailing empty elements, so ["a",""] is stored as "a," and read back as
	    	// ["a"].
	    	String[] splitStringArray = returnValue.split(splitValue);
	    	
	    	if(splitStringArray != null)
	    	{
	    		for(int i = 0; i < splitStringArray.length; i++)
	    		{
	    			privacyList.add(splitStringArray[i]);
	    		}
	    	}
	    }
	    
	    return privacyList;
	}
}
