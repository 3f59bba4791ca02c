/*
 * Contract for an on/off switch that combines several inputs: a local enable flag, a
 * locally-disabled-by-default setting, a remote disable and a runtime disable. getStoredState
 * returns a Boolean, so it can report null. StateReason lists the reason strings for each of these
 * states.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ToggleController {

  void setEnabled(boolean enabled);

  boolean isEnabled();

  void setLocallyDisabledByDefault(boolean disabled);

  boolean isLocallyDisabledByDefault();

  boolean isRemotelyDisabled();

  String getDisabledReason();

  boolean isLocallyDisabledAtRuntime();

  Boolean getStoredState();

  /**
   * Kept only in source. Interface constants are implicitly public, static and final.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface StateReason {
    String ENABLED = "enabled";
    String LOCALLY_DISABLED_BY_DEFAULT = "locally_disabled_by_default";
    String LOCALLY_DISABLED_AT_RUNTIME = "locally_disabled_at_runtime";
    String REMOTELY_DISABLED = "remotely_disabled";
  }
}
