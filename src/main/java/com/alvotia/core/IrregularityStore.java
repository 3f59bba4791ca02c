/*
 * Persists the last irregularity bitmap and its timestamp as two longs in a named PreferenceStore
 * entry. The entry is reached through the application context that the constructor registers with
 * AppContextHolder. Each getter returns null when its key is absent or unreadable.
 */
package com.alvotia.core;

import android.content.Context;

public class IrregularityStore
{
    public static final String LAST_BITMAP_KEY = "last_irregularity_bitmap";
    public static final String LAST_TIMESTAMP_KEY = "last_irregularity_timestamp";

    public IrregularityStore(Context context) {
        AppContextHolder.init(context);
    }

    /**
     * If either argument is null, nothing is written, so the stored pair always comes from one
     * call. Both puts share one save.
     */
    public void saveIrregularity(Long irregularity, Long timestamp)
    {
        if (irregularity != null && timestamp != null) {
            getDb().putLong(LAST_BITMAP_KEY, irregularity.longValue())
                    .putLong(LAST_TIMESTAMP_KEY, timestamp.longValue())
                    .save();
        }
    }

    public Long getLastBitmap() {
        try
        {
            // An IllegalArgumentException here deletes the key, so the next call finds it absent
            // and returns null instead of throwing again.
            return getDb().contains(LAST_BITMAP_KEY) ? Long.valueOf(getDb().getLong(LAST_BITMAP_KEY)) : null;
        }
        catch (IllegalArgumentException e)
        {
            getDb().remove(LAST_BITMAP_KEY).save();
        }
        return null;
    }

    public Long getLastTimestamp() {
        try
        {
            return getDb().contains(LAST_TIMESTAMP_KEY) ? Long.valueOf(getDb().getLong(LAST_TIMESTAMP_KEY)) : null;
        }
        catch (IllegalArgumentException e)
        {
            getDb().remove(LAST_TIMESTAMP_KEY).save();
        }
        return null;
    }

    private PreferenceStore.PrefsEntry getDb()
    {
        // A failed first lookup is retried once with the identical call. An exception from the
        // retry reaches the caller.
        try
        {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                    .getEntry("com.nornera.android.common.core.security.IrregularityBitmapDb");
        }
        catch (IllegalArgumentException e)
        {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                    .getEntry("com.nornera.android.common.core.security.IrregularityBitmapDb");
        }
    }
}
