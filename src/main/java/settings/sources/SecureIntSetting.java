/*
 * Provides one integer from the secure settings table, named by a string-table key, under the id
 * from getId.
 */
package settings.sources;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import atd.info.DeviceInfoProvider;
import atd.info.InfoException;
import atd.strings.StringTable;

public class SecureIntSetting implements DeviceInfoProvider {
    @Override
    public Integer getValue(Context context) throws InfoException {
        ContentResolver cr = context.getContentResolver();
        try {
            return Integer.valueOf(Settings.Secure.getInt(cr, StringTable.get(-34581537096239L)));
        } catch (Settings.SettingNotFoundException e) {
            // An absent key returns null, so callers must treat null as "not set", not as an
            // error.
            return null;
        }
    }

    @Override
    public String getId() {
        return StringTable.get(-34560062259759L);
    }
}
