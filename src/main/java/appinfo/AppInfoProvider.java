package appinfo;

/**
 * What the running app knows about itself: build and version, platform, the server base URLs it
 * talks to, and the keys it sends with requests. load() reads the values that take I/O, before
 * analytics starts.
 */
public interface AppInfoProvider {
    void load();

    boolean isDebug();

    String platform();

    String platformName();

    String getAppPackageName();

    String getDeviceId();

    String getAppVersion();

    String appVersion();

    String getVersion();

    String getVersionName();

    String getVersionCode();

    String buildNumber();

    String getAccessKey();

    String getSecretKey();

    String defaultBaseUrl();

    String mainBaseUrl();

    String alternateBaseUrl();

    String auxiliaryBaseUrl();

    String supplementaryBaseUrl();

    String additionalBaseUrl();
}
