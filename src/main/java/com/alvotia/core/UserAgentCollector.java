package com.alvotia.core;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Gathers the user agent and the Wi-Fi sleep policy into a NetworkInfo2. Either value may be null.
 */
public class UserAgentCollector implements HasSource {
  private static final String USER_AGENT_PROPERTY = "http.agent";
  public static final String TAG = AlvotiaLogger.tagFor(UserAgentCollector.class);

  public UserAgentCollector(Context context) {
    AppContextHolder.init(context);
  }

  @Override
  public NetworkInfo2 getSource() {
    return new NetworkInfo2(buildUserAgent(), getWifiSleepPolicy());
  }

  /**
   * The result is the WebView user agent, then "_", then the http.agent property. It is null on
   * any exception.
   */
  private String buildUserAgent() {
    try {
      String at = System.getProperty(USER_AGENT_PROPERTY);
      // Before API 16 there is no static default, so a WebView is created to read its settings.
      if (Validations.isApi16OrLater()) {
        at = WebSettings.getDefaultUserAgent(AppContextHolder.getAppContext()) + "_" + at;
      } else {
        WebView webView = new WebView(AppContextHolder.getAppContext());
        at = webView.getSettings().getUserAgentString() + "_" + at;
      }
      return at;
    } catch (Exception e) {
      return null;
    }
  }

  private String getWifiSleepPolicy() {
    try {
      // This setting is not read on API 30 and later, and null is returned.
      if (Validations.isApi30OrLater()) {
        return null;
      }
      if (Validations.isApi16OrLater()) {
        ContentResolver resolver = AppContextHolder.getAppContext().getContentResolver();
        return Settings.Global.getString(resolver, Settings.Global.WIFI_SLEEP_POLICY);
      }
    } catch (Exception e) {
    }
    return null;
  }
}
