package br.com.tortaNor.imageloader.callback;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

/**
 *
 * Simple class if is necessary only one of the callbacks.
 *
 */
public class SimpleBitmapCallback implements BitmapCallback {

    /**
     * An error occurred during the load call.
     */
    @Override
    public void onError() {}

    /**
     * The image has been downloaded.
     * @param bitmap image downloaded.
     */
    @Override
    public void onSuccess(@NonNull Bitmap bitmap) {}
}
