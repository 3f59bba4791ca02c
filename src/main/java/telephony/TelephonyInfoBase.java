/*
 * Base for the telephony readers. getTelephonyManager looks up the service named by a string-table
 * key, and getRequiredPermissions declares one permission, also from the string table, which
 * subclasses may widen.
 */
package telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.List;

import atd.info.DeviceProperty;
import atd.info.InfoException;
import atd.strings.StringTable;

abstract class TelephonyInfoBase extends DeviceProperty {
    TelephonyManager getTelephonyManager(Context context) throws InfoException {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringTable.get(-36656006300207L));
        if (telephonyManager != null) {
            return telephonyManager;
        }
        // A null service lookup becomes the unsupported error here, so every subclass reports
        // unsupported instead of failing on a null reference.
        throw new InfoException(InfoException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    @Override
    protected List<String> getRequiredPermissions() {
        return Collections.singletonList(StringTable.get(-36501387477551L));
    }
}
