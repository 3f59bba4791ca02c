/*
 * Decodes an image byte array into a Bitmap, optionally downsampled to fit a size limit.
 * decodeSampledBitmap first reads only the image bounds and narrows the limits to the target
 * view's measured size. It then asks calculateInSampleSize for a power-of-two factor before the
 * real decode.
 */
package com.alvotia.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class BitmapDecoder {
    private static final String TAG = AlvotiaLogger.tagFor(BitmapDecoder.class);

    public static Bitmap decodeSampledBitmap(byte[] data, ImageView imageView, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With both limits zero or negative the bounds pass is skipped and the image decodes at
        // full size.
        if (maxWidth > 0 || maxHeight > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (imageView != null) {
                // An unmeasured view reports 0, which clamps the limit to 0.
                maxWidth = Math.min(imageView.getMeasuredWidth(), maxWidth);
                maxHeight = Math.min(imageView.getMeasuredHeight(), maxHeight);
            }
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
        }
        // The bounds pass left this flag set, and with it still set the second call would return
        // no pixels.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Example: a 4000x3000 image with limits 1000x750 halves to 2000x1500. The factor doubles
        // to 2 and then 4, and stops because 2000/4 is below 1000, so it returns 4 and the image
        // decodes at 1000x750.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // stop doubling on overflow
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize <<= 1;
                // When both limits are 0 the loop condition stays true, so the shift eventually
                // wraps the factor to 0 and the method falls back to 1, a full-size decode.
                if (inSampleSize == 0) {
                    return 1;
                }
            }
        }
        return inSampleSize;
    }

    private BitmapDecoder() {
    }
}
