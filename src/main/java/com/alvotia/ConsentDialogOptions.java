/*
 * Describes the dialog that ConsentRequest.show receives from Alvotia.requestPrivacyConsent: a
 * Context, four texts and the set of consent types to ask about. Values are collected in a Builder
 * and copied into the outer object only through build(). build() throws if the title, message,
 * accept text, deny text or type set is null or empty, so every instance has all of them filled.
 */
package com.alvotia;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvotia.core.Validations;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@Keep
public class ConsentDialogOptions {
    @NonNull
    private final Context context;

    @Nullable
    private final String title;

    @Nullable
    private final String message;

    @Nullable
    private final String acceptText;

    @Nullable
    private final String denyText;

    @Nullable
    private final Set<String> consentTypes;

    @Keep
    public static class Builder {
        @NonNull
        private final Context context;

        @Nullable
        private String title;

        @Nullable
        private String message;

        @Nullable
        private String acceptText;

        @Nullable
        private String denyText;

        @Nullable
        private Set<String> consentTypes;

        /**
         * The context is stored as given and not checked for null.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Checks run in a fixed order and stop at the first failure, so each call reports only one
         * missing field. For example, with neither title nor message set, the exception names
         * 'Title'.
         */
        @NonNull
        public ConsentDialogOptions build() {
            if (Validations.isNullOrEmpty(title)) {
                throw new IllegalArgumentException("The field 'Title' can't be empty or null");
            } else if (Validations.isNullOrEmpty(message)) {
                throw new IllegalArgumentException("The field 'Message' can't be empty or null");
            } else if (Validations.isNullOrEmpty(acceptText)) {
                throw new IllegalArgumentException("The field 'Accept Text' can't be empty or null");
            } else if (Validations.isNullOrEmpty(denyText)) {
                throw new IllegalArgumentException("The field 'Deny Text' can't be empty or null");
            } else if (Validations.isNullOrEmptyCollection(consentTypes)) {
                throw new IllegalArgumentException("The field 'Consent Types' can't be empty or null");
            }
            return new ConsentDialogOptions(this);
        }

        /**
         * Copies the arguments into a new HashSet, so repeats collapse: ("a", "a", "b") stores two
         * types. Calling it with no arguments stores an empty set, which build() then rejects.
         */
        public Builder consentTypes(String... consentTypes) {
            this.consentTypes = new HashSet<>(Arrays.asList(consentTypes));
            return this;
        }

        /**
         * Keeps the caller's set itself, not a copy. Changes the caller makes to that set after
         * this call show through getConsentTypes().
         */
        public Builder consentTypes(Set<String> consentTypes) {
            this.consentTypes = consentTypes;
            return this;
        }

        public Builder acceptText(@Nullable String acceptText) {
            this.acceptText = acceptText;
            return this;
        }

        public Builder denyText(@Nullable String denyText) {
            this.denyText = denyText;
            return this;
        }

        public Builder message(@Nullable String message) {
            this.message = message;
            return this;
        }

        public Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * Only build() calls this, after validation. The nullable getters below therefore return
     * non-empty values for every instance.
     */
    private ConsentDialogOptions(@NonNull ConsentDialogOptions.Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.acceptText = builder.acceptText;
        this.denyText = builder.denyText;
        this.consentTypes = builder.consentTypes;
    }

    @Nullable
    public String getAcceptText() {
        return acceptText;
    }

    @Nullable
    public Set<String> getConsentTypes() {
        return consentTypes;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @Nullable
    public String getDenyText() {
        return denyText;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
