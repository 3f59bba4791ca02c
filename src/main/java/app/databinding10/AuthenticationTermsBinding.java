package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ui.binding13.CheckboxRowBinding;

import br.com.miretec.R;

/**
 * Binding of the authentication_step_terms layout, included by the authentication steps' bindings:
 * the terms check box and its label (the row the steps' bindings read as a CheckboxRowBinding).
 */
public abstract class AuthenticationTermsBinding extends CheckboxRowBinding {

    protected AuthenticationTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, TextView label) {
        super(_bindingComponent, _root, _localFieldCount, checkBox, label);
    }

    @NonNull
    public static AuthenticationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthenticationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AuthenticationTermsBinding>inflateInternal(inflater, R.layout.authentication_step_terms, root,
                attachToRoot, component);
    }

    @NonNull
    public static AuthenticationTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthenticationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AuthenticationTermsBinding>inflateInternal(inflater, R.layout.authentication_step_terms, null, false,
                component);
    }

    public static AuthenticationTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthenticationTermsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthenticationTermsBinding) bind(component, view, R.layout.authentication_step_terms);
    }
}
