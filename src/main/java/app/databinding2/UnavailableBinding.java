/*
 * Abstract binding for the unavailable item layout. A label, its container and the TitleBinding of
 * an included layout are public final fields, set once by the protected constructor. The static
 * inflate overloads inflate unavailable_item through the data-binding library, and the
 * three-argument form passes the default component.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UnavailableBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout container;

    /**
     * A child binding rather than a view. DeliveryUnavailableBinding forwards invalidation,
     * pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final TitleBinding deliveryMethods;

    protected UnavailableBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView label,
            ConstraintLayout container,
            TitleBinding deliveryMethods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.container = container;
        this.deliveryMethods = deliveryMethods;
    }

    @NonNull
    public static UnavailableBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnavailableBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // root gives layout params, and the view is added to it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.unavailable_item, root, attachToRoot, component);
    }
}
