/*
 * Gives typed access to the single spacer view of the spacer layout, with static factories that
 * inflate that layout as a SpacerBinding.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class SpacerBinding extends ViewDataBinding {

    @NonNull
    public final View spacer;

    /**
     * The spacer is the only view stored; the concrete subclass passes it in.
     */
    protected SpacerBinding(Object bindingComponent, View root, int localFieldCount
        , View spacer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.spacer = spacer;
    }

    @NonNull
    public static SpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so most callers never have to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpacerBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup viewGroup
        , boolean attachToViewGroup
        , @Nullable Object component
    ) {
        // The cast succeeds only when the binding created for LayoutIds.spacer is a SpacerBinding;
        // otherwise it throws ClassCastException.
        return ((SpacerBinding)inflateInternal(inflater, LayoutIds.spacer
            , viewGroup, attachToViewGroup, component
        ));
    }
}
