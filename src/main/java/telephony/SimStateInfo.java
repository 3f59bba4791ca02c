/*
 * Returns the telephony manager's SIM state code, boxed as an Integer without mapping, under the
 * id from getId. It uses the single base permission.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class SimStateInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected Integer readValue(Context context) throws InfoException {
        return Integer.valueOf(getTelephonyManager(context).getSimState());
    }

    @Override
    public String getId() {
        return StringTable.get(-36458437804591L);
    }
}
