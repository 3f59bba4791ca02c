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
 * Base binding of plus_description_item_row: the views that PlusDescriptionItemRowBindingImpl binds, named after their ids.
 */
public abstract class PlusDescriptionItemRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    protected PlusDescriptionItemRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    @NonNull
    public static PlusDescriptionItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlusDescriptionItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((PlusDescriptionItemRowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.plus_description_item_row, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static PlusDescriptionItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static PlusDescriptionItemRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlusDescriptionItemRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PlusDescriptionItemRowBinding)bind(bindingComponent, view, R.layout.plus_description_item_row);
    }
}
