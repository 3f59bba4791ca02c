/*
 * Provides one integer from the secure settings table, named by a string-table key, under the id
 * from getId. An absent key makes callers see null, not an exception.
 */
package settings.sources;

import android.content.Context;
import android.provider.Settings;

import atd.info.DeviceInfoProvider;
import atd.info.InfoException;
import atd.strings.StringTable;

public class SecureIntFallbackSetting implements DeviceInfoProvider {
    @Override
    public String getId() {
        return StringTable.get(-35195717419567L);
    }

    @Override
    public Integer getValue(Context context) throws InfoException {
        try {
            return Integer.valueOf(Settings.Secure.getInt(context.getContentResolver(), StringTable.get(-35217192256047L)));
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
