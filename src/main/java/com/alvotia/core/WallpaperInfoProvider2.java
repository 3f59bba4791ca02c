package com.alvotia.core;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Reports a downscaled Base64 wallpaper image when permission is granted, plus the system
 * wallpaper id on API 24 and later.
 */
public class WallpaperInfoProvider2 implements ConfigProvider {
    private static final String TAG = AlvotiaLogger.tagFor(WallpaperInfoProvider2.class);
    private final ConnectivityProvider permissionGate;
    /**
     * Size bound passed to the encoder, which keeps the encoded image small.
     */
    private static final int MAX_SIZE = 50;

    public WallpaperInfoProvider2(Context context, ConnectivityProvider permissionGate) {
        AppContextHolder.init(context);
        this.permissionGate = permissionGate;
    }

    private String getWallpaperImage() {
        if (permissionGate.isPermissionGranted()) {
            try {
                WallpaperManager manager = WallpaperManager.getInstance(AppContextHolder.getAppContext());
                if (manager != null) {
                    Drawable image = manager.getDrawable();
                    String encodedImage = null;
                    if (image != null) {
                        encodedImage = DrawableEncoder.drawableToBase64(image, MAX_SIZE);
                    }
                    // The loaded wallpaper is released after encoding, so the bitmap is not kept
                    // in memory.
                    manager.forgetLoadedWallpaper();
                    return encodedImage;
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private Integer getWallpaperId() {
        if (Validations.isApi24OrLater()) {
            try {
                WallpaperManager manager = WallpaperManager.getInstance(AppContextHolder.getAppContext());
                // Null when no manager exists, and also below API 24.
                return manager != null ? manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) : null;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public WallpaperInfo getConfig() {
        return new WallpaperInfo(getWallpaperImage(), getWallpaperId());
    }
}
