/*
 * Turns a set of matcher results into one event score and a detection record. Scores of results
 * that did not match are added as they are, while scores of matching results are scaled by the
 * weight given at construction. buildDetection then copies the per-matcher details of each result
 * into a DetectionMetadata, choosing the kind of detail from the result's type.
 */
package com.alvotia.core;

import java.util.Set;

public class EventScoreCalculator {
    /**
     * Multiplier applied only to the summed scores of matching results.
     */
    private final double weight;

    public EventScoreCalculator(double weight) {
        this.weight = weight;
    }

    /**
     * Example: weight 2, matches scoring 0.8 and 0.4, and one non-match scoring -0.3 give -0.3 + 2
     * × 1.2 = 2.1; an empty set gives 0.
     */
    public Score score(Set<MatchResult> matchResults) {
        double nonMatchSum = this.sumNonMatchScores(matchResults);
        double matchSum = this.sumMatchScores(matchResults);
        double eventScore = nonMatchSum + this.weight * matchSum;
        return Score.of(eventScore);
    }

    /**
     * Returns the magnitude only, so scores of -2.1 and 2.1 both give 2.1.
     */
    public double abs(Score score) {
        return Math.abs(score.getScore());
    }

    private double sumMatchScores(Set<MatchResult> matchResults) {
        double sum = 0.0;
        for (MatchResult matchResult : matchResults) {
            if (matchResult.isMatch()) {
                sum += matchResult.getScore().getScore();
            }
        }
        return sum;
    }

    private double sumNonMatchScores(Set<MatchResult> matchResults) {
        double sum = 0.0;
        for (MatchResult matchResult : matchResults) {
            if (!matchResult.isMatch()) {
                sum += matchResult.getScore().getScore();
            }
        }
        return sum;
    }

    /**
     * The environment state falls back to 0 when the location result carries no environment scan.
     */
    public DetectionMetadata buildDetection(LocationResult2 locationResult, String state, double confidence, Set<MatchResult> matchResults) {
        EnvironmentScan environmentScan = locationResult.getEnvironmentScan();
        DetectionMetadata.DetectionMetadataBuilder detectionBuilder = new DetectionMetadata.DetectionMetadataBuilder()
                .setState(state)
                .setEnvironment(environmentScan != null ? environmentScan.getEnvironmentState() : 0)
                .setConfidence(confidence);
        addMatchMetadata(detectionBuilder, matchResults);
        return detectionBuilder.build();
    }

    private void addMatchMetadata(DetectionMetadata.DetectionMetadataBuilder detectionBuilder, Set<MatchResult> matchResults) {
        for (MatchResult matchResult : matchResults) {
            // Type 0 fills Wi-Fi metadata, 1 GPS, 2 network and 3 activity; any other type adds
            // nothing. When two results share a type, the set's iteration order decides which one
            // reaches the setter last.
            switch (matchResult.getType()) {
                case 0:
                    detectionBuilder.setWifiMatcherMetadata(new WifiMatcherMetadata.Builder()
                            .setScore(matchResult.getScore().getScore())
                            .setConnectedMatch(matchResult.getConnectedMatch())
                            .setSimilarity(matchResult.getSimilarity())
                            .build());
                    break;
                case 1:
                    detectionBuilder.setGpsMatcherMetadata(new GpsMatcherMetadata.GpsMatcherMetadataBuilder()
                            .withScore(matchResult.getScore().getScore())
                            .withDistance(matchResult.getDistance())
                            .withAverageAccuracy(matchResult.getAverageAccuracy())
                            .build());
                    break;
                case 2:
                    detectionBuilder.setNetworkMatcherMetadata(new NetworkMatcherMetadata.MatcherMetadataBuilder()
                            .setScore(matchResult.getScore().getScore())
                            .setScanSize(matchResult.getScanSize())
                            .setSimilarity(matchResult.getSimilarity())
                            .build());
                    break;
                case 3:
                    detectionBuilder.setActivityMatcherMetadata(new ActivityMatcherMetadata.Builder()
                            .setScore(matchResult.getScore().getScore())
                            .setActivityConfidence(matchResult.getActivityConfidence())
                            .setActivityType(matchResult.getActivityType())
                            .build());
                    break;
            }
        }
    }
}
