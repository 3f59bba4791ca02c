/*
 * Summarizes a Wi-Fi scan: how many access points were seen, their average signal level, and how
 * many fall into the strong and weak signal bands. fromScans computes these from scan results,
 * while the builder sets precomputed values directly.
 */
package com.alvotia.core;

import java.util.Collection;

public class WifiScanStats {
    /**
     * Levels of -69 or higher count as strong, that is first order.
     */
    public static final int STRONG_SIGNAL_THRESHOLD = -69;
    /**
     * The weak band is built from -80 up to one below the strong threshold, -70.
     */
    public static final IntegerRange WEAK_SIGNAL_RANGE = IntegerRange.of(-80, STRONG_SIGNAL_THRESHOLD - 1);
    private int accessPointsCount;
    private double levelAverage;
    private int firstOrderCount;
    private int secondOrderCount;

    private WifiScanStats(WifiScanStatsBuilder builder) {
        accessPointsCount = builder.accessPointsCount;
        levelAverage = builder.levelAverage;
        firstOrderCount = builder.firstOrderCount;
        secondOrderCount = builder.secondOrderCount;
    }

    /**
     * For example, levels -60, -75 and -90 give a count of 3, an average of (-60 - 75 - 90) / 3 =
     * -75, one strong and one weak. -90 falls in neither band.
     */
    public static WifiScanStats fromScans(Collection<NetworkScanResult> networkScanResults) {
        WifiScanStats wifiScanStats = new WifiScanStats();
        wifiScanStats.accessPointsCount = networkScanResults.size();

        // With no results, the average stays 0 and the division below is skipped, which avoids
        // dividing by zero.
        if (!networkScanResults.isEmpty()) {
            for (NetworkScanResult networkScanResult : networkScanResults) {
                int level = networkScanResult.getLevel();
                wifiScanStats.levelAverage += level;

                // The strong test runs first, so a level is never counted in both bands.
                if (isStrongSignal(level))
                    wifiScanStats.firstOrderCount++;
                else if (isWeakSignal(level))
                    wifiScanStats.secondOrderCount++;
            }

            // Turns the running sum into the mean. It divides by a count that is nonzero here
            // because the collection is not empty.
            wifiScanStats.levelAverage /= wifiScanStats.accessPointsCount;
        }

        return wifiScanStats;
    }

    private static boolean isWeakSignal(int level) {
        return WEAK_SIGNAL_RANGE.contains(level);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WifiScanStats that = (WifiScanStats) o;

        if (accessPointsCount != that.accessPointsCount) return false;
        if (Double.compare(that.levelAverage, levelAverage) != 0) return false;
        if (firstOrderCount != that.firstOrderCount) return false;
        return secondOrderCount == that.secondOrderCount;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = accessPointsCount;
        temp = Double.doubleToLongBits(levelAverage);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + firstOrderCount;
        result = 31 * result + secondOrderCount;
        return result;
    }

    private WifiScanStats() {
    }

    public int getFirstOrderCount() {
        return firstOrderCount;
    }

    public int getAccessPointsCount() {
        return accessPointsCount;
    }

    private static boolean isStrongSignal(int level) {
        return level >= STRONG_SIGNAL_THRESHOLD;
    }

    public double getLevelAverage() {
        return levelAverage;
    }

    public int getSecondOrderCount() {
        return secondOrderCount;
    }

    /**
     * True both for an empty scan and for levels whose sum is exactly 0.
     */
    public boolean isLevelAverageZero() {
        return levelAverage == 0;
    }

    @Override
    public String toString() {
        return "WifiScanStats{" +
                "accessPointsCount=" + accessPointsCount +
                ", levelAverage=" + levelAverage +
                ", firstOrderCount=" + firstOrderCount +
                ", secondOrderCount=" + secondOrderCount +
                '}';
    }

    public static class WifiScanStatsBuilder {
        private int accessPointsCount;
        private double levelAverage;
        private int firstOrderCount;
        private int secondOrderCount;

        /**
         * The number of access points available when the scan occurred.
         */
        public WifiScanStatsBuilder setAccessPointsCount(int accessPointsCount) {
            this.accessPointsCount = accessPointsCount;
            return this;
        }

        /**
         * The number of access points with strong signal when the scan occurred.
         */
        public WifiScanStatsBuilder setFirstOrderCount(int firstOrderCount) {
            this.firstOrderCount = firstOrderCount;
            return this;
        }

        /**
         * The number of access points with weak signal when the scan occurred.
         */
        public WifiScanStatsBuilder setSecondOrderCount(int secondOrderCount) {
            this.secondOrderCount = secondOrderCount;
            return this;
        }

        /**
         * The average of the signal strength of every result.
         */
        public WifiScanStatsBuilder setLevelAverage(double levelAverage) {
            this.levelAverage = levelAverage;
            return this;
        }

        public WifiScanStats build() {
            return new WifiScanStats(this);
        }
    }
}
