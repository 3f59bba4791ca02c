/*
 * Abstract data binding for the checkout layout, holding thirteen views located during inflation,
 * among them a LoadingButton action button, two guidelines and several price-related text views.
 * It also holds four variables: an IdentityProvider view model, an ImageUrlType summary, and
 * loading and enabled flags. The static inflate methods inflate LayoutIds.checkout through
 * ViewDataBinding.inflateInternal and return the binding for that layout, and the abstract setters
 * are implemented by that concrete binding.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment2.ImageUrlType;
import br.com.miretec.core.toolkit.view.LoadingButton;
import identity.IdentityProvider;
import resources.LayoutIds;

public abstract class CheckoutBinding extends ViewDataBinding {

    public final AppCompatImageView logo;

    public final ConstraintLayout layout;

    public final ImageView badge;

    public final Guideline startGuide;

    public final Guideline endGuide;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LoadingButton actionButton;

    public final TextView priceText;

    public final TextView discountText;

    public final TextView totalText;

    public final TextView feeText;

    public final TextView footerText;

    /**
     * These protected fields hold the values given to the setters and are null until assigned.
     */
    protected IdentityProvider mViewModel;

    protected ImageUrlType mSummary;

    protected Boolean mLoading;

    protected Boolean mEnabled;

    protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView logo
        , ConstraintLayout layout
        , ImageView badge
        , Guideline startGuide
        , Guideline endGuide
        , TextView titleText
        , TextView subtitleText
        , LoadingButton actionButton
        , TextView priceText
        , TextView discountText
        , TextView totalText
        , TextView feeText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.layout = layout;
        this.badge = badge;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.feeText = feeText;
        this.footerText = footerText;
    }

    public static CheckoutBinding inflate(LayoutInflater inflater) {
        // Delegates with the library-wide default DataBindingComponent, which is null when none
        // has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent LayoutParams;
        // the caller must add getRoot() to a view hierarchy itself.
        return ViewDataBinding.<CheckoutBinding>inflateInternal(inflater, LayoutIds.checkout, null, false, component);
    }

    public abstract void setSummary(ImageUrlType summary);

    public abstract void setViewModel(IdentityProvider viewModel);

    public abstract void setLoading(Boolean loading);

    public abstract void setEnabled(Boolean enabled);

}
