/*
 * Builds a release label by finding the Build.VERSION_CODES constant whose value equals the
 * running SDK level. It then formats that constant's name with the release string and the level
 * number using a decoded pattern.
 */
package device.info;

import android.content.Context;
import android.os.Build;

import atd.core.DeviceInfoProvider;
import atd.core.InfoException;
import atd.core.InfoException.ErrorCode;

import atd.strings.StringTable;

import java.lang.reflect.Field;
import java.util.Locale;

public final class BuildReleaseInfo implements DeviceInfoProvider {
    static {
        StringTable.decode(-33885752394287L);
    }

    @Override
    public String getName() {
        return StringTable.decode(-33774083244591L);
    }

    @Override
    public String getValue(Context context) throws InfoException {
        // Reflection walks the public int constants of VERSION_CODES, and the first whose value
        // equals SDK_INT wins. A field that cannot be read is skipped.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                int value = field.getInt(null);
                if (value == Build.VERSION.SDK_INT) {
                    String str = field.getName();
                    return String.format(Locale.US, StringTable.decode(-33795558081071L), new Object[]{str, Build.VERSION.RELEASE, Integer.valueOf(value)});
                }
            } catch (IllegalAccessException e) {
            }
        }
        // Reached when no constant matches the running level, which surfaces as an
        // unsupported-platform error.
        throw new InfoException(ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
