/*
 * Reads the subscriber identifier from the telephony manager. Because it extends
 * PhoneStateInfoBase, level 29 and above also require the privileged phone-state permission.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class SubscriberIdInfo extends PhoneStateInfoBase {
    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected String readValue(Context context) throws InfoException {
        return getTelephonyManager(context).getSubscriberId();
    }

    @Override
    public String getId() {
        return StringTable.get(-36479912641071L);
    }
}
