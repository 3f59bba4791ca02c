/*
 * Base for device checks. A subclass supplies the trigger test, the severity and the name and
 * description keys. createWarning turns a triggered check into a j_2 carrying text localized
 * through TextUtils2 together with that severity.
 */
package security.checks;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.j_2;

import locale.TextUtils2;

abstract class WarningCheck {
    abstract boolean isTriggered(Context context);

    final String getName() {
        return localize(getNameKey());
    }

    abstract String getNameKey();

    final String getDescription() {
        return localize(getDescriptionKey());
    }

    final String localize(String key) {
        return TextUtils2.localize(key);
    }

    abstract String getDescriptionKey();

    abstract Warning.Severity getSeverity();

    final j_2 createWarning(Context context) {
        // An untriggered check returns null, so callers must skip nulls. The localized name and
        // description are looked up only when the check fires.
        if (isTriggered(context)) {
            return new j_2(getName(), getDescription(), getSeverity());
        }
        return null;
    }
}
