/*
 * Declares the typed binding for the text field layout. It exposes the edit text and text input
 * layout as final fields filled once in the constructor. Instances come from the inflate methods
 * and receive their PaymentViewModel through the abstract setViewModel.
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

public abstract class TextFieldBinding extends ViewDataBinding {

    protected PaymentViewModel viewModel;
    public final TextInputEditText editText;
    public final TextInputLayout textInputLayout;

    protected TextFieldBinding(Object bindingComponent, View root, int localFeildCount,
                               TextInputEditText editText, TextInputLayout textInputLayout) {
        super(bindingComponent, root, localFeildCount);
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    public static TextFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextFieldBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Both overloads end here. Passing null and false means the root has no parent and is not
        // attached, so the caller adds it to a container.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.textField, null, false, bindingComponent);
    }

    public abstract void setViewModel(PaymentViewModel viewModel);

}
