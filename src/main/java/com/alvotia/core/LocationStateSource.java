package com.alvotia.core;

/**
 * Source of the location state and its permission state.
 */
public interface LocationStateSource {
  FlagPair getFlags();
  boolean isEnabled();
  TriState getPermissionState();
  boolean isExpired(long currentTimestamp);
}
