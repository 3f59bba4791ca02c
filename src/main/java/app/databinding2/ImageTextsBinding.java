/*
 * Abstract holder for a layout with an image and title, subtitle and footer texts, each exposed as
 * a final field. The inflate overloads pass a fixed layout id to ViewDataBinding.inflateInternal,
 * and the concrete subclass built there supplies the located views through the protected
 * constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import appresources.LayoutIds;

public abstract class ImageTextsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses must pass views in the order image, titleText, subtitleText, footerText, not the
     * order the fields are declared in.
     */
    protected ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView titleText, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while LayoutIds.merchant_menu_groceries_overall_info yields a subclass of this type.
        return (ImageTextsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.merchant_menu_groceries_overall_info, root, attachToRoot, component);
    }
}
