/*
 * Models a localized custom event. Its properties come from a CustomEvent built from the same
 * localization, tag and custom properties, plus the localization id. build(strict) takes the event
 * produced by LocationSource and rebuilds it with success and failure log messages that end with
 * the text of the custom properties.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.Map;

public class LocalizedCustomEvent extends LocationSource {
    private final HeadersRequest localization;
    private final String successMessage = "Successfully called trackLocalizedEvent(), " +
            "sending localized custom event with properties: ";
    private final String failureMessage = "Call to trackLocalizedEvent() failed to send a " +
            "localized custom event with properties: ";

    /**
     * If the event values lack custom_properties, both messages end with the literal text null. A
     * value that is present but not Serializable would throw ClassCastException at the cast.
     */
    @Override
    public Event2 build(boolean strict) {
        Event2 event = super.build(strict);
        String properties = "null";
        if (event.getEventValues() != null &&
                event.getEventValues().get("custom_properties") != null) {
            properties = ((Serializable) event.getEventValues().get("custom_properties")).toString();
        }
        String successMessage = this.successMessage.concat(properties);
        String failureMessage = this.failureMessage.concat(properties);
        return event.toBuilder()
                .setSuccessMessage(successMessage)
                .setFailureMessage(failureMessage)
                .build();
    }

    @Override
    public Map<String, Serializable> getProperties() {
        final Map<String, Serializable> properties = new CustomEvent.CustomEventBuilder()
                .setLocalization(localization)
                .setTag(tag)
                .setCustomProperties(customProperties)
                .build()
                .prepare()
                .getProperties();
        CollectionUtils2.putIfNotNull(properties, "localization_id", localization.getId());
        return properties;
    }

    @Override
    public String getEventType() {
        return "custom_event";
    }

    public static class Builder extends LocationSourceBuilder<Builder> {
        private HeadersRequest localization;

        private static HeadersRequest getLocalization(Builder builder) {
            return builder.localization;
        }

        public Builder setLocalization(final HeadersRequest localization) {
            this.localization = localization;

            return this;
        }

        public LocalizedCustomEvent build() {
            return new LocalizedCustomEvent(this);
        }

        /**
         * Lets the generic LocationSourceBuilder return this concrete Builder type.
         */
        @Override
        public Builder self() {
            return this;
        }
    }

    private LocalizedCustomEvent(final Builder builder) {
        super(builder);
        this.localization = Builder.getLocalization(builder);
    }
}
