/*
 * Holds references to the views of the product photo layout: an action bar, a zoomable photo,
 * texts for title, subtitle, price and cart, and the guidelines and divider around them. A
 * subclass supplies every view through the protected constructor, and the static inflate methods
 * create the layout through inflateInternal. The binding keeps no state besides these final
 * fields, so after construction the views are read directly from them.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.catalog.CatalogItemLayoutIds;

public abstract class ProductPhotoBinding extends ViewDataBinding {

    public final LinearLayout actionBar;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView backButton;
    public final TextView cartCount;
    public final TextView cartLabel;
    /**
     * In the implementation this field receives binding slot 0, the root of the inflated tree.
     */
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final Guideline endGuideline;
    public final TextView pageCounter;
    public final PhotoView photoView;
    public final TextView priceText;
    public final Guideline startGuideline;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameters do not follow field order; each one is assigned to the field of the same
     * name, so the 14 views must be passed in exactly this sequence.
     */
    protected ProductPhotoBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView backButton, final TextView cartCount, final TextView cartLabel, final LinearLayout actionBar, final TextView pageCounter, final PhotoView photoView, final ConstraintLayout contentLayout, final TextView priceText, final Guideline endGuideline, final Guideline startGuideline, final ConstraintLayout footerLayout, final TextView subtitleText, final TextView titleText, final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.footerLayout = footerLayout;
        this.backButton = backButton;
        this.cartCount = cartCount;
        this.cartLabel = cartLabel;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.endGuideline = endGuideline;
        this.pageCounter = pageCounter;
        this.photoView = photoView;
        this.priceText = priceText;
        this.startGuideline = startGuideline;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Delegates with the default component from DataBindingUtil, which is null if none was
     * registered.
     */
    public static ProductPhotoBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductPhotoBinding inflate(final LayoutInflater inflater, final Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the returned root in a view hierarchy.
        return inflateInternal(inflater, CatalogItemLayoutIds.product_photo, null, false, component);
    }
}
