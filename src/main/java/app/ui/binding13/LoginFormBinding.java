/*
 * Typed view holder for the login form. Its fields expose the email and password inputs with their
 * layouts, a header text, a submit button, and two included bindings for the toolbar and the terms
 * checkbox row. The protected constructor only stores what a subclass has located. The static
 * inflate methods create the concrete binding through the data-binding runtime.
 */
package app.ui.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;

import app.layoutres.LayoutResources;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final ClearableEditText emailEditText;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ClearableEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final LoadingButton submitButton;

    /**
     * Included checkbox-row binding; its checkbox and label are reached through its own fields.
     */
    @NonNull
    public final CheckboxRowBinding termsSection;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Arguments arrive in a different order from the field declarations, so subclasses must pass
     * them by position as listed here.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearableEditText emailEditText, TextInputLayout emailLayout,
        ClearableEditText passwordEditText, TextInputLayout passwordLayout,
        LoadingButton submitButton, TextView headerText, CheckboxRowBinding termsSection,
        ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.submitButton = submitButton;
        this.headerText = headerText;
        this.termsSection = termsSection;
        this.toolbar = toolbar;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent, so the caller attaches the root view.
        return (LoginFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.login_form, null, false, component);
    }
}
