package com.alvotia.core;

import org.json.JSONObject;

/**
 * Serializable form of a TriggeredJob; the nested task stays null when the job had no info, in
 * both directions.
 */
public class ContextRecord implements JsonConvertible {
    public TaskRecord task;
    public long triggerElapsedRealTime;
    public long triggerTime;

    public ContextRecord() {
    }

    public TriggeredJob toRecord() {
        JobInfo2 task = null;
        if (this.task != null) {
            task = this.task.toTask();
        }

        return new TriggeredJob(task, triggerElapsedRealTime, triggerTime);
    }

    /**
     * Starts from the empty state, so fields absent from the JSON keep their defaults.
     */
    public ContextRecord(final JSONObject json) throws JsonParseException {
        this();
        readJson(json);
    }

    @Override
    public void readJson(final JSONObject json) throws JsonParseException {
        TriggerJson.fromJson(this, json);
    }

    public ContextRecord(final TriggeredJob triggeredJob) {
        JobInfo2 taskInfo = triggeredJob.getInfo();
        if (taskInfo != null) {
            task = new TaskRecord(taskInfo);
        }
        triggerElapsedRealTime = triggeredJob.getDuration();
        triggerTime = triggeredJob.getTimestamp();
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return TriggerJson.toJson(this);
    }
}
