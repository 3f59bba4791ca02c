/*
 * Abstract binding for the input field layout. The edit text and its TextInputLayout are exposed,
 * and a PaymentViewModel is held for the subclass setter. Inflation uses the default component
 * with no parent and no attachment.
 */
package app.ui.binding15;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import cardregister.presentation.PaymentViewModel;

import res.LayoutIds;

public abstract class InputFieldBindingBase
        extends ViewDataBinding
{
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    protected PaymentViewModel viewModel;

    protected InputFieldBindingBase(Object paramObject, View paramView, int paramInt, TextInputEditText paramTextInputEditText, TextInputLayout paramTextInputLayout)
    {
        super(paramObject, paramView, paramInt);
        this.input = paramTextInputEditText;
        this.inputLayout = paramTextInputLayout;
    }

    public static InputFieldBindingBase inflate(LayoutInflater paramLayoutInflater)
    {
        return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputFieldBindingBase inflateWithComponent(LayoutInflater paramLayoutInflater, Object paramObject)
    {
        // The cast assumes the layout id resolves to an InputFieldBindingBase subclass; otherwise
        // a ClassCastException is thrown here.
        return (InputFieldBindingBase)inflateInternal(paramLayoutInflater, LayoutIds.INPUT_FIELD, null, false, paramObject);
    }

    public abstract void setViewModel(PaymentViewModel paramPaymentViewModel);
}
