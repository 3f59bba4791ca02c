/*
 * A mutable, public-field form of a periodic job and its retry job. It converts to and from
 * PeriodicRequestSettings and, through PeriodicTaskJson, to and from JSON. The fields map one to
 * one onto the settings builder setters and getters. Adding a setting therefore means updating
 * toRecord, the settings constructor and PeriodicTaskJson together.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class PeriodicTask implements JsonConvertible
{
	public long period;
	public long periodFlex;
	public String periodicAction;
	public String periodicDescription;
	public int periodicId;
	public int maxRetries;
	public boolean opportunisticUpdatesEnabled;
	public String retryAction;
	public String retryDescription;
	public int retryId;
	public long backoffTime;

	public PeriodicTask()
	{
	}

	/**
	 * Copies every field into a fresh builder, so whatever checks build() applies run here rather
	 * than when the fields are assigned.
	 */
	public PeriodicRequestSettings toRecord()
	{
		return new PeriodicRequestSettings.Builder()
				.setPeriodicTaskAction(periodicAction)
				.setPeriodicTaskDescription(periodicDescription)
				.setPeriodicTaskId(periodicId)
				.setPeriod(period)
				.setPeriodFlex(periodFlex)
				.setRetryTaskAction(retryAction)
				.setRetryTaskDescription(retryDescription)
				.setRetryTaskId(retryId)
				.setMaxRetries(maxRetries)
				.setBackoffTime(backoffTime)
				.setOpportunisticUpdatesEnabled(opportunisticUpdatesEnabled)
				.build();
	}

	/**
	 * Mirrors toRecord in reverse, reading the same eleven values back from the settings' getters.
	 */
	public PeriodicTask(PeriodicRequestSettings r)
	{
		this.periodicAction = r.getPeriodicTaskAction();
		this.periodicDescription = r.getPeriodicTaskDescription();
		this.periodicId = r.getPeriodicTaskId();
		this.period = r.getPeriod();
		this.periodFlex = r.getPeriodFlex();
		this.retryAction = r.getRetryTaskAction();
		this.retryDescription = r.getRetryTaskDescription();
		this.retryId = r.getRetryTaskId();
		this.maxRetries = r.getMaxRetries();
		this.backoffTime = r.getBackoffTime();
		this.opportunisticUpdatesEnabled = r.isOpportunisticUpdatesEnabled();
	}

	/**
	 * Starts from Java default field values and then lets PeriodicTaskJson fill the object from
	 * the JSON.
	 */
	public PeriodicTask(JSONObject json) throws JsonParseException
	{
		this();
		this.readJson(json);
	}

	/**
	 * Writes into this existing object. How fields missing from the JSON are treated depends on
	 * PeriodicTaskJson.
	 */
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
