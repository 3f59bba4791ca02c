// Stand-in for androidx.appcompat's AppCompatResources under the minified name the bindings and view holders call.
package h;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** androidx.appcompat.content.res.AppCompatResources. */
public final class a_2 {
    private a_2() {
    }

    /** AppCompatResources.getDrawable. */
    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
