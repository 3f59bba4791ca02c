package com.alvotia.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Scores how alike two location results are by comparing the Wi-Fi networks in their scans, giving
 * a score in [-1, 1] and a match flag.
 */
public class SimilarityScorer implements ResultCombiner
{
    private final boolean useAlternateMetric;
    private final float matchThreshold;
    private final double maxScore;
    private final double minScore;
    private final double scoreClamp;
    private final int matchBoost;

    private SimilarityScorer(@NonNull final ScorerBuilder builder)
    {
        matchThreshold = builder.matchThreshold;
        useAlternateMetric = builder.useAlternateMetric;
        matchBoost = builder.matchBoost;
        maxScore = builder.maxScore;
        minScore = builder.minScore;
        scoreClamp = builder.scoreClamp;
    }

    @Override
    public MatchResult combine(@Nullable final LocationResult2 first, @Nullable final LocationResult2 second)
    {
        // A missing result, a missing scan or an empty network list all give a bare type-0 result
        // with no match or score set.
        if (first == null || second == null)
            return MatchResult.ofType(0);

        final WifiScan firstScan = first.getWifiScan();
        final WifiScan secondScan = second.getWifiScan();

        if (firstScan == null || secondScan == null)
            return MatchResult.ofType(0);

        final Collection<NetworkScanResult> firstResults = firstScan.getNetworkScanResults();
        final Collection<NetworkScanResult> secondResults = secondScan.getNetworkScanResults();

        if (firstResults.isEmpty() || secondResults.isEmpty())
            return MatchResult.ofType(0);

        // When both scans share the same non-empty top key, the pair counts as a connected match
        // with the highest score of 1, and no similarity is computed.
        if (hasSameTopKey(firstResults, secondResults))
            return new MatchResult.Builder()
                    .setType(0)
                    .setMatch(true)
                    .setConnectedMatch(Boolean.TRUE)
                    .setScore(Score.of(1d))
                    .build();

        final double similarity;

        if (useAlternateMetric)
            similarity = weightedSimilarity(firstResults, secondResults);
        else
            similarity = keySetSimilarity(firstResults, secondResults);

        // Scores at or below the threshold map onto [-1, 0] and scores above it onto (0, 1].
        double score = normalize(similarity);
        score = clampIfFlagged(score, first.getEnvironmentScan(), second.getEnvironmentScan());

        // The match test uses the raw similarity, not the normalized or clamped score, so clamping
        // never changes the match flag.
        final boolean match = similarity > matchThreshold;

        return new MatchResult.Builder()
                .setType(0)
                .setMatch(match)
                .setConnectedMatch(Boolean.FALSE)
                .setSimilarity(similarity)
                .setScore(Score.of(score))
                .build();
    }

    // Compares the sets of network keys seen in the two scans
    private double keySetSimilarity(
            @NonNull final Collection<NetworkScanResult> firstResults,
            @NonNull final Collection<NetworkScanResult> secondResults)
    {
        return SimilarityUtils.jaccardSimilarity(toKeySet(firstResults), toKeySet(secondResults));
    }

    // Weighs the networks shared by both scans by their signal level against the weight of all networks
    private double weightedSimilarity(
            @NonNull final Collection<NetworkScanResult> firstResults,
            @NonNull final Collection<NetworkScanResult> secondResults)
    {
        // The top keys are looked up again here so their weights can be scaled by matchBoost.
        final WifiKey firstTopKey = NetworkSelector.findConnectedInfo(firstResults);
        final WifiKey secondTopKey = NetworkSelector.findConnectedInfo(secondResults);
        final Map<WifiKey, Integer> firstCounts = toCountMap(firstResults);
        final Map<WifiKey, Integer> secondCounts = toCountMap(secondResults);
        final double intersectionSum = sumSharedWeights(firstCounts, secondCounts, firstTopKey, secondTopKey);

        final double unionSum = sumUnmatchedWeights(firstCounts, secondCounts, firstTopKey, secondTopKey);

        // An empty union gives 0 rather than dividing by zero. A shared key adds both of its
        // weights on top and appears twice below too, so identical scans give 2 * w / (2 * w) = 1.
        return unionSum != 0 ? intersectionSum / unionSum : 0d;
    }

    /**
     * Maps the similarity linearly onto [-1, 1]. For example, with threshold 0.5, minScore 0 and
     * maxScore 1, a similarity of 0.25 gives -0.5, 0.75 gives 0.5, and 0.5 gives 0. If minScore or
     * maxScore equals the threshold, the divisor is zero.
     */
    private double normalize(final double score)
    {
        final float matchThreshold = this.matchThreshold;
        final double m;
        final double b;

        if (score <= matchThreshold)
        {
            final double minScore = this.minScore;
            m = (-1d) / (minScore - matchThreshold);
            b = matchThreshold / (minScore - matchThreshold);
        }
        else
        {
            final double maxScore = this.maxScore;
            m = 1d / (maxScore - matchThreshold);
            b = (-matchThreshold) / (maxScore - matchThreshold);
        }

        return MathUtils.clampDouble(MathUtils.multiplyAdd(m, b, score), -1d, 1d);
    }

