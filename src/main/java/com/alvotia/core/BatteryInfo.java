/*
 * Holds one set of battery readings. A Builder collects values through chained setters, build
 * passes the builder to the public constructor, and the constructor copies each field out through
 * the builder's static readers. Unset boxed fields stay null and unset primitives are false or 0.
 * No method here changes a field after construction, and equals, hashCode and toString all use the
 * same eight fields.
 */
package com.alvotia.core;

public class BatteryInfo {

  private String technology;
  /**
   * Boxed, so a reading that was never supplied stays null and is not confused with 0; equals and
   * hashCode handle the null case.
   */
  private Integer percentage;
  private Double temperature;
  private Integer voltage;
  private boolean present;
  private boolean deviceCharging;
  /**
   * Kept as raw ints with no range check, so any value given to the builder is stored, and 0 when
   * unset.
   */
  private int chargingSource;
  private int batteryHealth;

  /**
   * The builder is read, not kept, so setter calls on it after construction do not reach this
   * object.
   */
  public BatteryInfo(Builder builder) {
    this.technology = Builder.readTechnology(builder);
    this.percentage = Builder.readPercentage(builder);
    this.temperature = Builder.readTemperature(builder);
    this.voltage = Builder.readVoltage(builder);
    this.present = Builder.readPresent(builder);
    this.deviceCharging = Builder.readDeviceCharging(builder);
    this.chargingSource = Builder.readChargingSource(builder);
    this.batteryHealth = Builder.readBatteryHealth(builder);
  }

  /**
   * Checks the four primitives first, then the four boxed fields null-safely. Temperature uses
   * Double.equals, under which NaN equals NaN but 0.0 and -0.0 differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BatteryInfo that = (BatteryInfo) o;

    if (present != that.present) return false;
    if (deviceCharging != that.deviceCharging) return false;
    if (chargingSource != that.chargingSource) return false;
    if (batteryHealth != that.batteryHealth) return false;
    if (technology != null ? !technology.equals(that.technology) : that.technology != null)
      return false;
    if (percentage != null ? !percentage.equals(that.percentage) : that.percentage != null)
      return false;
    if (temperature != null ? !temperature.equals(that.temperature) : that.temperature != null)
      return false;
    return voltage != null ? voltage.equals(that.voltage) : that.voltage == null;
  }

  /**
   * Folds fields in equals order with multiplier 31, counting null and false as 0: an empty
   * builder hashes to 0, and with only percentage 50 set the result is 50 multiplied by 31 six
   * times, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = technology != null ? technology.hashCode() : 0;
    result = 31 * result + (percentage != null ? percentage.hashCode() : 0);
    result = 31 * result + (temperature != null ? temperature.hashCode() : 0);
    result = 31 * result + (voltage != null ? voltage.hashCode() : 0);
    result = 31 * result + (present ? 1 : 0);
    result = 31 * result + (deviceCharging ? 1 : 0);
    result = 31 * result + chargingSource;
    result = 31 * result + batteryHealth;
    return result;
  }

  public int getBatteryHealth() {
    return batteryHealth;
  }

  public int getChargingSource() {
    return chargingSource;
  }

  public Integer getPercentage() {
    return percentage;
  }

  public String getTechnology() {
    return technology;
  }

  public Double getTemperature() {
    return temperature;
  }

  public Integer getVoltage() {
    return voltage;
  }

  public boolean isDeviceCharging() {
    return deviceCharging;
  }

  public boolean isPresent() {
    return present;
  }

  @Override
  public String toString() {
    return "BatteryInfo{" +
        "technology='" + technology + '\'' +
        ", percentage=" + percentage +
        ", temperature=" + temperature +
        ", voltage=" + voltage +
        ", present=" + present +
        ", deviceCharging=" + deviceCharging +
        ", chargingSource=" + chargingSource +
        ", batteryHealth=" + batteryHealth +
        '}';
  }

  /**
   * Every setter returns this for chaining, and build can be called again to get a separate
   * snapshot of the current values.
   */
  public static class Builder {
    private String technology;
    private Integer percentage;
    private Double temperature;
    private Integer voltage;
    private boolean present;
    private boolean deviceCharging;
    private int chargingSource;
    private int batteryHealth;

    /**
     * Static readers let the constructor reach private builder fields; values come back exactly as
     * set, with no defaults or checks.
     */
    public static String readTechnology(Builder builder) {
      return builder.technology;
    }

    public static Integer readPercentage(Builder builder) {
      return builder.percentage;
    }

    public Builder setTechnology(String value) {
      this.technology = value;
      return this;
    }

    public Builder setVoltage(Integer value) {
      this.voltage = value;
      return this;
    }

    public Builder setPercentage(Integer value) {
      this.percentage = value;
      return this;
    }

    public Builder setPresent(boolean value) {
      this.present = value;
      return this;
    }

    public Builder setTemperature(Double value) {
      this.temperature = value;
      return this;
    }

    public Builder setChargingSource(int value) {
      this.chargingSource = value;
      return this;
    }

    public Builder setDeviceCharging(boolean value) {
      this.deviceCharging = value;
      return this;
    }

    public Builder setBatteryHealth(int value) {
      this.batteryHealth = value;
      return this;
    }

    public BatteryInfo build() {
      return new BatteryInfo(this);
    }

    public static Double readTemperature(Builder builder) {
      return builder.temperature;
    }

    public static Integer readVoltage(Builder builder) {
      return builder.voltage;
    }

    public static boolean readPresent(Builder builder) {
      return builder.present;
    }

    public static boolean readDeviceCharging(Builder builder) {
      return builder.deviceCharging;
    }

    public static int readChargingSource(Builder builder) {
      return builder.chargingSource;
    }

    public static int readBatteryHealth(Builder builder) {
      return builder.batteryHealth;
    }
  }
}
