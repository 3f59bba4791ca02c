/*
 * Abstract binding for the loading_button layout, built on the android.databinding support
 * library. It exposes the icon, the loading view and the text as final fields set by the
 * constructor. The inflate methods create the layout and its binding, bind attaches a binding to
 * an already inflated view, and each short form falls back to the default binding component.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

/**
 * The old version's loading button: an icon, a text and a loading spinner.
 */
public abstract class LoadingButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final br.com.miretec.toolkit.view.LoadingView loading;
    @NonNull
    public final android.widget.TextView text;

    protected LoadingButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , br.com.miretec.toolkit.view.LoadingView loading
        , android.widget.TextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.loading = loading;
        this.text = text;
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding generated for R.layout.loading_button; the
        // cast relies on that binding extending LoadingButtonBinding.
        return ((LoadingButtonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.loading_button, root, attachToRoot, bindingComponent));
    }
    public static LoadingButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoadingButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls the protected ViewDataBinding.bind with this layout's id, so the binding is made
        // for an existing view rather than a newly inflated one.
        return (LoadingButtonBinding)bind(bindingComponent, view, R.layout.loading_button);
    }
}
