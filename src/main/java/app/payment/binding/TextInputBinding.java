/*
 * Declares the typed handle for the text_input layout: a TextInputEditText and its
 * TextInputLayout, plus an OfficePaymentReasonsViewModel and an OpenTextField, each set through
 * its own abstract setter. TextInputBindingImpl turns the pair into a two-way bound text field.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.res.ids7.LayoutIds;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import office.model.OfficeField.OpenTextField;

import app.factory.checkout.OfficePaymentReasonsViewModel;

public abstract class TextInputBinding extends ViewDataBinding {

    public final TextInputEditText textInput;

    public final TextInputLayout textInputLayout;

    protected OfficePaymentReasonsViewModel state;

    /**
     * Describes one field; in TextInputBindingImpl its id is the key into the shared map and its
     * label becomes the hint.
     */
    protected OpenTextField uiModel;

    protected TextInputBinding(Object obj, View view, int i, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.textInput = textInputEditText;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Uses DataBindingUtil's default component; z chooses whether to attach the root to viewGroup.
     */
    public static TextInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TextInputBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.text_input, viewGroup, z, obj);
    }

    public abstract void setState(OfficePaymentReasonsViewModel officePaymentReasonsViewModel);

    public abstract void setUiModel(OpenTextField openTextField);
}
