/*
 * Converts ResultCollection.items to and from a JSON array under the key
 * "sending_status_collection". Each element is handled by SignalRecord, and a JSONException is
 * rethrown as JsonParseException with its message.
 */
package com.alvotia.core;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON handlers for the sending status collection.
 */
public final class SendingStatusJson {

	public static JSONObject toJson(final ResultCollection sendingStatusCollection) throws JsonParseException {
		try {
			JSONObject json = new JSONObject();

			// When items is null the key is left out entirely. Null elements are skipped, so the
			// array can be shorter than the list.
			if (sendingStatusCollection.items != null) {
				JSONArray sendingStatusList = new JSONArray();

				for (SignalRecord item : sendingStatusCollection.items) {
					if (item == null) {
						continue;
					}

					sendingStatusList.put(item.toJson());
				}

				json.put("sending_status_collection", sendingStatusList);
			}

			return json;
		} catch (JSONException e) {
			throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
		}
	}

	public static void fromJson(final ResultCollection sendingStatusCollection, final JSONObject json) throws JsonParseException {
		try {
			// isNull is true for a missing key and for JSON null, and in both cases items is left
			// untouched. Any other value replaces items with a new Vector, which stays empty if
			// the value is not an array.
			if (!json.isNull("sending_status_collection")) {
				sendingStatusCollection.items = new Vector<SignalRecord>();
				JSONArray jsonArray = json.optJSONArray("sending_status_collection");
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						SignalRecord jsonSendingStatus = new SignalRecord();
						// getJSONObject throws on an element that is not an object, ending the
						// parse with items holding only the elements read so far.
						jsonSendingStatus.readJson(jsonArray.getJSONObject(i));
						sendingStatusCollection.items.add(jsonSendingStatus);
					}
				}
			}
		} catch (JSONException e) {
			throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
		}
	}

}
