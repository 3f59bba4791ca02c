package com.alvotia.core;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON-storable form of an AlarmInfo. Field names don't match their meaning: count holds the alarm
 * type, startTime the latency, endTime the interval, type the code, id the action and tag the
 * description.
 */
public class SerializableEventRecord
        implements JsonConvertible
{
    /**
     * binary name of the receiver class
     */
    public String className;

    /**
     * alarm type
     */
    public int count;

    /**
     * alarm latency
     */
    public long startTime;

    /**
     * alarm interval
     */
    public long endTime;

    /**
     * alarm code
     */
    public int type;

    /**
     * alarm action
     */
    public String id;

    /**
     * alarm description
     */
    public String tag;

    /**
     * extras as key-value pairs
     */
    public Map<String, Object> attributes;
    private static final String TAG = AlvotiaLogger.tagFor(SerializableEventRecord.class);

    public SerializableEventRecord() {
    }

    public SerializableEventRecord(final JSONObject jsonObject)
            throws JsonParseException
    {
        this();
        this.readJson(jsonObject);
    }

    /**
     * Stores the receiver as its binary name so it can go through JSON. A null receiver or null
     * extras are stored as null.
     */
    public SerializableEventRecord(final AlarmInfo alarmInfo) {
        this.type = alarmInfo.getCode();
        this.id = alarmInfo.getAction();
        this.className = ((alarmInfo.getReceiverClass() != null) ? alarmInfo.getReceiverClass().getName() : null);
        this.tag = alarmInfo.getDescription();
        this.startTime = alarmInfo.getLatency();
        this.endTime = alarmInfo.getInterval();
        this.attributes = ((alarmInfo.getExtras() != null) ? alarmInfo.getExtras().getMapping() : null);
        this.count = alarmInfo.getAlarmType();
    }

    /**
     * Reverses the AlarmInfo constructor. The receiver class is found again by name through
     * Class.forName.
     */
    public AlarmInfo toEvent() {
        final ExtrasBundle extrasBundle = (this.attributes != null) ? new ExtrasBundle(this.attributes) : null;
        Class<?> forName = null;
        try {
            if (this.className != null) {
                // Class.forName expects a binary name, which is the form stored above, so
                // nested, local and anonymous classes are found as well.
                forName = Class.forName(this.className);
            }
        }
        catch (ClassNotFoundException e) {
            // an unknown receiver class is left unset
        }
        return new AlarmInfo.AlarmInfoBuilder().setCode(this.type).setInterval(this.endTime).setLatency(this.startTime).setAction(this.id).setDescription(this.tag).setReceiverClass(forName).setExtras(extrasBundle).setAlarmType(this.count).build();
    }

    @Override
    public void readJson(final JSONObject jsonObject) throws JsonParseException {
        AlarmInfoJson.fromJson(this, jsonObject);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return AlarmInfoJson.toJson(this);
    }
}
