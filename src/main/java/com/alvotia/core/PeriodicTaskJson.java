package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the fields of a PeriodicTask as JSON.
 */
public final class PeriodicTaskJson
{

    /**
     * Keys that are missing or null leave the model's existing values unchanged, so an object can
     * be updated partially. A value of the wrong type raises a JsonParseException.
     */
    public static void fromJson(PeriodicTask model, JSONObject json)
        throws JsonParseException
    {
        try
        {
            if (!json.isNull("periodic_action"))
                model.periodicAction = json.getString("periodic_action");

            if (!json.isNull("periodic_description"))
                model.periodicDescription = json.getString("periodic_description");

            if (!json.isNull("periodic_id"))
                model.periodicId = json.getInt("periodic_id");

            if (!json.isNull("period"))
                model.period = json.getLong("period");

            if (!json.isNull("period_flex"))
                model.periodFlex = json.getLong("period_flex");

            if (!json.isNull("retry_action"))
                model.retryAction = json.getString("retry_action");

            if (!json.isNull("retry_description"))
                model.retryDescription = json.getString("retry_description");

            if (!json.isNull("retry_id"))
                model.retryId = json.getInt("retry_id");

            if (!json.isNull("max_retries"))
                model.maxRetries = json.getInt("max_retries");

            if (!json.isNull("backoff_time"))
                model.backoffTime = json.getLong("backoff_time");

            if (!json.isNull("opportunistic_updates_enabled"))
                model.opportunisticUpdatesEnabled = json.getBoolean("opportunistic_updates_enabled");
        }
        catch (JSONException e)
        {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * All keys are written. With JSONObject.put, a null string field means its key is left out.
     */
    public static JSONObject toJson(PeriodicTask model)
        throws JsonParseException
    {
        try
        {
            JSONObject json = new JSONObject();
            json.put("periodic_action", model.periodicAction);
            json.put("periodic_description", model.periodicDescription);
            json.put("periodic_id", model.periodicId);
            json.put("period", model.period);
            json.put("period_flex", model.periodFlex);
            json.put("retry_action", model.retryAction);
            json.put("retry_description", model.retryDescription);
            json.put("retry_id", model.retryId);
            json.put("max_retries", model.maxRetries);
            json.put("backoff_time", model.backoffTime);
            json.put("opportunistic_updates_enabled", model.opportunisticUpdatesEnabled);

            return json;
        }
        catch (JSONException e)
        {
            // The message says "parse" even though the failure here comes from writing the JSON.
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
