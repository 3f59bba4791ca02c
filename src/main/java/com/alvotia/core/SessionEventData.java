/*
 * A mutable JSON model of a VisitEvent, read and written through EventJsonCodec. The field names
 * differ from the VisitEvent accessors they map to: type holds the event time zone, subtype the
 * event type, source the visit id, sequence the irregularity bitmap, deviceModel the trigger
 * reason, appVersion the app state, duration the collection interval, userAgent the connection
 * type and reason the mobile connection type. toEvent and buildEvent use the same mapping; only
 * toEvent sets a fingerprint.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-serializable model of a visit event.
 */
public class SessionEventData implements JsonConvertible {
	public String requestId;
	public String type;
	public String subtype;
	public long timestamp;
	public LocationEventRecord deviceInfo;
	public String source;
	public Long sequence;
	public String deviceModel;
	public String appVersion;
	public Long duration;
	public String userAgent;
	public String reason;

	public SessionEventData() { }

	public VisitEvent toEvent(VisitsStorageDbEntry visitData)
			throws JsonParseException, JSONException {
		// The fingerprint is reparsed from the visit entry's JSON text, and a null entry gives a
		// null fingerprint. Parse failures surface as JsonParseException or JSONException.
		LocationResult2 fp = visitData != null ?
			ScanSnapshot.parse(visitData.getFingerprintJson().toString()) : null;
		return new VisitEvent.Builder().setFingerprint(fp)
					.setMetadata(deviceInfo != null ? deviceInfo.toEvent() : null)
					.setEventTimestamp(timestamp)
					.setEventTimeZone(type)
					.setEventType(subtype)
					.setVisitId(source)
					.setIrregularityBitmap(sequence)
					.setTriggerReason(deviceModel)
					.setAppState(appVersion)
					.setCollectionInterval(duration)
					.setConnectionType(userAgent)
					.setMobileConnectionType(reason)
					.build();
	}

	/**
	 * Same mapping as toEvent, but no fingerprint is set.
	 */
	public VisitEvent buildEvent() {
		return new VisitEvent.Builder()
				.setMetadata(deviceInfo != null ? deviceInfo.toEvent() : null)
				.setEventTimestamp(timestamp)
				.setEventTimeZone(type)
				.setEventType(subtype)
				.setVisitId(source)
				.setIrregularityBitmap(sequence)
				.setTriggerReason(deviceModel)
				.setAppState(appVersion)
				.setCollectionInterval(duration)
				.setConnectionType(userAgent)
				.setMobileConnectionType(reason)
				.build();
	}

	public SessionEventData(final JSONObject json) throws JsonParseException {
		this();
		readJson(json);
	}

	public SessionEventData(final VisitEvent event) {
		// requestId is null when the event has no fingerprint. Neither toEvent nor buildEvent
		// passes requestId back into a VisitEvent.
		this.requestId = event.hasFingerprint() ? event.getFingerprint().getRequestId() : null;
		// deviceInfo is always created here, so an instance built this way never takes the null
		// metadata branch in buildEvent.
		this.deviceInfo = new LocationEventRecord(event.getMetadata());
		this.type = event.getEventTimeZone();
		this.subtype = event.getEventType();
		this.timestamp = event.getEventTimestamp();
		this.source = event.getVisitId();
		this.sequence = event.getIrregularityBitmap();
		this.deviceModel = event.getTriggerReason();
		this.appVersion = event.getAppState();
		this.duration = event.getCollectionInterval();
		this.userAgent = event.getConnectionType();
		this.reason = event.getMobileConnectionType();

	}

	public String getRequestId() {
		return this.requestId;
	}

	@Override
	public void readJson(final JSONObject json) throws JsonParseException {
		EventJsonCodec.fromJson(this, json);
	}

	@Override
	public JSONObject toJson() throws JsonParseException {
		return EventJsonCodec.toJson(this);
	}
}
