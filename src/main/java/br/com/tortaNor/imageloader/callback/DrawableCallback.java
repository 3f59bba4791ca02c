package br.com.tortaNor.imageloader.callback;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

/**
 * Any callbacks used for loading an image.
 */
public interface DrawableCallback {

    /**
     * An error occurred during the load call.
     */
    void onError();

    /**
     * The image has been downloaded.
     * @param drawable image downloaded.
     */
    void onSuccess(@NonNull Drawable drawable);
}
