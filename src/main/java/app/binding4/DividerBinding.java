/*
 * Gives typed access to the icon, divider, title and subtitle views of the divider layout, and
 * offers static factories that inflate it as a DividerBinding. A concrete subclass looks up the
 * four views and this class keeps them in public final fields.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DividerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * The divider is typed only as View, so callers get no widget-specific methods on it.
     */
    protected DividerBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , View divider
        , TextView title
        , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so most callers never have to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup viewGroup
        , boolean attachToViewGroup
        , @Nullable Object component
    ) {
        // The cast succeeds only when the binding that inflateInternal creates for
        // LayoutIds.divider is a DividerBinding; otherwise it throws ClassCastException.
        return ((DividerBinding)inflateInternal(inflater, LayoutIds.divider
            , viewGroup, attachToViewGroup, component
        ));
    }
}
