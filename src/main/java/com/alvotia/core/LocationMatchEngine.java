/*
 * Compares a new location result with the fingerprint kept in the current movement state and
 * labels the device stationary, in transit or unknown. The constructor reads settings to build an
 * EventScoreCalculator and a set of matchers: wifi, GPS and mobile network matchers, each with an
 * enable flag, plus a ProximityScorer that is always added. combine and isEquivalent both go
 * through computeScore, which runs every matcher on the pair of results and hands the collected
 * MatchResults to the scorer. enrich turns the sign of that score into a state string and rebuilds
 * the state with the new result as its fingerprint.
 */
package com.alvotia.core;

import java.util.HashSet;
import java.util.Set;

public class LocationMatchEngine implements Merger {

  private static final boolean DEBUG_ENABLED = false;

  /**
   * Fallback values passed to the SettingsStore getters in the constructor and in addMatchers, one
   * for each setting key they read.
   */
  private static final float WIFI_SIMILARITY_DEFAULT = 0.15f;
  private static final float GPS_DISTANCE_DEFAULT = 200;
  private static final int CONNECTED_FACTOR_DEFAULT = 1;
  private static final int ACT_RECOG_CONFIDENCE_DEFAULT = 75;
  private static final float MOBILE_RATIO_DEFAULT = 0.6f;
  private static final boolean WIFI_MATCHER_ENABLED = true;

  private static final boolean GPS_MATCHER_ENABLED = true;
  private static final boolean MOBILE_MATCHER_ENABLED = true;
  private static final double EAGERNESS_DEFAULT = 1;
  private static final double WIFI_MATCH_THRESHOLD_DEFAULT = 0.75;
  private static final double WIFI_MISMATCH_THRESHOLD_DEFAULT = 0.01;
  private static final double NETWORK_MAX_SCORE_DEFAULT = 0.3;
  private static final double NETWORK_MATCH_THRESHOLD_DEFAULT = 0.9;
  private static final double NETWORK_MISMATCH_THRESHOLD_DEFAULT = 0.1;
  private static final double OUTDOOR_SCORE_LIMIT_DEFAULT = 0.75;
  private static final double INDOOR_SCORE_LIMIT_DEFAULT = 0.75;

  /**
   * Public and mutable, so callers can replace the scorer or the matcher set after construction;
   * matchers is a HashSet, so the order in which matchers run is unspecified.
   */
  public EventScoreCalculator scorer;
  public Set<ResultCombiner> matchers;

  public LocationMatchEngine(SettingsStore settings) {
    scorer = new EventScoreCalculator(
        settings.getDouble("eagerness_factor", EAGERNESS_DEFAULT));

    matchers = new HashSet<ResultCombiner>();
    addMatchers(matchers, settings);
  }

  @Override
  public StateTransition combine(final StateTransition state,
                                 final LocationResult2 locationResult) {
    MovementState currentState = state.getCurrentState();

    MovementState newState = enrich(currentState, locationResult);

    return new StateTransition.StateTransitionBuilder()
        .withPreviousState(currentState)
        .withCurrentState(newState)
        .build();
  }

  @Override
  public boolean isEquivalent(LocationResult2 locationResultA,
                              LocationResult2 locationResultB) {
    // Uses a throwaway match set; only the sign of the score matters, so any positive score means
    // the two results are treated as the same place, while zero or negative means they are not.
    Score score = computeScore(new HashSet<MatchResult>(), locationResultA,
        locationResultB);
    return score.getScore() > 0d;
  }

