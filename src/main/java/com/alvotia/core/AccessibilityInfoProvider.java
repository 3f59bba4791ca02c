/*
 * Collects accessibility and locale settings into one ConfigurationInfo. getDeviceInfo calls three
 * private readers, and each catches any exception and returns null, so one failing setting leaves
 * the others intact. The constructor must run first because the readers reach the content resolver
 * through the context it hands to AppContextHolder.init.
 */
package com.alvotia.core;

import android.content.Context;
import android.provider.Settings;

import java.util.Locale;

public class AccessibilityInfoProvider implements DeviceInfoProvider2 {
  private static final String TAG = AlvotiaLogger.tagFor(AccessibilityInfoProvider.class);

  public AccessibilityInfoProvider(Context context) {
    AppContextHolder.init(context);
  }

  private String readDisplayInversion() {
    try {
      // The setting is read only when CommonUtils.isApi24Trivial() is true; otherwise control
      // falls through to null, the same result as an exception.
      if (CommonUtils.isApi24Trivial()) {

        // The raw string stored for the secure setting is returned unparsed.
        return Settings.Secure.getString(AppContextHolder.getAppContext().getContentResolver(),
            "accessibility_display_inversion_enabled");
      }
    } catch (Exception ignored){}
    return null;
  }

  private Integer readAccessibilityEnabled() {
    try {
      if (CommonUtils.isApi24Trivial()) {

        // Settings.Secure.getInt without a default throws SettingNotFoundException when the key is
        // absent, and the catch below turns that into null.
        return Settings.Secure.getInt(AppContextHolder.getAppContext()
            .getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
      }
    } catch (Exception ignored){}
    return null;
  }

  @Override
  public ConfigurationInfo getDeviceInfo() {
    return new ConfigurationInfo.ConfigurationInfoBuilder()
        .setAccessibilityEnabled(readAccessibilityEnabled())
        .setAccessibilityDisplayInversionEnabled(readDisplayInversion())
        .setLanguage(readLanguage())
        .build();
  }

  private String readLanguage() {
    try {
      // getLanguage gives only the language part of the locale, for example "en" for en_US, with
      // no country.
      return Locale.getDefault().getLanguage();
    } catch (Exception exception) {
      return null;
    }
  }
}
