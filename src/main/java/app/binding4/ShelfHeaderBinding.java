/*
 * Gives typed access to the shelf header's image, title, guideline, badge and subtitle, and offers
 * static factories that inflate it as a ShelfHeaderBinding. A concrete subclass finds the five
 * views and this class stores them in public final fields. The guideline is exposed too, so code
 * can move it at runtime.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ShelfHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView subtitle;

    /**
     * Each view is stored once, right after the ViewDataBinding super call that Java requires to
     * come first.
     */
    protected ShelfHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        , TextView title
        , Guideline guideline
        , ImageView badge
        , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.guideline = guideline;
        this.badge = badge;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ShelfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so most callers never have to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfHeaderBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup viewGroup
        , boolean attachToViewGroup
        , @Nullable Object component
    ) {
        // The cast succeeds only when the binding that inflateInternal creates for
        // LayoutIds.shelf_header is a ShelfHeaderBinding; otherwise it throws ClassCastException.
        return ((ShelfHeaderBinding)inflateInternal(inflater, LayoutIds.shelf_header
            , viewGroup, attachToViewGroup, component
        ));
    }
}
