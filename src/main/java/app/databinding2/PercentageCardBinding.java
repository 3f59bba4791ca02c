/*
 * Abstract holder for a card layout that exposes a CustomPercentageFrameLayout together with an
 * image, title and subtitle texts and a divider, all as final fields. The inflate overloads pass a
 * fixed layout id to ViewDataBinding.inflateInternal, and the concrete subclass it creates fills
 * the fields through the protected constructor.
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
import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;

public abstract class PercentageCardBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final CustomPercentageFrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass views in the order image, titleText, subtitleText, frame, divider, which
     * differs from the order the fields are declared in; the two TextView arguments share a type,
     * so swapping them still compiles.
     */
    protected PercentageCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView titleText, TextView subtitleText, CustomPercentageFrameLayout frame, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frame = frame;
        this.divider = divider;
    }

    @NonNull
    public static PercentageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PercentageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while LayoutIds.discovery_catalog_simple_carousel_item yields a subclass of this type.
        return (PercentageCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.discovery_catalog_simple_carousel_item, root, attachToRoot, component);
    }
}
