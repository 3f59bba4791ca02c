/*
 * Builds a DeviceSnapshot of app, device and network state from the sources injected through
 * Builder. getFreshState creates the snapshot off the UI thread, and populateParams runs a fixed
 * sequence of setters over it. The language, telephony and active-network fields are filled only
 * when settings.isRequired() is true or the alterations flag is false. getState is
 * getFreshState(true), and getSensorState reports Play services availability separately.
 */
package com.alvotia.core;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class RequestParamsProvider implements StateProvider {
  private final SystemInfoSource serviceProvider;
  private final Weighted networkInfo;
  private final ConsentManager settings;
  private final ConnectivityProvider permissions;
  private final TimeTracker sensorInfo;
  private final String apiKey;

  private void setPlatform(DeviceSnapshot rp) {
    rp.carrier = "android";
    rp.rank = IdUtils.PLATFORM;
  }

  /**
   * Starts a fresh list on each call and copies the signer array into it. A null array leaves the
   * list empty rather than null.
   */
  private void addPackageNames(DeviceSnapshot rp) {
    String[] packageNames = serviceProvider.getPackageSigners();
    rp.setSignals(new ArrayList<String>());
    if (packageNames != null) {
      Collections.addAll(rp.getSignals(), packageNames);
    }
  }

  /**
   * Stores the consent timestamp in session and the consent value in detail. The signals list
   * itself is filled by addPackageNames.
   */
  private void setSignals(DeviceSnapshot rp) {
    rp.session = settings.getConsentTimestamp();
    rp.detail = settings.getConsent();
  }

  /**
   * Keeps the subset of signals that permissions.isPermitted accepts. The HashSet drops
   * duplicates, and no match gives an empty set. This must run after addPackageNames, which fills
   * the list it reads.
   */
  private void filterPermissions(DeviceSnapshot rp) {
    rp.setIds(new HashSet<String>());
    if (rp.getSignals() != null) {
      for (String packageName : rp.getSignals()) {
        if (permissions.isPermitted(packageName)) {
          rp.getIds().add(packageName);
        }
      }
    }
  }

  /**
   * Writes fixed constants into manufacturer and level.
   */
  private void setSdkVersion(DeviceSnapshot rp) {
    rp.manufacturer = "6.8.3";
    rp.level = 60803;
  }

  @Override
  public DeviceSnapshot getState() {
    return getFreshState(true);
  }

  /**
   * Queries PlayServicesUtil once per value. FlagSet takes the version code first and the Play
   * availability flag last, which is a different order from the queries.
   */
  @Override
  public FlagSet getSensorState() {
      boolean playAvailability = PlayServicesUtil.isPlayServicesAvailable(AppContextHolder.getAppContext());
      boolean adIdAvailability = PlayServicesUtil.hasAdvertisingIdClient(AppContextHolder.getAppContext());
      boolean geofencingAvailability = PlayServicesUtil.hasGeofencingClient(AppContextHolder.getAppContext());
      int versionCode = PlayServicesUtil.getPlayServicesVersionCode(AppContextHolder.getAppContext());
      return new FlagSet(versionCode, adIdAvailability, geofencingAvailability, playAvailability);
  }

  /**
   * Copies each dependency from the builder without checks, so unset ones stay null.
   * AppContextHolder is initialised here because populateParams reads the context through it.
   */
  private RequestParamsProvider(Builder builder) {
    AppContextHolder.init(Builder.getContext(builder));
    this.apiKey = Builder.getApiKey(builder);
    this.sensorInfo = Builder.getSensorInfo(builder);
    this.networkInfo = Builder.getNetworkInfo(builder);
    this.settings = Builder.getSettings(builder);
    this.permissions = Builder.getPermissions(builder);
    this.serviceProvider = Builder.getServiceProvider(builder);
  }

  /**
   * Calls Validations.assertNotOnUiThread first, then returns a new snapshot filled from the
   * application context on each call.
   */
  @Override
  public DeviceSnapshot getFreshState(boolean alterations) {
    Validations.assertNotOnUiThread("Get UserRequestParams");
    final DeviceSnapshot rp = new DeviceSnapshot();
    populateParams(rp, AppContextHolder.getAppContext(), alterations);
    return rp;
  }

  private void setTelephonyInfo(DeviceSnapshot rp, Context context) {
    TelephonyManager telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    rp.features = IdUtils.getNetworkOperator(telephonyManager);
    rp.permissions = IdUtils.getSimOperator(telephonyManager);
    rp.services = IdUtils.getCarrierName(telephonyManager);
    rp.apps = IdUtils.getNetworkType(telephonyManager);
  }

  /**
   * The only order that matters is addPackageNames before filterPermissions, since the other
   * setters write separate fields. Example: attach true with isRequired false skips the telephony
   * and active-network setters entirely.
   */
  private void populateParams(DeviceSnapshot rp, Context context, boolean attach) {
    setSdkId(rp);
    setInstallId(rp);
    setUniqueId(rp);
    setPackageName(rp, context);
    setSdkVersion(rp);
    setPlatform(rp);
    setDeviceModel(rp);
    setNetworkIdentifiers(rp, context, attach);
    setSignals(rp);
    addPackageNames(rp);
    filterPermissions(rp);
    setVersionInfo(rp);

    if (settings.isRequired() || !attach) {
        setTelephonyInfo(rp, context);
      setActiveNetwork(rp, context);
    }
  }

  private void setUniqueId(DeviceSnapshot rp) {
    rp.count = TimeUtils.currentHour();
  }

  private void setPackageName(DeviceSnapshot rp, Context context) {
    rp.description = context.getPackageName();
  }

  /**
   * language follows the same rule as the telephony data. region and version (the API key) are
   * always set, and flag needs both IdUtils.hasFlag and isRequired.
   */
  private void setNetworkIdentifiers(DeviceSnapshot rp, Context context, boolean retry) {
    if (settings.isRequired() || !retry) {
      rp.language = IdUtils.getLanguage(context);
    }
    rp.region = IdUtils.getRegion(context);
    rp.version = apiKey;
    rp.flag = IdUtils.hasFlag(context) && settings.isRequired();
  }

  private void setDeviceModel(DeviceSnapshot rp) {
    rp.serial = IdUtils.SERIAL;
    rp.brand = IdUtils.BRAND;
    rp.product = IdUtils.PRODUCT;
    rp.ratio = networkInfo.getWeight();
  }

  /**
   * hash is set to the network type only when a network is connected or connecting, and token to
   * its subtype only for a mobile network. Otherwise both fields are left untouched.
   */
  private void setActiveNetwork(DeviceSnapshot rp, Context context) {
    NetworkInfo activeNetwork = NetworkStatus.getActiveNetworkInfo2(context);
    if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
      rp.hash = String.valueOf(activeNetwork.getType());
      if (activeNetwork.getType() == android.net.ConnectivityManager.TYPE_MOBILE) {
        rp.token = String.valueOf(activeNetwork.getSubtype());
      }
    }
  }

  private void setVersionInfo(DeviceSnapshot rp) {
    rp.setLabels(SdkRegistry.getInstance().getSdkNames());
  }

  private void setInstallId(DeviceSnapshot rp) {
    rp.timestamp = sensorInfo.getStartTime();
  }

  private void setSdkId(DeviceSnapshot rp) {
    rp.name = sensorInfo.getId();
  }

  /**
   * Fluent setter chain with no validation, so build may be called with any field still null.
   */
  public static class Builder {
    private Context context;
    private String apiKey;
    private TimeTracker sensorInfo;
    private Weighted networkInfo;
    private ConsentManager settings;
    private ConnectivityProvider permissions;
    private SystemInfoSource serviceProvider;

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public Builder setApiKey(String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    public Builder setSensorInfo(TimeTracker sensorInfo) {
      this.sensorInfo = sensorInfo;
      return this;
    }

    public Builder setNetworkInfo(Weighted networkInfo) {
      this.networkInfo = networkInfo;
      return this;
    }

    public Builder setSettings(ConsentManager settings) {
      this.settings = settings;
      return this;
    }

    public Builder setPermissions(ConnectivityProvider permissions) {
      this.permissions = permissions;
      return this;
    }

    public Builder setServiceProvider(SystemInfoSource serviceProvider) {
      this.serviceProvider = serviceProvider;
      return this;
    }

    public RequestParamsProvider build() {
      return new RequestParamsProvider(this);
    }

    /**
     * These static accessors let the private constructor read the builder's fields.
     */
    public static Context getContext(Builder builder) {
      return builder.context;
    }

    public static String getApiKey(Builder builder) {
      return builder.apiKey;
    }

    public static TimeTracker getSensorInfo(Builder builder) {
      return builder.sensorInfo;
    }

    public static Weighted getNetworkInfo(Builder builder) {
      return builder.networkInfo;
    }

    public static ConsentManager getSettings(Builder builder) {
      return builder.settings;
    }

    public static ConnectivityProvider getPermissions(Builder builder) {
      return builder.permissions;
    }

    public static SystemInfoSource getServiceProvider(Builder builder) {
      return builder.serviceProvider;
    }
  }
}
