/*
 * Holds the settings of one alarm as a value object, filled in through AlarmInfoBuilder either by
 * hand or by copying a TaskInfo record in fromAlarmRecord. The builder keeps latency and interval
 * as nullable Longs, and the constructor turns unset ones into 0; hasInterval then treats only an
 * interval above 0 as present. equals and hashCode both cover every field, so two alarms built
 * from the same values count as the same key in sets and maps.
 */
package com.alvotia.core;

public class AlarmInfo {
  private int code;
  private long latency;
  private long interval;
  private String action;
  private Class<?> receiverClass;
  private String description;
  private ExtrasBundle extras;
  private int alarmType;

  public AlarmInfo(AlarmInfoBuilder builder) {
    this.code = builder.code;
    // An unset latency is null in the builder and becomes 0 here instead of failing on unboxing;
    // interval below is handled the same way.
    this.latency = builder.latency != null ? builder.latency : 0;
    this.interval = builder.interval != null ? builder.interval : 0;
    this.action = builder.action;
    this.receiverClass = builder.receiverClass;
    this.description = builder.description;
    this.extras = builder.extras;
    this.alarmType = builder.alarmType;
  }

  public String getAction() {
    return action;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AlarmInfo)) return false;

    AlarmInfo alarmInfo = (AlarmInfo) o;

    if (code != alarmInfo.code) return false;
    if (latency != alarmInfo.latency) return false;
    if (interval != alarmInfo.interval) return false;
    if (alarmType != alarmInfo.alarmType) return false;
    // Null-safe comparison: two null actions are equal, while a null and a non-null are not; the
    // receiver class, description and extras checks follow the same pattern.
    if (action != null ? !action.equals(alarmInfo.action) : alarmInfo.action != null) return false;
    if (receiverClass != null ? !receiverClass.equals(alarmInfo.receiverClass) : alarmInfo.receiverClass != null) return false;
    if (description != null ? !description.equals(alarmInfo.description) : alarmInfo.description != null) return false;
    return extras != null ? extras.equals(alarmInfo.extras) : alarmInfo.extras == null;
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal alarms always produce equal hash codes.
    int result = code;
    result = 31 * result + (action != null ? action.hashCode() : 0);
    result = 31 * result + (receiverClass != null ? receiverClass.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    // Folds the 64-bit value into an int by XORing its high and low halves, e.g. a latency of 2^32
    // + 5 gives 1 ^ 5 = 4.
    result = 31 * result + (int) (latency ^ (latency >>> 32));
    result = 31 * result + (int) (interval ^ (interval >>> 32));
    result = 31 * result + (extras != null ? extras.hashCode() : 0);
    result = 31 * result + alarmType;
    return result;
  }

  /**
   * Copies each task field into a builder, with the task id used as the code. setLatency and
   * setInterval take primitives, so on this path both builder values are always set and the
   * constructor's 0 fallback does not apply.
   */
  public static AlarmInfo fromAlarmRecord(TaskInfo task) {
    final AlarmInfoBuilder alarmInfoBuilder = new AlarmInfoBuilder()
        .setCode(task.getTaskId())
        .setInterval(task.getInterval())
        .setLatency(task.getLatency())
        .setAction(task.getAction())
        .setDescription(task.getDescription())
        .setReceiverClass(task.getAlarmReceivingClass())
        .setExtras(task.getExtras())
        .setAlarmType(task.getAlarmType());
    return alarmInfoBuilder.build();
  }

  public int getAlarmType() {
    return alarmType;
  }

  public int getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  public ExtrasBundle getExtras() {
    return extras;
  }

  public long getInterval() {
    return interval;
  }

  public long getLatency() {
    return latency;
  }

  public Class<?> getReceiverClass() {
    return receiverClass;
  }

  /**
   * True only for a positive interval; 0, which is also the fallback for an unset one, and
   * negative values both count as no interval.
   */
  public boolean hasInterval() {
    return interval > 0;
  }

  @Override
  public String toString() {
    return "AlarmInfo{" +
        "code=" + code +
        ", action='" + action + '\'' +
        ", receiverClass=" + receiverClass +
        ", description='" + description + '\'' +
        ", latency=" + latency +
        ", interval=" + interval +
        ", extras=" + extras +
        ", alarmType=" + alarmType +
        '}';
  }

  /**
   * Fluent builder whose setters return this so calls chain; build can be called again and gives a
   * new AlarmInfo from the current values each time. code and alarmType stay 0 if never set.
   */
  public static class AlarmInfoBuilder {
    private int code;
    private String action;
    private Class<?> receiverClass;
    private String description;
    /**
     * Boxed so that an unset value (null) is told apart from an explicit one; the AlarmInfo
     * constructor maps null to 0.
     */
    private Long latency;
    private Long interval;
    private ExtrasBundle extras;
    private int alarmType;

    public AlarmInfo build() {
      return new AlarmInfo(this);
    }

    public AlarmInfoBuilder setCode(int code) {
      this.code = code;
      return this;
    }

    public AlarmInfoBuilder setAction(String action) {
      this.action = action;
      return this;
    }

    public AlarmInfoBuilder setDescription(String description) {
      this.description = description;
      return this;
    }

    public AlarmInfoBuilder setReceiverClass(Class<?> receiverClass) {
      this.receiverClass = receiverClass;
      return this;
    }

    public AlarmInfoBuilder setLatency(long latency) {
      this.latency = latency;
      return this;
    }

    public AlarmInfoBuilder setInterval(long interval) {
      this.interval = interval;
      return this;
    }

    public AlarmInfoBuilder setExtras(ExtrasBundle extras) {
      this.extras = extras;
      return this;
    }

    public AlarmInfoBuilder setAlarmType(int alarmType) {
      this.alarmType = alarmType;
      return this;
    }
  }
}
