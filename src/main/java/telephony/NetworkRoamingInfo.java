/*
 * Reports, as a Boolean, whether the telephony manager sees the device as roaming, under the id
 * from getId, using the single base permission.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class NetworkRoamingInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected Boolean readValue(Context context) throws InfoException {
        return Boolean.valueOf(getTelephonyManager(context).isNetworkRoaming());
    }

    @Override
    public String getId() {
        return StringTable.get(-36071890747951L);
    }
}
