/*
 * Declares the abstract data binding for a layout whose ConstraintLayout root holds one ImageView;
 * both are kept as public final fields. ConstraintImageItemBinding is the shown subclass that
 * supplies the two views through the protected constructor. The three-argument inflate fetches the
 * default binding component and delegates to the four-argument form, which inflates the layout and
 * casts the resulting binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ConstraintImageBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView image;

    /**
     * Only stores the two views; the observation bookkeeping is left to ViewDataBinding through
     * the first three arguments.
     */
    protected ConstraintImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout rootLayout, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
    }

    public static ConstraintImageBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintImageBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object component) {
        // The cast relies on AppResources.LayoutIds.DISCOVERY_CARD_IMAGE_BANNER being bound to a ConstraintImageBinding2
        // subclass.
        return (ConstraintImageBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_IMAGE_BANNER,
                root, attachToRoot, component);
    }
}
