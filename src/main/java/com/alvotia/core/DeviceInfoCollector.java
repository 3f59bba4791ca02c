package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Gathers root, tampering, build and app signals into one IrregularityEvidence. The lists it
 * checks come from SettingsStore, and the built-in lists below are the defaults.
 */
public class DeviceInfoCollector implements ProviderHolder {
  private static final String LOG_TAG = AlvotiaLogger.tagFor(ProviderHolder.class);

  private static final int UNUSED_FLAG = 0;
  /**
   * Port handed to flagReader by getPtraceStatus; the check runs only while
   * KEY_CONNECTION_FLAG_READ_ENABLED is true.
   */
  public static final int DEFAULT_FRIDA_PORT = 27042;

  // Config key that enables the default port check
  static final String KEY_CONNECTION_FLAG_READ_ENABLED = "fd_pt_en";

  private static final String KEY_ROOT_APPS_PACKAGE_NAMES = "root_apps_package_names";
  private static final String KEY_ROOT_ONLY_APPS_PACKAGE_NAMES = "root_only_apps_package_names";
  private static final String KEY_ROOT_PROPS = "root_props";
  private static final String KEY_ROOT_FILES = "root_files";
  private static final String KEY_RAT_SAMPLE_LIMIT = "rt_spl_sz";
  private static final String KEY_PATHS_NOT_WRITABLE = "paths_not_writable";
  private static final String KEY_TAMPER_CLASSES = "tp_cls";
  private static final String KEY_TAMPER_PACKAGES = "tp_pkgs";
  private static final String KEY_TAMPER_METADATA_KEYS = "tp_md_ks";

  /**
   * Default for KEY_ROOT_APPS_PACKAGE_NAMES. It is built once at class load, and its order plays
   * no part in matching.
   */
  private static final List<String> DEFAULT_ROOT_APPS = buildRootApps();

  private static List<String> buildRootApps() {
    List<String> rootApps = new ArrayList<>();
    rootApps.add(KeyFactory2.rootAppPackageName1());
    rootApps.add(KeyFactory2.rootAppPackageName2());
    rootApps.add(KeyFactory2.rootAppPackageName3());
    rootApps.add(KeyFactory2.rootAppPackageName4());
    rootApps.add(KeyFactory2.rootAppPackageName5());
    rootApps.add(KeyFactory2.rootAppPackageName6());
    rootApps.add(KeyFactory2.rootAppPackageName7());
    rootApps.add(KeyFactory2.rootAppPackageName8());
    rootApps.add(KeyFactory2.rootAppPackageName9());
    rootApps.add(KeyFactory2.rootAppPackageName10());
    rootApps.add(KeyFactory2.rootAppPackageName11());
    rootApps.add(KeyFactory2.rootAppPackageName12());
    rootApps.add(KeyFactory2.rootAppPackageName13());
    rootApps.add(KeyFactory2.rootAppPackageName14());
    rootApps.add(KeyFactory2.rootAppPackageName15());
    rootApps.add(KeyFactory2.rootAppPackageName16());
    rootApps.add(KeyFactory2.rootAppPackageName17());
    rootApps.add(KeyFactory2.rootAppPackageName18());
    rootApps.add(KeyFactory2.rootAppPackageName19());
    rootApps.add(KeyFactory2.rootAppPackageName20());
    rootApps.add(KeyFactory2.rootAppPackageName21());
    rootApps.add(KeyFactory2.rootAppPackageName22());
    return rootApps;
  }

  /**
   * Default for KEY_ROOT_ONLY_APPS_PACKAGE_NAMES; matched against installed packages the same way
   * as the root app list.
   */
  private static final List<String> DEFAULT_ROOT_ONLY_APPS = buildRootOnlyApps();

