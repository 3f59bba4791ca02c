/*
 * Declares the typed binding for the alternate text field layout. It holds the edit text and text
 * input layout in final fields that the subclass constructor sets once. Callers get an instance
 * through inflate and supply a PaymentViewModel through setViewModel.
 */
package app.ui.binding15;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import cardregister.presentation.PaymentViewModel;

import com.google.android.material.textfield.TextInputEditText;

import ids.LayoutIds;

public abstract class TextFieldAltBinding extends ViewDataBinding {

    protected PaymentViewModel viewModel;
    public final TextInputEditText editText;
    public final TextInputLayout textInputLayout;

    protected TextFieldAltBinding(Object bindingComponent, View root, int localFeildCount,
                                  TextInputEditText editText, TextInputLayout textInputLayout) {
        super(bindingComponent, root, localFeildCount);
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    public static TextFieldAltBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component. The result has no parent and is not
        // attached, because inflateInternal receives null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextFieldAltBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.textFieldAlt, null, false, bindingComponent);
    }

    public abstract void setViewModel(PaymentViewModel viewModel);

}
