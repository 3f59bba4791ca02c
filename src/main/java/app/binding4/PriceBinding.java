/*
 * Gives typed access to the name, value, label, progress, footer and note views of the price
 * layout, and offers static factories that inflate it as a PriceBinding. A concrete subclass finds
 * the six views and this class only stores them in public final fields, so screen code can set
 * text and progress directly.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class PriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView label;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView footer;
    @NonNull
    public final TextView note;

    /**
     * Views arrive already located; the constructor only stores them after ViewDataBinding is set
     * up.
     */
    protected PriceBinding(Object bindingComponent, View root, int localFieldCount
        , TextView name
        , TextView value
        , TextView label
        , ProgressBar progress
        , TextView footer
        , TextView note
    ) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.value = value;
        this.label = label;
        this.progress = progress;
        this.footer = footer;
        this.note = note;
    }

    @NonNull
    public static PriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so most callers never have to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriceBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup viewGroup
        , boolean attachToViewGroup
        , @Nullable Object component
    ) {
        // The cast succeeds only when the binding that inflateInternal creates for LayoutIds.price
        // is a PriceBinding; otherwise it throws ClassCastException.
        return ((PriceBinding)inflateInternal(inflater, LayoutIds.price
            , viewGroup, attachToViewGroup, component
        ));
    }
}
