/*
 * Declares the typed binding for the icon text field layout. It holds the icon, edit text and text
 * input layout views in final fields that the subclass constructor fills once. Callers get an
 * instance from the inflate methods and then give it a PaymentViewModel through setViewModel.
 */
package app.ui.binding15;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import cardregister.presentation.PaymentViewModel;

import com.google.android.material.textfield.TextInputEditText;

import ids.LayoutIds;

public abstract class IconTextFieldBinding extends ViewDataBinding {

    protected PaymentViewModel viewModel;
    public final AppCompatImageView iconView;
    public final TextInputEditText editText;
    public final TextInputLayout textInputLayout;

    /**
     * localFeildCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass may register by local id.
     */
    protected IconTextFieldBinding(Object bindingComponent, View root, int localFeildCount,
                                   AppCompatImageView iconView, TextInputEditText editText,
                                   TextInputLayout textInputLayout) {
        super(bindingComponent, root, localFeildCount);
        this.iconView = iconView;
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    public static IconTextFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconTextFieldBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false means the returned root has no parent and is not attached, so the
        // caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.iconTextField, null, false, bindingComponent);
    }

    public abstract void setViewModel(PaymentViewModel viewModel);

}
