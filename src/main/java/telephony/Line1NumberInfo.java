package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

/**
 * Reads the line 1 phone number. It requires the single permission declared by TelephonyInfoBase.
 */
public final class Line1NumberInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    protected String readValue(Context context) throws InfoException {
        // The value may be null or empty when the SIM does not store a number.
        return getTelephonyManager(context).getLine1Number();
    }

    @Override
    public String getId() {
        return StringTable.get(-36179264930351L);
    }
}
