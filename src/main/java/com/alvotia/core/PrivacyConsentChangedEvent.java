/*
 * Immutable event that carries whether privacy consent is granted. Two events are equal when their
 * consent flags match.
 */
package com.alvotia.core;

public class PrivacyConsentChangedEvent implements Marker3 {
    private final boolean hasConsent;

    public PrivacyConsentChangedEvent(boolean hasConsent) {
        this.hasConsent = hasConsent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrivacyConsentChangedEvent that = (PrivacyConsentChangedEvent) o;

        return hasConsent == that.hasConsent;

    }

    public boolean hasPrivacyConsent() {
        return hasConsent;
    }

    @Override
    public int hashCode() {
        // Only two hash values are possible: 1 for consent and 0 without it.
        return (hasConsent ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PrivacyConsentChangedEvent{" +
                "hasPrivacyConsent=" + hasConsent +
                '}';
    }
}
