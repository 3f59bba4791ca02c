/*
 * Holds one event's timestamp, session id, enabled flag, score details, source and token as a
 * value object. Values are gathered through the nested Builder's chained setters, and the private
 * constructor, reachable only through build, copies them via the builder's static readers. Nothing
 * changes a field afterwards; equals and hashCode use all six fields and accept null in each.
 */
package com.alvotia.core;

public class EventSnapshot implements Marker3 {
  private Long timestamp;
  private String sessionId;
  private Boolean enabled;
  private ScoreResult details;
  private String source;
  private String token;

  /**
   * Null-safe comparison of each field; details relies on ScoreResult's own equals, so two
   * snapshots match only if their score results compare equal too.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    EventSnapshot that = (EventSnapshot) o;

    if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) return false;
    if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
    if (enabled != null ? !enabled.equals(that.enabled) : that.enabled != null) return false;
    if (details != null ? !details.equals(that.details) : that.details != null) return false;
    if (source != null ? !source.equals(that.source) : that.source != null) return false;
    return token != null ? token.equals(that.token) : that.token == null;
  }

  /**
   * Combines the six fields in equals order with multiplier 31, each null field adding 0, so a
   * snapshot from an empty builder hashes to 0.
   */
  @Override
  public int hashCode() {
    int result = timestamp != null ? timestamp.hashCode() : 0;
    result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
    result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
    result = 31 * result + (details != null ? details.hashCode() : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (token != null ? token.hashCode() : 0);
    return result;
  }

  /**
   * Instances come only from Builder.build; values are copied, so changing the builder afterwards
   * leaves this snapshot as it was.
   */
  private EventSnapshot(Builder builder) {
    this.timestamp = Builder.readTimestamp(builder);
    this.sessionId = Builder.readSessionId(builder);
    this.enabled = Builder.readEnabled(builder);
    this.details = Builder.readDetails(builder);
    this.source = Builder.readSource(builder);
    this.token = Builder.readToken(builder);
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public String getToken() {
    return token;
  }

  public String getSessionId() {
    return sessionId;
  }

  public ScoreResult getDetails() {
    return details;
  }

  public String getSource() {
    return source;
  }

  public Long getTimestamp() {
    return timestamp;
  }

  /**
   * Setters store their argument as given, null included, and return the builder; each build call
   * gives a new snapshot.
   */
  public static class Builder {
    private Long timestamp;
    private String sessionId;
    private Boolean enabled;
    private ScoreResult details;
    private String source;
    private String token;

    public static Long readTimestamp(Builder builder) {
      return builder.timestamp;
    }

    public static String readSessionId(Builder builder) {
      return builder.sessionId;
    }

    public static Boolean readEnabled(Builder builder) {
      return builder.enabled;
    }

    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public Builder setSource(String source) {
      this.source = source;
      return this;
    }

    public Builder setEnabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder setDetails(ScoreResult details) {
      this.details = details;
      return this;
    }

    public Builder setToken(String token) {
      this.token = token;
      return this;
    }

    public EventSnapshot build() {
      return new EventSnapshot(this);
    }

    public static ScoreResult readDetails(Builder builder) {
      return builder.details;
    }

    public static String readSource(Builder builder) {
      return builder.source;
    }

    public static String readToken(Builder builder) {
      return builder.token;
    }
  }
}
