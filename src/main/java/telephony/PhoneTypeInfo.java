/*
 * Returns the telephony manager's phone type code, boxed as an Integer without mapping, under the
 * id from getId. It uses the single base permission.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class PhoneTypeInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected Integer readValue(Context context) throws InfoException {
        return Integer.valueOf(getTelephonyManager(context).getPhoneType());
    }

    @Override
    public String getId() {
        return StringTable.get(-36351063622191L);
    }
}
