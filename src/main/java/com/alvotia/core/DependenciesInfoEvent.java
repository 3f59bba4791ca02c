/*
 * Event of type "dependencies_info_event" whose properties come from the Google Play services info
 * inside a DependenciesInfoEvent2. That object is set through a builder that extends the base
 * event builder.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DependenciesInfoEvent extends CommonTypeBase {

    private DependenciesInfoEvent2 dependencies;

    public static class Builder extends BaseEvent.BaseEventBuilder<Builder> {

        private DependenciesInfoEvent2 dependencies;

        private static DependenciesInfoEvent2 peekDependencies(Builder builder) {
            return builder.dependencies;
        }

        public Builder setDependencies(DependenciesInfoEvent2 dependencies) {
            this.dependencies = dependencies;
            return this;
        }

        /**
         * Returns this builder typed as Builder, so setters inherited from BaseEventBuilder can
         * chain on into setDependencies and build.
         */
        @Override
        public Builder self() {
            return this;
        }

        public DependenciesInfoEvent build() {
            return new DependenciesInfoEvent(this);
        }
    }

    private DependenciesInfoEvent(Builder builder) {
        super(builder);
        dependencies = Builder.peekDependencies(builder);
    }

    @Override
    public String getEventType() {
        return "dependencies_info_event";
    }

    @Override
    public Map<String, Serializable> getProperties() {
        // dependencies is dereferenced directly, so the builder must have received a non-null
        // value through setDependencies, or this call throws. The returned map is a fresh HashMap
        // copy.
        return new HashMap<>(GooglePlayServicesInfo.hasGooglePlayAds(dependencies.getPlayServicesInfo()));
    }

}
