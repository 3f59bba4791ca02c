/*
 * Holds device signals as public nullable fields and converts them between an EventSnapshot, a map
 * of serializable values and JSON. The snapshot constructor and toEventSnapshot use the same field
 * pairing in opposite directions. JSON reading and writing go through DeviceInfoJson.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * DTO class with device information.
 */
public class DeviceSignals implements JsonConvertible {
	public Long rootDetectionBitmap;
	public String deviceModel;
	public Boolean adTrackingEnabled;
	public LocationData2 lastLocation;
	public String recaptchaToken;
	public String attestationToken;

	public DeviceSignals() {
	}

	/**
	 * Field pairing: rootDetectionBitmap goes to timestamp, deviceModel to session id,
	 * adTrackingEnabled to enabled, recaptchaToken to source and attestationToken to token. The
	 * location becomes details only when it is set.
	 */
	public EventSnapshot toEventSnapshot() {
		final EventSnapshot.Builder builder = new EventSnapshot.Builder().setTimestamp(this.rootDetectionBitmap)
				.setSessionId(this.deviceModel)
				.setEnabled(this.adTrackingEnabled)
				.setSource(this.recaptchaToken)
				.setToken(this.attestationToken);
		if (this.lastLocation != null) {
			builder.setDetails(this.lastLocation.toLocation());
		}

		return builder.build();
	}

	/**
	 * Builds map representation of this object.
	 *
	 * @return a {@link Map} with all fields that are not null for this object.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Serializable> toMap() {
		final Map<String, Serializable> map = new HashMap<>();

		CollectionUtils2.putIfNotNull(map, "root_detection_bitmap", this.rootDetectionBitmap);
		CollectionUtils2.putIfNotNull(map, "device_model", this.deviceModel);
		CollectionUtils2.putIfNotNull(map, "ad_tracking_enabled", this.adTrackingEnabled);
		CollectionUtils2.putIfNotNull(map, "recaptcha_token", this.recaptchaToken);
		CollectionUtils2.putIfNotNull(map, "attestation_token", this.attestationToken);

		// The location map is copied into a HashMap so the value is Serializable, as the map's
		// value type requires.
		if (this.lastLocation != null) {
			CollectionUtils2.putIfNotNull(map, "last_location", new HashMap<>(this.lastLocation.toMap()));
		}

		return map;
	}

	public DeviceSignals(final EventSnapshot deviceInfo) {
		this.rootDetectionBitmap = deviceInfo.getTimestamp();
		this.deviceModel = deviceInfo.getSessionId();
		this.adTrackingEnabled = deviceInfo.getEnabled();
		this.lastLocation = deviceInfo.getDetails() != null ? new LocationData2(deviceInfo.getDetails()) : null;
		this.recaptchaToken = deviceInfo.getSource();
		this.attestationToken = deviceInfo.getToken();
	}

	/**
	 * Starts from all-null fields, so any field the JSON reader does not set stays null.
	 */
	public DeviceSignals(final JSONObject json) throws JsonParseException {
		this();
		this.readJson(json);
	}

	@Override
	public void readJson(final JSONObject json) throws JsonParseException {
		DeviceInfoJson.fromJson(this, json);
	}

	@Override
	public JSONObject toJson() throws JsonParseException {
		return DeviceInfoJson.toJson(this);
	}
}
