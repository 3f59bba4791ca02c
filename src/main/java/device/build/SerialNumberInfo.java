/*
 * Reports the device serial number as a property, declaring permission names that depend on the
 * API level and reading the serial through the call that the running level provides.
 */
package device.build;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import atd.core.DeviceProperty;
import atd.core.InfoException;

import atd.strings.StringTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SerialNumberInfo extends DeviceProperty {
    @Override
    protected List<String> getPermissions() {
        // The list grows by level. API 29 and higher gets two decoded permission names, 26 to 28
        // gets one, and below 26 the list is empty. It is returned unmodifiable.
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 29) {
            permissions.add(StringTable.decode(-31308772016687L));
        }
        if (Build.VERSION.SDK_INT >= 26) {
            permissions.add(StringTable.decode(-31510635479599L));
        }
        return Collections.unmodifiableList(permissions);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    protected String readValue(Context context) throws InfoException {
        // Build.getSerial() exists from API 26 and is guarded by a permission. Older levels read
        // the static Build.SERIAL field instead.
        if (Build.VERSION.SDK_INT >= 26) {
            return Build.getSerial();
        }
        return Build.SERIAL;
    }

    @Override
    public String getName() {
        return StringTable.decode(-31287297180207L);
    }
}
