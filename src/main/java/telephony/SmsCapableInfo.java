/*
 * Reports, as a Boolean, whether the telephony manager says the device can send SMS, under the id
 * from getId, using the single base permission.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class SmsCapableInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected Boolean readValue(Context context) throws InfoException {
        return Boolean.valueOf(getTelephonyManager(context).isSmsCapable());
    }

    @Override
    public String getId() {
        return StringTable.get(-36093365584431L);
    }
}