    private static boolean hasSameTopKey(
            @NonNull final Collection<NetworkScanResult> firstResults,
            @NonNull final Collection<NetworkScanResult> secondResults)
    {
        final WifiKey firstTopKey = NetworkSelector.findConnectedInfo(firstResults);
        final WifiKey secondTopKey = NetworkSelector.findConnectedInfo(secondResults);
        // A null top key or one with no key set never counts as a match, even if the other side is
        // also empty.
        return firstTopKey != null && firstTopKey.hasAnyKey() && firstTopKey.equals(secondTopKey);
    }

    /**
     * Adds the weight of every key from both scans. A key found in both scans is counted once per
     * scan.
     */
    private double sumUnmatchedWeights(
            final Map<WifiKey, Integer> firstCounts,
            final Map<WifiKey, Integer> secondCounts,
            final WifiKey firstTopKey,
            final WifiKey secondTopKey)
    {
        double sum = 0;

        for (WifiKey key : firstCounts.keySet())
        {
            final boolean top = firstTopKey != null
                    && firstTopKey.hasAnyKey()
                    && key.equals(firstTopKey);
            sum += weight(firstCounts.get(key), top);
        }

        for (WifiKey key : secondCounts.keySet())
        {
            final boolean top = secondTopKey != null
                    && secondTopKey.hasAnyKey()
                    && key.equals(secondTopKey);
            sum += weight(secondCounts.get(key), top);
        }

        return sum;
    }

    private double sumSharedWeights(
            final Map<WifiKey, Integer> firstCounts,
            final Map<WifiKey, Integer> secondCounts,
            final WifiKey firstTopKey,
            final WifiKey secondTopKey)
    {
        double sum = 0;

        for (WifiKey key : firstCounts.keySet())
        {
            if (secondCounts.containsKey(key))
            {
                final boolean firstTop = firstTopKey != null
                        && firstTopKey.hasAnyKey()
                        && key.equals(firstTopKey);
                final boolean secondTop = secondTopKey != null
                        && secondTopKey.hasAnyKey()
                        && key.equals(secondTopKey);
                sum += weight(firstCounts.get(key), firstTop)
                        + weight(secondCounts.get(key), secondTop);
            }
        }

        return sum;
    }

    /**
     * The weight doubles for every 10 units of level. For example, level -50 gives 2^-5 = 0.03125
     * and level -40 gives 0.0625. The top key is multiplied by matchBoost, and a boost of 0
     * removes it from the sums.
     */
    private double weight(final int level, final boolean isTop)
    {
        final double x = level / 10d;
        final double base = Math.pow(2d, x);
        return isTop ? base * matchBoost : base;
    }

    private Set<WifiKey> toKeySet(@NonNull final Collection<NetworkScanResult> results)
    {
        // Duplicate BSSID/SSID pairs collapse to a single entry.
        final Set<WifiKey> keys = new HashSet<>();

        for (NetworkScanResult result : results)
            keys.add(new WifiKey(result.getBssid(), result.getSsid()));

        return keys;
    }

    private Map<WifiKey, Integer> toCountMap(@NonNull final Collection<NetworkScanResult> results)
    {
        final Map<WifiKey, Integer> keys = new HashMap<>();

        // For a duplicate key, the level of the last result wins.
        for (NetworkScanResult result : results)
            keys.put(new WifiKey(result.getBssid(), result.getSsid()), result.getLevel());

        return keys;
    }

    private double clampIfFlagged(
            final double score,
            @Nullable final EnvironmentScan firstEnvScan,
            @Nullable final EnvironmentScan secondEnvScan)
    {
        // If both environment scans are missing, the score is returned as it is.
        if (secondEnvScan == null && firstEnvScan == null)
            return score;

        if (isFlagged(firstEnvScan) || isFlagged(secondEnvScan))
        {
            final double clamp = scoreClamp;
            // Limits the score to [-scoreClamp, scoreClamp] when either side has environment state
            // 2.
            return MathUtils.clampDouble(score, -clamp, clamp);
        }

        return score;
    }

    private boolean isFlagged(@Nullable final EnvironmentScan envScan)
    {
        return envScan != null && 2 == envScan.getEnvironmentState();
    }

    /**
     * Any field left unset stays at zero or false, which includes a threshold of 0 and a boost of
     * 0.
     */
    public static class ScorerBuilder
    {
        private float matchThreshold;
        private int matchBoost;
        private double maxScore;
        private double minScore;
        private double scoreClamp;
        private boolean useAlternateMetric;

        public ScorerBuilder setMatchThreshold(final float matchThreshold)
        {
            this.matchThreshold = matchThreshold;
            return this;
        }

        public ScorerBuilder setMinScore(final double minScore)
        {
            this.minScore = minScore;
            return this;
        }

        public ScorerBuilder setScoreClamp(final double scoreClamp)
        {
            this.scoreClamp = scoreClamp;
            return this;
        }

        public ScorerBuilder setUseAlternateMetric(final boolean useAlternateMetric)
        {
            this.useAlternateMetric = useAlternateMetric;
            return this;
        }

        public ScorerBuilder setMatchBoost(final int matchBoost)
        {
            this.matchBoost = matchBoost;
            return this;
        }

        public ScorerBuilder setMaxScore(final double maxScore)
        {
            this.maxScore = maxScore;
            return this;
        }

        public SimilarityScorer build()
        {
            return new SimilarityScorer(this);
        }
    }

}
