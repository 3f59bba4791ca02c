/*
 * Turns the activity scan in a result into a type-3, never-matching MatchResult. Walking or
 * still-like types 0 and 1 with confidence at or above the threshold get a nonzero score; all
 * other cases score 0.
 */
package com.alvotia.core;

public class ProximityScorer implements ResultCombiner {
  private final int threshold;

  public ProximityScorer(int threshold) {
    this.threshold = threshold;
  }

  @Override public MatchResult combine(final LocationResult2 result,
      final LocationResult2 in) {
    // A missing input or a missing activity yields a bare type-3 result with no score set.
    if (in == null) return MatchResult.ofType(3);
    final ActivityScan activity = in.getActivityScan();
    if (activity == null) return MatchResult.ofType(3);
    final int activityType = activity.getActivityType();
    final int activityConfidence = activity.getConfidence();
    final double score = computeScore(activityType, activityConfidence);
    return new MatchResult.Builder()
        .setType(3)
        .setMatch(false)
        .setScore(Score.of(score))
        .setActivityConfidence(activityConfidence)
        .setActivityType(ActivityInfo3.typeName(activityType)).build();
  }

  /**
   * Confidence below the threshold, or any other activity type, gives 0. For example, threshold
   * 50, type 0 and confidence 80 give 80 / -100.0 = -0.8.
   */
  private double computeScore(final int activityType, final int confidence) {
    if (activityType == 0 || activityType == 1) {
      return confidence < threshold ? 0.0 : normalize(confidence);
    }
    return 0;
  }

  private double normalize(final int confidence) {
    return confidence / -100.0;
  }
}
