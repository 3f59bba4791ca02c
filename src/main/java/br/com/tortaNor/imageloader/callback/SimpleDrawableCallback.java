package br.com.tortaNor.imageloader.callback;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

/**
 *
 * Simple class if is necessary only one of the callbacks.
 *
 */
public class SimpleDrawableCallback implements DrawableCallback {

    /**
     * An error occurred during the load call.
     */
    @Override
    public void onError() {}

    /**
     * The image has been downloaded.
     * @param drawable image downloaded.
     */
    @Override
    public void onSuccess(@NonNull Drawable drawable) {}
}
