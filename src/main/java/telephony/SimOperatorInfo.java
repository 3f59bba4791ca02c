/*
 * Returns the SIM operator string from the telephony manager under the id from getId, using the
 * single permission TelephonyInfoBase declares.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class SimOperatorInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected String readValue(Context context) throws InfoException {
        return getTelephonyManager(context).getSimOperator();
    }

    @Override
    public String getId() {
        return StringTable.get(-36394013295151L);
    }
}
