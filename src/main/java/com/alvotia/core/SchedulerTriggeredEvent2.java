package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a scheduler trigger into event properties. trigger must be set before getProperties, or it
 * throws a NullPointerException.
 */
public class SchedulerTriggeredEvent2 extends CommonTypeBase {
  private SchedulerTriggeredEvent trigger;

  @Override
  public Map<String, Serializable> getProperties() {
    Map<String, Serializable> map = new HashMap<>();
    // Required keys come first. The putIfNotNull keys are left out when their value is null.
    map.put("action_triggered", trigger.getAction());
    map.put("triggering_hour", TimestampFormatter.formatHour(trigger.getTimestamp()));
    CollectionUtils2.putIfNotNull(map, "trigger_type", trigger.getTriggerType());
    CollectionUtils2.putIfNotNull(map, "original_ts", trigger.getOriginalTimestamp());
    CollectionUtils2.putIfNotNull(map, "trigger_diff", trigger.getTimeDifference());
    CollectionUtils2.putIfNotNull(map, "android_standby_bucket", trigger.getStandbyBucket());
    // deviceInfo comes from the base class and must be non-null here.
    CollectionUtils2.putIfNotNull(map, "manufacturer", this.deviceInfo.getManufacturer());
    CollectionUtils2.putIfNotNull(map, "model", this.deviceInfo.getModel());
    return map;
  }

  @Override
  public String getEventType() {
    return "scheduler_triggered_event";
  }

  private SchedulerTriggeredEvent2(SchedulerTriggeredEvent2.Builder builder) {
    super(builder);
    trigger = builder.trigger;
  }

  public static class Builder extends BaseEvent.BaseEventBuilder<SchedulerTriggeredEvent2.Builder> {
    private SchedulerTriggeredEvent trigger;

    public SchedulerTriggeredEvent2.Builder setTrigger(SchedulerTriggeredEvent trigger) {
      this.trigger = trigger;
      return this;
    }

    /**
     * build22 creates the event. build() only returns the builder itself to meet the base builder
     * contract.
     */
    public SchedulerTriggeredEvent2 build22() {
      return new SchedulerTriggeredEvent2(this);
    }

    @Override
    public SchedulerTriggeredEvent2.Builder build() {
      return this;
    }
  }
}
