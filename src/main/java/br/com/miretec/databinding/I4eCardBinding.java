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
 * Base binding of i4e_card: the views that I4eCardBindingImpl binds, named after their ids.
 */
public abstract class I4eCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout cardChildContainer;
    @NonNull
    public final br.com.miretec.deck.view.CardContentView i4eCard;

    protected I4eCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout cardChildContainer
        , br.com.miretec.deck.view.CardContentView i4eCard
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardChildContainer = cardChildContainer;
        this.i4eCard = i4eCard;
    }

    @NonNull
    public static I4eCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static I4eCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((I4eCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.i4e_card, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static I4eCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static I4eCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static I4eCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (I4eCardBinding)bind(bindingComponent, view, R.layout.i4e_card);
    }
}
