/*
 * Declares the typed holder for the text form layout: title, subtitle, icon and separator, six
 * TextInputEditText inputs each paired with its TextInputLayout, and a LoadingButton to submit.
 * The views are final and fixed at construction. TextFormBindingImpl fills them from the inflated
 * tree and implements setViewModel, storing the ValidatePinViewState in viewModel and scheduling a
 * rebind that drives the button's loading state. Inflation goes through the static methods, which
 * load LayoutIds.textForm without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources11.LayoutIds;
import app.twofactor.di.ValidatePinViewState;

import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextFormBinding extends ViewDataBinding {
    public final TextView title;

    public final LoadingButton submitButton;

    public final TextInputLayout layoutFieldOne;

    public final TextInputEditText inputFieldOne;

    public final TextInputLayout layoutFieldTwo;

    public final TextInputEditText inputFieldTwo;

    public final TextInputLayout layoutFieldThree;

    public final TextInputEditText inputFieldThree;

    public final AppCompatImageView icon;

    public final TextInputLayout layoutFieldFour;

    public final TextInputEditText inputFieldFour;

    public final TextInputLayout layoutFieldFive;

    public final TextInputEditText inputFieldFive;

    public final TextInputLayout layoutFieldSix;

    public final TextInputEditText inputFieldSix;

    public final TextView subtitle;

    public final View separator;

    /**
     * Read by TextFormBindingImpl.executeBindings. While it is null, the loading value there falls
     * back to false.
     */
    protected ValidatePinViewState viewModel;

    /**
     * Each TextInputEditText argument follows its TextInputLayout. TextFormBindingImpl passes them
     * from scattered array slots, so the order here and there must agree.
     */
    protected TextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView title, LoadingButton submitButton, TextInputLayout layoutFieldOne,
                              TextInputEditText inputFieldOne, TextInputLayout layoutFieldTwo,
                              TextInputEditText inputFieldTwo, TextInputLayout layoutFieldThree,
                              TextInputEditText inputFieldThree, AppCompatImageView icon,
                              TextInputLayout layoutFieldFour, TextInputEditText inputFieldFour,
                              TextInputLayout layoutFieldFive, TextInputEditText inputFieldFive,
                              TextInputLayout layoutFieldSix, TextInputEditText inputFieldSix,
                              TextView subtitle, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.submitButton = submitButton;
        this.layoutFieldOne = layoutFieldOne;
        this.inputFieldOne = inputFieldOne;
        this.layoutFieldTwo = layoutFieldTwo;
        this.inputFieldTwo = inputFieldTwo;
        this.layoutFieldThree = layoutFieldThree;
        this.inputFieldThree = inputFieldThree;
        this.icon = icon;
        this.layoutFieldFour = layoutFieldFour;
        this.inputFieldFour = inputFieldFour;
        this.layoutFieldFive = layoutFieldFive;
        this.inputFieldFive = inputFieldFive;
        this.layoutFieldSix = layoutFieldSix;
        this.inputFieldSix = inputFieldSix;
        this.subtitle = subtitle;
        this.separator = separator;
    }

    /**
     * In TextFormBindingImpl this also sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setViewModel(ValidatePinViewState viewModel);

    public static TextFormBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and the deprecated overload, which is the only
        // path to inflateInternal here.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextFormBinding inflateWithComponent(LayoutInflater inflater,
                                                       Object _bindingComponent) {
        // A null parent with attach false yields a detached root that the caller must add.
        return (TextFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.textForm, null, false, _bindingComponent);
    }
}
