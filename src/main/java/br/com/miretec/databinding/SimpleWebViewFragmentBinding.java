/*
 * Exposes the simple_web_view_fragment layout: a WebView, a LoadingView, and an included toolbar
 * layout that arrives as its own CommonSimpleToolbarBinding rather than a plain view. Static
 * inflate and bind overloads forward to DataBindingUtil with this layout id and cast the result.
 * Where no DataBindingComponent is given, they use the default one.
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
import android.webkit.WebView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingView;

public abstract class SimpleWebViewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LoadingView progress;
    /**
     * Nested binding for the included toolbar; its views are reached through this object.
     */
    @NonNull
    public final CommonSimpleToolbarBinding toolbar;
    @NonNull
    public final WebView webView;

    protected SimpleWebViewFragmentBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, LoadingView progress, CommonSimpleToolbarBinding toolbar, WebView webView) {
        super(dataBindingComponent, view, localFieldCount);
        this.progress = progress;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one as its container, so its rebind requests go
        // through this binding's pass instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
        this.webView = webView;
    }

    @NonNull
    public static SimpleWebViewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleWebViewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (SimpleWebViewFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.simple_web_view_fragment, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static SimpleWebViewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleWebViewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Returns a detached root: nothing is attached and no parent layout parameters are
        // applied.
        return (SimpleWebViewFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.simple_web_view_fragment, null, false, dataBindingComponent);
    }

    public static SimpleWebViewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleWebViewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Expects a view hierarchy inflated from simple_web_view_fragment.
        return (SimpleWebViewFragmentBinding) bind(dataBindingComponent, view, R.layout.simple_web_view_fragment);
    }
}
