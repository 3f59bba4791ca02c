/*
 * Reports the default time zone's long display name under a decoded name. The name is rendered
 * with Locale.US, so the value does not vary with the device's language setting.
 */
package device.info;

import android.content.Context;

import atd.core.DeviceInfoProvider;

import atd.strings.StringTable;

import java.util.Locale;
import java.util.TimeZone;

public final class TimeZoneInfo implements DeviceInfoProvider {
    @Override
    public String getName() {
        return StringTable.decode(-34083320889903L);
    }

    @Override
    public String getValue(Context context) {
        return TimeZone.getDefault().getDisplayName(Locale.US);
    }
}
