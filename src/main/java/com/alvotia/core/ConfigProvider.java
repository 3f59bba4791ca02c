/*
 * Contract for any object whose getConfig() supplies a WallpaperInfo.
 */
package com.alvotia.core;

public interface ConfigProvider {

    WallpaperInfo getConfig();
}
