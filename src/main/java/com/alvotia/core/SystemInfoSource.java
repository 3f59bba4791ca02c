/*
 * Contract for querying installed packages, running services, permissions, settings, files and app
 * metadata, and for registering receivers. readFile and getAdvertisingId declare Throwable, so
 * callers must catch it. getConsent, getFirstInstallTime and getLastUpdateTime return boxed types,
 * so they can carry null. RequestParamsProvider calls getPackageSigners and treats a null array as
 * empty.
 */
package com.alvotia.core;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.Set;

public interface SystemInfoSource {
    Set<String> getPackageNames(boolean recursive, boolean withReceivers);
    boolean isServiceRunning(Class<? extends Service> serviceClass);
    boolean isPackageInstalled(String packageName);
    Boolean getConsent();
    List<String> getPermissionList();
    boolean hasPermission(String permission);
    String getSettingValue(String settingName);
    Set<String> getInstalledPackages(boolean flag);
    String[] getPackageSigners();
    PackageInfoModel getCurrentApp();
    List<PackageInfoModel> getFilteredAppInfos(boolean includeSystemApps, boolean includeDisabledApps, int maxResults);
    List<PackageInfoModel> getAllAppInfos(boolean includeSystemApps);
    PackageInfoModel getAppInfo(String packageName, int includeFlags);
    Intent getLaunchIntent();
    boolean canHandleIntent(Intent intent);
    List<String> getActivityNames(String packageName);
    void registerReceiver(boolean screenReceiverRegistered, Class<?> receiverClass);
    String readFile(String fullPath) throws Throwable;
    Bundle getExtras();
    String getAdvertisingId() throws Throwable;
    String getDeviceId();
    Long getFirstInstallTime();
    Long getLastUpdateTime();
}
