/*
 * Applies WebView force-dark settings, using the platform WebSettings method where available and
 * otherwise the androidx compat adapter for the installed WebView. Both methods throw
 * UnsupportedOperationException when no path supports the feature.
 */
package webview.darkmode;

import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

public class WebViewDarkModeHelper {
    @SuppressLint({"NewApi"})
    public static void setForceDark(WebSettings settings, int forceDarkMode) {
        // Framework support is checked first, so where the platform supports it natively, the
        // adapter conversion is skipped.
        if (WebViewFeatureInternal.FORCE_DARK.isSupportedByFramework()) {
            settings.setForceDark(forceDarkMode);
        } else if (WebViewFeatureInternal.FORCE_DARK.isSupportedByWebView()) {
            getDarkModeController(settings).setForceDark(forceDarkMode);
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }

    @SuppressLint({"NewApi"})
    public static void setForceDarkStrategy(WebSettings settings, int forceDarkStrategy) {
        // The strategy setting has no framework branch here; it works only through the WebView
        // adapter.
        if (WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
            getDarkModeController(settings).setForceDarkStrategy(forceDarkStrategy);
            return;
        }
        throw WebViewFeatureInternal.getUnsupportedOperationException();
    }

    /**
     * Wraps the given WebSettings in the androidx adapter that exposes WebView-provider features
     * missing from the framework API.
     */
    private static WebSettingsAdapter getDarkModeController(WebSettings settings) {
        return WebViewGlueCommunicator.getCompatConverter().convertSettings(settings);
    }
}
