/*
 * Abstract binding for the dish card layout. It exposes each view as a public final field and
 * inflates the layout through the data-binding library. A subclass supplies the concrete views
 * through the protected constructor, which stores them after the base ViewDataBinding is set up.
 * Both inflate overloads end in inflateInternal with the dish_card layout id, and the shorter one
 * fills in the default DataBindingComponent.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.DishPrice;

public abstract class DishCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final LabelBinding dishInfo;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView caption;

    /**
     * The price view. This class only stores the reference and sets nothing on it.
     */
    @NonNull
    public final DishPrice price;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView footnote;

    protected DishCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView title,
            LabelBinding dishInfo,
            TextView subtitle,
            ImageView image,
            Barrier barrier,
            FrameLayout frame,
            ImageView badge,
            View divider,
            TextView caption,
            DishPrice price,
            ConstraintLayout root,
            TextView footnote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.dishInfo = dishInfo;
        this.subtitle = subtitle;
        this.image = image;
        this.barrier = barrier;
        this.frame = frame;
        this.badge = badge;
        this.divider = divider;
        this.caption = caption;
        this.price = price;
        this.root = root;
        this.footnote = footnote;
    }

    @NonNull
    public static DishCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Uses whatever default component is registered with DataBindingUtil, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DishCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // root is the optional parent that supplies layout params, and the inflated view is added
        // to it only when attachToRoot is true. The returned object is the binding the library
        // creates for dish_card, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.dish_card, root, attachToRoot, component);
    }
}
