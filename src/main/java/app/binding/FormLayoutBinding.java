/*
 * Declares the shared base for bindings of the form layout, holding final references to its
 * button, text fields, clear icon, included toolbar binding and title, plus a PinViewModel that
 * subclasses fill through setViewModel. The static inflate methods inflate the form layout without
 * a parent and return the binding the data binding library creates for it, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources11.LayoutIds;
import app.databinding10.ToolbarBinding;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import twofa.registerpin.PinViewModel;

public abstract class FormLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputEditText stateInput;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView titleView;

    /**
     * ScrollFormBinding assigns this in setViewModel and reads it in executeBindings; it stays
     * null until a model is set.
     */
    protected PinViewModel viewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers; views are stored
     * exactly as passed, so a subclass must supply them in this parameter order.
     */
    protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LoadingButton submitButton, TextInputLayout emailLayout, TextInputEditText emailInput
            , TextInputLayout passwordLayout, TextInputEditText passwordInput
            , TextInputLayout phoneLayout, TextInputEditText phoneInput, AppCompatImageView clearIcon
            , TextInputLayout cityLayout, TextInputEditText cityInput
            , TextInputLayout zipLayout, TextInputEditText zipInput
            , TextInputLayout stateLayout, TextInputEditText stateInput, ToolbarBinding toolbar
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.clearIcon = clearIcon;
        this.cityLayout = cityLayout;
        this.cityInput = cityInput;
        this.zipLayout = zipLayout;
        this.zipInput = zipInput;
        this.stateLayout = stateLayout;
        this.stateInput = stateInput;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    /**
     * ScrollFormBinding's implementation stores the model, flags it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PinViewModel viewModel);

    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's process-wide default component to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the root
        // view itself; the cast fails if the layout yields a binding of another type.
        return (FormLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.formLayout, null, false, component);
    }
}
