package com.alvotia.core;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Bundle;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps PackageManager queries. Almost every method returns null or false on any Throwable instead
 * of throwing.
 */
public class PackageInfoProvider implements SystemInfoSource {
    private static final String QUERY_ALL_PACKAGES_PERMISSION = "android.permission.QUERY_ALL_PACKAGES";
    private static final String TAG = AlvotiaLogger.tagFor(PackageInfoProvider.class);
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The three caches are filled lazily with compareAndSet. The first value stored wins, and
     * racing threads then read that same value.
     */
    private final AtomicReference<PackageInfoModel> cachedInfo;
    private final AtomicReference<String> cachedSignatureHash;
    private final AtomicReference<String[]> cachedPermissions;
    private final PackageManager packageManager;
    private final String packageName;

    public PackageInfoProvider(Context context) {
        AppContextHolder.init(context);
        this.packageManager = context.getPackageManager();
        this.packageName = context.getPackageName();
        this.cachedInfo = new AtomicReference<>();
        this.cachedSignatureHash = new AtomicReference<>();
        this.cachedPermissions = new AtomicReference<>();
    }

    private boolean hasQueryAllPackagesPermission() {
        String[] packageSigners = getPackageSigners();
        if (packageSigners == null) {
            return false;
        }
        // Checks the requested permissions for the QUERY_ALL_PACKAGES permission.
        for (String str : packageSigners) {
            if (QUERY_ALL_PACKAGES_PERMISSION.equals(str)) {
                return true;
            }
        }
        return false;
    }

