/*
 * Converts between confidence names and the integer levels 0 to 2, in both directions.
 */
package com.alvotia.core;

// confidence levels: 0 = LOW, 1 = MEDIUM, 2 = HIGH
public class ConfidenceLevelMapper {

    /**
     * Matching is exact and case-sensitive; null, "LOW", "high" or any other text all give 0.
     */
    public static int parseConfidence(final String confidenceText) {
        if (confidenceText != null) {
            switch (confidenceText) {
                case "MEDIUM":
                    return 1;
                case "HIGH":
                    return 2;
            }
        }
        return 0;
    }

    /**
     * Any value other than 1 or 2, such as 5 or -1, maps to "LOW".
     */
    public static String toConfidenceName(final int confidenceLevel) {
        switch (confidenceLevel) {
            case 2:
                return "HIGH";
            case 1:
                return "MEDIUM";
            default:
                return "LOW";
        }
    }
}
