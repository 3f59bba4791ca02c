/*
 * Returns the MMS user-agent string reported by the telephony manager, under the id from getId,
 * using the single permission TelephonyInfoBase declares.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class MmsUserAgentInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected String readValue(Context context) throws InfoException {
        return getTelephonyManager(context).getMmsUserAgent();
    }

    @Override
    public String getId() {
        return StringTable.get(-36222214603311L);
    }
}
