/*
 * Reads the MediaDrm device-unique-id property for WIDEVINE_UUID and returns it Base64-encoded
 * through Base64Strings. It returns null below API 21 or when any step throws.
 */
package com.alvotia.core;

import android.media.MediaDrm;
import android.util.Log;

import java.util.UUID;

public class WidevineIdProvider implements Named {
    public static final String TAG = AlvotiaLogger.tagFor(WidevineIdProvider.class);
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    @Override
    public String getName() {
        String ret = null;
        if (Validations.isApi21OrLater()) {
            MediaDrm mediaDrm = null;
            try {
                mediaDrm = new MediaDrm(WIDEVINE_UUID);
                byte[] widevineId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
                ret = Base64Strings.encodeBytes(widevineId);
            } catch (Throwable nr) {
            } finally {
                try {
                    if (mediaDrm != null) {
                        // close is used on API 28 and later, and release on earlier versions; a
                        // failure here is only logged.
                        if (Validations.isApi28OrLater()) {
                            mediaDrm.close();
                        } else {
                            mediaDrm.release();
                        }
                    }
                } catch (Throwable t) {
                    Log.w(TAG, "Failed to release MediaDrm");
                }
            }
        }
        return ret;
    }
}
