/*
 * Event of type "privacy_event" that wraps one PrivacyEvent. getProperties converts it through
 * PrivacyConsent into a new HashMap on each call. The nested Builder's build returns the builder
 * itself, so buildEvent is the call that creates the event.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PrivacyEvent2 extends CommonTypeBase {
  private PrivacyEvent privacyEvent;

  private PrivacyEvent2(Builder builder) {
    super(builder);
    this.privacyEvent = Builder.getPrivacyEvent(builder);
  }

  @Override public Map<String, Serializable> getProperties() {
    PrivacyConsent consent = new PrivacyConsent(privacyEvent);
    // The map is copied into a new HashMap, so callers can change the result without affecting the
    // consent object.
    return new HashMap<String, Serializable>(consent.toMap());
  }

  public static class Builder extends BaseEventBuilder<Builder> {
    private PrivacyEvent privacyEvent;

    public Builder setPrivacyEvent(PrivacyEvent privacyEvent) {
      this.privacyEvent = privacyEvent;
      return this;
    }

    /**
     * Returns the builder itself, not an event.
     */
    @Override public Builder build() {
      return this;
    }

    public PrivacyEvent2 buildEvent() {
      return new PrivacyEvent2(this);
    }

    protected static PrivacyEvent getPrivacyEvent(Builder builder) {
      return builder.privacyEvent;
    }
  }

  @Override public String getEventType() {
    // The same string is a key in EventHandlingConfig.EVENT_CONFIGS.
    return "privacy_event";
  }
}
