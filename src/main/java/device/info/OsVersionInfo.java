/*
 * Reports the user-visible Android release string from Build.VERSION.RELEASE under a decoded name.
 * The context is unused.
 */
package device.info;

import android.content.Context;
import android.os.Build;

import atd.core.DeviceInfoProvider;

import atd.strings.StringTable;

public final class OsVersionInfo implements DeviceInfoProvider {
    @Override
    public String getName() {
        return StringTable.decode(-33975946707503L);
    }

    @Override
    public String getValue(Context context) {
        return Build.VERSION.RELEASE;
    }
}
