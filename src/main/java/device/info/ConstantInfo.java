/*
 * Provides a fixed value. Both the name and the value are decoded constants, and the context is
 * ignored.
 */
package device.info;

import android.content.Context;

import atd.core.DeviceInfoProvider;

import atd.strings.StringTable;

public final class ConstantInfo implements DeviceInfoProvider {
    @Override
    public String getName() {
        return StringTable.decode(-33997421543983L);
    }

    @Override
    public String getValue(Context context) {
        return StringTable.decode(-34018896380463L);
    }
}
