/*
 * Callbacks that receive a DatabaseHelper, either alone or with a starting position and an item
 * count.
 */
package com.alvotia.core;

public interface ChangeListener {

    void onEvent(DatabaseHelper elapsedTimeTracker);

    void onEventRange(DatabaseHelper elapsedTimeTracker, int positionStart, int itemCount);

    void onEventRangeRemoved(DatabaseHelper elapsedTimeTracker, int positionStart, int itemCount);

}
