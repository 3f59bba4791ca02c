// Stand-in for Google's PRNGFixes (Android Developers blog sample, not a served library): the SecureRandom fixes for API 16-18.
package ifood.com.br.security.fix;

import android.os.Build;

/**
 * The original applies the OpenSSL PRNG seeding fix and installs a /dev/urandom backed SecureRandom,
 * both only on Android 4.1-4.3 (API 16-18). On every later version the platform's SecureRandom is
 * already sound, so apply() has nothing to do there.
 */
public final class PRNGFixes {

    private static final int VERSION_CODE_JELLY_BEAN_MR2 = 18;

    private PRNGFixes() {
    }

    /**
     * Applies the fixes where they are needed; a no-op on API 19 and later.
     *
     * @throws SecurityException on API 18 and earlier, which this build does not support
     */
    public static void apply() {
        if (Build.VERSION.SDK_INT > VERSION_CODE_JELLY_BEAN_MR2) {
            return;
        }
        throw new SecurityException("PRNG fixes for API " + Build.VERSION.SDK_INT + " are not part of this build");
    }
}
