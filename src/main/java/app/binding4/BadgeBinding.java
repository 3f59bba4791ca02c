/*
 * Gives typed access to the icon and the two text views of the badge layout, and offers static
 * factories that inflate that layout and return it as a BadgeBinding. A concrete subclass looks up
 * the views; this class only keeps them.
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

public abstract class BadgeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Each view is stored once in a final field, so callers read binding.icon, title and subtitle
     * directly and never search the view tree.
     */
    protected BadgeBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView title
        , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so most callers never have to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup viewGroup
        , boolean attachToViewGroup
        , @Nullable Object component
    ) {
        // The cast succeeds only when the binding that inflateInternal creates for LayoutIds.badge
        // is a BadgeBinding; otherwise it throws ClassCastException.
        return ((BadgeBinding)inflateInternal(inflater, LayoutIds.badge
            , viewGroup, attachToViewGroup, component
        ));
    }
}
