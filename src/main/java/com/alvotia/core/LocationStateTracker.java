/*
 * Records and compares two snapshots of device state in one preferences entry. The first is a
 * FlagPair of whether the GPS and network location providers are enabled; the second is a TriState
 * built from NetworkState. captureLocationState and captureWifiState read the current state, store
 * it as JSON and stamp it with elapsedRealtime. hasStateChanged rebuilds both states and compares
 * them with the stored copies, and isStateExpired checks both stamps against a maximum age. Every
 * read and write goes through getSensorStore, which depends on the AppContextHolder the
 * constructor initialises.
 */
package com.alvotia.core;

import com.alvotia.core.PreferenceStore.PrefsEntry;

import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationStateTracker implements LocationStateSource {

  private static final String logTag = AlvotiaLogger.tagFor(LocationStateTracker.class);

  public LocationStateTracker(Context context) {
    AppContextHolder.init(context);
  }

  private FlagPair buildLocationState() {
    final LocationManagerHelper locationManager = SdkComponents2.getBluetoothScanner();

    boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    return new FlagPair(isGpsEnabled, isNetworkEnabled);
  }

  private TriState buildWifiState() {
    final NetworkState registry = SdkComponents2.getRegistry();

    // The TriState pairs the -1/0/1 value with registry.isMobileConnected(). For example,
    // isBluetoothEnabled true, isScanning false and mobile connected gives (0, true).
    final boolean isNetworkEnabled = registry.isMobileConnected();
    final boolean isWifiEnabled = registry.isBluetoothEnabled();

    // -1 while disabled, otherwise 1 or 0
    int state = -1;
    if (isWifiEnabled) {
      final boolean isWifiConnected = registry.isScanning();
      state = isWifiConnected ? 1 : 0;
    }

    return new TriState(state, isNetworkEnabled);
  }

  @Override public FlagPair captureLocationState() {
    FlagPair currentLocationState = buildLocationState();
    // elapsedRealtime counts from boot, so a stored stamp is only meaningful against later
    // readings from the same boot.
    saveLocationState(currentLocationState);
    saveLocationTimestamp(SystemClock.elapsedRealtime());

    return currentLocationState;
  }

  /**
   * Returns true if either rebuilt state differs from its stored copy. When nothing is stored the
   * load returns null, which counts as a change under the equals contract. Nothing is saved here,
   * so repeated calls keep comparing against the last captured state.
   */
  @Override public boolean hasStateChanged() {
    return !buildWifiState().equals(loadWifiState())
        || !buildLocationState().equals(loadLocationState());
  }

  @Override public TriState captureWifiState() {
    TriState currentState = buildWifiState();

    saveWifiState(currentState);
    saveWifiTimestamp(SystemClock.elapsedRealtime());

    return currentState;
  }

  public FlagPair loadLocationState() {
    final PrefsEntry store = getSensorStore();

    String jsonString = store.getStringOr("com.nornera.android.location.LocationStateInfo", null);
    FlagPair locationState = null;

    // Parse failures are swallowed and yield null here, whereas loadWifiState also clears the
    // store.
    if (jsonString != null) {
      try {
        locationState = LocationProviderState.fromJson(new JSONObject(jsonString));
      } catch (JSONException e) {
      } catch (JsonParseException e) {
      }
    }

    return locationState;
  }

  public TriState loadWifiState() {
    final PrefsEntry store = getSensorStore();

    String jsonString = store.getStringOr("com.nornera.android.location.WifiStateInfo", null);
    TriState wifiState = null;

    if (jsonString != null) {
      try {
        wifiState = WifiStateJson.fromJson(new JSONObject(jsonString));
      } catch (JSONException e) {
        // A corrupt wifi value clears the whole shared entry, which also removes the stored
        // location state and both timestamps.
        clearStoredState();
      } catch (JsonParseException e) {
        clearStoredState();
      }
    }

    return wifiState;
  }

  public void saveLocationTimestamp(long timestamp) {
    final PrefsEntry store = getSensorStore();

    store.putLong("com.nornera.android.location.LocationStateInfoTimestamp", timestamp)
        .save();
  }

  @Override
  public boolean isStateExpired(long maxAge) {
    final long now = SystemClock.elapsedRealtime();

    long wifiTimestamp = loadWifiTimestamp();
    long locationTimestamp = loadLocationTimestamp();

    return TimeUtils.isBefore(wifiTimestamp, now)
        || TimeUtils.hasElapsed(wifiTimestamp, now, maxAge)
        || TimeUtils.isBefore(locationTimestamp, now)
        || TimeUtils.hasElapsed(locationTimestamp, now, maxAge);
  }

  public void saveWifiTimestamp(long timestamp) {
    final PrefsEntry store = getSensorStore();

    store.putLong("com.nornera.android.location.WifiStateInfoTimestamp", timestamp)
        .save();
  }

  /**
   * On a serialization failure the shared entry is cleared. captureWifiState still saves the
   * timestamp afterwards, because the exception is caught here.
   */
  private void saveWifiState(TriState currentState) {
    try {
      JSONObject json = WifiStateJson.toJson(currentState);

      String jsonString = json.toString();

      final PrefsEntry store = getSensorStore();

      store.putString("com.nornera.android.location.WifiStateInfo", jsonString)
          .save();
    } catch (JsonParseException e) {
      clearStoredState();
    }
  }

  private void saveLocationState(FlagPair currentLocationState) {
    try {
      JSONObject locationStateJson = LocationProviderState.toJson(currentLocationState);
      String jsonString = locationStateJson.toString();

      final PrefsEntry store = getSensorStore();

      store.putString("com.nornera.android.location.LocationStateInfo", jsonString)
          .save();
    } catch (JsonParseException e) {
      clearStoredState();
    }
  }

  /**
   * Calls clear() on the whole entry from getSensorStore rather than removing a single key.
   */
  private void clearStoredState() {
    final PrefsEntry store = getSensorStore();

    store.clear();
  }

  public long loadLocationTimestamp() {
    final PrefsEntry store = getSensorStore();

    // 0L is the default when no location stamp has been saved yet.
    return store.getLongOr("com.nornera.android.location.LocationStateInfoTimestamp", 0L);
  }

  public long loadWifiTimestamp() {
    final PrefsEntry store = getSensorStore();

    return store.getLongOr("com.nornera.android.location.WifiStateInfoTimestamp", 0L);
  }

  /**
   * Each accessor fetches the entry anew through PreferenceStore; this object has no instance
   * fields, so all state lives in preferences.
   */
  public PrefsEntry getSensorStore() {
    return PreferenceStore.getInstance(AppContextHolder.getAppContext())
        .getEntry("com.nornera.android.location.SensorsState");
  }
}
