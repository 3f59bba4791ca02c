/*
 * Reads and writes a few values through the PreferenceStore instance for the given context. The
 * backup count has its own named entry. The other two getters each read a fixed entry and key and
 * return null when either is missing. clear() calls clearAll on the store rather than removing
 * only these entries.
 */
package com.alvotia.core;

import android.content.Context;

public class SdkPreferences
{
	public static final String BACKUP_STORE_NAME = "com.alvotia.core.core.backup";
	public static final String BACKUP_COUNT_KEY = "backup_count";

	private static final String TAG = AlvotiaLogger.tagFor(SdkPreferences.class);

	private final Context context;
	private final PreferenceStore preferences;

	public SdkPreferences(Context context) {
		this.context = context;
		this.preferences = PreferenceStore.getInstance(context);
	}

	public void setBackupCount(int newValue) {
		preferences.getEntry(BACKUP_STORE_NAME)
				.putInt(BACKUP_COUNT_KEY, newValue)
				.save();
	}

	public int getBackupCount() {
		PreferenceStore.PrefsEntry prefs = preferences.getEntry(BACKUP_STORE_NAME);

		// A missing entry and a missing key both give 0, so a stored 0 looks the same as no value.
		return prefs != null ? prefs.getIntOr(BACKUP_COUNT_KEY, 0) : 0;
	}

	public String getStoredString() {
		PreferenceStore.PrefsEntry prefs = preferences.getEntry("7OLmdmz8vjKtQQKjEuy0");

		return prefs != null ? prefs.contains("zbAsYg5vOUMV3SWbst7A") ? prefs.getString("zbAsYg5vOUMV3SWbst7A") : null : null;
	}

	public Long getSystemTimeMillis() {
		PreferenceStore.PrefsEntry prefs = preferences.getEntry("com.nornera.android.core.util.time.TimeProvider");

		return prefs != null ? prefs.contains("system_time_millis") ? prefs.getLong("system_time_millis") : null : null;
	}

	public void clear() {
		preferences.clearAll();
	}
}
