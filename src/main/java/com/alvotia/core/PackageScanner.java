/*
 * Produces one RatEvidence record per installed package. Each record notes accessibility,
 * device-admin, notification-listener and media-projection services, granted platform permissions,
 * platform signing and a shared first install time. scan fetches the package list, both
 * accessibility service lists, the first install time and the platform signature once, then passes
 * them to buildPackageInfo for each package, so those lookups are not repeated. The platform
 * signature and the first install time are cached in fields after they are first computed and
 * reused by later scans.
 */
package com.alvotia.core;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PackageScanner implements PackageSource {
    private static final String PERMISSION_PREFIX = "android.permission.";
    private static final String ANDROID_PACKAGE_NAME = "android";
    private static final boolean ENABLE_FLAG = false;
    public static final int NO_VALUE = -1;
    /**
     * Each package query asks for receivers, services, requested permissions and signatures in one
     * call; the has* checks and the signature comparison read these.
     */
    public static final int PACKAGE_FLAGS = PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES | PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNATURES;
    private final SystemInfoSource packageManager;
    private final AccessibilityServiceProvider accessibilityManager;
    /**
     * Holds the first signature of the "android" package once found; it stays null, and is queried
     * again on the next call, while none is available.
     */
    private Signature cachedSignature;
    private final boolean perPackageQueryEnabled;
    /**
     * Null until computeFirstInstallTime receives a package list; after that it holds the result,
     * including NO_VALUE, for the scanner's lifetime.
     */
    private Long firstInstallTime;

    public PackageScanner(SystemInfoSource packageManager, AccessibilityServiceProvider accessibilityManager, SettingsStore settingsStore) {
        this.packageManager = packageManager;
        this.accessibilityManager = accessibilityManager;
        // The query mode is read once, so a later settings change has no effect on this instance.
        perPackageQueryEnabled = settingsStore.getBoolean("rt_pkg_ind_en", ENABLE_FLAG);
    }

    @Override
    public List<RatEvidence> scan() {
        List<PackageInfoModel> installedPackages = queryInstalledPackages();
        List<AccessibilityServiceInfo> enabledAccessibilityServices = accessibilityManager.getEnabledServices();
        List<AccessibilityServiceInfo> installedAccessibilityServices = accessibilityManager.getInstalledServices();
        long firstInstallTime = computeFirstInstallTime(installedPackages);
        Signature platformSignature = getPlatformSignature();

        List<RatEvidence> packageList = null;
        // A null package list makes scan return null rather than an empty list, so a failed query
        // can be told apart from a query that found no packages.
        if (installedPackages != null) {
            packageList = new ArrayList<>();
            for (PackageInfoModel packageInfoModel : installedPackages) {
                packageList.add(buildPackageInfo(packageInfoModel,
                        enabledAccessibilityServices, installedAccessibilityServices,
                        firstInstallTime,
                        platformSignature));
            }
        }

        return packageList;
    }

    public List<PackageInfoModel> queryInstalledPackages() {
        if (perPackageQueryEnabled) {
            // In per-package mode each name is looked up on its own and packages that return null
            // are dropped; a null name set makes the method return null.
            Set<String> packageNames = packageManager.getPackageNames(true, true);

            if (packageNames != null) {
                List<PackageInfoModel> packagesInfoList = new ArrayList<>();

                for (String packageName : packageNames) {
                    PackageInfoModel packageInfoModel = packageManager.getAppInfo(packageName, PACKAGE_FLAGS);

                    if (packageInfoModel != null) {
                        packagesInfoList.add(packageInfoModel);
                    }
                }

                return packagesInfoList;
            }
        } else {
            // Otherwise one filtered call returns the whole list, which is passed on unchanged.
            return packageManager.getFilteredAppInfos(true, true, PACKAGE_FLAGS);
        }

        return null;
    }

    public boolean hasDeviceAdminReceiver(PackageInfoModel packageInfoModel) {
        if (packageInfoModel != null && packageInfoModel.getReceivers() != null) {
            for (ActivityInfo activityInfo : packageInfoModel.getReceivers()) {
                // A receiver counts only when its required permission is BIND_DEVICE_ADMIN.
                if (Manifest.permission.BIND_DEVICE_ADMIN.equals(activityInfo.permission)) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean hasForegroundService(PackageInfoModel packageInfoModel) {
        // getForegroundServiceType is only called from Android Q on, so earlier versions always
        // report false; the check looks for the media projection bit in each service's type mask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && packageInfoModel != null && packageInfoModel.getServices() != null) {
            for (ServiceInfo serviceInfo : packageInfoModel.getServices()) {
                if ((serviceInfo.getForegroundServiceType() & ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION) != 0) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean hasNotificationListener(PackageInfoModel packageInfoModel) {
        if (packageInfoModel != null && packageInfoModel.getServices() != null) {
            for (ServiceInfo serviceInfo : packageInfoModel.getServices()) {
                if (Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(serviceInfo.permission)) {
                    return true;
                }
            }
        }

        return false;
    }


    private Signature getPlatformSignature() {
        // Reading the field into a local first returns the cached signature without another
        // package query.
        Signature result = cachedSignature;
        if (result != null) {
            return result;
        }
        PackageInfoModel packageInfoModel = packageManager.getAppInfo(ANDROID_PACKAGE_NAME, PackageManager.GET_SIGNATURES);
        if (packageInfoModel != null) {
            List<Signature> signatures = packageInfoModel.getSignatures();
            // Only the first signature is kept; an empty or null list leaves the cache null.
            cachedSignature = (signatures == null || signatures.isEmpty()) ? null : signatures.get(0);
        }
        return cachedSignature;
    }

    public boolean hasAccessibilityService(PackageInfoModel packageInfoModel) {
        if (packageInfoModel != null && packageInfoModel.getServices() != null) {
            for (ServiceInfo serviceInfo : packageInfoModel.getServices()) {
                if (Manifest.permission.BIND_ACCESSIBILITY_SERVICE.equals(serviceInfo.permission)) {
                    return true;
                }
            }
        }

        return false;
    }

    private RatEvidence buildPackageInfo(PackageInfoModel packageInfoModel,
                                         List<AccessibilityServiceInfo> enabledAccessibilityServices, List<AccessibilityServiceInfo> installedAccessibilityServices,
                                         long firstInstallTime,
                                         Signature platformSignature) {
        RatEvidence.Builder builder = new RatEvidence.Builder();

        // packageManager.getSettingValue is called once per package name here, and
        // isAccessibilityPackage runs twice, once against the enabled services and once against
        // the installed services.
        return builder.setPackageName(packageInfoModel.getPackageName())
                .setSettingValue(packageManager.getSettingValue(packageInfoModel.getPackageName()))
                .setPermissions(getRequestedPermissions(packageInfoModel))
                .setTargetSdk(packageInfoModel.getTargetSdk())
                .setHasAccessibilityService(hasAccessibilityService(packageInfoModel))
                .setAccessibilityEnabled(isAccessibilityPackage(packageInfoModel, enabledAccessibilityServices))
                .setAccessibilityInstalled(isAccessibilityPackage(packageInfoModel, installedAccessibilityServices))
                .setHasForegroundService(hasForegroundService(packageInfoModel))
                .setHasNotificationListener(hasNotificationListener(packageInfoModel))
                .setSharesFirstInstallTime(isInstalledAt(packageInfoModel, firstInstallTime))
                .setHasDeviceAdmin(hasDeviceAdminReceiver(packageInfoModel))
                .setSystemApp(packageInfoModel.isSystemApp())
                .setSignedByPlatform(isSignedByPlatform(packageInfoModel, platformSignature))
                .build();
    }

    public boolean isSignedByPlatform(PackageInfoModel packageInfoModel, Signature platformSignature) {
        if (packageInfoModel == null || packageInfoModel.getSignatures() == null || platformSignature == null) {
            return false;
        }
        List<Signature> signatures = packageInfoModel.getSignatures();
        // Only the first signature of each package is compared, using Signature.equals.
        Signature packageSignature = (signatures == null || signatures.isEmpty()) ? null : signatures.get(0);
        return packageSignature != null && packageSignature.equals(platformSignature);
    }

    private boolean isInstalledAt(PackageInfoModel packageInfoModel, long timestamp) {
        // Exact equality with the shared first install time is required.
        return packageInfoModel != null && packageInfoModel.getFirstInstallTime() == timestamp;
    }

    public Set<String> getRequestedPermissions(PackageInfoModel packageInfoModel) {
        if (packageInfoModel == null || packageInfoModel.getRequestedPermissions() == null) {
            return null;
        }

        // An empty set means the package requested permissions but none passed the filter; null
        // means there was no permission list to read.
        Set<String> permissions = new HashSet<>();

        for (String permission : packageInfoModel.getRequestedPermissions()) {
            // Only names starting with "android.permission." are kept, and each must also pass
            // packageManager.hasPermission.
            if (permission.startsWith(PERMISSION_PREFIX) && packageManager.hasPermission(permission)) {
                permissions.add(permission);
            }
        }

        return permissions;
    }

    public boolean isAccessibilityPackage(PackageInfoModel packageInfoModel, List<AccessibilityServiceInfo> serviceInfoModels) {
        if (packageInfoModel == null || serviceInfoModels == null) {
            return false;
        }

        // A service matches when its resolved service info names this package, and one matching
        // service is enough for the package to count.
        for (AccessibilityServiceInfo service : serviceInfoModels) {
            ResolveInfo resolveInfo = service.getResolveInfo();
            String packageName = packageInfoModel.getPackageName();

            if (packageName != null && resolveInfo != null && resolveInfo.serviceInfo != null
                    && packageName.equals(resolveInfo.serviceInfo.packageName)) {
                return true;
            }
        }

        return false;
    }

    public long computeFirstInstallTime(List<PackageInfoModel> installedPackages) {
        // A cached result wins even if a different list is passed later; a null list returns
        // NO_VALUE without being cached.
        if (firstInstallTime != null) {
            return firstInstallTime;
        } else if (installedPackages == null) {
            return NO_VALUE;
        } else {
            List<PackageInfoModel> sortedPackages = new ArrayList<>(installedPackages);
            Comparator<PackageInfoModel> installTimeComparator = new Comparator<PackageInfoModel>() {
                @Override
                public int compare(PackageInfoModel packageInfoModel, PackageInfoModel otherPackageInfoModel) {
                    return Long.valueOf(packageInfoModel.getFirstInstallTime())
                            .compareTo(otherPackageInfoModel.getFirstInstallTime());
                }
            };

            // Sorting by first install time in ascending order puts the earliest installs at the
            // front, where the loop counts how many share the earliest time.
            Collections.sort(sortedPackages, installTimeComparator);
            long fstInstallTime = -1;
            int samePackgeInstallTimeCount = 0;

            // The count stops at 2 because two packages sharing the earliest time are enough. For
            // times 100, 100 and 250 the result is 100; for 90, 100 and 100 only one package has
            // 90, so the result is NO_VALUE.
            for (PackageInfoModel packageInfo : sortedPackages) {

                if (fstInstallTime == -1) {
                    fstInstallTime = packageInfo.getFirstInstallTime();
                    samePackgeInstallTimeCount++;
                } else if (fstInstallTime == packageInfo.getFirstInstallTime() && samePackgeInstallTimeCount < 2) {
                    samePackgeInstallTimeCount++;
                } else {
                    break;
                }
            }

            // An empty list leaves the count at 0, so it also yields NO_VALUE.
            firstInstallTime = samePackgeInstallTimeCount > 1 ? fstInstallTime : NO_VALUE;
        }

        return firstInstallTime;
    }
}
