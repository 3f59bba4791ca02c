/*
 * Declares the binding for a form with a text input, helper and counter texts, a divider and a
 * loading action button, all exposed as public fields. It holds two variables for a subclass to
 * bind: a RangeViewState, read by getFieldState() and set through setFieldState(), and a
 * Callback2, read by getClickHandler() and set through setClickHandler(). Instances are created by
 * inflating the layout through the data binding runtime.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.range.Callback2;
import app.range.RangeViewState;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import cardpurchase.Layouts;

public abstract class TextFieldFormBinding extends ViewDataBinding {

    public final LoadingButton actionButton;
    public final View divider;
    public final ConstraintLayout fieldContainer;
    public final ClearableEditText inputField;
    public final TextInputLayout inputLayout;
    public final TextView helperText;
    public final TextView counterText;
    protected RangeViewState mTextFieldCallback;
    protected Callback2 mTextFieldState;

    protected TextFieldFormBinding(Object bindingComponent, View view, int fieldId,
            LoadingButton actionButton, View divider, ConstraintLayout fieldContainer,
            ClearableEditText inputField, TextInputLayout inputLayout,
            TextView helperText, TextView counterText) {
        super(bindingComponent, view, fieldId);
        this.actionButton = actionButton;
        this.divider = divider;
        this.fieldContainer = fieldContainer;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        this.counterText = counterText;
    }

    /**
     * Falls back to the default binding component from DataBindingUtil.
     */
    public static TextFieldFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextFieldFormBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller has to place
        // the returned root view itself.
        return (TextFieldFormBinding) ViewDataBinding.inflateInternal(inflater, Layouts.ifood_card_custom_value_dialog, null, false, bindingComponent);
    }

    /**
     * Returns mTextFieldCallback, which the implementation's setFieldState() fills with the
     * RangeViewState it receives.
     */
    public RangeViewState getFieldState() {
        return mTextFieldCallback;
    }

    public abstract void setFieldState(RangeViewState fieldState);

    /**
     * Returns mTextFieldState, the Callback2 stored by setClickHandler() in the implementation.
     */
    public Callback2 getClickHandler() {
        return mTextFieldState;
    }

    public abstract void setClickHandler(Callback2 fieldInfo);
}
