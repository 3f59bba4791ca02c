/*
 * Declares start and stop plus getters for current, default and fallback configs.
 */
package com.alvotia.core;

public interface Tracker2 {
    void start();

    void stop();

    EventsConfig getConfig();

    EventsConfig getDefaultConfig();

    EventsConfig getFallbackConfig();
}
