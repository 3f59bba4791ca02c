package com.alvotia;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each consent type to its state. An empty map means no answer was received, and every query
 * below then reports false.
 */
@Keep
public class ConsentResult {
    @NonNull
    private final Map<String, ConsentState> result;

    public ConsentResult(Map<String, ConsentState> result) {
        this.result =  result;
    }

    /**
     * Returns true only if the map is non-empty and every entry is GIVEN; one DENIED or pending
     * entry makes it false.
     */
    public boolean areAllConsentTypesGiven() {
        for (Map.Entry<String, ConsentState> consentPair : result.entrySet()) {
            if (!consentPair.getValue().equals(ConsentState.GIVEN)) {
                return false;
            }
        }

        return !result.isEmpty();
    }

    /**
     * Returns true only if the map is non-empty and no entry is GIVEN or DENIED, meaning all types
     * are still pending.
     */
    public boolean isWaitingConsent() {
        for (Map.Entry<String, ConsentState> consentPair : result.entrySet()) {
            if (consentPair.getValue().equals(ConsentState.GIVEN) || consentPair.getValue().equals(ConsentState.DENIED)) {
                return false;
            }
        }

        return !result.isEmpty();
    }

    @NonNull
    public Map<String, ConsentState> getResult() {
        return result;
    }

    public boolean hasFinished() {
        // A non-empty result means an answer has been received.
        return !result.isEmpty();
    }

    @Override
    @NonNull
    public String toString() {
        return result.toString();
    }

    /**
     * Convenience constructor for instantiating a ConsentResult when the result is
     * still empty, such as when the SDK could not be initialized.
     */
    public ConsentResult() {
        // Uses a fresh mutable map, so hasFinished() reports false for this result.
        this.result = new HashMap<>();
    }
}