  private static List<String> buildRootOnlyApps() {
    List<String> rootOnlyApps = new ArrayList<>();

    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName1());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName2());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName3());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName4());

    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName5());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName6());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName7());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName8());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName9());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName10());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName11());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName12());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName13());

    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName14());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName15());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName16());

    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName17());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName18());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName19());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName20());

    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName21());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName22());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName23());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName24());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName25());

    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName26());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName27());
    rootOnlyApps.add(KeyFactory2.rootOnlyAppPackageName28());

    return rootOnlyApps;
  }

  /**
   * Default for KEY_PATHS_NOT_WRITABLE. getWritablePaths reports a path from this list when mount
   * shows it with the "rw" option.
   */
  private static final List<String> DEFAULT_PATHS_NOT_WRITABLE = buildPathsNotWritable();

  private static List<String> buildPathsNotWritable() {
    List<String> pathsNotWritable = new ArrayList<>();
    pathsNotWritable.add(KeyFactory2.notWritablePath1());
    pathsNotWritable.add(KeyFactory2.notWritablePath2());
    pathsNotWritable.add(KeyFactory2.notWritablePath3());
    pathsNotWritable.add(KeyFactory2.notWritablePath4());
    pathsNotWritable.add(KeyFactory2.notWritablePath5());
    pathsNotWritable.add(KeyFactory2.notWritablePath6());
    pathsNotWritable.add(KeyFactory2.notWritablePath7());

    return pathsNotWritable;
  }

  /**
   * Default for KEY_ROOT_PROPS. Each entry must equal a whole getprop output line to match, not
   * just a property name.
   */
  private static final List<String> DEFAULT_ROOT_PROPS = buildRootProps();

  private static List<String> buildRootProps() {
    List<String> rootProps = new ArrayList<>();
    rootProps.add(KeyFactory2.rootProp1());
    rootProps.add(KeyFactory2.rootProp2());

    return rootProps;
  }

  private static final List<String> DEFAULT_ROOT_FILES = buildRootFiles();

  private static List<String> buildRootFiles() {
    List<String> rootFiles = new ArrayList<>();
    rootFiles.add(KeyFactory2.rootFile());
    return rootFiles;
  }

  private static final List<String> DEFAULT_TAMPER_CLASSES = buildTamperClasses();

  private static List<String> buildTamperClasses() {
    List<String> tamperClasses = new ArrayList<>();
    tamperClasses.add(KeyFactory2.tamperClass1());
    tamperClasses.add(KeyFactory2.tamperClass2());

    return tamperClasses;
  }

  private static final List<String> DEFAULT_TAMPER_PACKAGES = buildTamperPackages();

  private static List<String> buildTamperPackages() {
    List<String> tamperPackages = new ArrayList<>();

    tamperPackages.add(KeyFactory2.tamperPackage());

    return tamperPackages;
  }

  private static final List<String> DEFAULT_TAMPER_METADATA_KEYS = buildTamperMetadataKeys();

  private static List<String> buildTamperMetadataKeys() {
    List<String> tamperMetadataKeys = new ArrayList<>();

    tamperMetadataKeys.add(KeyFactory2.tamperMetadataKey1());
    tamperMetadataKeys.add(KeyFactory2.tamperMetadataKey2());
    tamperMetadataKeys.add(KeyFactory2.tamperMetadataKey3());
    tamperMetadataKeys.add(KeyFactory2.tamperMetadataKey4());
    tamperMetadataKeys.add(KeyFactory2.tamperMetadataKey5());
    tamperMetadataKeys.add(KeyFactory2.tamperMetadataKey6());
    tamperMetadataKeys.add(KeyFactory2.tamperMetadataKey7());
    tamperMetadataKeys.add(KeyFactory2.tamperMetadataKey8());
    tamperMetadataKeys.add(KeyFactory2.tamperMetadataKey9());

    return tamperMetadataKeys;
  }

  public static final String MOCK_LOCATION_PERMISSION = "android.permission.ACCESS_MOCK_LOCATION";

  public static final String ERROR_KEY = "error";

  /**
   * How long getRatInfos reuses cachedSettings before asking sensorReadingsProvider again: 10
   * minutes, so 600000 ms.
   */
  public final static long CACHE_TTL_MILLIS = TimeUnit.MINUTES.toMillis(10L);

  private final SystemInfoSource systemInfoSource;
  private final SessionSource sessionSource;
  private final Runtime runtime;

  private final WallpaperInfoProvider wallpaperInfoProvider;
  private final TrackedItem trackedItem;
  private final DataProvider dataProvider;

  private final List<String> rootAppPackages;
  private final List<String> rootOnlyAppPackages;
  private final List<String> tamperPackages;
  private final List<String> rootProps;
  private final List<String> rootFiles;
  private final List<String> writablePathsToCheck;
  private final List<String> tamperClasses;
  private final List<String> tamperMetadataKeys;
  /**
   * Read from KEY_RAT_SAMPLE_LIMIT with UNUSED_FLAG (0) as the default. A value of 0 or less turns
   * off the readings sample.
   */
  public final int sampleLimit;

  private final SensorReadingsProvider sensorReadingsProvider;
  private final NameProvider nameProvider;
  private final ClassChecker classChecker;
  private final SettingsStore settingsStore;
  private final FlagReader flagReader;
  private final TimeTracker timeTracker;

  /**
   * The cache is written without synchronization, so concurrent callers of getRatInfos may refresh
   * it twice.
   */
  public List<Settings2> cachedSettings;
  public long lastCachedAt;

  @SuppressLint("HardwareIds")
  @Override
  public IrregularityEvidence getProvider() {
    String appSignature = systemInfoSource.getDeviceId();
    String appVersionName = null;
    Long appVersionCode = null;
    PackageInfoModel packageInfo = systemInfoSource.getCurrentApp();

    if (packageInfo != null) {
      appVersionName = packageInfo.getVersionName();
      appVersionCode = packageInfo.getVersionCode();
    }

    String serial = null;
    try {
      // Build.SERIAL is read only below API 26. From API 26 on, the serial field stays null.
      if (!Validations.isApi26OrLater()) {
        serial = StringCipher.encryptString(Build.SERIAL);
      }
    } catch (Throwable ignored) {
    }

    IrregularityEvidence.Builder builder =
      new IrregularityEvidence.Builder()
        .setAppsWithFakeLocationPermission(getMockLocationApps())
        .setRootFiles(getRootFiles())
        .setPathsWithSu(getSuBinaryPaths())
        .setRootOnlyPackages(getRootOnlyAppPackages())
        .setRootPackages(getRootAppPackages())
        .setSuspectWritablePaths(getWritablePaths())
        .setSuspectSystemProperties(getRootProps())
        .setSupportedAbis(getSupportedAbis())
        .setAndroidBootCount(sessionSource.openSession())
        .setInstallerPackageName(nameProvider.getName())
        .setBoard(Build.BOARD)
        .setFingerprint(Build.FINGERPRINT)
        .setBootloader(Build.BOOTLOADER)
        .setBrand(Build.BRAND)
        .setDevice(Build.DEVICE)
        .setProduct(Build.PRODUCT)
        .setModel(Build.MODEL)
        .setBuildTags(Build.TAGS)
        .setHardware(Build.HARDWARE)
        .setManufacturer(Build.MANUFACTURER)
        .setHost(Build.HOST)
        .setBuildId(Build.ID)
        .setRadio(Build.getRadioVersion())
        .setEncryptedSerial(serial)
        .setUser(Build.USER)
        .setAppSignature(appSignature)
        .setAppVersionName(appVersionName)
        .setAppVersionCode(appVersionCode)
        .setDrmId(getTelephonyInfo())
        .setAndroidId(wallpaperInfoProvider.getName())
        .setTelephonyInfo(wallpaperInfoProvider.getHash())
        .setDisplayResolution(dataProvider.getDisplayResolution())
        .setBuildTimestamp(Build.TIME)
        .setIsDebuggable(DebugUtils.isAppDebuggable())
        .setRatAnalysisSample(getRatInfos())
        .setTamperingClasses(getTamperClasses())
        .setTamperingPackages(getRootAppsWithoutUse())
        .setTamperingMetadata(getMetadataMap())
        .setDefaultFridaPortInUse(getPtraceStatus());

    return builder.build();
  }

  /**
   * Returns up to sampleLimit readings, cached for CACHE_TTL_MILLIS. For example, with sampleLimit
   * 5 and 12 readings, the first 5 are kept. It returns null when sampleLimit is 0 or less, when
   * there are no readings, or on any error.
   */
  public List<Settings2> getRatInfos() {
    if (sampleLimit > UNUSED_FLAG) {
      try {
        if (TimeUtils.hasElapsed(lastCachedAt, timeTracker.getDuration(), CACHE_TTL_MILLIS)) {
          List<Settings2> settingsList = sensorReadingsProvider.getReadings();
          // subList is a view over the provider's list, so a copy is made on every return to keep
          // callers from sharing it.
          cachedSettings = settingsList != null ? settingsList.subList(0, Math.min(sampleLimit, settingsList.size())) : null;
          // The timestamp is taken after the fetch, so the TTL counts from when the readings
          // arrived.
          lastCachedAt = timeTracker.getDuration();
        }
        return cachedSettings != null ? new ArrayList<>(cachedSettings) : null;
      } catch (Throwable ignored) {
      }
    }
    return null;
  }

  public List<String> getRootFiles() {
    List<String> rootFiles = new ArrayList<>();

    for (String filePath : this.rootFiles) {
      if (fileExists(filePath)) {
        rootFiles.add(filePath);
      }
    }

    return rootFiles;
  }

  /**
   * Returns the installed packages that appear in packagesToFilter, in the order the installed set
   * gives them. It returns null, not an empty list, when the installed set can't be read, so
   * callers can tell "unknown" apart from "none found".
   */
  private List<String> filterInstalledPackages(List<String> packagesToFilter) {
    List<String> foundApps = new ArrayList<>();
    Set<String> installedPackages;

    installedPackages = systemInfoSource.getInstalledPackages(false);
    if (installedPackages == null) {
      return null;
    }

    for (String packageName : installedPackages) {
      if (packagesToFilter.contains(packageName)) {
        foundApps.add(packageName);
      }
    }

    return foundApps;
  }

  /**
   * Reports each PATH directory that contains an entry named "su". It returns an empty list when
   * PATH is unset, and an entry that appears twice in PATH is reported twice.
   */
  public List<String> getSuBinaryPaths() {
    String pathEnv = System.getenv("PATH");
    List<String> pathsWithSu = new ArrayList<>();

    if (pathEnv != null) {
      String[] paths = pathEnv.split(":");
      for (String path : paths) {
        File suFile = new File(path, "su");
        if (suFile.exists()) {
          pathsWithSu.add(path);
        }
      }
    }

    return pathsWithSu;
  }

  /**
   * Returns null when getprop could not be run or read, and an empty list when nothing matched.
   */
  public List<String> getRootProps() {
    List<String> foundProps = new ArrayList<>();
    String[] props;

    props = readGetpropOutput();
    if (props == null) {
      return null;
    }

    for (String prop : props) {
      if (rootProps.contains(prop)) {
        foundProps.add(prop);
      }
    }

    return foundProps;
  }

  public List<String> getTamperClasses() {
    List<String> classNames = new ArrayList<>();
    if (!tamperClasses.isEmpty()) {
      for (String className : tamperClasses) {
        if (classChecker.isClassAvailable(className)) {
          classNames.add(className);
        }
      }
    }

    return classNames;
  }

  /**
   * Copies only the configured metadata keys that have non-null string values. It returns null if
   * reading the metadata fails, and an empty map when no keys are configured.
   */
  public Map<String, String> getMetadataMap() {
    Map<String, String> metadatas = new HashMap<>();
    if (!tamperMetadataKeys.isEmpty()) {
      try {
        Bundle metaDataBundle = systemInfoSource.getExtras();
        if (metaDataBundle != null) {
          for (String metaDataKey : tamperMetadataKeys) {
            CollectionUtils2.putIfNotNull(metadatas, metaDataKey, metaDataBundle.getString(metaDataKey));
          }
        }
      } catch (Throwable ignored) {
        return null;
      }
    }
    return metadatas;
  }

  /**
   * Parses lines of the form "device path type options..." and reads field 1 as the mount path and
   * field 3 as the comma-separated options. Lines with fewer than 4 fields are skipped.
   */
  public List<String> getWritablePaths() {
    List<String> writablePaths = new ArrayList<>();
    String[] mounts;

    mounts = readMountOutput();
    if (mounts == null) {
      return null;
    }

    for (String mount : mounts) {
      String[] mountLine = mount.split(" ");
      if (mountLine.length >= 4) {
        String mountPath = mountLine[1];
        List<String> mountOptions = Arrays.asList(mountLine[3].split(","));

        for (String pathToCheck : writablePathsToCheck) {
          if (mountPath.equalsIgnoreCase(pathToCheck)) {
            // Only an exact "rw" option counts, so an option such as "rw=..." does not.
            if (mountOptions.contains("rw")) {
              writablePaths.add(pathToCheck);
            }
          }
        }
      }
    }
    return writablePaths;
  }

  private boolean fileExists(String path) {
    try {
      File pathFile = new File(path);

      if (pathFile.exists()) {
        return true;
      }
    } catch (Exception ignored) {
    }
    return false;
  }

  private String[] readGetpropOutput() {
    Process p = null;
    try {
      p = runtime.exec("getprop");
      InputStream is = p.getInputStream();

      if (is != null) {
        // The "\A" delimiter makes Scanner return the whole stream as one token, which is then
        // split into lines. Empty output throws, and the catch below turns that into null.
        Scanner scanner = new Scanner(is);
        try {
          return scanner.useDelimiter("\\A").next().split("\n");
        } finally {
          scanner.close();
        }
      }
    } catch (Exception ignored) {
    } finally {
      if (p != null) {
        p.destroy();
      }
    }
    return null;
  }

  /**
   * Returns null when the check is turned off in settings or throws. Otherwise the result is the
   * negation of readFlag.
   */
  public Boolean getPtraceStatus() {
    Boolean pTraceStatus = null;
    if (settingsStore.getBoolean(KEY_CONNECTION_FLAG_READ_ENABLED, true)) {
      try {
        pTraceStatus = !flagReader.readFlag(DEFAULT_FRIDA_PORT);
      } catch (Throwable ignored) {
      }
    }
    return pTraceStatus;
  }

  private String[] readMountOutput() {
    Process p = null;
    try {
      p = runtime.exec("mount");
      InputStream is = p.getInputStream();

      if (is != null) {
        Scanner scanner = new Scanner(is);
        try {
          return scanner.useDelimiter("\\A").next().split("\n");
        } finally {
          scanner.close();
        }
      }
    } catch (Exception ignored) {
    } finally {
      if (p != null) {
        p.destroy();
      }
    }
    return null;
  }

  private List<String> getSupportedAbis() {
    // SUPPORTED_ABIS is used where the API supports it. Otherwise the pair of legacy CPU_ABI
    // fields is used, and CPU_ABI2 may be empty.
    if (Validations.isApi24Trivial()) {
      return Arrays.asList(Build.SUPPORTED_ABIS);
    }
    return Arrays.asList(Build.CPU_ABI, Build.CPU_ABI2);
  }

  private String getTelephonyInfo() {
    return trackedItem.getDrmId();
  }

  public List<String> getMockLocationApps() {
    return systemInfoSource.getActivityNames(MOCK_LOCATION_PERMISSION);
  }

  public List<String> getRootAppPackages() {
    return filterInstalledPackages(rootAppPackages);
  }

  public List<String> getRootOnlyAppPackages() {
    return filterInstalledPackages(rootOnlyAppPackages);
  }

  public List<String> getRootAppsWithoutUse() {
    return filterInstalledPackages(tamperPackages);
  }

  public static class Builder {
    private Context context;
    private SystemInfoSource systemInfoSource;
    private SessionSource sessionSource;
    private Runtime runtime;

    private TrackedItem trackedItem;
    private WallpaperInfoProvider wallpaperInfoProvider;
    private DataProvider dataProvider;
    private SettingsStore settingsStore;
    private SensorReadingsProvider sensorReadingsProvider;
    private TimeTracker timeTracker;
    private NameProvider nameProvider;
    private ClassChecker classChecker;
    private FlagReader flagReader;

    public Builder setContext(Context val) {
      context = val;
      return this;
    }

    public Builder setRuntime(Runtime val) {
      runtime = val;
      return this;
    }

    public Builder setSystemInfoSource(SystemInfoSource val) {
      systemInfoSource = val;
      return this;
    }

    public Builder setSessionSource(SessionSource val) {
      sessionSource = val;
      return this;
    }

    public Builder setTrackedItem(TrackedItem val) {
      trackedItem = val;
      return this;
    }

    public Builder setWallpaperInfoProvider(WallpaperInfoProvider val) {
      wallpaperInfoProvider = val;
      return this;
    }

    public Builder setDataProvider(DataProvider val) {
      dataProvider = val;
      return this;
    }

    public Builder setSettingsStore(SettingsStore val) {
      settingsStore = val;
      return this;
    }

    public Builder setSensorReadingsProvider(SensorReadingsProvider val) {
      sensorReadingsProvider = val;
      return this;
    }

    public Builder setTimeTracker(TimeTracker val) {
      timeTracker = val;
      return this;
    }

    public Builder setNameProvider(NameProvider val) {
      nameProvider = val;
      return this;
    }

    public Builder setClassChecker(ClassChecker val) {
      classChecker = val;
      return this;
    }

    public Builder setFlagReader(FlagReader val) {
      flagReader = val;
      return this;
    }

    /**
     * Every dependency is required. Runtime is needed because getprop and mount are run through
     * it.
     */
    public DeviceInfoCollector build() {
      Validations.checkNotNull(settingsStore, "Config Provider");
      Validations.checkNotNull(context, "Context");
      Validations.checkNotNull(runtime, "Runtime");
      Validations.checkNotNull(systemInfoSource, "Package Manager Helper");
      Validations.checkNotNull(sessionSource, "Telephony Info Collector");
      Validations.checkNotNull(trackedItem, "Drm Info Collector");
      Validations.checkNotNull(wallpaperInfoProvider, "General Info Collector");
      Validations.checkNotNull(dataProvider, "Display Info Collector");
      Validations.checkNotNull(sensorReadingsProvider, "Rat analyzer");
      Validations.checkNotNull(timeTracker, "Time Provider");
      Validations.checkNotNull(nameProvider, "Installer Package Provider");
      Validations.checkNotNull(classChecker, "Reflection Helper");
      Validations.checkNotNull(flagReader, "Socket Helper");

      return new DeviceInfoCollector(this);
    }

    public static SettingsStore getSettingsStore(Builder builder) {
      return builder.settingsStore;
    }

    public static Context getContext(Builder builder) {
      return builder.context;
    }

    public static NameProvider getNameProvider(Builder builder) {
      return builder.nameProvider;
    }

    public static ClassChecker getClassChecker(Builder builder) {
      return builder.classChecker;
    }

    public static FlagReader getFlagReader(Builder builder) {
      return builder.flagReader;
    }

    public static Runtime getRuntime(Builder builder) {
      return builder.runtime;
    }

    public static SystemInfoSource getSystemInfoSource(Builder builder) {
      return builder.systemInfoSource;
    }

    public static SessionSource getSessionSource(Builder builder) {
      return builder.sessionSource;
    }

    public static TrackedItem getTrackedItem(Builder builder) {
      return builder.trackedItem;
    }

    public static WallpaperInfoProvider getWallpaperInfoProvider(Builder builder) {
      return builder.wallpaperInfoProvider;
    }

    public static DataProvider getDataProvider(Builder builder) {
      return builder.dataProvider;
    }

    public static SensorReadingsProvider getSensorReadingsProvider(Builder builder) {
      return builder.sensorReadingsProvider;
    }

    public static TimeTracker getTimeTracker(Builder builder) {
      return builder.timeTracker;
    }
  }

  /**
   * AppContextHolder is set up before anything else. All configurable lists are read once here, so
   * settings that change later take effect only in a new instance.
   */
  private DeviceInfoCollector(Builder builder) {
    AppContextHolder.init(Builder.getContext(builder));

    rootAppPackages = Builder.getSettingsStore(builder).getStringList(KEY_ROOT_APPS_PACKAGE_NAMES, DEFAULT_ROOT_APPS);
    rootOnlyAppPackages = Builder.getSettingsStore(builder).getStringList(KEY_ROOT_ONLY_APPS_PACKAGE_NAMES, DEFAULT_ROOT_ONLY_APPS);
    writablePathsToCheck = Builder.getSettingsStore(builder).getStringList(KEY_PATHS_NOT_WRITABLE, DEFAULT_PATHS_NOT_WRITABLE);
    rootProps = Builder.getSettingsStore(builder).getStringList(KEY_ROOT_PROPS, DEFAULT_ROOT_PROPS);
    rootFiles = Builder.getSettingsStore(builder).getStringList(KEY_ROOT_FILES, DEFAULT_ROOT_FILES);
    sampleLimit = Builder.getSettingsStore(builder).getInt(KEY_RAT_SAMPLE_LIMIT, UNUSED_FLAG);
    tamperClasses = Builder.getSettingsStore(builder).getStringList(KEY_TAMPER_CLASSES, DEFAULT_TAMPER_CLASSES);
    tamperPackages = Builder.getSettingsStore(builder).getStringList(KEY_TAMPER_PACKAGES, DEFAULT_TAMPER_PACKAGES);
    tamperMetadataKeys = Builder.getSettingsStore(builder).getStringList(KEY_TAMPER_METADATA_KEYS, DEFAULT_TAMPER_METADATA_KEYS);
    runtime = Builder.getRuntime(builder);
    systemInfoSource = Builder.getSystemInfoSource(builder);
    sessionSource = Builder.getSessionSource(builder);
    trackedItem = Builder.getTrackedItem(builder);
    wallpaperInfoProvider = Builder.getWallpaperInfoProvider(builder);
    dataProvider = Builder.getDataProvider(builder);
    sensorReadingsProvider = Builder.getSensorReadingsProvider(builder);
    timeTracker = Builder.getTimeTracker(builder);
    nameProvider = Builder.getNameProvider(builder);
    classChecker = Builder.getClassChecker(builder);
    flagReader = Builder.getFlagReader(builder);
    settingsStore = Builder.getSettingsStore(builder);
  }
}
