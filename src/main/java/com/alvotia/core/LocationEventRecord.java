/*
 * Mutable, JSON-convertible form of a Metadata2 event. The constructor from Metadata2 and toEvent
 * convert in opposite directions, and the nested detection and prediction metadata are carried as
 * ContextState and GeofenceEventData. JSON reading and writing are delegated to EventJsonMapper3.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class LocationEventRecord implements JsonConvertible
{
    public String sessionId;
    public String requestId;
    public String deviceName;
    public String source;
    public ContextState sensorSnapshot;
    public GeofenceEventData cellInfo;

    public LocationEventRecord()
    {
    }

    /**
     * A nested part left null stays null in the built event. The four string fields feed the
     * builder in the same pairing that the Metadata2 constructor uses to read them back.
     */
    public Metadata2 toEvent()
    {
        DetectionMetadata sensorData = null;

        if(sensorSnapshot != null)
        {
            sensorData = sensorSnapshot.toDetectionMetadata();
        }

        PredictionMetadata cellData = null;

        if(cellInfo != null)
        {
            cellData = cellInfo.toModel();
        }

        return new Metadata2.Builder()
                .setEventType(sessionId)
                .setEventId(requestId)
                .setTriggerReason(deviceName)
                .setAppState(source)
                .setDetectionMetadata(sensorData)
                .setPredictionMetadata(cellData)
                .build();
    }

    /**
     * Parsing errors from EventJsonMapper3 propagate as JsonParseException, so no object is
     * returned.
     */
    public LocationEventRecord(JSONObject json) throws JsonParseException {
        this();
        readJson(json);
    }

    /**
     * The event must be non-null; a null nested metadata leaves the matching field null.
     */
    public LocationEventRecord(Metadata2 event)
    {
        this();
        this.sessionId = event.getEventType();
        this.requestId = event.getEventId();
        this.deviceName = event.getTriggerReason();
        this.source = event.getAppState();

        DetectionMetadata sensorData = event.getDetectionMetadata();

        if(sensorData != null)
        {
            this.sensorSnapshot = new ContextState(sensorData);
        }

        PredictionMetadata cellData = event.getPredictionMetadata();

        if(cellData != null)
        {
            this.cellInfo = new GeofenceEventData(cellData);
        }
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        EventJsonMapper3.readJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return EventJsonMapper3.toJson(this);
    }
}
