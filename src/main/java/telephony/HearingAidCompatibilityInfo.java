/*
 * Reports, as a Boolean, whether hearing-aid compatibility is supported, under the id from getId.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class HearingAidCompatibilityInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected Boolean readValue(Context context) throws InfoException {
        // Level 22 and below throw the unsupported error. Level 23 and above ask the telephony
        // manager.
        if (Build.VERSION.SDK_INT < 23) {
            throw new InfoException(InfoException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return Boolean.valueOf(getTelephonyManager(context).isHearingAidCompatibilitySupported());
    }

    @Override
    public String getId() {
        return StringTable.get(-36050415911471L);
    }
}
