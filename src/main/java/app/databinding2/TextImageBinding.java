/*
 * Base binding exposing a title and an icon image, set by a subclass such as TextIconBinding. Its
 * inflate methods inflate text_image through the data binding library, and the shorter one
 * supplies the default component.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding{
    public final ImageView iconImage;
    public final TextView titleText;
    
    protected TextImageBinding(final Object o, final View view, final int n, final TextView titleText, final ImageView iconImage) {
        super(o, view, n);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
    
    @Deprecated
    public static TextImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b is attachToParent; the cast expects the layout's binding to extend this class.
        return (TextImageBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.text_image, viewGroup, b, o);
    }
    
    public static TextImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
