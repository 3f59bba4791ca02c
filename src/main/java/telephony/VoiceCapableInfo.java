/*
 * Reports, as a Boolean, whether the telephony manager says the device is voice capable, under the
 * id from getId.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class VoiceCapableInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected Boolean readValue(Context context) throws InfoException {
        // The cutoff here is level 22, one lower than in the other guarded readers. Level 21 and
        // below throw.
        if (Build.VERSION.SDK_INT < 22) {
            throw new InfoException(InfoException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return Boolean.valueOf(getTelephonyManager(context).isVoiceCapable());
    }

    @Override
    public String getId() {
        return StringTable.get(-36136315257391L);
    }
}