  private MovementState enrich(MovementState state, LocationResult2 locationResult) {
    // With no new result the state is returned as it is.
    if (locationResult == null) {
      return state;
    }
    // First result with no fingerprint yet: it becomes the fingerprint and the state is set to
    // unknown, with no scoring since there is nothing to compare against.
    if (!state.hasFingerprint()) {
      return state.toBuilder()
          .setState("unknown")
          .setFingerprint(locationResult).build();
    }
    LocationResult2 fingerprint = state.getFingerprint();
    Set<MatchResult> matches = new HashSet<MatchResult>();
    Score score = computeScore(matches, fingerprint, locationResult);

    double confidence = scorer.confidence(score);
    // The sign of the score picks the state: 0 stays unknown, negative gives transit, positive
    // gives stationary; e.g. a score of -0.4 yields transit.
    String stateString = "unknown";
    if (score.getScore() != 0) {
      stateString = score.getScore() < 0 ? "transit"
          : "stationary";
    }

    DetectionMetadata detectionMetadata = scorer.buildDetectionMetadata(locationResult,
        stateString, confidence, matches);

    // Built fresh rather than through state.toBuilder() as in the branch above, so only these four
    // fields carry values into the new state.
    return new MovementState.MovementStateBuilder()
        .setState(stateString)
        .setFingerprint(locationResult)
        .setConfidence(confidence)
        .setDetectionMetadata(detectionMetadata)
        .build();
  }

  private Score computeScore(Set<MatchResult> matches, LocationResult2 fingerprint,
                             LocationResult2 locationResult) {
    // Each matcher adds its result to the caller's set, which enrich then reuses when building the
    // detection metadata.
    for (ResultCombiner matcher : matchers) {
      MatchResult scoreMatches = matcher.combine(fingerprint, locationResult);
      matches.add(scoreMatches);
    }
    Score score = scorer.score(matches);

    return score;
  }

  private void addMatchers(Set<ResultCombiner> matchers,
                           SettingsStore settings) {
    // Each of the three matchers below is added only when its enable flag is true, and each flag
    // defaults to enabled.
    if (settings.getBoolean("wifi_matcher_en", WIFI_MATCHER_ENABLED)) {
      SimilarityScorer wifiScorer = new SimilarityScorer.ScorerBuilder()
          .setMatchBoost(settings.getInt("connected_factor",
              CONNECTED_FACTOR_DEFAULT))
          .setMatchThreshold(settings.getFloat("wifi_similarity",
              WIFI_SIMILARITY_DEFAULT))
          .setUseAlternateMetric(settings.getBoolean("ww_en", false))
          .setMaxScore(settings.getDouble("wifi_match_threshold",
              WIFI_MATCH_THRESHOLD_DEFAULT))
          .setMinScore(settings.getDouble("wifi_mismatch_threshold",
              WIFI_MISMATCH_THRESHOLD_DEFAULT))
          .setScoreClamp(settings.getDouble("outdoor_score_limit",
              OUTDOOR_SCORE_LIMIT_DEFAULT))
          .build();
      matchers.add(wifiScorer);
    }
    if (settings.getBoolean("gps_matcher_en", GPS_MATCHER_ENABLED)) {
      GpsMatcher gpsMatcher = new GpsMatcher(
          settings.getFloat("gps_distance", GPS_DISTANCE_DEFAULT),
          settings.getDouble("indoor_score_limit", INDOOR_SCORE_LIMIT_DEFAULT)
      );
      matchers.add(gpsMatcher);
    }
    if (settings.getBoolean("mobile_network_matcher_en", MOBILE_MATCHER_ENABLED)) {
      ScoreMatcher mobileNetMatcher = new ScoreMatcher.ScoreMatcherBuilder()
          .withThreshold(settings.getFloat("mobile_network_ratio",
              MOBILE_RATIO_DEFAULT))
          .withScoreLimit(settings.getDouble("network_max_absolute_score",
              NETWORK_MAX_SCORE_DEFAULT))
          .withUpperBound(settings.getDouble("network_match_threshold",
              NETWORK_MATCH_THRESHOLD_DEFAULT))
          .withLowerBound(settings.getDouble("network_mismatch_threshold",
              NETWORK_MISMATCH_THRESHOLD_DEFAULT))
          .build();
      matchers.add(mobileNetMatcher);
    }
    // No enable flag here: the proximity scorer is added on every construction, with only its
    // minimum confidence coming from settings.
    matchers.add(new ProximityScorer(settings.getInt("act_recog_min_confidence",
        ACT_RECOG_CONFIDENCE_DEFAULT)));
  }
}
