/*
 * Base binding exposing a ConstraintLayout root and one image as public fields. Its inflate
 * methods inflate layout_image through the data binding library and return the binding cast to
 * this type, and the overload without a component passes the library's default one.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageBinding extends ViewDataBinding{
    public final ImageView image;
    public final ConstraintLayout root;
    
    protected LayoutImageBinding(final Object o, final View view, final int n, final ConstraintLayout root, final ImageView image) {
        super(o, view, n);
        this.root = root;
        this.image = image;
    }
    
    @Deprecated
    public static LayoutImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b decides whether the inflated view is attached to viewGroup; the cast expects the
        // binding built for this layout id to extend this class.
        return (LayoutImageBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.layout_image, viewGroup, b, o);
    }
    
    public static LayoutImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
