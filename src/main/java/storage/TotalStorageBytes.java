/*
 * Reports the total size in bytes of the file system that holds the data directory, as a Long
 * under the id from getId.
 */
package storage;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import atd.info.DeviceInfoProvider;
import atd.info.InfoException;
import atd.strings.StringTable;

public class TotalStorageBytes implements DeviceInfoProvider {
    @Override
    public Long getValue(Context context) throws InfoException {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // getTotalBytes already returns the block count times the block size as a long.
        return Long.valueOf(statFs.getTotalBytes());
    }

    @Override
    public String getId() {
        return StringTable.get(-35943041729071L);
    }
}
