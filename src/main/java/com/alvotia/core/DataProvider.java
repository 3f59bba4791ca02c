/*
 * Contract for a source that exposes an identifier and display information.
 */
package com.alvotia.core;

public interface DataProvider {

    String getId();
    DisplayInfo getDisplayInfo();
}
