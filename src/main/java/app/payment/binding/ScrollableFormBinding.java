/*
 * Declares the typed handle for a form layout with title, subtitle, helper and error texts, a
 * divider, an icon, a text input inside its TextInputLayout and a ScrollView. LoadingStateBinding
 * exposes it as emptyState. LoadingStateBindingImpl gives it the same OfficeActivationViewModel it
 * holds whenever its state is set or everything is invalid, and then flushes its bindings.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.factory.checkout.OfficeActivationViewModel;

public abstract class ScrollableFormBinding extends ViewDataBinding {

    public final AppCompatTextView title;

    public final View divider;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView helperText;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final AppCompatImageView icon;

    public final ScrollView scrollView;

    public final AppCompatTextView errorText;

    /**
     * Filled by setState; in LoadingStateBindingImpl the instance itself is objects[3] of the
     * parent's mapped views.
     */
    protected OfficeActivationViewModel state;

    protected ScrollableFormBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, View view1, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AppCompatImageView appCompatImageView, ScrollView scrollView, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.title = appCompatTextView;
        this.divider = view1;
        this.subtitle = appCompatTextView1;
        this.helperText = appCompatTextView2;
        this.input = textInputEditText;
        this.inputLayout = textInputLayout;
        this.icon = appCompatImageView;
        this.scrollView = scrollView;
        this.errorText = appCompatTextView3;
    }

    public abstract void setState(OfficeActivationViewModel officeActivationViewModel);
}
