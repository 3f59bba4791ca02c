/*
 * Contract for holding and querying privacy consent: the consent with its types, timestamp and
 * required flag, separate local, remote and SDK opt-out flags, and a lookup of status per type.
 * ConsentStatus groups five status strings.
 */
package com.alvotia.core;

import com.alvotia.ConsentState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.Set;

public interface ConsentManager {

    void setConsent(UserConsent consent);

    void setConsentTypes(Set<String>requiredTypes);

    void setConsent(UserConsent consent, boolean isRequired);

    void setLocalOptOut(boolean isOptOut);

    void setLocalOptOut(boolean isOptOut, boolean sendNow);

    void setSdkOptOut(boolean isOptOut);

    void clearConsents();

    Map<String, ConsentState> getConsentStatuses(Set<String> types);

    boolean isConsentGranted();

    boolean isRequired();

    boolean hasConsent();

    boolean isOptedOut();

    void setRequiredTypes(Set<String> requiredTypes);

    void setRemoteOptOut(boolean isOptOut);

    void setRemoteOptOut(boolean isOptOut, boolean sendNow);

    UserConsent getConsent();

    Set<String> getConsentTypes();

    String getConsentTimestamp();

    /**
     * SOURCE retention drops the annotation from class files. Its initialized members are still
     * implicitly public static final String constants and stay usable as plain values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConsentStatus {
        String GIVEN = "given";
        String NOT_GIVEN = "not_given";
        String NOT_GIVEN_SDK = "not_given_sdk";
        String NOT_GIVEN_REMOTE = "not_given_remote";
        String NOT_REQUIRED = "not_required";
    }
}
