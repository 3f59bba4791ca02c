/*
 * Callback that receives a Marker3 event together with a ConfigurationModes value.
 */
package com.alvotia.core;

public interface EventHandler4 {
  void onEvent(Marker3 event, ConfigurationModes configurationModes);
}
