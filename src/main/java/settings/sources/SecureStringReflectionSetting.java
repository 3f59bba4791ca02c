/*
 * Reads a secure-settings string whose setting name is itself taken, by reflection, from a static
 * field of Settings.Secure named by a string-table key. The read runs only on platform levels 23
 * and below.
 */
package settings.sources;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;

import atd.info.DeviceInfoProvider;
import atd.info.InfoException;
import atd.strings.StringTable;

public final class SecureStringReflectionSetting implements DeviceInfoProvider {
    @Override
    public String getId() {
        return StringTable.get(-35388990947887L);
    }

    static {
        StringTable.get(-35517839966767L);
    }

    @Override
    public Object getValue(Context context) throws InfoException {
        if (Build.VERSION.SDK_INT <= 23) {
            try {
                Field field = Settings.Secure.class.getField(StringTable.get(-35410465784367L));
                // The field is static, so get takes null in place of an instance.
                String settingName = (String) field.get(null);
                return Settings.Secure.getString(context.getContentResolver(), settingName);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // field not available: reported as unsupported below
            }
        }
        // Reached both above level 23 and after a reflection failure, so callers cannot tell these
        // two cases apart.
        throw new InfoException(InfoException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
