/*
 * Static date helpers built on Calendar and SimpleDateFormat in the device's default zone and
 * locale. They format and parse dates, read single fields, snap a date to the bounds of its day or
 * month, count days, and name months and weekdays. Most methods answer null, 0, -1 or false for
 * null input or a failed parse instead of throwing. getDateAsString lets a ParseException through,
 * and the isSameDay overloads, isInSameMonth and addDays do not check for null.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.content.Context;
import android.text.format.DateFormat;

import com.ixdevel.doktorsitesi.R;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public class UtilityDate{

	public UtilityDate() {
		
	}

	public static long getDateInMilliSeconds() {
		java.util.Date currentTime = new java.util.Date();
		return currentTime.getTime();
	}

	/**
	 * An invalid pattern or a null date throws inside the try and comes back as null.
	 */
	public static String convertDateToString(Date date, String stringFormat) {
		String result = null;
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringFormat);
			result = simpleDateFormat.format(date);
		}
		catch(Exception e) {

		}
		return result;
	}

	/**
	 * Returns null when the text does not match the pattern or either argument is null.
	 */
	public static Date convertStringToDate(String dateStr, String format) {
		Date date = null;
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat(format);
			date = dateFormat.parse(dateStr);
		}
		catch(Exception e) {

		}
		return date;
	}
	
	/**
	 * Compares the full instants to the millisecond, so two dates on the same day with different
	 * times give false; null for either gives false.
	 */
	public static boolean isDatePartsEqual(Date formatliDate, Date duzDate) {
		boolean result = false;
		
		if (                formatliDate == null || 
				                  duzDate == null) {
			return result;
		}

		if (formatliDate.compareTo(duzDate) == 0) {
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Returns 0 for null, which is also the real value at hour 0; the same holds for the minute
	 * and second readers, so callers cannot tell the two apart.
	 */
	public static int hourOfDate(Date date) {
		if (date == null) {
			return 0;
		}
			
		Calendar cal = Calendar.getInstance();	
		cal.setTime(date);
		return cal.get(Calendar.HOUR_OF_DAY);     
	}
	
	public static int minuteOfDate(Date date) {
		if (date == null) {
			return 0;
		}
			
		Calendar cal = Calendar.getInstance();	
		cal.setTime(date);
		return cal.get(Calendar.MINUTE); 
	}
	
	public static int secondOfDate(Date date) {
		if (date == null) {
			return 0;
		}
			
		Calendar cal = Calendar.getInstance();	
		cal.setTime(date);
		return cal.get(Calendar.SECOND);      
	}
	
	public static int dayOfDate(Date date) {
		if (date == null) {
			return 0;
		}
			
		Calendar cal = Calendar.getInstance();	
		cal.setTime(date);
		return cal.get(Calendar.DAY_OF_MONTH);    
	}
	
	/**
	 * Months are zero-based, with January as 0, so the null result 0 also collides with January.
	 */
	public static int monthOfDate(Date date) {
		if (date == null) {
			return 0;
		}
			
		Calendar cal = Calendar.getInstance();	
		cal.setTime(date);
		return cal.get(Calendar.MONTH);
	}

	public static int yearOfDate(Date date) {
		if (date == null) {
			return 0;
		}
			
		Calendar cal = Calendar.getInstance();	
		cal.setTime(date);
		return cal.get(Calendar.YEAR);
	}

	public static String getTodayName() {
		return UtilityDate.getDayNameFromDate(new Date());
	}
	
	/**
	 * Indexes DateFormatSymbols.getMonths with a zero-based month in the default locale; values
	 * outside 0 to 11 give null.
	 */
	public static String getMonthNameForMonth(int month) {
		
		String monthStr = null;
		
		DateFormatSymbols dfs = new DateFormatSymbols();

		String months[] = dfs.getMonths();

		if (month >= 0 && month <= 11 ) {
			monthStr = months[month];
		}
		
		return monthStr;
	}
	
	/**
	 * The weekday follows Calendar's numbering, 1 for Sunday through 7 for Saturday, because index
	 * 0 of getWeekdays is empty; 0 or 8 gives null.
	 */
	public static String getDayNameForWeekday(int weekday) {
		
		String dayStr = null;
		
		DateFormatSymbols dfs = new DateFormatSymbols();

		String months[] = dfs.getWeekdays();

		if (weekday > 0 && weekday <= 7 ) {
			dayStr = months[weekday];
		}
		
		return dayStr;
	}
	
	public static String getDayNameShortForWeekday(int weekday) {

		String dayStr = null;
		
		DateFormatSymbols dfs = new DateFormatSymbols();

		String months[] = dfs.getShortWeekdays();
		
		if (weekday > 0 && weekday <= 7 ) {
			dayStr = months[weekday];
		}
		
		return dayStr;
	}
	
	public static String getDayNameFromDate(Date date) {
	
		if (date == null) {
			return null;
		}
		
		// "EEEE" yields the full weekday name in the device locale.
		CharSequence s  = DateFormat.format("EEEE",date);
				
		return (String)s;
	}

	/**
	 * The locale has no effect on the returned zone, which is Europe/Istanbul whatever the device
	 * zone is.
	 */
	public static TimeZone timeZoneForLocale() {
		
		Locale locale = new Locale("Tr");
		
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul"), locale);
		TimeZone tz = cal.getTimeZone();
		
		return tz;
	}
	
	/**
	 * A Date holds only milliseconds since the epoch, so this equals the current moment; the zone
	 * would matter only if the calendar's fields were read.
	 */
	public static Date dateForLocaleTimeZone() {
		
		Calendar cal = Calendar.getInstance(timeZoneForLocale());
		Date gmtTime = cal.getTime();
		
		return gmtTime;
	}

	/**
	 * Likewise returns a Date with the same millisecond value as the input.
	 */
	public static Date convertDateToLocaleTimeZone(Date date) {
		
		Calendar cal = Calendar.getInstance(timeZoneForLocale());
		
		cal.setTime(date);
		
		return cal.getTime();
	}
	
	/**
	 * Both ends are exclusive: a now equal to startDate or endDate gives false.
	 */
	public static boolean isDateBetweenDates(Date startDate, Date endDate, Date now) {
		
		if (startDate == null || endDate == null || now == null) {
			return false;
		}
		if (now.compareTo(startDate) > 0 &&
			now.compareTo(endDate)   < 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * The start is moved to 00:00:00.000 and the end to 23:59:59.999, so the time of day is
	 * ignored. From the 1st to the 3rd of a month the span is 2 days plus 86,399,999 ms, which
	 * integer division truncates to 2; the same day gives 0.
	 */
	public static int daysBetweenDate(Date startDate, Date endDate) {
		
		if (startDate == null || endDate == null) {
			return 0;
		}
		
		startDate = getTodayStart(startDate);
		endDate   = getTodayEnd(endDate);
		
		long timeOne = startDate.getTime();
		long timeTwo = endDate.getTime();
		// One day is 86,400,000 ms; the product is computed in int arithmetic and fits.
		long oneDay  = 1000 * 60 * 60 * 24;
		long delta = (timeTwo - timeOne) / oneDay;
		
		return (int)delta;
	}	
	
	public static Date getTodayStart(Date date){

		if (date == null) {
			return null;
		}
		
	    Calendar calendar = Calendar.getInstance();
	    calendar.setTime(date);
	    // getActualMinimum gives 0 for each of these fields, so the result is the day's first
	    // millisecond.
	    calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY));
	    calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE));
	    calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND));
	    calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND));
	    return calendar.getTime();
	}
	
	public static Date getTodayEnd(Date date){
		
		if (date == null) {
			return null;
		}
		
	    Calendar calendar = Calendar.getInstance();
	    calendar.setTime(date);
	    // The maximums are 23, 59, 59 and 999, which gives the day's last millisecond.
	    calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
	    calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
	    calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
	    calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND));
	    return calendar.getTime();
	}
	
	public static Date getFirstDayOfMonth(int month, int year) {

		Date date = null;
		
		try {
			Calendar calendar = Calendar.getInstance();
			// clear resets every field, time included, so the result is 00:00 on the first of the
			// month. The month is zero-based, and an out-of-range value rolls over leniently: 12
			// gives January of the next year.
			calendar.clear();
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
			date = calendar.getTime();
		}
		catch(Exception e) {

		}
		
		return date;
	}

	public static Date getLastDayOfMonth(int month, int year) {
		Date date = null;
		
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.clear();
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			// getActualMaximum is read after the year and month are set, so it yields 28 to 31;
			// month 1 of a leap year gives the 29th at 00:00.
			calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			date = calendar.getTime();
		}
		catch(Exception e) {

		}
		
		return date;
	}
	
	/**
	 * Built only from Random, not from the clock: 48 draws from 62 symbols, which are digits, then
	 * upper case, then lower case.
	 */
	public static String getNowToStringForUniqueID() {

		StringBuffer id = new StringBuffer();
		
		Random r = new Random();
		
		// 48 karakterlik bir kimlik oluştur.
		for (int x=0; x<48; x++) {
					
			// 0-61
			int index = r.nextInt(62);
			// The offsets are ASCII codes: 48 is '0', 65 is 'A' and 97 is 'a'. For example, index
			// 37 maps to 37 - 36 + 97 = 98, which is 'b'.
			if (index < 10) {
				
				// 0-9
				id.append((char)(index+48));
			}
			else if (10 <= index && index < 36) {
					
				// A-Z
				id.append((char)((index-10)+65));
			}
			else {
					
				// a-z
				id.append((char)((index-36)+97));
			}
		}
		
		return id.toString();
	}
	
	/**
	 * Unlike the Calendar-based methods, months here are one-based, 1 for January through 12; any
	 * other value returns -1.
	 */
	public static int getDayCountInMonth(int month, int year) {
		
        int dayCount = -1;
		
		if (month == 1 ||
			month == 3 ||
			month == 5 ||
			month == 7 ||
			month == 8 ||
			month == 10||
			month == 12) {
			return 31;
		}
		
		if (month == 4  ||
			month == 6  ||
			month == 9  ||
			month == 11) {
			return 30;
		}
		
		if (month == 2) {
			// Gregorian leap rule: 2024 gives 29, 1900 gives 28 because it is divisible by 100 but
			// not by 400, and 2000 gives 29.
			if (((year % 4) == 0 && (year % 100) != 0) || (year % 400) == 0) {
				
				// Artık yıl
				return 29;
			}
			else {
				return 28;
			}
		}
		
		return dayCount;
	}
	
	/**
	 * Each calendar is read in its own zone, so the same instant can count as different days when
	 * the zones differ.
	 */
	public static boolean isSameDay(Calendar cal1, Calendar cal2) {
	    return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
	            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
	}
	
	/**
	 * Both dates are read in the default zone, and their day, month and year are compared.
	 */
	public static boolean isSameDay(Date date1, Date date2) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date1);
		int day1 = calendar.get(Calendar.DAY_OF_MONTH);
		int month1 = calendar.get(Calendar.MONTH);
		int year1 = calendar.get(Calendar.YEAR);

		calendar = Calendar.getInstance();
		calendar.setTime(date2);
		int day2 = calendar.get(Calendar.DAY_OF_MONTH);
		int month2 = calendar.get(Calendar.MONTH);
		int year2 = calendar.get(Calendar.YEAR);

		return (day1 == day2 && month1 == month2 && year1 == year2);
	}

	public static boolean isInSameMonth(Date date1, Date date2) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date1);
		int month1 = calendar.get(Calendar.MONTH);
		int year1 = calendar.get(Calendar.YEAR);

		calendar = Calendar.getInstance();
		calendar.setTime(date2);
		int month2 = calendar.get(Calendar.MONTH);
		int year2 = calendar.get(Calendar.YEAR);
		return (month1 == month2 && year1 == year2);
	}


	/**
	 * Parses "yyyy-MM-dd'T'HH:mm:ss" in the default zone and throws ParseException for text that
	 * does not start with that form; parse ignores any characters after the seconds. The
	 * zero-based month selects a short or full month-name resource. The result is the day, month
	 * and year joined by spaces, with the day printed as an int, so a day of "05" becomes "5".
	 */
	public static String getDateAsString(final Context context, String date, boolean isShortDate) throws ParseException {
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss");
		Date opendate;
		String openMounth = null;
		Calendar c = Calendar.getInstance();
		opendate = dateFormat.parse(date);
		c.setTime(opendate);
		int mounth = c.get(Calendar.MONTH);
		int openDay = c.get(Calendar.DAY_OF_MONTH);
		String openYear = String.valueOf(c.get(Calendar.YEAR));
		if (isShortDate) {
			switch (mounth) {
				case 0:
					openMounth = context.getResources().getString(R.string.january_short);
					break;
				case 1:
					openMounth = context.getResources().getString(R.string.february_short);
					break;
				case 2:
					openMounth = context.getResources().getString(R.string.march_short);
					break;
				case 3:
					openMounth = context.getResources().getString(R.string.april_short);
					break;
				case 4:
					openMounth = context.getResources().getString(R.string.may_short);
					break;
				case 5:
					openMounth = context.getResources().getString(R.string.june_short);
					break;
				case 6:
					openMounth = context.getResources().getString(R.string.july_short);
					break;
				case 7:
					openMounth = context.getResources().getString(R.string.august_short);
					break;
				case 8:
					openMounth = context.getResources().getString(R.string.september_short);
					break;
				case 9:
					openMounth = context.getResources().getString(R.string.october_short);
					break;
				case 10:
					openMounth = context.getResources().getString(R.string.november_short);
					break;
				case 11:
					openMounth = context.getResources().getString(R.string.december_short);
					break;

			}
		}
		else {
			switch (mounth) {
				case 0:
					openMounth = context.getResources().getString(R.string.january);
					break;
				case 1:
					openMounth = context.getResources().getString(R.string.february);
					break;
				case 2:
					openMounth = context.getResources().getString(R.string.march);
					break;
				case 3:
					openMounth = context.getResources().getString(R.string.april);
					break;
				case 4:
					openMounth = context.getResources().getString(R.string.may);
					break;
				case 5:
					openMounth = context.getResources().getString(R.string.june);
					break;
				case 6:
					openMounth = context.getResources().getString(R.string.july);
					break;
				case 7:
					openMounth = context.getResources().getString(R.string.august);
					break;
				case 8:
					openMounth = context.getResources().getString(R.string.september);
					break;
				case 9:
					openMounth = context.getResources().getString(R.string.october);
					break;
				case 10:
					openMounth = context.getResources().getString(R.string.november);
					break;
				case 11:
					openMounth = context.getResources().getString(R.string.december);
					break;

			}
		}


		return openDay + " " + openMounth + " " + openYear;
	}
	/**
	 * Calendar.add rolls over the month and year, so adding 1 to the last day of a month gives the
	 * first day of the next.
	 */
	public static Date addDays(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DATE, days); //minus number would decrement the days
		return cal.getTime();
	}

}
