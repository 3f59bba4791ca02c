/*
 * Raises a high-severity warning from package and file indicators gathered by a PackageDetector.
 * The device counts as clean only under all of these conditions: no root-manager package,
 * dangerous package, suspicious file or listed binary is found; at least one listed package is
 * present; and the configured package name is null or installed. Any other outcome triggers the
 * warning.
 */
package security.checks;

import android.content.Context;

import atd.detection.PackageDetector;

import atd.strings.StringTable;

import com.adyen.threeds2.Warning;

import java.util.Collection;

final class CompositeCheck extends WarningCheck {
    private final Collection<String> binaries;
    private final PackageDetector detector;
    private final Collection<String> packages;
    private final String packageName;

    static {
        StringTable.decode(-727570215338543L);
        StringTable.decode(-727651819717167L);
    }

    /**
     * packageName may be null, which makes the single-package test count as passed.
     */
    CompositeCheck(String packageName, Collection<String> packages, Collection<String> binaries, PackageDetector detector) {
        this.packageName = packageName;
        this.packages = packages;
        this.binaries = binaries;
        this.detector = detector;
    }

    /**
     * The && chain short-circuits, so once one indicator fires the remaining detector calls are
     * skipped. For example, finding a root-manager package means no file, binary or package-list
     * check runs.
     */
    @Override
    boolean isTriggered(Context context) {
        // Clean only when no indicator fires and the package checks pass
        if (!this.detector.hasRootManagerPackage(context) && !this.detector.hasDangerousPackage(context) && !this.detector.hasSuspiciousFile() && !this.detector.hasAnyBinary(context, this.binaries) && this.detector.hasAnyPackage(context, this.packages)) {
            String str = this.packageName;
            // A null packageName counts as satisfied. Otherwise the named package must be
            // installed for the check to stay silent.
            if (str == null || this.detector.hasPackage(context, str)) {
                return false;
            }
        }
        return true;
    }

    @Override
    String getNameKey() {
        return StringTable.decode(-726814301094447L);
    }

    @Override
    String getDescriptionKey() {
        return StringTable.decode(-726895905473071L);
    }

    @Override
    Warning.Severity getSeverity() {
        return Warning.Severity.HIGH;
    }
}
