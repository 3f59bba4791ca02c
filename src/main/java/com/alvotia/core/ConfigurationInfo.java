/*
 * Immutable value object holding two accessibility settings and a language, built through the
 * nested builder. The builder gathers the values with chained setters, and build copies them into
 * a new instance. Equality and hashing cover all three fields and accept null in each.
 */
package com.alvotia.core;

public class ConfigurationInfo {

    private final Integer accessibilityEnabled;
    private final String accessibilityDisplayInversionEnabled;
    private final String language;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConfigurationInfo that = (ConfigurationInfo) o;

        // Each field is compared null-safely: two nulls match, while null against a value does
        // not, so instances built with different unset fields are unequal.
        if (accessibilityEnabled != null ? !accessibilityEnabled.equals(that.accessibilityEnabled) : that.accessibilityEnabled != null)
            return false;
        if (accessibilityDisplayInversionEnabled != null ? !accessibilityDisplayInversionEnabled.equals(that.accessibilityDisplayInversionEnabled) : that.accessibilityDisplayInversionEnabled != null)
            return false;
        return language != null ? language.equals(that.language) : that.language == null;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 before each multiply-by-31 step. For example,
        // accessibilityEnabled 1 with the other two fields null gives 1, then 31, then 961.
        int result = accessibilityEnabled != null ? accessibilityEnabled.hashCode() : 0;
        result = 31 * result + (accessibilityDisplayInversionEnabled != null ? accessibilityDisplayInversionEnabled.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        return result;
    }

    /**
     * Private, so instances come only from ConfigurationInfoBuilder.build; the fields are copied
     * here, and later builder changes do not reach an instance already built.
     */
    private ConfigurationInfo(ConfigurationInfoBuilder b) {
        this.accessibilityEnabled = b.accessibilityEnabled;
        this.accessibilityDisplayInversionEnabled = b.accessibilityDisplayInversionEnabled;
        this.language = b.language;
    }

    public String getAccessibilityDisplayInversionEnabled() {
        return accessibilityDisplayInversionEnabled;
    }

    public Integer getAccessibilityEnabled() {
        return accessibilityEnabled;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public String toString() {
        return "ConfigurationInfo{" +
                "accessibilityEnabled=" + accessibilityEnabled +
                ", accessibilityDisplayInversionEnabled='" + accessibilityDisplayInversionEnabled + '\'' +
                ", language='" + language + '\'' +
                '}';
    }

    /**
     * Fields left unset stay null in the built object, and one builder can produce several
     * instances, each holding the values current at its build call.
     */
    public static class ConfigurationInfoBuilder {

        private Integer accessibilityEnabled;
        private String accessibilityDisplayInversionEnabled;
        private String language;

        public ConfigurationInfoBuilder setAccessibilityEnabled(Integer accessibilityEnabled) {
            this.accessibilityEnabled = accessibilityEnabled;
            return this;
        }

        public ConfigurationInfoBuilder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public ConfigurationInfoBuilder setAccessibilityDisplayInversionEnabled(
                String accessibilityDisplayInversionEnabled) {
            this.accessibilityDisplayInversionEnabled = accessibilityDisplayInversionEnabled;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's present values.
         */
        public ConfigurationInfo build() {
            return new ConfigurationInfo(this);
        }
    }
}
