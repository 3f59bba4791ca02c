/*
 * Raises a high-severity warning when the ApiLevelDetector reports that the platform is not at
 * least API level 16. Name and description come from decoded keys that WarningCheck localizes.
 */
package security.checks;

import android.content.Context;

import atd.detection.ApiLevelDetector;

import atd.strings.StringTable;

import com.adyen.threeds2.Warning;

final class LegacyApiCheck extends WarningCheck {
    private final ApiLevelDetector detector;

    static {
        StringTable.decode(-726079861686831L);
        StringTable.decode(-726161466065455L);
    }

    LegacyApiCheck(ApiLevelDetector detector) {
        this.detector = detector;
    }

    @Override
    boolean isTriggered(Context context) {
        // The result is the negation of isApiLevelAtLeast(16), so the warning fires exactly when
        // that call returns false.
        return !this.detector.isApiLevelAtLeast(16);
    }

    @Override
    String getNameKey() {
        return StringTable.decode(-725345422279215L);
    }

    @Override
    String getDescriptionKey() {
        return StringTable.decode(-725427026657839L);
    }

    @Override
    Warning.Severity getSeverity() {
        return Warning.Severity.HIGH;
    }
}
