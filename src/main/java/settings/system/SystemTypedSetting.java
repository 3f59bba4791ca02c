/*
 * Reads the SettingBase key from the system settings table with the getter that matches the value
 * type. Numbers are boxed as Integer, Float or Long, and every other type is read as a string.
 */
package settings.system;

import android.content.Context;
import android.provider.Settings;

import atd.settings.SettingBase;

public final class SystemTypedSetting extends SettingBase {
    @Override
    protected Object readSetting(Context context) {
        try {
            switch (getValueType()) {
                case INTEGER:
                    return Integer.valueOf(Settings.System.getInt(context.getContentResolver(), getKey()));
                case FLOAT:
                    return Float.valueOf(Settings.System.getFloat(context.getContentResolver(), getKey()));
                case LONG:
                    return Long.valueOf(Settings.System.getLong(context.getContentResolver(), getKey()));
                default:
                    return Settings.System.getString(context.getContentResolver(), getKey());
            }
        } catch (Settings.SettingNotFoundException e) {
            // Only the numeric getters throw here, so an absent numeric key yields null, just as
            // an absent string key does.
            return null;
        }
    }

    public SystemTypedSetting(String atdId, String key) {
        super(atdId, key);
    }
}
