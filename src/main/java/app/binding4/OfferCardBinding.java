/*
 * Abstract binding for the offer card layout. It exposes the title, subtitle, footer and action
 * texts, the icon, the progress bar and an included CardSummaryBinding as final fields. It
 * declares no bound variables; inflate resolves the layout through ViewDataBinding with the
 * default component and casts the result.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import club.LayoutIds;

public abstract class OfferCardBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * A nested binding for the included layout, not a view; changes inside it reach this binding
     * through the contained-binding registration in the implementation.
     */
    public final CardSummaryBinding expirationBinding;

    public final ImageView iconImage;

    public final ProgressBar progressBar;

    public final TextView actionText;

    public final TextView footerText;

    protected OfferCardBinding(Object DataBindingComponent, View view, int localFieldCount, TextView titleText, TextView subtitleText, CardSummaryBinding expirationBinding, ImageView iconImage, ProgressBar progressBar, TextView actionText, TextView footerText) {
        super(DataBindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.expirationBinding = expirationBinding;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    /**
     * The parent and attach flag pass straight through, so with z true the inflated card is added
     * to viewGroup at once.
     */
    public static OfferCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferCardBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object DataBindingComponent) {
        return (OfferCardBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.offerCard, viewGroup, z, DataBindingComponent);
    }
}
