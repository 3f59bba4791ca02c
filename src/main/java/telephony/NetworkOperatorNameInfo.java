/*
 * Returns the network operator name from the telephony manager under the id from getId. A missing
 * telephony service becomes the unsupported error in the base class.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class NetworkOperatorNameInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected String readValue(Context context) throws InfoException {
        return getTelephonyManager(context).getNetworkOperatorName();
    }

    @Override
    public String getId() {
        return StringTable.get(-36286639112751L);
    }
}
