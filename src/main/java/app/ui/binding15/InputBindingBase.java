/*
 * Abstract data binding for the card payment input layout. It exposes the text field and its
 * surrounding TextInputLayout and keeps the PaymentViewModel variable that the subclass setter
 * writes. Inflation uses no parent and does not attach, so the caller must add the root view
 * itself.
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

public abstract class InputBindingBase
        extends ViewDataBinding
{
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    /**
     * Stays null until setViewModel is called; getViewModel returns whatever was last set,
     * including null.
     */
    protected PaymentViewModel viewModel;

    protected InputBindingBase(Object paramObject, View paramView, int paramInt, TextInputEditText paramTextInputEditText, TextInputLayout paramTextInputLayout)
    {
        super(paramObject, paramView, paramInt);
        this.input = paramTextInputEditText;
        this.inputLayout = paramTextInputLayout;
    }

    public static InputBindingBase inflate(LayoutInflater paramLayoutInflater)
    {
        return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputBindingBase inflateWithComponent(LayoutInflater paramLayoutInflater, Object paramObject)
    {
        // The cast assumes the layout id is bound to an InputBindingBase subclass.
        return (InputBindingBase)inflateInternal(paramLayoutInflater, LayoutIds.INPUT, null, false, paramObject);
    }

    public abstract void setViewModel(PaymentViewModel paramPaymentViewModel);

    public PaymentViewModel getViewModel()
    {
        return this.viewModel;
    }
}
