/*
 * Persists a single location-permission flag in one named preference entry. A read returns null
 * when nothing has been stored.
 */
package com.alvotia.core;

import android.content.Context;

public class LocationPermissionStore {
  private static final String LOCATION_PERMISSION_KEY = "location_permission";

  public LocationPermissionStore(Context context) {
    AppContextHolder.init(context);
  }

  public Boolean getLocationPermission() {
    Boolean result = null;
    try {
      if(getPermissionStorage().contains(LOCATION_PERMISSION_KEY)) {
        result = getPermissionStorage().getBoolean(LOCATION_PERMISSION_KEY);
      }
    } catch(IllegalArgumentException ex) {
      // If the stored value cannot be read as a boolean, it is deleted and null is returned, so
      // the next read also returns null until a value is set.
      getPermissionStorage().remove(LOCATION_PERMISSION_KEY)
          .save();
    }

    return result;
  }

  public void setLocationPermission(boolean granted) {
    getPermissionStorage().putBoolean(LOCATION_PERMISSION_KEY, granted).save();
  }

  private PreferenceStore.PrefsEntry getPermissionStorage() {
    return PreferenceStore.getInstance(AppContextHolder.getAppContext())
        .getEntry("com.nornera.android.common.location.lifecycle.LocationPermissionLifecycleRegistry");
  }
}
