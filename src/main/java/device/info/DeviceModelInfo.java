/*
 * Reports manufacturer and model from Build joined by a decoded separator. The context is not
 * used, and the value never changes while running.
 */
package device.info;

import android.content.Context;
import android.os.Build;

import atd.core.DeviceInfoProvider;

import atd.strings.StringTable;

public final class DeviceModelInfo implements DeviceInfoProvider {
    @Override
    public String getName() {
        return StringTable.decode(-31772628484655L);
    }

    @Override
    public String getValue(Context context) {
        return Build.MANUFACTURER + StringTable.decode(-31794103321135L) + Build.MODEL;
    }
}
