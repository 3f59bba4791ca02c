/*
 * Merges a GPS and a network LocationResult2 into a single MatchResult.
 */
package com.alvotia.core;

public interface ResultCombiner {
    MatchResult combine(LocationResult2 gps, LocationResult2 network);
}
