/*
 * Returns the number of phones the telephony manager reports, as an Integer, under the id from
 * getId.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class PhoneCountInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected Integer readValue(Context context) throws InfoException {
        // Level 22 and below throw the unsupported error. Level 23 and above read the count.
        if (Build.VERSION.SDK_INT < 23) {
            throw new InfoException(InfoException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return Integer.valueOf(getTelephonyManager(context).getPhoneCount());
    }

    @Override
    public String getId() {
        return StringTable.get(-36329588785711L);
    }
}
