/*
 * Declares a frame layout together with an included drop-down binding, and the static calls that
 * inflate the frame container layout by id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FrameContainerBinding3 extends ViewDataBinding {

    public final FrameLayout frameLayout;

    /**
     * This is a nested binding rather than a view; the constructor takes it as contentBinding and
     * keeps it here.
     */
    public final DropDownBinding2 includedContent;

    protected FrameContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, DropDownBinding2 contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.includedContent = contentBinding;
    }

    public static FrameContainerBinding3 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Uses the default binding component so callers need not pass one.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static FrameContainerBinding3 inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // Returns the binding the library creates for the layout; the view joins container only
        // when attachToParent is true.
        return inflateInternal(inflater, LayoutIds.frame_container, container, attachToParent, bindingComponent);
    }
}
