/*
 * Reports total and available space of the data directory as a StorageInfo. Each figure comes from
 * a fresh StatFs as block size times block count; it is null below API 21 or when StatFs throws,
 * so callers must allow for a missing total or available value.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageInfoProvider implements ResultHolder2 {
    public static final String TAG = AlvotiaLogger.tagFor(StorageInfoProvider.class);

    public StorageInfoProvider(Context context) {
        AppContextHolder.init(context);
    }

    private Long getAvailableBytes() {
        try {
            if (Validations.isApi21OrLater()) {
                File path = Environment.getDataDirectory();
                StatFs statFs = new StatFs(path.getPath());
                // Long arithmetic, e.g. 1000 free blocks of 4096 bytes gives 4096000.
                return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
            }
        } catch (Exception ex) {
        }
        return null;
    }

    private Long getTotalBytes() {
        try {
            if (Validations.isApi21OrLater()) {
                File path = Environment.getDataDirectory();
                StatFs statFs = new StatFs(path.getPath());
                return statFs.getBlockSizeLong() * statFs.getBlockCountLong();
            }
        } catch (Exception ex) {
        }
        return null;
    }

    @Override
    public StorageInfo getResult() {
        return new StorageInfo.StorageInfoBuilder()
            .setTotal(getTotalBytes())
            .setAvailable(getAvailableBytes())
            .build();
    }
}
