package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Event carrying one detected activity. Its properties are exactly the map built by ActivityInfo2.
 */
public class ActivityRecognitionDetectedEvent extends LocationSource {

  @Override
  public String getEventType() {
    return "activity_recognition_detected_event";
  }

  private ActivityDetectedEvent detectedActivity;

  public static class Builder extends BaseEventBuilder<Builder> {
    private ActivityDetectedEvent detectedActivity;

    public Builder setDetectedActivity(ActivityDetectedEvent detectedActivity) {
      this.detectedActivity = detectedActivity;
      return this;
    }

    public ActivityRecognitionDetectedEvent create() {
      return new ActivityRecognitionDetectedEvent(this);
    }

    /**
     * Returns the builder itself because create, not build, makes the event.
     */
    @Override
    public Builder build() {
      return this;
    }

    public static ActivityDetectedEvent getDetectedActivity(Builder builder) {
      return builder.detectedActivity;
    }
  }

  @Override
  public Map<String, Serializable> getProperties() {
    Map<String, Serializable> properties = new HashMap<>();
    // A fresh map is built on every call, so callers may change it freely.
    properties.putAll(new ActivityInfo2(detectedActivity).toMap());
    return properties;
  }

  private ActivityRecognitionDetectedEvent(Builder builder) {
    super(builder);
    this.detectedActivity = Builder.getDetectedActivity(builder);
  }
}
