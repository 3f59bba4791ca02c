/*
 * Provides one global integer setting, named by a string-table key, only on platform levels below
 * 26. An absent setting yields null.
 */
package settings.global;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import atd.info.DeviceInfoProvider;
import atd.info.InfoException;
import atd.strings.StringTable;

public class LegacyGlobalIntSetting implements DeviceInfoProvider {
    @Override
    public Integer getValue(Context context) throws InfoException {
        // Level 25 still reads the setting. Level 26 and above report it as unsupported without
        // touching the settings table.
        if (Build.VERSION.SDK_INT >= 26) {
            throw new InfoException(InfoException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        try {
            return Integer.valueOf(Settings.Global.getInt(context.getContentResolver(), StringTable.get(-34388263567919L)));
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getId() {
        return StringTable.get(-34366788731439L);
    }
}
