/*
 * Gives typed access to an icon ImageView and an AppCompatTextView label in one layout, and
 * inflates that layout through the data binding library. The protected constructor stores both
 * views, and inflate forwards to inflateWithComponent with the default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class IconTextBinding4 extends ViewDataBinding {

    public final ImageView iconView;

    public final AppCompatTextView labelView;

    protected IconTextBinding4(Object object, View view, int n, ImageView iconView, AppCompatTextView labelView) {
        super(object, view, n);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static IconTextBinding4 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconTextBinding4 inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        // Returns the inflated binding cast to this type, so the binding class for that layout
        // must extend it.
        return (IconTextBinding4)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_SMALL_BANNER_CAROUSEL_ITEM, container, attachToContainer, component);
    }
}
