/*
 * Reads the SIM serial number from the telephony manager. Because it extends PhoneStateInfoBase,
 * level 29 and above also require the privileged phone-state permission.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class SimSerialNumberInfo extends PhoneStateInfoBase {
    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected String readValue(Context context) throws InfoException {
        return getTelephonyManager(context).getSimSerialNumber();
    }

    @Override
    public String getId() {
        return StringTable.get(-36436962968111L);
    }
}
