/*
 * Declares the abstract data binding for a layout whose FrameLayout container hosts an included
 * layout, which is kept as a DropDownPairBinding in content rather than as a view. A subclass
 * passes both through the protected constructor, which stores them. The three-argument inflate
 * fetches the default binding component and delegates to the four-argument form, which inflates
 * the layout and casts the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import ui.binding2.DropDownPairBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final DropDownPairBinding content;

    /**
     * content is a binding object, so callers reach the included views through it rather than
     * through this class.
     */
    protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, DropDownPairBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
    }

    public static ContentFrameBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentFrameBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if AppResources.LayoutIds.GROCERIES_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE is bound to this type.
        return (ContentFrameBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.GROCERIES_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE, root, attachToRoot, component);
    }
}
