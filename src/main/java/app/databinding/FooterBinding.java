/*
 * Declares the view fields of the footer layout and inflates it. The inflatePaymentForm methods
 * load Layouts.footer without a parent and cast the result to this type. The one-argument form
 * supplies DataBindingUtil's default component. Three fields are InputFieldBinding sections and
 * one is a ToolbarBinding, so a subclass must supply those bindings, along with the views, through
 * the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;
import app.resources.Layouts;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.button.ToggleButton;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FooterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final InputFieldBinding sectionA;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final LinearLayout linearA;
    @NonNull
    public final InputFieldBinding sectionB;
    @NonNull
    public final ToggleButton toggleA;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearB;
    @NonNull
    public final ToggleButton toggleB;
    @NonNull
    public final TextInputEditText inputTextB;
    @NonNull
    public final TextInputEditText inputTextC;
    @NonNull
    public final LinearLayout linearC;
    @NonNull
    public final InputFieldBinding sectionC;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final TextInputEditText inputTextD;
    @NonNull
    public final ToolbarBinding toolbarInclude;

    /**
     * Stores each argument in the matching final field. _localFieldCount goes to ViewDataBinding
     * unchanged and sets how many observed fields a subclass can register.
     */
    protected FooterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, InputFieldBinding sectionA, TextInputEditText inputText,
            LinearLayout linearA, InputFieldBinding sectionB, ToggleButton toggleA,
            TextView textView, LinearLayout linearB, ToggleButton toggleB,
            TextInputEditText inputTextB, TextInputEditText inputTextC,
            LinearLayout linearC, InputFieldBinding sectionC, ScrollView scrollView,
            LoadingButton submitButton, TextInputEditText inputTextD, ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionA = sectionA;
        this.inputText = inputText;
        this.linearA = linearA;
        this.sectionB = sectionB;
        this.toggleA = toggleA;
        this.textView = textView;
        this.linearB = linearB;
        this.toggleB = toggleB;
        this.inputTextB = inputTextB;
        this.inputTextC = inputTextC;
        this.linearC = linearC;
        this.sectionC = sectionC;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.inputTextD = inputTextD;
        this.toolbarInclude = toolbarInclude;
    }
    @NonNull
    public static FooterBinding inflatePaymentForm(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when
        // none has been set.
        return inflatePaymentForm(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FooterBinding inflatePaymentForm(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view tree, which the caller
        // must add to its own hierarchy. The cast assumes the footer layout maps to a subclass of
        // this type.
        return (FooterBinding) ViewDataBinding.inflateInternal(inflater,
                Layouts.footer, null, false, bindingComponent);
    }
}
