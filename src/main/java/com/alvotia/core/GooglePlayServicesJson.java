/*
 * Copies the four Google Play Services fields of a GooglePlayServicesInfo to and from a JSONObject
 * under fixed snake_case keys. Any JSONException is rethrown as JsonParseException, keeping the
 * original as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class GooglePlayServicesJson
{
	public static JSONObject toJson(GooglePlayServicesInfo info) throws JsonParseException
	{
		JSONObject json;
		try
		{
			json = new JSONObject();
			json.put("google_play_services_version", info.playServicesVersion);
			json.put("has_google_play_ads", info.hasPlayAds);
			json.put("has_google_play_location", info.hasPlayLocation);
			json.put("has_google_play_services", info.hasPlayServices);
		}
		catch (JSONException e)
		{
			throw new JsonParseException("Failed to parse json: " +
							e.getMessage(), e);
		}

		return json;
	}

	public static void fromJson(GooglePlayServicesInfo info, JSONObject json) throws
			JsonParseException
	{
		try
		{
			// A key that is absent or holds JSON null leaves the field as it was, so fromJson
			// merges into info rather than resetting it.
			if (!json.isNull("google_play_services_version"))
			{
				// A value that org.json cannot coerce to int or boolean raises JSONException and
				// ends the method; fields set earlier in the same call stay set.
				info.playServicesVersion = json.getInt(
								"google_play_services_version");
			}

			if (!json.isNull("has_google_play_ads"))
			{
				info.hasPlayAds = json.getBoolean("has_google_play_ads");
			}

			if (!json.isNull("has_google_play_location"))
			{
				info.hasPlayLocation = json.getBoolean(
								"has_google_play_location");
			}

			if (!json.isNull("has_google_play_services"))
			{
				info.hasPlayServices = json.getBoolean(
								"has_google_play_services");
			}
		}
		catch (JSONException e)
		{
			throw new JsonParseException("Failed to parse json: " +
							e.getMessage(), e);
		}
	}
}
