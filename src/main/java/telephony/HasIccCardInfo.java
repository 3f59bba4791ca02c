/*
 * Reports, as a Boolean, whether the telephony manager sees an ICC card, under the id from getId.
 * It uses the single permission that TelephonyInfoBase declares.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class HasIccCardInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected Boolean readValue(Context context) throws InfoException {
        return Boolean.valueOf(getTelephonyManager(context).hasIccCard());
    }

    @Override
    public String getId() {
        return StringTable.get(-36007466238511L);
    }
}
