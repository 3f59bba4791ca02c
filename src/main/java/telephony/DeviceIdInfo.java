/*
 * Reads the device identifier from the telephony manager. Because it extends PhoneStateInfoBase,
 * level 29 and above also require the privileged phone-state permission.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class DeviceIdInfo extends PhoneStateInfoBase {
    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected String readValue(Context context) throws InfoException {
        return getTelephonyManager(context).getDeviceId();
    }

    @Override
    public String getId() {
        return StringTable.get(-35964516565551L);
    }
}
