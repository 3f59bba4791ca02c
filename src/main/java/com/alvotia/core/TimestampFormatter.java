/*
 * Formats dates with shared SimpleDateFormat instances, which are not thread-safe. Each pattern
 * has two copies: formatWith uses one without a lock on the main thread and guards the other with
 * the class lock for all other threads. Hour stamps use UTC, and ISO stamps use the default time
 * zone in effect when the class loaded.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A central place to create Date objects. It provides helper methods to format the dates.
 */
public class TimestampFormatter {
	private static final SimpleDateFormat isoFormat;

	private static final SimpleDateFormat isoFormatNoLock;

	private static final SimpleDateFormat hourFormat;

	private static final SimpleDateFormat hourFormatUtc;

	static {
		// For example, the hour pattern turns a date of 2:xx on a given day in UTC into a
		// ten-digit stamp ending in 02.
		hourFormat = new SimpleDateFormat("yyyyMMddHH", Locale.ENGLISH);

		hourFormatUtc = new SimpleDateFormat("yyyyMMddHH", Locale.ENGLISH);

		// No time zone is set on the ISO formatters, so they keep the JVM default.
		isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.ENGLISH);

		isoFormatNoLock = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.ENGLISH);

		hourFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		hourFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	public Date now() {
		// now goes through currentTimeMillis, so a subclass that overrides that method changes
		// both.
		return new Date(currentTimeMillis());
	}

	@SuppressWarnings("WeakerAccess")
	@SuppressLint("ObsoleteSdkInt")
	public static String formatIso(Date d) {
		String dateTime = formatWith(d, isoFormat, isoFormatNoLock);
		if (!Validations.isApi21OrLater()) {
			// Below API 21 the last four digits of the offset are split with a colon, so +0200
			// becomes +02:00.
			dateTime = dateTime.replaceAll("(\\d\\d)(\\d\\d)$", "$1:$2");
		}
		return dateTime;
	}

	public static String formatHour(long dateTime) {
		Date date = new Date(dateTime);
		return formatWith(date, hourFormat, hourFormatUtc);
	}

	/**
	 * Despite their names, sync is the copy used under the lock and lock is the copy used unlocked
	 * on the main thread. Only the main thread touches the unlocked copy, so it is never shared.
	 */
	public static String formatWith(Date date, DateFormat sync, DateFormat lock) {
		String s;
		if (Validations.isOnMainThread()) {
			s = lock.format(date);
		} else {
			synchronized (TimestampFormatter.class) {
				s = sync.format(date);
			}
		}
		return s;
	}
}
