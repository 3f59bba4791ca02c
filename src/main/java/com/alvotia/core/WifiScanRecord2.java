/*
 * A serializable form of an Alarm that converts to and from JSON through AlarmEventJson and turns
 * back into an Alarm with toRecord.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class WifiScanRecord2 implements JsonConvertible {
    public SerializableEventRecord wifiScan;
    public long fpTimestamp, elapsedTime;

    /**
     * wifiScan must be set before this call, because its toEvent result becomes the alarm info; a
     * null wifiScan throws NullPointerException.
     */
    public Alarm toRecord() {
        return new AlarmBuilder()
                .setInfo(wifiScan.toEvent())
                .setTriggerElapsedRealtime(fpTimestamp)
                .setTriggerTime(elapsedTime)
                .build();
    }

    public WifiScanRecord2() {
    }

    public WifiScanRecord2(JSONObject object) throws JsonParseException {
        this();
        readJson(object);
    }

    /**
     * Copies the alarm's info, duration and timestamp into the three fields that toRecord reads.
     */
    public WifiScanRecord2(Alarm alarm) {
        wifiScan = new SerializableEventRecord(alarm.getInfo());
        fpTimestamp = alarm.getDuration();
        elapsedTime = alarm.getTimestamp();
    }

    @Override
    public void readJson(JSONObject source) throws JsonParseException {
        AlarmEventJson.fromJson(this, source);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return AlarmEventJson.toJson(this);
    }
}
