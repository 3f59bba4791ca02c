/*
 * Declares consent operations: apply stored settings, set a status and three opt-out flags, reset,
 * and check whether a consent type or task is allowed.
 */
package com.alvotia.core;

public interface ConsentController {
  void applyConsentConfig(SettingsStore settingsStore);

  void setRemoteOptOut(boolean optOut);

  boolean isConsentTypeEnabled(int requiredConsentType);

  boolean isConsentAllowed(TaskInfo taskInfo);

  void resetConsent();

  void setConsentStatus(int consentStatus);

  void setLocalOptOut(boolean optOut);

  void setSdkOptOut(boolean optOut);
}
