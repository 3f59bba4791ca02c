/*
 * Raises a high-severity warning when the DebugDetector reports the given context as debuggable.
 * Name and description come from decoded keys that WarningCheck localizes.
 */
package security.checks;

import android.content.Context;

import atd.detection.DebugDetector;

import atd.strings.StringTable;

import com.adyen.threeds2.Warning;

final class HighSeverityCheck extends WarningCheck {
    private final DebugDetector detector;

    static {
        StringTable.decode(-723489996407343L);
        StringTable.decode(-723571600785967L);
    }

    HighSeverityCheck(DebugDetector detector) {
        this.detector = detector;
    }

    @Override
    boolean isTriggered(Context context) {
        // The detector is asked again on every createWarning call, and nothing is cached here.
        return this.detector.isDebuggable(context);
    }

    @Override
    String getNameKey() {
        return StringTable.decode(-723077679546927L);
    }

    @Override
    String getDescriptionKey() {
        return StringTable.decode(-723159283925551L);
    }

    @Override
    Warning.Severity getSeverity() {
        return Warning.Severity.HIGH;
    }
}
