/*
 * Reads group identifier level 1 from the telephony manager, under the id from getId.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class GroupIdInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected String readValue(Context context) throws InfoException {
        TelephonyManager tm = getTelephonyManager(context);
        // Any phone type other than 1, as reported by getPhoneType, ends here with the unsupported
        // error before the group id is read.
        if (tm.getPhoneType() != 1) {
            throw new InfoException(InfoException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return tm.getGroupIdLevel1();
    }

    @Override
    public String getId() {
        return StringTable.get(-35985991402031L);
    }
}
