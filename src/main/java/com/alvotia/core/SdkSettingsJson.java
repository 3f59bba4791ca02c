/*
 * Converts the six OptionsHolder settings to and from a flat JSON object with fixed snake_case
 * keys, reading and writing the holder's fields directly. Both directions rethrow org.json
 * failures as JsonParseException, keeping the original as the cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkSettingsJson {

  public static JSONObject toJson(OptionsHolder instance) throws JsonParseException {
    try {
      // Booleans are stored as JSON booleans, which fromJson reads back with getBoolean.
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("app_id", instance.appId);
      jsonObject.put("visits_enabled_by_default", instance.visitsEnabledByDefault);
      jsonObject.put("screen_tracking_enabled", instance.screenTrackingEnabled);
      jsonObject.put("privacy_consent_required", instance.privacyConsentRequired);
      jsonObject.put("log_enabled", instance.logEnabled);
      jsonObject.put("background_wakeup_enabled", instance.backgroundWakeupEnabled);
      return jsonObject;
    } catch (final JSONException e) {
      throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
    }
  }

  /**
   * Only keys that are present with a non-null value overwrite the holder. For example,
   * {"log_enabled": false} changes logEnabled and leaves the other five fields untouched.
   */
  public static void fromJson(OptionsHolder instance, JSONObject json)
      throws JsonParseException {
    // A type error on a later key throws after earlier fields have already been assigned, so the
    // holder can end up partly updated.
    try {
      if (!json.isNull("app_id")) {
        instance.appId = json.getString("app_id");
      }
      if (!json.isNull("visits_enabled_by_default")) {
        instance.visitsEnabledByDefault = json.getBoolean("visits_enabled_by_default");
      }
      if (!json.isNull("screen_tracking_enabled")) {
        instance.screenTrackingEnabled = json.getBoolean("screen_tracking_enabled");
      }
      if (!json.isNull("privacy_consent_required")) {
        instance.privacyConsentRequired = json.getBoolean("privacy_consent_required");
      }
      if (!json.isNull("log_enabled")) {
        instance.logEnabled = json.getBoolean("log_enabled");
      }
      if (!json.isNull("background_wakeup_enabled")) {
        instance.backgroundWakeupEnabled = json.getBoolean("background_wakeup_enabled");
      }
    } catch (final JSONException e) {
      throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
