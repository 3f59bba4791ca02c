/*
 * Declares typed handles for the layout referenced by MerchantViewIds.restaurantInfoLayout: two
 * ImageViews, two TextViews and a RestaurantInfo view, which the constructor stores in final
 * fields. The three-argument inflate fills in the default DataBindingComponent, and the
 * four-argument one inflates through inflateInternal and casts the result.
 */
package merchant.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.menu.legacy.view.RestaurantInfo;
import resources.MerchantViewIds;

public abstract class RestaurantInfoBinding extends ViewDataBinding {

    /**
     * Positional mapping: imageView to image, imageView2 to logoContainer, textView to
     * merchantInfo, restaurantInfo to restaurantInfo and textView2 to descriptionText; subclasses
     * must keep this order.
     */
    protected RestaurantInfoBinding(Object localFieldId, View root, int obj, ImageView imageView, ImageView imageView2, TextView textView, RestaurantInfo restaurantInfo, TextView textView2) {
        super(localFieldId, root, obj);
        this.image = imageView;
        this.logoContainer = imageView2;
        this.merchantInfo = textView;
        this.restaurantInfo = restaurantInfo;
        this.descriptionText = textView2;
    }

    public static RestaurantInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RestaurantInfoBinding)inflateInternal(inflater, MerchantViewIds.restaurantInfoLayout, root, attachToRoot, component);
    }

    public final ImageView image;
    public final ImageView logoContainer;
    public final TextView merchantInfo;
    public final RestaurantInfo restaurantInfo;
    public final TextView descriptionText;
}
