/*
 * Interface exposing three components: a SystemInfoSource, a Weighted and a ConsentController.
 */
package com.alvotia.core;

public interface SensorHub extends Marker2 {
    public SystemInfoSource getConfig();

    public Weighted getStore();

    public ConsentController getSensors();
}
