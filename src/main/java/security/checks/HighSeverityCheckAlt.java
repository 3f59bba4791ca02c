/*
 * Raises a high-severity warning when the EmulatorDetector reports an emulator. Name and
 * description come from decoded keys that WarningCheck localizes.
 */
package security.checks;

import android.content.Context;

import atd.detection.EmulatorDetector;

import atd.strings.StringTable;

import com.adyen.threeds2.Warning;

final class HighSeverityCheckAlt extends WarningCheck {
    private final EmulatorDetector detector;

    static {
        StringTable.decode(-724623867773487L);
        StringTable.decode(-724705472152111L);
    }

    HighSeverityCheckAlt(EmulatorDetector detector) {
        this.detector = detector;
    }

    @Override
    boolean isTriggered(Context context) {
        // The context is not passed on. The detector decides from its own state on each
        // evaluation.
        return this.detector.isEmulator();
    }

    @Override
    String getNameKey() {
        return StringTable.decode(-723902313267759L);
    }

    @Override
    String getDescriptionKey() {
        return StringTable.decode(-723983917646383L);
    }

    @Override
    Warning.Severity getSeverity() {
        return Warning.Severity.HIGH;
    }
}
