/*
 * Abstract data binding for the info item layout, with title and subtitle text views, an icon and
 * an ActionButtonCarouselItem view model variable. PaymentActionButtonItemBinding extends it and
 * fills both texts from the model. inflate takes its layout id from payment.LayoutIds, not from
 * the resources class the other bindings here use, and attaches to the given parent only when
 * attachToRoot is true.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.carousel2.ActionButtonCarouselItem;
import payment.LayoutIds;

public abstract class InfoItemBinding extends ViewDataBinding {

    public final TextView title;

    public final AppCompatImageView icon;

    public final TextView subtitle;

    protected ActionButtonCarouselItem mViewModel;

    protected InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , AppCompatImageView icon
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    public static InfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, LayoutIds.info_item, root, attachToRoot, component);
    }

    public abstract void setViewModel(ActionButtonCarouselItem viewModel);

}
