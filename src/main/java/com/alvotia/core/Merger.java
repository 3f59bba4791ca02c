package com.alvotia.core;

/**
 * Rules for merging a location into a state transition.
 */
public interface Merger {

    /**
     * Checks whether two locations may be merged into a single transition.
     * @param location The location to check.
     * @param last The location it is compared with.
     * @return true if both locations may be merged.
     */
    boolean isEquivalent(LocationResult2 location, LocationResult2 last);

    /**
     * Combines a location into a transition.
     * @param transition The state transition to combine into.
     * @param location The location to combine.
     * @return The resulting state transition.
     */
    StateTransition combine(StateTransition transition, LocationResult2 location);
}
