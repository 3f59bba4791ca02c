package com.alvotia.core;

/**
 * Immutable value built only through Builder. Every field may be null.
 */
public class Metadata2 {

	private final DetectionMetadata detectionMetadata;
	private final PredictionMetadata predictionMetadata;
	private final String eventType;
	private final String eventId;
	private final String triggerReason;
	private final String appState;

	/**
	 * Null fields compare equal only to null. Any change here needs the same change in hashCode.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Metadata2 metadata2 = (Metadata2) o;

		if (detectionMetadata != null ? !detectionMetadata.equals(metadata2.detectionMetadata) : metadata2.detectionMetadata != null)
			return false;
		if (predictionMetadata != null ? !predictionMetadata.equals(metadata2.predictionMetadata) : metadata2.predictionMetadata != null)
			return false;
		if (eventType != null ? !eventType.equals(metadata2.eventType) : metadata2.eventType != null)
			return false;
		if (eventId != null ? !eventId.equals(metadata2.eventId) : metadata2.eventId != null)
			return false;
		if (triggerReason != null ? !triggerReason.equals(metadata2.triggerReason) : metadata2.triggerReason != null)
			return false;
		return appState != null ? appState.equals(metadata2.appState) : metadata2.appState == null;
	}

	/**
	 * Copies all six fields, so build() on the result gives an object equal to this one.
	 */
	public Builder toBuilder() {
		return new Builder()
				.setDetectionMetadata(detectionMetadata)
				.setPredictionMetadata(predictionMetadata)
				.setEventId(eventId)
				.setEventType(eventType)
				.setTriggerReason(triggerReason)
				.setAppState(appState);
	}

	/**
	 * Uses the same six fields as equals, with null counted as 0, so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		int result = detectionMetadata != null ? detectionMetadata.hashCode() : 0;
		result = 31 * result + (predictionMetadata != null ? predictionMetadata.hashCode() : 0);
		result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
		result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
		result = 31 * result + (triggerReason != null ? triggerReason.hashCode() : 0);
		result = 31 * result + (appState != null ? appState.hashCode() : 0);
		return result;
	}

	/**
	 * Unset fields stay null. build() does no validation, so any combination is accepted.
	 */
	public static class Builder {

		private DetectionMetadata detectionMetadata;
		private PredictionMetadata predictionMetadata;
		private String eventType;
		private String eventId;
		private String triggerReason;
		private String appState;

		public Builder setDetectionMetadata(DetectionMetadata detectionMetadata) {
			this.detectionMetadata = detectionMetadata;
			return this;
		}

		public Builder setEventId(String eventId){
			this.eventId = eventId;
			return this;
		}

		public Builder setEventType(String eventType){
			this.eventType = eventType;
			return this;
		}

		public Builder setTriggerReason(String triggerReason) {
			this.triggerReason = triggerReason;
			return this;
		}

		public Builder setPredictionMetadata(PredictionMetadata predictionMetadata) {
			this.predictionMetadata = predictionMetadata;
			return this;
		}

		public Builder setAppState(String appState) {
			this.appState = appState;
			return this;
		}

		public Metadata2 build() {
			return new Metadata2(this);
		}
	}

	private Metadata2(Builder builder) {
		this.detectionMetadata = builder.detectionMetadata;
		this.predictionMetadata = builder.predictionMetadata;
		this.eventType = builder.eventType;
		this.eventId = builder.eventId;
		this.triggerReason = builder.triggerReason;
		this.appState = builder.appState;
	}

	public String getAppState() {
		return appState;
	}

	public DetectionMetadata getDetectionMetadata() {
		return detectionMetadata;
	}

	public String getEventId() {
		return eventId;
	}

	public String getEventType() {
		return eventType;
	}

	public PredictionMetadata getPredictionMetadata() {
		return predictionMetadata;
	}

	public String getTriggerReason() {
		return triggerReason;
	}

	/**
	 * The label reads "Metadata", not the class name.
	 */
	@Override
	public String toString() {
		return "Metadata{" +
				"detectionMetadata=" + detectionMetadata +
				", predictionMetadata=" + predictionMetadata +
				", eventType='" + eventType + '\'' +
				", eventId='" + eventId + '\'' +
				", triggerReason='" + triggerReason +'\'' +
				", appState='" + appState + '\'' +
				'}';
	}

}
