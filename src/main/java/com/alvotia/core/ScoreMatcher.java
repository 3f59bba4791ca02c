/*
 * Compares the mobile network scans of two location results and reports whether they match. Each
 * scan becomes a map from MobileNetworkKey to signal strength. Similarity is the weight of cells
 * seen in both scans divided by the weight of all cells, so it lies between 0 and 1. That
 * similarity is then mapped onto a score around the threshold and bounded by scoreLimit. A missing
 * result, scan or list, or an empty list, gives a bare result instead.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ScoreMatcher implements ResultCombiner {
    /**
     * Scans whose smaller side has this many cells or fewer get a score of 0, and so never match.
     */
    public static final int DEFAULT_MIN_SAMPLES = 1;

    private final double scoreLimit;
    private final float threshold;
    private final double upperBound;
    private final double lowerBound;

    private ScoreMatcher(ScoreMatcherBuilder builder) {
        scoreLimit = ScoreMatcherBuilder.readScoreLimit(builder);
        threshold = ScoreMatcherBuilder.readThreshold(builder);
        upperBound = ScoreMatcherBuilder.readUpperBound(builder);
        lowerBound = ScoreMatcherBuilder.readLowerBound(builder);
    }

    // results of this matcher carry technique type 2
    @Override
    public MatchResult combine(LocationResult2 resultA, LocationResult2 resultB) {
        if (resultA != null && resultB != null) {
            MobileNetworkScan scanA = resultA.getMobileNetworkScan();
            MobileNetworkScan scanB = resultB.getMobileNetworkScan();

            if (scanA != null && scanB != null) {
                Collection<MobileNetworkInfo> mobileNetworkInfosA = scanA.getMobileNetworkInfo();
                Collection<MobileNetworkInfo> mobileNetworkInfosB = scanB.getMobileNetworkInfo();

                if (mobileNetworkInfosA != null && mobileNetworkInfosB != null) {
                    if (mobileNetworkInfosA.isEmpty() || mobileNetworkInfosB.isEmpty()) {
                        return MatchResult.ofType(2);
                    }

                    // Uses the smaller raw list size, which still counts duplicate cells that the
                    // weight maps collapse.
                    int scanSize = Math.min(mobileNetworkInfosA.size(), mobileNetworkInfosB.size());
                    double similarity = computeSimilarity(mobileNetworkInfosA, mobileNetworkInfosB);
                    double score = normalizeScore(similarity, scanSize);
                    // Both conditions are needed: with a single cell the similarity may pass the
                    // threshold, yet the score is 0.
                    boolean match = similarity > threshold && score > 0;

                    return new MatchResult.Builder()
                            .setType(2)
                            .setMatch(match)
                            .setScore(Score.of(score))
                            .setSimilarity(similarity)
                            .setScanSize(scanSize)
                            .build();
                }

                return MatchResult.ofType(2);
            }

            return MatchResult.ofType(2);
        }

        return MatchResult.ofType(2);
    }

    private double computeSimilarity(Collection<MobileNetworkInfo> cellsA, Collection<MobileNetworkInfo> cellsB) {
        Map<MobileNetworkKey, Integer> mapA = buildWeightMap(cellsA);
        Map<MobileNetworkKey, Integer> mapB = buildWeightMap(cellsB);

        double commonWeight = weightedOverlap(mapA, mapB);
        double totalWeight = totalWeight(mapA, mapB);

        // Example: scan A holds x at -50 and y at -70, and scan B holds x at -50. The weights are
        // 2^-5 = 0.03125 and 2^-7 = 0.0078125, the shared weight is 0.0625, the total is
        // 0.0703125, and the similarity is about 0.889. Identical scans give 1.
        return totalWeight != 0 ? commonWeight / totalWeight : 0;
    }

    private double normalizeScore(double similarity, int scanSize) {
        if (scanSize <= DEFAULT_MIN_SAMPLES) {
            return 0;
        }

        double slope;
        double intercept;

        // Each branch's slope and intercept describe the line slope*s+intercept, which is 0 at the
        // threshold and reaches -1 at lowerBound below it or +1 at upperBound above it. With
        // threshold 0.5 and upperBound 1, the slope is 2 and the intercept -1, so similarity 0.889
        // sits at 0.778 on that line. If a bound equals the threshold, the division gives an
        // infinite or NaN value.
        if (similarity <= threshold) {
            slope = -1d / (lowerBound - threshold);
            intercept = threshold / (lowerBound - threshold);
        } else {
            slope = 1d / (upperBound - threshold);
            intercept = -threshold / (upperBound - threshold);
        }

        double rawScore = MathUtils.multiplyAdd(slope, intercept, similarity);

        return MathUtils.clampDouble(rawScore, -scoreLimit, scoreLimit);
    }

    /**
     * A key seen twice in one scan keeps only the later cell's strength.
     */
    private Map<MobileNetworkKey, Integer> buildWeightMap(Collection<MobileNetworkInfo> cells) {
        Map<MobileNetworkKey, Integer> map = new HashMap<>();

        for (MobileNetworkInfo cell : cells) {
            MobileNetworkKey key = MobileNetworkKey.fromMobileNetworkInfo(cell);
            int weight = cell.getSignalStrength();
            map.put(key, weight);
        }

        return map;
    }

    private double weightedOverlap(Map<MobileNetworkKey, Integer> mapA, Map<MobileNetworkKey, Integer> mapB) {
        double overlap = 0.0;

        // Adds both scans' weights for each shared cell, so a perfect overlap equals the total
        // weight.
        for (MobileNetworkKey key : mapA.keySet()) {
            if (mapB.containsKey(key)) {
                double weightA = weightFor(mapA.get(key));
                double weightB = weightFor(mapB.get(key));
                overlap += (weightA + weightB);
            }
        }

        return overlap;
    }

    /**
     * Sums the weights of every cell in both maps, shared or not, giving the denominator of the
     * similarity.
     */
    private double totalWeight(Map<MobileNetworkKey, Integer> mapA, Map<MobileNetworkKey, Integer> mapB) {
        double total = 0.0;
        ArrayList<Integer> allSignals = new ArrayList<>(mapA.values());
        allSignals.addAll(mapB.values());

        for (int signal : allSignals) {
            total += weightFor(signal);
        }

        return total;
    }

    private double weightFor(int signalStrength) {
        // Every 10 units of signal doubles the weight: -60 gives 2^-6 = 0.015625 and -50 gives
        // 0.03125. The int is divided as a double, so -65 gives 2^-6.5.
        return Math.pow(2, signalStrength / 10.0);
    }

    /**
     * Unset fields stay at Java's default of 0, which would make the threshold and both bounds
     * equal.
     */
    public static class ScoreMatcherBuilder {
        private double scoreLimit;
        private float threshold;
        private double upperBound;
        private double lowerBound;

        public static double readScoreLimit(ScoreMatcherBuilder builder) {
            return builder.scoreLimit;
        }

        public static float readThreshold(ScoreMatcherBuilder builder) {
            return builder.threshold;
        }

        public static double readUpperBound(ScoreMatcherBuilder builder) {
            return builder.upperBound;
        }

        public static double readLowerBound(ScoreMatcherBuilder builder) {
            return builder.lowerBound;
        }

        public ScoreMatcherBuilder withThreshold(float threshold) {
            this.threshold = threshold;

            return this;
        }

        public ScoreMatcherBuilder withLowerBound(double lowerBound) {
            this.lowerBound = lowerBound;

            return this;
        }

        public ScoreMatcherBuilder withScoreLimit(double scoreLimit) {
            this.scoreLimit = scoreLimit;

            return this;
        }

        public ScoreMatcherBuilder withUpperBound(double upperBound) {
            this.upperBound = upperBound;

            return this;
        }

        public ScoreMatcher build() {
            return new ScoreMatcher(this);
        }
    }
}
