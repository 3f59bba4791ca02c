package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;

/**
 * Binding of the authentication_step_terms layout, included by the authentication steps' bindings.
 */
public abstract class AuthenticationTermsBinding extends ViewDataBinding {

    protected AuthenticationTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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
        return ViewDataBinding.<AuthenticationTermsBinding>inflateInternal(inflater, R.layout.authentication_step_terms, root,
                attachToRoot, component);
    }

    @NonNull
    public static AuthenticationTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthenticationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuthenticationTermsBinding>inflateInternal(inflater, R.layout.authentication_step_terms, null, false,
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
