// Stand-in for androidx.appcompat.content.res.AppCompatResources under the name compat.AppCompatResources that the code imports.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Hands the call on to appcompat's AppCompatResources. */
public final class AppCompatResources {

    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
