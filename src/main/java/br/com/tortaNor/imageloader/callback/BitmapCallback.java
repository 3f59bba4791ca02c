package br.com.tortaNor.imageloader.callback;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

/**
 * Any callbacks used for loading an image.
 */
public interface BitmapCallback {

    /**
     * An error occurred during the load call.
     */
    void onError();

    /**
     * The image has been downloaded.
     * @param bitmap image downloaded.
     */
    void onSuccess(@NonNull Bitmap bitmap);
}
