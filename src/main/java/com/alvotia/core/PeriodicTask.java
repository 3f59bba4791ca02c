package com.alvotia.core;

import org.json.JSONObject;

/**
 * Mutable mirror of PeriodicRequestSettings used for JSON storage.
 */
public class PeriodicTask implements JsonConvertible
{
	public long startTime;
	public long endTime;
	public String sessionId;
	public String userId;
	public int eventCount;
	public int networkType;
	public boolean isActive;
	public String appVersion;
	public String sdkVersion;
	public int batteryLevel;
	public long durationMillis;

	public PeriodicTask()
	{
	}

	/**
	 * Each field is paired with one settings property. This method and the settings constructor
	 * below must keep exactly the same pairing, or a round trip swaps values.
	 */
	public PeriodicRequestSettings toRecord()
	{
		return new PeriodicRequestSettings.Builder()
				.setPeriodicTaskAction(sessionId)
				.setPeriodicTaskDescription(userId)
				.setPeriodicTaskId(eventCount)
				.setPeriod(startTime)
				.setPeriodFlex(endTime)
				.setRetryTaskAction(appVersion)
				.setRetryTaskDescription(sdkVersion)
				.setRetryTaskId(batteryLevel)
				.setMaxRetries(networkType)
				.setBackoffTime(durationMillis)
				.setOpportunisticUpdatesEnabled(isActive)
				.build();
	}

	public PeriodicTask(PeriodicRequestSettings r)
	{
		this.sessionId = r.getPeriodicTaskAction();
		this.userId = r.getPeriodicTaskDescription();
		this.eventCount = r.getPeriodicTaskId();
		this.startTime = r.getPeriod();
		this.endTime = r.getPeriodFlex();
		this.appVersion = r.getRetryTaskAction();
		this.sdkVersion = r.getRetryTaskDescription();
		this.batteryLevel = r.getRetryTaskId();
		this.networkType = r.getMaxRetries();
		this.durationMillis = r.getBackoffTime();
		this.isActive = r.isOpportunisticUpdatesEnabled();
	}

	/**
	 * Starts from default field values, so keys absent from the JSON leave zeros and nulls.
	 */
	public PeriodicTask(JSONObject json) throws JsonParseException
	{
		this();
		this.readJson(json);
	}

	@Override
	public void readJson(JSONObject json) throws JsonParseException
	{
		PeriodicTaskJson.fromJson(this, json);
	}

	@Override
	public JSONObject toJson() throws JsonParseException
	{
		return PeriodicTaskJson.toJson(this);
	}
}
