/*
 * Holds direct references to the views of the checkout option layout and inflates that layout.
 * Each view arrives through the protected constructor and is stored in a public final field, so
 * callers use fields instead of view lookups. The binding declares no variables. Both inflate
 * paths end in inflateInternal with no parent and no attach, so the returned root is detached and
 * the caller must add it to a container.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;

import app.catalog.CatalogItemLayoutIds;

public abstract class CheckoutOptionBinding extends ViewDataBinding {
    public final LoadingButton confirmButton;
    public final AppCompatRadioButton secondOption;
    public final AppCompatRadioButton firstOption;
    public final View optionDivider;
    public final TextView titleText;
    public final Guideline startGuideline;
    public final TextView priceText;
    public final TextView extraText;
    public final Guideline endGuideline;
    public final TextView footerText;
    public final TextView descriptionText;
    public final View footerDivider;

    /**
     * The parameter order differs from the field order and each argument is assigned to its field
     * by name, so a subclass must pass views in this parameter order. localFieldCount goes to the
     * base class unchanged.
     */
    protected CheckoutOptionBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                    final LoadingButton confirmButton, final View optionDivider, final AppCompatRadioButton firstOption, final AppCompatRadioButton secondOption, final Guideline startGuideline,
                                    final Guideline endGuideline, final TextView titleText, final TextView descriptionText, final TextView priceText, final TextView extraText, final TextView footerText, final View footerDivider) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.optionDivider = optionDivider;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which is null unless one was
     * set.
     */
    public static CheckoutOptionBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both overloads return the same kind of binding; this one only lets a caller supply the
     * component.
     */
    @Deprecated
    public static CheckoutOptionBinding inflate(final LayoutInflater inflater, final Object component) {
        // The null parent and false mean the root is inflated without a parent's layout params and
        // is not attached anywhere.
        return inflateInternal(inflater, CatalogItemLayoutIds.checkout_option, null, false, component);
    }
}
