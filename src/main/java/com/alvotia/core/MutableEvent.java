/*
 * Mutable mirror of SentLocalizationEvent with public fields, used to move data between that
 * event, its builder and JSON. The event constructor and toEvent use the same pairs: sourceName to
 * event type, eventTs to timestamp, fingerprintId to id, and flagOne and flagTwo to the two
 * route-sent flags. The nested metadata and GPS fix are converted through their record types. JSON
 * conversion is passed to JsonMapper.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class MutableEvent
        implements JsonConvertible
{
    public String sourceName;
    public boolean flagOne;
    public boolean flagTwo;
    public long eventTs;
    public String fingerprintId;
    public NetworkLocationRecord locationInfo;
    public LocationEventRecord visitMetadata;

    public SentLocalizationEvent toEvent()
    {
        // Missing metadata or location records become null on the built event instead of being
        // converted.
        return (new SentLocalizationEvent.SentLocalizationEventBuilder()).setTimestamp(this.eventTs).setId(this.fingerprintId).setMetadata(this.visitMetadata != null ? this.visitMetadata.toEvent() : null).setEventType(this.sourceName).setGpsFix(this.locationInfo != null ? this.locationInfo.toNetworkLocation() : null).setVisitsServerRouteSent(this.flagOne).setEventsHandlerRouteSent(this.flagTwo).build();
    }

    public MutableEvent()
    {
    }

    public MutableEvent(SentLocalizationEvent event)
    {
        this.eventTs = event.getTimestamp();
        this.fingerprintId = event.getId();
        this.sourceName = event.getEventType();
        Metadata2 metadata = event.getMetadata();
        // Missing metadata or a missing fix leaves the matching record field null, and toEvent
        // then passes it on as null.
        if (metadata != null)
        {
            this.visitMetadata = new LocationEventRecord(metadata);
        }

        GpsFix gpsFix = event.getGpsFix();
        if (gpsFix != null)
        {
            this.locationInfo = new NetworkLocationRecord(gpsFix);
        }

        this.flagOne = event.isVisitsServerRouteSent();
        this.flagTwo = event.isEventsHandlerRouteSent();
    }

    public MutableEvent(JSONObject json) throws JsonParseException
    {
        // Fields start at their Java defaults, so any field that readJson does not set stays null,
        // false or zero.
        this();
        this.readJson(json);
    }

    public void readJson(JSONObject json) throws JsonParseException
    {
        JsonMapper.readJson(this, json);
    }

    public JSONObject toJson() throws JsonParseException
    {
        return JsonMapper.toJson(this);
    }
}
