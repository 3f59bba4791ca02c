/*
 * Asks the androidx WebView feature registry whether the named feature is supported.
 */
package webview.darkmode;

import androidx.webkit.internal.WebViewFeatureInternal;

public class WebFeatureChecker {
    public static boolean isFeatureSupported(String feature) {
        return WebViewFeatureInternal.isSupported(feature);
    }
}
