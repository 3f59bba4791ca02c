/*
 * Provides one secure-settings integer, with its own string-table key and id. A missing setting
 * yields null rather than an InfoException.
 */
package settings.sources;

import android.content.Context;
import android.provider.Settings;

import atd.info.DeviceInfoProvider;
import atd.info.InfoException;
import atd.strings.StringTable;

public class SecureIntSettingSecondary implements DeviceInfoProvider {
    @Override
    public String getId() {
        return StringTable.get(-35277321798191L);
    }

    @Override
    public Integer getValue(Context context) throws InfoException {
        try {
            return Integer.valueOf(Settings.Secure.getInt(context.getContentResolver(), StringTable.get(-35298796634671L)));
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
