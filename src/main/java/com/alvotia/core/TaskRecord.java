package com.alvotia.core;

import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

public class TaskRecord implements JsonConvertible {

    private static final String LOG_TAG = AlvotiaLogger.tagFor(TaskRecord.class);

    public int priority;
    public long startTime;
    public long endTime;
    public long deadline;
    public String className;
    public String action;
    public String category;
    public int retryCount;
    public int maxRetries;
    public boolean repeating;
    public boolean persisted;
    public boolean exact;
    public Map<String, Object> extras;
    public Long lastRunTime;

    public TaskRecord() {
    }

    @SuppressWarnings("unchecked")
    public JobInfo2 toTask() {
        ExtrasBundle extras = this.extras == null ? null : new ExtrasBundle(this.extras);
        Class<? extends TaskService> service = null;
        if (className != null) {
            try {
                service = (Class<? extends TaskService>) Class.forName(className);
            } catch (ClassNotFoundException e) {
                Log.e(LOG_TAG, "Could not find class " + className, e);
            }
        }

        // Fields map to builder setters under different names, e.g. priority to job id and
        // startTime to interval. The constructor below is the exact inverse, so the two must
        // change together.
        JobInfo2.JobInfoBuilder task = new JobInfo2.JobInfoBuilder()
                .setJobId(priority)
                .setInterval(startTime)
                .setMaxExecutionDelay(endTime)
                .setLatency(deadline)
                .setJobService(service)
                .setAction(action)
                .setDescription(category)
                .setExtras(extras)
                .setNetworkType(retryCount)
                .setBackoffPolicy(maxRetries)
                .setRequiresCharging(repeating)
                .setPeriodFlex(lastRunTime)
                .setDedicatedSchedule(persisted)
                .setPersisted(exact);

        return task.build();
    }

    public TaskRecord(JSONObject jsonObject) throws JsonParseException {
        this();
        readJson(jsonObject);
    }

    public TaskRecord(JobInfo2 task) {
        priority = task.getJobId();
        startTime = task.getInterval();
        endTime = task.getMaxExecutionDelay();
        deadline = task.getLatency();
        // Stores the binary name, which Class.forName loads back for top-level and nested classes
        // alike.
        className = task.getJobService() != null ? task.getJobService().getName() : null;
        action = task.getAction();
        category = task.getDescription();
        extras = task.getExtras() != null ? task.getExtras().getMapping() : null;
        retryCount = task.getNetworkType();
        maxRetries = task.getBackoffPolicy();
        repeating = task.isRequiresCharging();
        lastRunTime = task.getPeriodFlex();
        persisted = task.isDedicatedSchedule();
        exact = task.isPersisted();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        JobJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return JobJson.toJson(this);
    }
}
