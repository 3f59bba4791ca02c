/*
 * Converts a PrivacyConsent to and from org.json under keys such as privacy_consent_status and
 * consent_ts. toJson writes every scalar field, and writes the two collections only when they are
 * non-null. fromJson copies back only the keys present in the JSON, so fields with no key in it
 * keep their earlier values. Both methods wrap any JSONException in JsonParseException.
 */
package com.alvotia.core;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentJson2 {

  public static JSONObject toJson(PrivacyConsent privacyConsent) throws JsonParseException {
    try {
      JSONObject info = new JSONObject();
      // org.json removes a key when put receives null, so a null status or timezone leaves that
      // key out of the output instead of writing JSON null.
      info.put("privacy_consent_status", privacyConsent.consentStatus);
      info.put("privacy_consent_required", privacyConsent.consentRequired);
      info.put("remote_opt_out", privacyConsent.remoteOptOut);
      info.put("local_opt_out", privacyConsent.localOptOut);
      info.put("sdk_opt_out", privacyConsent.sdkOptOut);

      if (privacyConsent.consents != null) {
        JSONArray consents = new JSONArray();

        for (ConsentData consentData : privacyConsent.consents) {
          // Null entries are skipped, so a set holding two consents and a null produces an array
          // of length 2.
          if (consentData != null) {
            consents.put(consentData.toJson());
          }
        }

        info.put("consents", consents);
      }

      if (privacyConsent.consentTypes != null) {
        JSONArray consentTypes = new JSONArray();

        for (String consentTypeString : privacyConsent.consentTypes) {
          if (consentTypeString != null) {
            consentTypes.put(consentTypeString);
          }
        }

        info.put("consent_types", consentTypes);
      }

      info.put("consent_ts", privacyConsent.consentTimestamp);
      info.put("consent_tz", privacyConsent.consentTimezone);

      return info;
    } catch (JSONException ex) {
      throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
    }
  }

  /**
   * Mutates the given object in place rather than returning a new one. isNull is true both for a
   * missing key and for an explicit JSON null, so in either case the field is left untouched.
   */
  public static void fromJson(PrivacyConsent privacyConsent, JSONObject json)
      throws JsonParseException {
    try {
      if (!json.isNull("privacy_consent_status")) {
        privacyConsent.consentStatus = json.getString("privacy_consent_status");
      }

      if (!json.isNull("privacy_consent_required")) {
        privacyConsent.consentRequired = json.getBoolean("privacy_consent_required");
      }

      if (!json.isNull("remote_opt_out")) {
        privacyConsent.remoteOptOut = json.getBoolean("remote_opt_out");
      }

      if (!json.isNull("local_opt_out")) {
        privacyConsent.localOptOut = json.getBoolean("local_opt_out");
      }

      if (!json.isNull("sdk_opt_out")) {
        privacyConsent.sdkOptOut = json.getBoolean("sdk_opt_out");
      }

      if (!json.isNull("consents")) {
        // The old set is replaced before reading. If the value exists but is not an array,
        // optJSONArray returns null and the field ends up as an empty set.
        privacyConsent.consents = new HashSet<>();

        JSONArray consentsJson = json.optJSONArray("consents");
        if (consentsJson != null) {
          for (int i = 0; i < consentsJson.length(); ++i) {
            ConsentData consent = new ConsentData();
            consent.readJson(consentsJson.getJSONObject(i));
            privacyConsent.consents.add(consent);
          }
        }
      }

      if (!json.isNull("consent_types")) {
        // Duplicate strings collapse in the HashSet, so ["a","a","b"] reads back as two consent
        // types.
        privacyConsent.consentTypes = new HashSet<>();

        JSONArray consentTypesJson = json.optJSONArray("consent_types");
        if (consentTypesJson != null) {
          for (int i = 0; i < consentTypesJson.length(); ++i) {
            privacyConsent.consentTypes.add(consentTypesJson.getString(i));
          }
        }
      }

      if (!json.isNull("consent_ts")) {
        privacyConsent.consentTimestamp = json.getLong("consent_ts");
      }

      if (!json.isNull("consent_tz")) {
        privacyConsent.consentTimezone = json.getString("consent_tz");
      }
    } catch (JSONException ex) {
      throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
    }
  }
}
