/*
 * Widens the permission list for readers that extend it. From platform level 29 it requires both
 * the phone-state and the privileged phone-state permissions. Below level 29 it keeps the base
 * class's single permission.
 */
package telephony;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class PhoneStateInfoBase extends TelephonyInfoBase {
    @Override
    protected List<String> getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= 29) {
            ArrayList<String> res = new ArrayList<>();
            res.add("android.permission.READ_PHONE_STATE");
            res.add("android.permission.READ_PRIVILEGED_PHONE_STATE");

            // Wrapped read-only, like the singleton list the base class returns.
            return Collections.unmodifiableList(res);
        }
        return super.getRequiredPermissions();
    }
}
