/*
 * Holds the views of the subscription dialog's content panel: icons, text views, guidelines, a
 * LoadingButton and a divider, each as a public final field. It also holds a bindable presenter
 * and view model that subclasses read when they bind and when the button is tapped. The dialog
 * bindings call setPresenter and setViewModel on it from their own executeBindings.
 */
package app.subscription.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.singleton.FilterStateHolder;
import app.tipping.TipSelectionListener;
import br.com.miretec.designsystem.button.LoadingButton;

public abstract class SubscriptionDialogContentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    /**
     * The subclass click handlers read this field when a tap happens rather than keeping a copy
     * from binding, so they always use the latest value.
     */
    @Bindable
    protected TipSelectionListener presenter;

    /**
     * Supplies the LiveData the subclasses observe for visibility, loading state and the text
     * content.
     */
    @Bindable
    protected FilterStateHolder viewModel;

    @NonNull
    public final LoadingButton loadingButton;

    @NonNull
    public final View divider;

    /**
     * Views arrive in this parameter order, which differs from the order the fields are declared
     * in. A subclass may pass null for footerText, as SubscriptionDialogContentImpl does, so code
     * using that field must allow for it.
     */
    protected SubscriptionDialogContentBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, LoadingButton loadingButton,
                                               View divider, AppCompatImageView firstIcon,
                                               TextView titleText, AppCompatImageView secondIcon,
                                               TextView subtitleText, AppCompatImageView thirdIcon,
                                               TextView priceText, TextView oldPriceText,
                                               TextView discountText, TextView footerText,
                                               Guideline startGuideline, Guideline endGuideline) {
        // _localFieldCount sizes the base class's observation slots. The subclasses pass 3, one
        // for each LiveData they watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingButton = loadingButton;
        this.divider = divider;
        this.firstIcon = firstIcon;
        this.titleText = titleText;
        this.secondIcon = secondIcon;
        this.subtitleText = subtitleText;
        this.thirdIcon = thirdIcon;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.footerText = footerText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    /**
     * Implementations store the value, mark a dirty bit and request a rebind, so the change
     * reaches the views on the next pass.
     */
    public abstract void setPresenter(TipSelectionListener presenter);

    /**
     * A new view model makes the implementations reread all three LiveData values and re-register
     * them on the next pass.
     */
    public abstract void setViewModel(FilterStateHolder viewModel);
}
