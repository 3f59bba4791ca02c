/*
 * Provides one global integer setting, named by a string-table key, under the id from getId. It
 * reads on every platform level, and an absent setting yields null.
 */
package settings.sources;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import atd.info.DeviceInfoProvider;
import atd.strings.StringTable;

public class GlobalIntSetting implements DeviceInfoProvider {
    @Override
    public Integer getValue(Context context) {
        ContentResolver cr = context.getContentResolver();
        try {
            return Integer.valueOf(Settings.Global.getInt(cr, StringTable.get(-34907954610735L)));
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getId() {
        return StringTable.get(-34886479774255L);
    }
}
