/*
 * Builds an authentication request event whose properties come entirely from a DeviceSignals view
 * of an EventSnapshot payload. Callers set the payload on the nested Builder and call build30() to
 * get the event, since build() only returns the builder itself.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AuthenticationRequestEvent extends LocationSource{

  private EventSnapshot payload;

  @Override
  public String getEventType() {
    return "authentication_request_event";
  }

  @Override
  public Map<String, Serializable> getProperties() {

    // A new HashMap is made around the DeviceSignals map on each call, so callers can add or
    // remove keys without changing that map.
    Map<String, Serializable> properties = new HashMap<>(new DeviceSignals(payload).toMap());

    return properties;
  }

  private AuthenticationRequestEvent(Builder builder) {
    super(builder);
    payload = Builder.getPayload(builder);
  }

  public static class Builder extends BaseEvent.BaseEventBuilder<Builder> {

    private EventSnapshot payload;

    public Builder setPayload(EventSnapshot payload) {
      this.payload = payload;
      return this;
    }

    public static EventSnapshot getPayload(Builder builder) {
      return builder.payload;
    }

    @Override
    public Builder build() {
      return this;
    }

    public AuthenticationRequestEvent build30() {
      return new AuthenticationRequestEvent(this);
    }
  }
}
