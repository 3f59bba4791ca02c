/*
 * Declares the binding for the campaign item layout: final references to an icon, title, subtitle,
 * start and end images and a divider view, each set once in the constructor. No bindable variables
 * are declared, so callers inflate it and work with the views directly.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.GroceriesAisleIds;

public abstract class ValreDexBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final TextView title;

    public final ImageView startImage;

    public final ImageView endImage;

    public final TextView subtitle;

    public final View divider;

    protected ValreDexBinding(Object bindingComponent, View view, int localFieldCount,
            AppCompatImageView icon, TextView title, ImageView startImage, ImageView endImage,
            TextView subtitle, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.startImage = startImage;
        this.endImage = endImage;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    /**
     * The parent supplies layout params for the root. With attachToParent false the caller adds
     * the root later, as a RecyclerView adapter does.
     */
    public static ValreDexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding created for this layout id extends ValreDexBinding.
     */
    @Deprecated
    public static ValreDexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return (ValreDexBinding) ViewDataBinding.inflateInternal(inflater, GroceriesAisleIds.campaign_item, parent, attachToParent, bindingComponent);
    }
}
