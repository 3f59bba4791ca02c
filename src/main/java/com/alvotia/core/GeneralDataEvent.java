/*
 * Event typed general_data_event whose properties are its permission data turned into a map by
 * DeviceInfoEvent.createMap, minus two keys.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GeneralDataEvent extends CommonTypeBase {

  private final PermissionData data;

  @Override
  public String getEventType() {
    return "general_data_event";
  }

  /**
   * A fresh map is built on each call; data must have been set, since its permissions are read
   * without a null check.
   */
  @Override
  public Map<String, Serializable> getProperties() {
    Map<String, Serializable> props = new HashMap<>();
    props.putAll(DeviceInfoEvent.createMap(this.data.getPermissions()));
    props.remove("permissions");
    props.remove("runtime_permissions");
    return props;
  }

  private GeneralDataEvent(Builder builder) {
    super(builder);
    this.data = Builder.readData(builder);
  }

  public static class Builder extends BaseEventBuilder<Builder> {
    private PermissionData data;

    public static PermissionData readData(Builder builder) {
      return builder.data;
    }

    public Builder setData(PermissionData value) {
      this.data = value;
      return this;
    }

    /**
     * Returns the builder itself; buildEvent is the call that creates the event.
     */
    @Override
    public Builder build() {
      return this;
    }

    public GeneralDataEvent buildEvent() {
      return new GeneralDataEvent(this);
    }
  }
}
