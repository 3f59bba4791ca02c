// Stand-in for androidx.databinding.adapters.Converters' colour conversion under the name v2.ColorBindingAdapter that the code imports.
package v2;

import android.content.res.ColorStateList;

import androidx.databinding.adapters.Converters;

/** Hands each call on to the data-binding library's Converters. */
public final class ColorBindingAdapter {

    private ColorBindingAdapter() {
    }

    public static ColorStateList toTintList(int color) {
        return Converters.convertColorToColorStateList(color);
    }
}
