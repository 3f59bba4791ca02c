/*
 * Reads the SettingBase key from the secure settings table with the getter that matches the value
 * type. Numbers are boxed as Integer, Float or Long, and every other type is read as a string.
 */
package settings.sources;

import android.content.Context;
import android.provider.Settings;

import atd.settings.SettingBase;

public final class SecureTypedSetting extends SettingBase {
    @Override
    protected Object readSetting(Context context) {
        try {
            switch (getValueType()) {
                case INTEGER:
                    return Integer.valueOf(Settings.Secure.getInt(context.getContentResolver(), getKey()));
                case FLOAT:
                    return Float.valueOf(Settings.Secure.getFloat(context.getContentResolver(), getKey()));
                case LONG:
                    return Long.valueOf(Settings.Secure.getLong(context.getContentResolver(), getKey()));
                default:
                    return Settings.Secure.getString(context.getContentResolver(), getKey());
            }
        } catch (Settings.SettingNotFoundException e) {
            // Only the numeric getters throw here, so an absent numeric key yields null, just as
            // an absent string key does.
            return null;
        }
    }

    public SecureTypedSetting(String atdId, String key) {
        super(atdId, key);
    }
}
