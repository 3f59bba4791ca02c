/*
 * Declares the typed handle for the loading layout: an icon, a LoadingView and title and subtitle
 * text views. inflate forwards the default data-binding component to inflateWithComponent. That
 * method gets the binding for DesignSystemViewIds.loading from ViewDataBinding.inflateInternal and
 * casts it to this type.
 */
package app.designsystem.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.DesignSystemViewIds;
import br.com.miretec.designsystem.LoadingView;

public abstract class LoadingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textTitle;

    /**
     * The argument order puts textSubtitle before textTitle. Subclasses must pass the views in
     * that order or the two text fields are swapped.
     */
    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageIcon, LoadingView loadingView, TextView textSubtitle, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.loadingView = loadingView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime mapping the loading layout to a LoadingBinding subclass.
        // Otherwise it throws ClassCastException.
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, DesignSystemViewIds.loading, root, attachToRoot, component);
    }
}
