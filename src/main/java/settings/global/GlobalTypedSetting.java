/*
 * Reads one value from the global settings table, using the key and value type held by
 * SettingBase, and boxes it to match that type. Integer, float and long types use the typed
 * getters, and any other type is read as a string.
 */
package settings.global;

import android.content.Context;
import android.provider.Settings;

import atd.info.InfoException;
import atd.settings.SettingBase;

public class GlobalTypedSetting extends SettingBase {
    @Override
    protected Object readSetting(Context context) throws InfoException {
        try {
            int num;
            switch (getValueType()) {
                case INTEGER:
                    num = Settings.Global.getInt(context.getContentResolver(), getKey());
                    return Integer.valueOf(num);
                case FLOAT:
                    return Float.valueOf(Settings.Global.getFloat(context.getContentResolver(), getKey()));
                case LONG:
                    return Long.valueOf(Settings.Global.getLong(context.getContentResolver(), getKey()));
                default:
                    return Settings.Global.getString(context.getContentResolver(), getKey());
            }
        } catch (Settings.SettingNotFoundException e) {
            // Only the typed getters throw this, so an absent numeric key yields null. The string
            // read already returns null for an absent key.
            return null;
        }
    }

    public GlobalTypedSetting(String atdId, String key) {
        super(atdId, key);
    }
}
