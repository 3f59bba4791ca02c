/*
 * Declares the abstract data-binding type for a layout with a loading button, a label, two PIN
 * text inputs with their layouts, and an included toolbar binding. The subclass fills the public
 * view fields through the protected constructor. Callers get an instance through inflate, which
 * passes the default binding component to inflateWith. setViewModel is left abstract so the
 * subclass can store the PinViewModel and schedule a rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding10.ToolbarBinding;
import app.resources11.LayoutIds;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import twofa.registerpin.PinViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ButtonInputBinding extends ViewDataBinding {
    public final LoadingButton createButton;
    public final TextView label;
    public final TextInputEditText pinInput;
    public final TextInputLayout pinLayout;
    public final TextInputEditText confirmPinInput;
    public final TextInputLayout confirmPinLayout;
    public final ToolbarBinding toolbar;

    protected PinViewModel viewModel;

    /**
     * The argument order differs from the field order: the first text input and layout become
     * pinInput and pinLayout, and the second pair becomes the confirm fields. i14 is passed to
     * ViewDataBinding unchanged.
     */
    protected ButtonInputBinding(Object obj, View view, int i14, TextInputEditText textInputEditText, TextInputLayout textInputLayout, LoadingButton loadingButton, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextView textView, ToolbarBinding toolbarBinding) {
        super(obj, view, i14);
        this.pinInput = textInputEditText;
        this.pinLayout = textInputLayout;
        this.createButton = loadingButton;
        this.confirmPinInput = textInputEditText2;
        this.confirmPinLayout = textInputLayout2;
        this.label = textView;
        this.toolbar = toolbarBinding;
    }

    public static ButtonInputBinding inflate(LayoutInflater layoutInflater) {
        return inflateWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonInputBinding inflateWith(LayoutInflater layoutInflater, Object obj) {
        return (ButtonInputBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.b, null, false, obj);
    }

    public abstract void setViewModel(PinViewModel pinViewModel);
}
