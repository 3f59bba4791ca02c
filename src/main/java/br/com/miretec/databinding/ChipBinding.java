/*
 * Holds the container, quantity and title views of the chip layout and supplies static factories
 * that inflate that layout or bind an existing view of it. Overloads without a
 * DataBindingComponent forward the default one from DataBindingUtil, so every path ends in one of
 * two calls, DataBindingUtil.inflate or the base bind, with the chip layout id.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.ForegroundLinearLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ChipBinding extends ViewDataBinding {
    @NonNull
    public final ForegroundLinearLayout container;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final TextView title;

    /**
     * Fields are set in parameter order; the subclass supplies slot 0 as container, slot 2 as
     * quantity and slot 1 as title.
     */
    protected ChipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ForegroundLinearLayout container, TextView quantity, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.quantity = quantity;
        this.title = title;
    }

    @NonNull
    public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot go straight through to DataBindingUtil.inflate.
        return (ChipBinding)DataBindingUtil.<ChipBinding>inflate(inflater, br.com.miretec.R.layout.chip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the chip view is returned on its own for the caller to
        // place.
        return (ChipBinding)DataBindingUtil.<ChipBinding>inflate(inflater, br.com.miretec.R.layout.chip, null, false, bindingComponent);
    }
    public static ChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a chip view that was inflated elsewhere; the base result is cast to this type.
        return (ChipBinding)bind(bindingComponent, view, br.com.miretec.R.layout.chip);
    }
}
