/*
 * Declares the image, the container and two text views of a row layout together with the item
 * slot, and inflates that layout. The generated subclass implements setItem and binds the item's
 * icon and texts.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import payment.LayoutIds;
import app.payment.card.PaymentActionSuggestionItemUIModel;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    /**
     * Holds the item passed to setItem; the subclass reads it during its binding pass.
     */
    protected PaymentActionSuggestionItemUIModel mHandler;
    public final ConstraintLayout container;
    public final TextView title;
    public final TextView subtitle;

    protected ImageTextRowBinding(Object bindingComponent, View root, int localFieldCount
                                  , AppCompatImageView image
                                  , ConstraintLayout container
                                  , TextView title
                                  , TextView subtitle
                                  ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates AppResources.LayoutIds.SHOWCASE_ITEM_IMAGE and casts the binding the framework
        // creates. When attachToRoot is false, root only supplies layout params and the view is
        // not added to it.
        return (ImageTextRowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SHOWCASE_ITEM_IMAGE,
        root, attachToRoot, component);
    }

    public abstract void setItem(PaymentActionSuggestionItemUIModel Item);
}
