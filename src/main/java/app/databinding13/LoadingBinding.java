/*
 * Base binding for the loading layout, exposing its LoadingView as a public final field. Both
 * inflate overloads end in inflateInternal with LayoutIds.loading. The three-argument form passes
 * DataBindingUtil's default component. The result is cast to LoadingBinding, so the binding class
 * for that layout must extend this one.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources12.LayoutIds;
import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class LoadingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LoadingView loadingView;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingView loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return LoadingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A binding class for LayoutIds.loading that does not extend LoadingBinding makes this
        // cast throw ClassCastException.
        return (LoadingBinding)inflateInternal(inflater, LayoutIds.loading, root, attachToRoot, component);
    }

}
