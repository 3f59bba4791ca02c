/*
 * Records one visit or localization event; only the fingerprint and the collection interval can
 * change after creation. Instances come from the nested Builder, and build fills gaps from shared
 * services: a zero timestamp becomes the clock's current time, a null time zone becomes the
 * clock's zone, and a null irregularity bitmap becomes the Wi-Fi scanner's value. On build,
 * metadata is rebuilt so its event type, event id, trigger reason and app state match the event's
 * own. Events sort by timestamp, and toBuilder or the copy constructor produce a copy that can be
 * changed.
 */
package com.alvotia.core;

public class VisitEvent
    implements Comparable<VisitEvent>, Marker3 {

  /**
   * Fingerprint and collectionInterval are the only mutable fields, and both take part in equals
   * and hashCode, so changing them while the event is stored in a hash set or used as a map key
   * breaks lookups.
   */
  private LocationResult2 fingerprint;
  private Long           collectionInterval;

  private final Long irregularityBitmap;

  private final String     eventType;
  private final String     triggerReason;
  private final String     appState;

  private final long       eventTimestamp;
  private final Metadata2  metadata;

  private final String     visitId;
  private final String     eventTimeZone;
  private final String     connectionType;
  private final String     mobileConnectionType;

  /**
   * The copy shares the same fingerprint, metadata and other references, and it takes the
   * timestamp and time zone as they are, with no clock fallback.
   */
  public VisitEvent(VisitEvent visitEvent) {
    this.fingerprint     = visitEvent.getFingerprint();
    this.eventTimeZone   = visitEvent.getEventTimeZone();
    this.eventTimestamp  = visitEvent.getEventTimestamp();
    this.visitId         = visitEvent.getVisitId();
    this.metadata        = visitEvent.getMetadata();
    this.eventType       = visitEvent.getEventType();
    this.irregularityBitmap = visitEvent.getIrregularityBitmap();
    this.triggerReason   = visitEvent.getTriggerReason();
    this.appState        = visitEvent.getAppState();
    this.collectionInterval = visitEvent.getCollectionInterval();
    this.connectionType = visitEvent.getConnectionType();
    this.mobileConnectionType = visitEvent.getMobileConnectionType();
  }

  private VisitEvent(Builder builder) {
    this.fingerprint      = Builder.fingerprintOf(builder);
    // A timestamp of 0 means unset, so a builder without setEventTimestamp gets the current clock
    // time, and an event cannot hold an explicit timestamp of 0.
    this.eventTimestamp   = Builder.eventTimestampOf(builder) != 0 ? Builder.eventTimestampOf(builder) : ServiceLocator.getClock().currentTimeMillis();
    this.eventTimeZone    = Builder.eventTimeZoneOf(builder) != null ? Builder.eventTimeZoneOf(builder) : ServiceLocator.getClock().getTimeZone();
    this.visitId          = Builder.visitIdOf(builder);
    this.metadata         = buildMetadata(builder);
    this.eventType        = Builder.eventTypeOf(builder);
    // The scanner is asked only when the builder has no bitmap; toBuilder always passes the stored
    // bitmap on, so copies keep it.
    this.irregularityBitmap  = Builder.irregularityBitmapOf(builder) != null
        ? Builder.irregularityBitmapOf(builder) : SdkComponents2.getWifiScanner().getIrregularityBitmap();
    this.triggerReason = Builder.triggerReasonOf(builder);
    this.appState = Builder.appStateOf(builder);
    this.collectionInterval = Builder.collectionIntervalOf(builder);
    this.connectionType = Builder.connectionTypeOf(builder);
    this.mobileConnectionType = Builder.mobileConnectionTypeOf(builder);
  }

  private Metadata2 buildMetadata(Builder builder) {
    // Starts from the supplied metadata's builder, or from an empty one, then overwrites event
    // type, event id (taken from visitId), trigger reason and app state, so the given metadata's
    // values for these four are replaced.
    Metadata2.Builder metadataBuilder = Builder.metadataOf(builder) != null ? Builder.metadataOf(builder).toBuilder() : new Metadata2.Builder();
    return metadataBuilder
        .setEventType(Builder.eventTypeOf(builder))
        .setEventId(Builder.visitIdOf(builder))
        .setTriggerReason(Builder.triggerReasonOf(builder))
        .setAppState(Builder.appStateOf(builder))
        .build();
  }

  public boolean hasFingerprint() {
    return fingerprint != null;
  }


  /**
   * Replaces the stored value with adjustedTimestamp minus that value, so stored 1000 and an
   * argument of 4500 leave 3500. Calling it twice subtracts again, and a null interval stays null.
   */
  public void adjustCollectionInterval(long adjustedTimestamp) {
    if (collectionInterval != null) {
      collectionInterval = adjustedTimestamp - collectionInterval;
    }
  }

  public String getEventTimeZone() {
    return eventTimeZone;
  }

  public Long getCollectionInterval() {
    return collectionInterval;
  }

  public String getConnectionType() {
    return connectionType;
  }

  public String getVisitId() {
    return visitId;
  }

  public long getEventTimestamp() {
    return eventTimestamp;
  }

  public String getEventType() {
    return eventType;
  }

  public LocationResult2 getFingerprint() {
    return fingerprint;
  }

  /**
   * Unboxes the stored value; on the builder path a null bitmap was already replaced by the
   * scanner's value, and the copy constructor copies through this getter.
   */
  public long getIrregularityBitmap() {
    return irregularityBitmap;
  }

  public Metadata2 getMetadata() {
    return metadata;
  }

  public String getMobileConnectionType() {
    return mobileConnectionType;
  }

  public String getTriggerReason() {
    return triggerReason;
  }

  public String getAppState() {
    return appState;
  }

  public void setCollectionInterval(long collectionInterval) {
    this.collectionInterval = collectionInterval;
  }

  public void setFingerprint(LocationResult2 fingerprint) {
    this.fingerprint = fingerprint;
  }

  /**
   * Resetting to null turns adjustCollectionInterval into a no-op until a new value is set.
   */
  public void clearCollectionInterval() {
    collectionInterval = null;
  }

  @Override
  public int compareTo(VisitEvent other) {
    // Orders ascending by timestamp only, so two events in the same millisecond compare as 0 even
    // when equals says they differ; a null argument also gives 0 instead of an exception.
    return other != null ? Long.compare(eventTimestamp, other.eventTimestamp) : 0;
  }

  @Override
  public String toString() {
    return "VisitEvent{" +
        "fingerprint=" + fingerprint +
        ", eventTimeZone='" + eventTimeZone + '\'' +
        ", eventTimestamp=" + eventTimestamp +
        ", visitId='" + visitId + '\'' +
        ", metadata=" + metadata +
        ", eventType='" + eventType + '\'' +
        ", irregularityBitmap=" + irregularityBitmap +
        ", triggerReason='" + triggerReason + '\'' +
        ", appState='" + appState + '\'' +
        ", collectionInterval=" + collectionInterval +
        ", connectionType='" + connectionType + '\'' +
        ", mobileConnectionType='" + mobileConnectionType + '\'' +
        '}';
  }

  /**
   * Carries every field over, including the resolved timestamp, zone and bitmap, so building the
   * result uses no clock or scanner fallback unless those values were zero or null; metadata is
   * rebuilt again on build.
   */
  public Builder toBuilder() {
    return new Builder()
        .setFingerprint(fingerprint)
        .setEventTimestamp(eventTimestamp)
        .setEventTimeZone(eventTimeZone)
        .setVisitId(visitId)
        .setMetadata(metadata)
        .setEventType(eventType)
        .setIrregularityBitmap(irregularityBitmap)
        .setTriggerReason(triggerReason)
        .setAppState(appState)
        .setCollectionInterval(collectionInterval)
        .setConnectionType(connectionType)
        .setMobileConnectionType(mobileConnectionType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    VisitEvent that = (VisitEvent) o;

    // Compares all twelve fields; metadata and eventType are compared without a null check, so
    // they are expected to be non-null here.
    if (eventTimestamp != that.eventTimestamp) {
      return false;
    }
    if (fingerprint != null ? !fingerprint.equals(that.fingerprint) : that.fingerprint != null) {
      return false;
    }
    if (eventTimeZone != null ? !eventTimeZone.equals(that.eventTimeZone) : that.eventTimeZone != null) {
      return false;
    }
    if (visitId != null ? !visitId.equals(that.visitId) : that.visitId != null) {
      return false;
    }
    if (!metadata.equals(that.metadata)) {
      return false;
    }
    if (!eventType.equals(that.eventType)) {
      return false;
    }
    if (irregularityBitmap != null ? !irregularityBitmap.equals(that.irregularityBitmap) : that.irregularityBitmap != null) {
      return false;
    }
    if (triggerReason != null ? !triggerReason.equals(that.triggerReason) : that.triggerReason != null) {
      return false;
    }
    if (appState != null ? !appState.equals(that.appState) : that.appState != null) {
      return false;
    }
    if (collectionInterval != null ? !collectionInterval.equals(that.collectionInterval) : that.collectionInterval != null) {
      return false;
    }
    if (connectionType != null ? !connectionType.equals(that.connectionType) : that.connectionType != null) {
      return false;
    }
    return mobileConnectionType != null ? mobileConnectionType.equals(that.mobileConnectionType) : that.mobileConnectionType == null;
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, which keeps the two consistent; the long
    // timestamp is folded by XOR-ing its high and low halves.
    int result = fingerprint != null ? fingerprint.hashCode() : 0;
    result = 31 * result + (eventTimeZone != null ? eventTimeZone.hashCode() : 0);
    result = 31 * result + (int) (eventTimestamp ^ (eventTimestamp >>> 32));
    result = 31 * result + (visitId != null ? visitId.hashCode() : 0);
    result = 31 * result + metadata.hashCode();
    result = 31 * result + eventType.hashCode();
    result = 31 * result + (irregularityBitmap != null ? irregularityBitmap.hashCode() : 0);
    result = 31 * result + (triggerReason != null ? triggerReason.hashCode() : 0);
    result = 31 * result + (appState != null ? appState.hashCode() : 0);
    result = 31 * result + (collectionInterval != null ? collectionInterval.hashCode() : 0);
    result = 31 * result + (connectionType != null ? connectionType.hashCode() : 0);
    result = 31 * result + (mobileConnectionType != null ? mobileConnectionType.hashCode() : 0);
    return result;
  }

  /**
   * Mutable builder; each setter returns this for chaining, and the static accessors ending in Of
   * let the private VisitEvent constructor read its fields.
   */
  public static class Builder {

    private LocationResult2 fingerprint;

    private Long irregularityBitmap;
    private String        eventTimeZone;
    /**
     * Defaults to localization, so a built event has a non-null event type unless
     * setEventType(null) is called.
     */
    private String        eventType = "localization";
    /**
     * If left at 0, the constructor substitutes the clock time.
     */
    private long          eventTimestamp;
    private String        visitId;
    private Metadata2     metadata;
    private String        mobileConnectionType;
    private String        triggerReason;
    private String        appState;
    private Long           collectionInterval;
    private String         connectionType;

    public static LocationResult2 fingerprintOf(Builder builder) {
      return builder.fingerprint;
    }

    public static long eventTimestampOf(Builder builder) {
      return builder.eventTimestamp;
    }

    public static String mobileConnectionTypeOf(Builder builder) {
      return builder.mobileConnectionType;
    }

    public static Metadata2 metadataOf(Builder builder) {
      return builder.metadata;
    }

    public Builder setFingerprint(LocationResult2 fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    public Builder setIrregularityBitmap(Long bitmap) {
      this.irregularityBitmap = bitmap;
      return this;
    }

    public Builder setEventTimeZone(String eventTimeZone) {
      this.eventTimeZone = eventTimeZone;
      return this;
    }

    public Builder setEventType(String eventType) {
      this.eventType = eventType;
      return this;
    }

    public Builder setMobileConnectionType(String mobileConnectionType) {
      this.mobileConnectionType = mobileConnectionType;
      return this;
    }

    public Builder setTriggerReason(String triggerReason) {
      this.triggerReason = triggerReason;
      return this;
    }

    public Builder setVisitId(String visitId) {
      this.visitId = visitId;
      return this;
    }

    public Builder setEventTimestamp(long eventTimestamp) {
      this.eventTimestamp = eventTimestamp;
      return this;
    }

    public Builder setConnectionType(String connectionType) {
      this.connectionType = connectionType;
      return this;
    }

    public Builder setMetadata(Metadata2 metadata) {
      this.metadata = metadata;
      return this;
    }

    public Builder setAppState(String appState) {
      this.appState = appState;
      return this;
    }

    public Builder setCollectionInterval(Long collectionInterval) {
      this.collectionInterval = collectionInterval;
      return this;
    }

    /**
     * Each call creates a new event and reads the clock or scanner again for unset values, so two
     * builds from one builder can differ in timestamp.
     */
    public VisitEvent build() {
      return new VisitEvent(this);
    }

    public static Long irregularityBitmapOf(Builder builder) {
      return builder.irregularityBitmap;
    }

    public static String eventTimeZoneOf(Builder builder) {
      return builder.eventTimeZone;
    }

    public static String eventTypeOf(Builder builder) {
      return builder.eventType;
    }

    public static String visitIdOf(Builder builder) {
      return builder.visitId;
    }

    public static String triggerReasonOf(Builder builder) {
      return builder.triggerReason;
    }

    public static String appStateOf(Builder builder) {
      return builder.appState;
    }

    public static Long collectionIntervalOf(Builder builder) {
      return builder.collectionInterval;
    }

    public static String connectionTypeOf(Builder builder) {
      return builder.connectionType;
    }
  }
}
