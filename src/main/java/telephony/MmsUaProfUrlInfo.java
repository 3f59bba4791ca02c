/*
 * Returns the MMS user-agent profile URL string reported by the telephony manager, under the id
 * from getId, using the base permission list.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class MmsUaProfUrlInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected String readValue(Context context) throws InfoException {
        return getTelephonyManager(context).getMmsUAProfUrl();
    }

    @Override
    public String getId() {
        return StringTable.get(-36200739766831L);
    }
}
