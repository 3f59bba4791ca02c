/*
 * Holds the frame and label views of the OFFLINE_PAYMENT_HEADER layout, assigned once through the
 * protected constructor by a concrete subclass. It declares no layout variables or setters, only
 * static inflate helpers.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class FrameTextBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final TextView label;

    protected FrameTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout frame, final TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.label = label;
    }

    /**
     * Delegates with the app-wide default component from DataBindingUtil, which can be null if
     * none was set.
     */
    public static FrameTextBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameTextBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The cast holds only because the binding built for this layout id extends this class.
        return (FrameTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.OFFLINE_PAYMENT_HEADER, root, attachToRoot, component);
    }
}
