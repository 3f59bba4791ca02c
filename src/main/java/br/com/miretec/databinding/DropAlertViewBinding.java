/*
 * Declares the typed handle for the drop alert layout: an icon image, a message text and a root
 * container frame. The inflate overloads either attach to a given parent or inflate detached. The
 * bind overloads wrap a view that already exists. All of them pass this layout's resource id to
 * the data binding library, with the default component used when none is supplied. The concrete
 * subclass resolves the three views and passes them through the protected constructor.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class DropAlertViewBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView message;
    @NonNull
    public final FrameLayout rootContainer;
    /**
     * Parameter order is icon, message, rootContainer; the subclass must cast its array slots in
     * this order.
     */
    protected DropAlertViewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , TextView message
        , FrameLayout rootContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
        this.rootContainer = rootContainer;
    }
    @NonNull
    public static DropAlertViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DropAlertViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast from the generic binding, so the layout id must be the drop alert
        // one.
        return (DropAlertViewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.drop_alert_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DropAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DropAlertViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: the caller must add the returned root to a parent itself.
        return (DropAlertViewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.drop_alert_view, null, false, bindingComponent);
    }
    public static DropAlertViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DropAlertViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Reuses or builds a binding for an inflated drop alert view.
        return (DropAlertViewBinding)bind(bindingComponent, view, br.com.miretec.R.layout.drop_alert_view);
    }
}