    @Override // com.alvotia.core.SystemInfoSource
    public PackageInfoModel getAppInfo(String str, int i) {
        try {
            return toPackage(this.packageManager.getPackageInfo(str, i));
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override // com.alvotia.core.SystemInfoSource
    public String[] getPackageSigners() {
        try {
            String[] strArr = this.cachedPermissions.get();
            if (strArr == null) {
                // Flag 4096 asks for the requested permissions. If several threads race, only one
                // result is kept, and each thread rereads the stored value.
                this.cachedPermissions.compareAndSet(null, this.packageManager.getPackageInfo(this.packageName, 4096).requestedPermissions);
                strArr = this.cachedPermissions.get();
            }
            return strArr;
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override // com.alvotia.core.SystemInfoSource
    public boolean isPackageInstalled(String str) {
        return str != null && canHandleIntent(IntentUtils.createViewIntent(AppContextHolder.getAppContext(), str));
    }

    @Override // com.alvotia.core.SystemInfoSource
    public String getSettingValue(String str) {
        try {
            return readFile(str);
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override // com.alvotia.core.SystemInfoSource
    @SuppressLint({"WrongConstant"})
    public PackageInfoModel getCurrentApp() {
        try {
            PackageInfoModel packageInfoModel = this.cachedInfo.get();
            if (packageInfoModel == null) {
                // On a concurrent first call, both threads query, but all of them return the
                // instance that was stored first.
                this.cachedInfo.compareAndSet(null, toPackage(this.packageManager.getPackageInfo(this.packageName, 0)));
                packageInfoModel = this.cachedInfo.get();
            }
            return packageInfoModel;
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override // com.alvotia.core.SystemInfoSource
    public List<String> getPermissionList() {
        try {
            // Flag 527 asks for activities, receivers, services, providers and disabled
            // components. Disabled ones are filtered out below.
            PackageInfo packageInfo = this.packageManager.getPackageInfo(this.packageName, 527);
            ArrayList arrayList = new ArrayList();
            ActivityInfo[] activityInfoArr = packageInfo.activities;
            if (activityInfoArr != null && activityInfoArr.length > 0) {
                Collections.addAll(arrayList, activityInfoArr);
            }
            ServiceInfo[] serviceInfoArr = packageInfo.services;
            if (serviceInfoArr != null && serviceInfoArr.length > 0) {
                Collections.addAll(arrayList, serviceInfoArr);
            }
            ProviderInfo[] providerInfoArr = packageInfo.providers;
            if (providerInfoArr != null && providerInfoArr.length > 0) {
                Collections.addAll(arrayList, providerInfoArr);
            }
            ActivityInfo[] activityInfoArr2 = packageInfo.receivers;
            if (activityInfoArr2 != null && activityInfoArr2.length > 0) {
                Collections.addAll(arrayList, activityInfoArr2);
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ComponentInfo componentInfo = (ComponentInfo) it2.next();
                // Only components whose isEnabled() is true are kept. The list is activities, then
                // services, providers and receivers.
                if (componentInfo.isEnabled()) {
                    arrayList2.add(componentInfo.name);
                }
            }
            return arrayList2;
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override // com.alvotia.core.SystemInfoSource
    @SuppressLint({"PackageManagerGetSignatures"})
    public String getDeviceId() {
        try {
            String str = this.cachedSignatureHash.get();
            if (str == null) {
                Signature[] signatureArr = null;
                // On API 28 and later, signingInfo replaces the older signatures field.
                if (Validations.isApi28OrLater()) {
                    SigningInfo signingInfo = this.packageManager.getPackageInfo(this.packageName, 134217728).signingInfo;
                    // When there are several signers the current APK signers are used. Otherwise
                    // the rotation history is used, with the original certificate first.
                    if (signingInfo.hasMultipleSigners()) {
                        signatureArr = signingInfo.getApkContentsSigners();
                    } else {
                        signatureArr = signingInfo.getSigningCertificateHistory();
                    }
                } else {
                    signatureArr = this.packageManager.getPackageInfo(this.packageName, 64).signatures;
                }
                if (signatureArr != null) {
                    // An empty signature array returns null and is not cached, so later calls
                    // query again.
                    if (signatureArr.length == 0) {
                        return null;
                    }
                    // Only the first signature is hashed, with SHA-1, and the result is
                    // Base64-encoded and cached.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                    messageDigest.update(signatureArr[0].toByteArray());
                    this.cachedSignatureHash.compareAndSet(null, Base64Strings.encodeBytes(messageDigest.digest()));
                    return this.cachedSignatureHash.get();
                }
                return null;
            }
            return str;
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override // com.alvotia.core.SystemInfoSource
    public Bundle getExtras() {
        try {
            // Flag 128 asks for the metadata bundle. The bundle is null if the manifest declares
            // none.
            return this.packageManager.getApplicationInfo(this.packageName, 128).metaData;
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override // com.alvotia.core.SystemInfoSource
    public boolean isServiceRunning(Class<? extends Service> cls) {
        Intent intent = new Intent(AppContextHolder.getAppContext(), cls);
        return !this.packageManager.queryIntentServices(intent, 65536).isEmpty();
    }

    @Override // com.alvotia.core.SystemInfoSource
    public Boolean getConsent() {
        if (Validations.isApi28OrLater()) {
            // Only on API 28 and later. Below that it returns null rather than false.
            return hasFeature("android.hardware.wifi.rtt");
        }
        return null;
    }

    @Override // com.alvotia.core.SystemInfoSource
    public Intent getLaunchIntent() {
        return this.packageManager.getLaunchIntentForPackage(this.packageName);
    }

    @Override // com.alvotia.core.SystemInfoSource
    public boolean canHandleIntent(Intent intent) {
        return !this.packageManager.queryIntentActivities(intent, 65536).isEmpty();
    }

    @Override // com.alvotia.core.SystemInfoSource
    public Set<String> getInstalledPackageNames(boolean z) {
        return getPackageNames(z, false);
    }

    @Override // com.alvotia.core.SystemInfoSource
    public Set<String> getPackageNames(boolean z, boolean z2) {
        List<PackageInfoModel> filteredAppInfos = getFilteredAppInfos(z, z2, 0);
        if (filteredAppInfos != null) {
            return toPackageNameSet(filteredAppInfos);
        }
        return null;
    }

    @Override // com.alvotia.core.SystemInfoSource
    public String readFile(String str) throws Throwable {
        // getInstallSourceInfo replaces getInstallerPackageName on API 30 and later. Errors
        // propagate to the caller.
        if (Validations.isApi30OrLater()) {
            return this.packageManager.getInstallSourceInfo(str).getInstallingPackageName();
        }
        return this.packageManager.getInstallerPackageName(str);
    }

    @Override // com.alvotia.core.SystemInfoSource
    public List<String> getActivityNames(String str) {
        if (isQueryAllPackagesGranted()) {
            return null;
        }
        try {
            // Collects the packages that request the given permission. The break stops a package
            // from being added twice.
            List<PackageInfo> installedPackages = this.packageManager.getInstalledPackages(4096);
            ArrayList arrayList = new ArrayList();
            for (PackageInfo packageInfo : installedPackages) {
                String[] strArr = packageInfo.requestedPermissions;
                if (strArr != null && packageInfo.packageName != null) {
                    for (String permission : strArr) {
                        if (permission.equals(str)) {
                            arrayList.add(packageInfo.packageName);
                            break;
                        }
                    }
                }
            }
            return arrayList;
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override // com.alvotia.core.SystemInfoSource
    public List<PackageInfoModel> getAllAppInfos(boolean z) {
        return getFilteredAppInfos(z, false, 0);
    }

    @Override // com.alvotia.core.SystemInfoSource
    public List<PackageInfoModel> getFilteredAppInfos(boolean z, boolean z2, int i) {
        // Returns null, not an empty list, when this check is true.
        if (isQueryAllPackagesGranted()) {
            return null;
        }
        try {
            List<PackageInfo> installedPackages = this.packageManager.getInstalledPackages(i);
            ArrayList arrayList = new ArrayList();
            for (PackageInfo packageInfo : installedPackages) {
                PackageInfoModel packageInfo2 = toPackage(packageInfo);
                boolean z3 = false;
                // z drops system apps; z2 drops this app itself.
                boolean z4 = z && packageInfo2.isSystemApp();
                if (z2 && this.packageName.equals(packageInfo2.getPackageName())) {
                    z3 = true;
                }
                if (!z4 && !z3) {
                    arrayList.add(packageInfo2);
                }
            }
            return arrayList;
        } catch (Throwable unused) {
            return null;
        }
    }

    private long getVersionCodeOf(PackageInfo packageInfo) {
        if (Validations.isApi28OrLater()) {
            // On API 28 and later the full long version code is used. Before that it is the int
            // versionCode.
            return packageInfo.getLongVersionCode();
        }
        return packageInfo.versionCode;
    }

    private Boolean hasFeature(String str) {
        try {
            return Boolean.valueOf(this.packageManager.hasSystemFeature(str));
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override // com.alvotia.core.SystemInfoSource
    public boolean hasPermission(String str) {
        try {
            PermissionInfo permissionInfo = this.packageManager.getPermissionInfo(str, 128);
            if (Validations.isApi28OrLater()) {
                // A protection value of 1 (dangerous) gives true. Before API 28 the low four bits
                // of protectionLevel are masked to get the same base value.
                if (permissionInfo.getProtection() == 1) {
                    return true;
                }
                return false;
            } else if ((permissionInfo.protectionLevel & 15) == 1) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable unused) {
            return false;
        }
    }

    @Override // com.alvotia.core.SystemInfoSource
    public void registerReceiver(boolean z, Class<?> cls) {
        // 1 means enabled and 2 means disabled. Flag 1 asks the system not to kill the app.
        // Failures are ignored.
        int i = z ? 1 : 2;
        ComponentName componentName = new ComponentName(AppContextHolder.getAppContext(), cls);
        try {
            this.packageManager.setComponentEnabledSetting(componentName, i, 1);
        } catch (Throwable unused) {
        }
    }

    private Set<String> toPackageNameSet(List<PackageInfoModel> list) {
        // A set, so duplicate package names are collapsed.
        HashSet hashSet = new HashSet();
        for (PackageInfoModel packageInfoModel : list) {
            hashSet.add(packageInfoModel.getPackageName());
        }
        return hashSet;
    }

    public boolean isQueryAllPackagesGranted() {
        return !(Validations.isApi30OrLater() ? Validations.hasPermission(AppContextHolder.getAppContext(), QUERY_ALL_PACKAGES_PERMISSION) : hasQueryAllPackagesPermission());
    }

    private PackageInfoModel toPackage(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return null;
        }
        // applicationInfo is null-checked for the flags but not for targetSdkVersion. Null arrays
        // become empty lists.
        return PackageInfoModel.builder().setPackageName(packageInfo.packageName).setVersionName(packageInfo.versionName).setVersionCode(getVersionCodeOf(packageInfo)).setFirstInstallTime(packageInfo.firstInstallTime).setLastUpdateTime(packageInfo.lastUpdateTime).setBackupAllowed(packageInfo.applicationInfo != null && (packageInfo.applicationInfo.flags & 32768) != 0).setSystemApp(packageInfo.applicationInfo != null && (packageInfo.applicationInfo.flags & 1) != 0).setTargetSdk(packageInfo.applicationInfo.targetSdkVersion).setReceivers(packageInfo.receivers != null ? Arrays.asList(packageInfo.receivers) : new ArrayList()).setServices(packageInfo.services != null ? Arrays.asList(packageInfo.services) : new ArrayList()).setSignatures(packageInfo.signatures != null ? Arrays.asList(packageInfo.signatures) : new ArrayList()).setRequestedPermissions(packageInfo.requestedPermissions != null ? Arrays.asList(packageInfo.requestedPermissions) : new ArrayList()).build();
    }

    @Override // com.alvotia.core.SystemInfoSource
    public Long getFirstInstallTime() {
        if (getCurrentApp() != null) {
            return Long.valueOf(getCurrentApp().getLastUpdateTime());
        }
        return null;
    }

    @Override // com.alvotia.core.SystemInfoSource
    public String getAdvertisingId() throws Throwable {
        return readFile(this.packageName);
    }

    @Override // com.alvotia.core.SystemInfoSource
    public Long getLastUpdateTime() {
        PackageInfoModel currentApp = getCurrentApp();
        if (currentApp != null) {
            return Long.valueOf(currentApp.getFirstInstallTime());
        }
        return null;
    }
}
