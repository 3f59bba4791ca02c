/*
 * Declares the container, image and text views of a list item layout and the static calls that
 * inflate it. ImageInfoBinding is the subclass that fills these final fields once from the
 * inflated tree, so they point at the same views for the binding's whole life.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageTextBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ImageView icon;

    public final ImageView image;

    public final TextView title;

    public final ImageView badge;

    public final TextView subtitle;

    /**
     * ImageInfoBinding relies on this parameter order when it casts its slots, passing badge from
     * a later slot than subtitle even though badge comes first here.
     */
    protected ConstraintImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, ImageView icon, ImageView image, TextView title, ImageView badge,
        TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.image = image;
        this.title = title;
        this.badge = badge;
        this.subtitle = subtitle;
    }

    public static ConstraintImageTextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintImageTextBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Inflates by layout id and returns whatever binding the library has registered for that
        // layout.
        return inflateInternal(inflater, br.com.miretec.R.layout.discovery_card_simple_merchant_list_item, root, attachToRoot, _bindingComponent);
    }
}
