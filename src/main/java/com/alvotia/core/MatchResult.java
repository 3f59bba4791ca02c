package com.alvotia.core;

/**
 * Immutable result of a match. The nullable wrapper fields mean "absent", and each one is tested
 * by its has* method.
 */
public class MatchResult {
  private final Score score;
  private final boolean match;
  private final Boolean connectedMatch;
  private final Double similarity;
  private final Float distance;
  private final Float averageAccuracy;
  private final Integer scanSize;
  private final String activityType;
  private final Integer activityConfidence;
  private final int type;

  /**
   * Gives a result with only the type and an empty Score set. The match flag is false and every
   * optional field is null.
   */
  public static MatchResult ofType(int type) {
    return new MatchResult.Builder()
        .setType(type)
        .setScore(new Score())
        .build();
  }

  /**
   * Compares all ten fields, with nulls equal only to null. hashCode must cover the same set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MatchResult that = (MatchResult) o;

    if (match != that.match) return false;
    if (type != that.type) return false;
    if (score != null ? !score.equals(that.score) : that.score != null) return false;
    if (connectedMatch != null ? !connectedMatch.equals(that.connectedMatch) : that.connectedMatch != null)
      return false;
    if (similarity != null ? !similarity.equals(that.similarity) : that.similarity != null)
      return false;
    if (distance != null ? !distance.equals(that.distance) : that.distance != null)
      return false;
    if (averageAccuracy != null ? !averageAccuracy.equals(that.averageAccuracy) : that.averageAccuracy != null)
      return false;
    if (scanSize != null ? !scanSize.equals(that.scanSize) : that.scanSize != null)
      return false;
    if (activityType != null ? !activityType.equals(that.activityType) : that.activityType != null)
      return false;
    return activityConfidence != null ? activityConfidence.equals(that.activityConfidence) : that.activityConfidence == null;
  }

  @Override
  public int hashCode() {
    int result = score != null ? score.hashCode() : 0;
    result = 31 * result + (match ? 1 : 0);
    result = 31 * result + (connectedMatch != null ? connectedMatch.hashCode() : 0);
    result = 31 * result + (similarity != null ? similarity.hashCode() : 0);
    result = 31 * result + (distance != null ? distance.hashCode() : 0);
    result = 31 * result + (averageAccuracy != null ? averageAccuracy.hashCode() : 0);
    result = 31 * result + (scanSize != null ? scanSize.hashCode() : 0);
    result = 31 * result + (activityType != null ? activityType.hashCode() : 0);
    result = 31 * result + (activityConfidence != null ? activityConfidence.hashCode() : 0);
    result = 31 * result + type;
    return result;
  }

  /**
   * Unset optional fields stay null, the match flag stays false and the type stays 0. build() does
   * not check any of them.
   */
  public static class Builder {
    private Score score;
    private boolean match;
    private Boolean connectedMatch;
    private Double similarity;
    private Float distance;
    private Float averageAccuracy;
    private Integer scanSize;
    private String activityType;
    private Integer activityConfidence;
    private int type;

    public Builder setScore(Score score) {
      this.score = score;
      return this;
    }

    public Builder setDistance(Float distance) {
      this.distance = distance;
      return this;
    }

    public Builder setMatch(boolean match) {
      this.match = match;
      return this;
    }

    public Builder setScanSize(Integer scanSize) {
      this.scanSize = scanSize;
      return this;
    }

    public Builder setConnectedMatch(Boolean connectedMatch) {
      this.connectedMatch = connectedMatch;
      return this;
    }

    public Builder setSimilarity(Double similarity) {
      this.similarity = similarity;
      return this;
    }

    public Builder setAverageAccuracy(Float averageAccuracy) {
      this.averageAccuracy = averageAccuracy;
      return this;
    }

    public Builder setActivityType(String activityType) {
      this.activityType = activityType;
      return this;
    }

    public Builder setActivityConfidence(Integer activityConfidence) {
      this.activityConfidence = activityConfidence;
      return this;
    }

    public Builder setType(int type) {
      this.type = type;
      return this;
    }

    public MatchResult build() {
      return new MatchResult(this);
    }
  }

  private MatchResult(Builder builder) {
    this.score = builder.score;
    this.match = builder.match;
    this.connectedMatch = builder.connectedMatch;
    this.similarity = builder.similarity;
    this.distance = builder.distance;
    this.averageAccuracy = builder.averageAccuracy;
    this.scanSize = builder.scanSize;
    this.activityType = builder.activityType;
    this.activityConfidence = builder.activityConfidence;
    this.type = builder.type;
  }

  public Integer getActivityConfidence() {
    return activityConfidence;
  }

  public String getActivityType() {
    return activityType;
  }

  public Float getAverageAccuracy() {
    return averageAccuracy;
  }

  public Float getDistance() {
    return distance;
  }

  public Integer getScanSize() {
    return scanSize;
  }

  public Score getScore() {
    return score;
  }

  public Double getSimilarity() {
    return similarity;
  }

  public int getType() {
    return type;
  }

  /**
   * The has* methods tell a null field apart from a set value, so callers can avoid unboxing null.
   */
  public boolean hasActivityConfidence() {
    return activityConfidence != null;
  }

  public boolean hasActivityType() {
    return activityType != null;
  }

  public boolean hasAverageAccuracy() {
    return averageAccuracy != null;
  }

  public boolean hasConnectedMatch() {
    return connectedMatch != null;
  }

  public boolean hasDistance() {
    return distance != null;
  }

  public boolean hasScanSize() {
    return scanSize != null;
  }

  public boolean hasSimilarity() {
    return similarity != null;
  }

  /**
   * May return null. Check hasConnectedMatch before unboxing.
   */
  public Boolean getConnectedMatch() {
    return connectedMatch;
  }

  public boolean isMatch() {
    return match;
  }

  @Override
  public String toString() {
    return "MatchResult{" +
        "score=" + score +
        ", match=" + match +
        ", connectedMatch=" + connectedMatch +
        ", similarity=" + similarity +
        ", distance=" + distance +
        ", averageAccuracy=" + averageAccuracy +
        ", scanSize=" + scanSize +
        ", activityType='" + activityType + '\'' +
        ", activityConfidence=" + activityConfidence +
        ", type=" + type +
        '}';
  }

}
