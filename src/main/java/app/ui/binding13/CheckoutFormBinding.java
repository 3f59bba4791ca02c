/*
 * Typed view holder for the checkout form layout. Its fields expose the form's inputs, labels, two
 * loading buttons, a barrier and a footer, plus two included section bindings for the toolbar and
 * the checkbox row. The protected constructor only stores views a subclass has already located.
 * The static inflate methods produce an instance through the data-binding runtime.
 */
package app.ui.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;

import app.layoutres.LayoutResources;

import br.com.miretec.designsystem.button.DropdownButton;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.MaskedTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CheckoutFormBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    /**
     * An included section binding rather than a plain view. The row's checkbox and label are
     * reached through its own fields.
     */
    @NonNull
    public final CheckboxRowBinding checkboxSection;

    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final LoadingButton continueButton;

    @NonNull
    public final DropdownButton countryDropdown;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final MaskedTextInputLayout maskedInputLayout;

    /**
     * Included toolbar binding, whose views are reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding toolbarSection;

    /**
     * The parameter order differs from the field declaration order, so subclasses must match
     * arguments by position as listed here, not by the field list above.
     */
    protected CheckoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, LoadingButton continueButton, LinearLayout footerLayout, TextView hintText,
        TextInputEditText inputEditText, MaskedTextInputLayout maskedInputLayout,
        LoadingButton confirmButton, DropdownButton countryDropdown,
        CheckboxRowBinding checkboxSection, AppCompatTextView labelOne, AppCompatTextView labelTwo,
        AppCompatTextView labelThree, ToolbarBinding toolbarSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.continueButton = continueButton;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.inputEditText = inputEditText;
        this.maskedInputLayout = maskedInputLayout;
        this.confirmButton = confirmButton;
        this.countryDropdown = countryDropdown;
        this.checkboxSection = checkboxSection;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.toolbarSection = toolbarSection;
    }

    @NonNull
    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent, leaving the caller to attach the returned root view.
        return (CheckoutFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.checkout_form, null, false, component);
    }
}
