package com.alvotia.core;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the server JSON for visit events, adding device and app data to each event.
 */
public class VisitEventJson {

    public static JSONObject serializeEvents(StateProvider deviceInfoSource, BulkVisitRequest bulkRequest) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();

            putEventArray("events", json, deviceInfoSource, bulkRequest.getBulkEvents());

            Set<VisitEvent> realtimeEvents = bulkRequest.getRealtimeEvents();
            // The "current_events" key is written only when there are realtime events, while
            // "events" is always written.
            if (realtimeEvents != null && !realtimeEvents.isEmpty()) {
                putEventArray("current_events", json, deviceInfoSource, realtimeEvents);
            }

            return json;

        } catch (JSONException exp) {
            throw new JsonParseException("VisitEvent Collection server serialization has failed", exp);
        }
    }

    private static void putEventArray(String propertyName, JSONObject json, StateProvider deviceInfoSource, Set<VisitEvent> visitEvents) throws JSONException, JsonParseException {
        JSONArray eventsArray = new JSONArray();
        for (VisitEvent event : visitEvents) {
            eventsArray.put(serializeEvent(deviceInfoSource, event));
        }
        json.put(propertyName, eventsArray);
    }

    public static JSONObject serializeEvent(StateProvider deviceInfoSource, VisitEvent visitEvent) throws JsonParseException {
        try {
            SdkEvent sdkEvent = new SdkEvent(visitEvent);
            JSONObject json = sdkEvent.toJson();

            // Device state and the clock are read separately for each event, so events in one bulk
            // request may carry different request_ts values.
            DeviceSnapshot deviceInfo = deviceInfoSource.getState();
            TimeTracker clock = ServiceLocator.getClock();

            putUserData(deviceInfo, visitEvent, json);
            putAppData(deviceInfo, json);

            json.put("request_ts", clock.getStartTime());

            return json;
        } catch (JSONException exp) {
            throw new JsonParseException("VisitEvent server serialization has failed", exp);
        }
    }

    private static void putAppData(DeviceSnapshot deviceInfo, JSONObject json) throws JSONException {
        JSONObject appData = new JSONObject();
        appData.put("app_id", deviceInfo.getVersion());
        appData.put("package_name", deviceInfo.getDescription());
        json.put("app_data", appData);
    }

    private static void putUserData(DeviceSnapshot deviceInfo, VisitEvent visitEvent, JSONObject json) throws JSONException {
        JSONObject userData = new JSONObject();
        userData.put("e_mad_id", deviceInfo.getLanguage());
        userData.put("sdk_code_version", deviceInfo.getLevel());
        userData.put("ilm_id", deviceInfo.getRegion());
        userData.put("ad_tracking_enabled", deviceInfo.getFlag());
        userData.put("os", deviceInfo.getCarrier());
        userData.put("os_version", deviceInfo.getRank());
        userData.put("model", deviceInfo.getSerial());
        userData.put("manufacturer", deviceInfo.getBrand());
        // putOpt leaves out "ib" when the bitmap is null.
        userData.putOpt("ib", visitEvent.getIrregularityBitmap());

        json.put("user_data", userData);
    }

}
