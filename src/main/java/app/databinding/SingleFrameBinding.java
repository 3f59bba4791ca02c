/*
 * Gives access to the single FrameLayout of the single_frame layout and inflates that layout, with
 * either DataBindingUtil's default component or one passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layouts;

public abstract class SingleFrameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameRoot;

    /**
     * frameRoot is fixed once here, and a subclass supplies it from its own binding slots.
     */
    protected SingleFrameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
    }
    @NonNull
    public static SingleFrameBinding inflateFrame(@NonNull LayoutInflater inflater) {
        return inflateFrame(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SingleFrameBinding inflateFrame(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Returns a detached root, since the parent is null and attachToRoot is false.
        return (SingleFrameBinding) ViewDataBinding.inflateInternal(inflater,
                Layouts.single_frame, null, false, bindingComponent);
    }
}
