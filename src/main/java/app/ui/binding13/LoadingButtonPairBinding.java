/*
 * Typed view holder for a layout with a primary and a secondary loading button. The static inflate
 * methods create the concrete binding through the data-binding runtime, and the constructor only
 * stores buttons located by a subclass.
 */
package app.ui.binding13;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.layoutres.LayoutResources;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class LoadingButtonPairBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton primaryButton;

    @NonNull
    public final LoadingButton secondaryButton;

    protected LoadingButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingButton primaryButton, LoadingButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static LoadingButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingButtonPairBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view.
        return (LoadingButtonPairBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.loading_button_pair, null, false, component);
    }
}
