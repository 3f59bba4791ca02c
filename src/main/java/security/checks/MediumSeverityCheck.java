/*
 * Raises a warning when the RootDetector reports the device as rooted. It is the only check in
 * this package rated MEDIUM rather than HIGH, and its name and description come from decoded keys.
 */
package security.checks;

import android.content.Context;

import atd.detection.RootDetector;

import atd.strings.StringTable;

import com.adyen.threeds2.Warning;

final class MediumSeverityCheck extends WarningCheck {
    private final RootDetector rootDetector;

    static {
        StringTable.decode(-722459204256303L);
        StringTable.decode(-722540808634927L);
    }

    MediumSeverityCheck(RootDetector rootDetector) {
        this.rootDetector = rootDetector;
    }

    @Override
    boolean isTriggered(Context context) {
        // The detector receives the context and is queried again on every createWarning call.
        return this.rootDetector.isRooted(context);
    }

    @Override
    String getNameKey() {
        return StringTable.decode(-721840728965679L);
    }

    @Override
    String getDescriptionKey() {
        return StringTable.decode(-721922333344303L);
    }

    @Override
    Warning.Severity getSeverity() {
        return Warning.Severity.MEDIUM;
    }
}
