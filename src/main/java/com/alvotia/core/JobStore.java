/*
 * Persists two maps of TriggeredJob, serialized as JSON strings, plus a next-job timestamp in one
 * PreferenceStore entry. A reboot is detected by storing SystemClock.elapsedRealtime on each check
 * and seeing it go backwards. Only the timestamp getter and setter run that check and call
 * clearStore on a reboot; the job map methods never check. Stored JSON that cannot be parsed is
 * read as an empty map.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JobStore
{
    public static final String JOBS_MAP_KEY = "jobs_map";
    public static final String NEXT_JOB_TS_KEY = "next_job_ts";
    public static final String LAST_ELAPSED_TIME_KEY = "last_elapsed_time";
    public static final String AGELESS_JOBS_KEY = "ageless_jobs";

    private static final String LOG_TAG = AlvotiaLogger.tagFor(JobStore.class);

    /**
     * getStore reads the context from AppContextHolder, so the holder must be initialised here
     * before any other method runs.
     */
    public JobStore(Context context)
    {
        AppContextHolder.init(context);
    }

    private PreferenceStore.PrefsEntry getStore()
    {
        PreferenceStore.PrefsEntry store;

        try
        {
            store = PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry("com.nornera.android.core.schedulers.jobscheduler.JobSchedulerHelper");
        } catch (IllegalArgumentException e)
        {
            store = PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry("com.nornera.android.core.schedulers.jobscheduler.JobSchedulerHelper");
        }

        return store;
    }

    private void clearIfRebooted()
    {
        if(isClockRebooted())
        {
            clearStore();
        }
    }

    /**
     * Returns a fresh mutable map on every path, never null: a missing key gives an empty map, and
     * content that cannot be parsed triggers remove2 on the key before an empty map is returned.
     */
    public Map<String, TriggeredJob> getJobs()
    {
        Map<String, TriggeredJob> jobs = null;
        String jobsStr = null;

        PreferenceStore.PrefsEntry store = getStore();

        try
        {
            jobsStr = store.getString(JOBS_MAP_KEY);

            if (jobsStr != null)
            {
                AttributeMap map = new AttributeMap(new JSONObject(jobsStr));
                jobs = map.toMap();
            }
            else
            {
                jobs = new HashMap<>();
            }
        }
        catch (JSONException|JsonParseException e)
        {
            jobs = new HashMap<>();
            store.remove2(JOBS_MAP_KEY).save();
        }

        return jobs;
    }

    public void setNextJobTimestamp(long timestamp)
    {
        clearIfRebooted();
        getStore().putLong(NEXT_JOB_TS_KEY, timestamp).save();
    }

    /**
     * Returns 0 when nothing is stored under the key.
     */
    public long getNextJobTimestamp()
    {
        clearIfRebooted();
        return getStore().getLong(NEXT_JOB_TS_KEY, 0L);
    }

    /**
     * Has a side effect: it records the current elapsed time, so a second call right after a
     * reboot returns false. With nothing stored, the saved value is 0 and the result is false.
     * Example: stored 90000 and now 4000 gives true.
     */
    public boolean isClockRebooted()
    {
        long lastElapsedTime = getLastElapsedTime();
        long currentElapsed = SystemClock.elapsedRealtime();
        setLastElapsedTime(currentElapsed);

        return currentElapsed < lastElapsedTime;
    }

    public Map<String, TriggeredJob> getAgelessJobs()
    {
        Map<String, TriggeredJob> agelessJobs = null;
        String agelessJobsStr = null;
        PreferenceStore.PrefsEntry store = getStore();

        try
        {
            agelessJobsStr = store.getString(AGELESS_JOBS_KEY);

            if (agelessJobsStr != null)
            {
                AttributeMap map = new AttributeMap(new JSONObject(agelessJobsStr));
                agelessJobs = map.toMap();
            }
            else
            {
                agelessJobs = new HashMap<>();
            }
        }
        catch (JSONException|JsonParseException e)
        {
            agelessJobs = new HashMap<>();
            store.remove2(AGELESS_JOBS_KEY).save();
        }

        return agelessJobs;
    }
    /**
     * If serialization fails, remove2 is called on the key instead of keeping the previous string.
     */
    public void setJobs(Map<String, TriggeredJob> jobs)
    {
        PreferenceStore.PrefsEntry store = getStore();

        try
        {
            store.putString(JOBS_MAP_KEY, new AttributeMap(jobs).toJson().toString()).save();
        }
        catch (JsonParseException e)
        {
            store.remove2(JOBS_MAP_KEY).save();
        }
    }

    public void setAgelessJobs(Map<String, TriggeredJob> agelessJobs)
    {
        PreferenceStore.PrefsEntry store = getStore();

        try
        {
            store.putString(AGELESS_JOBS_KEY, new AttributeMap(agelessJobs).toJson().toString()).save();
        }
        catch (JsonParseException e)
        {
            store.remove2(AGELESS_JOBS_KEY).save();
        }
    }

    private void setLastElapsedTime(long lastElapsedTime)
    {
        getStore().putLong(LAST_ELAPSED_TIME_KEY, lastElapsedTime).save();
    }

    private long getLastElapsedTime()
    {
        return getStore().getLong(LAST_ELAPSED_TIME_KEY, 0L);
    }

    public void clearStore()
    {
        getStore().clear2();
    }
}
