/*
 * Declares the abstract data binding for a layout that exposes one ImageView as a public final
 * field. The three-argument inflate fetches the default binding component and delegates to the
 * four-argument form, which inflates LayoutIds.IMAGE and casts the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ImageBinding2 extends ViewDataBinding {

    public final ImageView image;

    protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // A binding class outside this hierarchy makes the cast throw ClassCastException.
        return (ImageBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.IMAGE, root,
                attachToRoot, component);
    }
}
