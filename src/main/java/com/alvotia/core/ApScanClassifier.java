/*
 * Sorts a summary of one access point scan into one of the integer results 0, 1 or 2. It compares
 * the access point count, the first and second order counts and the average level against
 * thresholds read from SettingsStore, each with a built-in default. classify tries four private
 * predicates in a fixed order, and the first match decides, so a scan that fits several gets the
 * earlier result. A scan whose level average is zero, or that fits none, gets 0.
 */
package com.alvotia.core;

public class ApScanClassifier {

    private final SettingsStore config;
    /**
     * Fallback thresholds passed to config. getDouble widens the int defaults to double;
     * FIRST_AP_NUMBER_DEFAULT alone is read through getInt.
     */
    public static final int FIRST_AP_NUMBER_DEFAULT = 15;
    public static final int SECOND_AP_NUMBER_DEFAULT = 8;
    public static final int FIRST_ORDER_APS_DEFAULT = 1;
    public static final int SECOND_ORDER_APS_DEFAULT = 3;
    public static final double FIRST_AP_AVG_LEVEL_DEFAULT = -80.0;
    public static final double SECOND_AP_AVG_LEVEL_DEFAULT = -85.0;

    public ApScanClassifier(SettingsStore config) {
        this.config = config;
    }

    private boolean matchesSecondApRange(WifiScanStats scanStats) {
        return scanStats.getAccessPointsCount()
                <= config.getDouble("second_ap_number", SECOND_AP_NUMBER_DEFAULT) &&
                scanStats.getSecondOrderCount()
                        <= config.getDouble("second_order_aps", SECOND_ORDER_APS_DEFAULT) &&
                scanStats.getLevelAverage()
                        >= config.getDouble("second_ap_avg_level", SECOND_AP_AVG_LEVEL_DEFAULT);
    }

    private boolean matchesSecondApAverage(WifiScanStats scanStats) {
        double secondApAvgLevel = config
                .getDouble("second_ap_avg_level", SECOND_AP_AVG_LEVEL_DEFAULT);
        return (scanStats.getAccessPointsCount()
                >= config.getDouble("second_ap_number", SECOND_AP_NUMBER_DEFAULT) &&
                scanStats.getLevelAverage() <= secondApAvgLevel) ||
                (scanStats.getSecondOrderCount()
                        <= config.getDouble("second_order_aps", SECOND_ORDER_APS_DEFAULT) &&
                        scanStats.getLevelAverage() >= secondApAvgLevel);
    }

    private boolean matchesFirstOrder(WifiScanStats scanStats) {
        return scanStats.getFirstOrderCount()
                >= config.getDouble("first_order_aps", FIRST_ORDER_APS_DEFAULT) ||
                (scanStats.getSecondOrderCount()
                        >= config.getDouble("second_order_aps", SECOND_ORDER_APS_DEFAULT) &&
                        scanStats.getLevelAverage()
                                >= config
                                .getDouble("first_ap_avg_level", FIRST_AP_AVG_LEVEL_DEFAULT));
    }

    private boolean matchesFirstApRange(WifiScanStats scanStats) {
        // The level bound reads the "second_ap_avg_level" key, with -85.0 as its default.
        return scanStats.getAccessPointsCount() >= config.getInt("first_ap_number", FIRST_AP_NUMBER_DEFAULT) &&
                scanStats.getLevelAverage() <= config.getDouble("second_ap_avg_level", SECOND_AP_AVG_LEVEL_DEFAULT);
    }

    /**
     * Order matters. With the defaults, take 10 access points, no first order, 2 second order and
     * an average of -82. The first three checks fail (10 < 15; 0 < 1 and 2 < 3; 10 > 8). The last
     * check returns 2 because 2 <= 3 and -82 >= -85.
     */
    public int classify(WifiScanStats scanStats) {
        if (!scanStats.isLevelAverageZero()) {
            if (matchesFirstApRange(scanStats)) {
                return 2;
            } else if (matchesFirstOrder(scanStats)) {
                return 1;
            } else if (matchesSecondApRange(scanStats)) {
                return 1;
            } else if (matchesSecondApAverage(scanStats)) {
                return 2;
            }
        }

        return 0;
    }
}
