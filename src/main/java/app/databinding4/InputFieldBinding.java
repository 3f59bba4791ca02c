/*
 * Abstract binding for the inputField layout. It holds the layout's input, button, text and
 * divider views and four variables: a hint, a label, a Dismiss action and a
 * VoucherMigrateViewModel. Subclasses implement the setters, and the getters read the protected
 * fields those setters fill.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.factory.menu.ViewAction;
import app.factory.menu.VoucherMigrateViewModel;
import app.res.ids5.LayoutIds;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {

    public final LoadingButton actionButton;
    public final ClearableEditText inputField;
    public final TextInputLayout inputLayout;
    public final View dividerView;
    public final TextView errorText;
    public final AppCompatTextView helperText;
    public final AppCompatTextView counterText;
    protected String hintText;
    protected String labelText;
    protected ViewAction.Dismiss viewAction;
    protected VoucherMigrateViewModel viewModel;

    /**
     * Arguments map by position: the ClearableEditText becomes inputField, the plain TextView
     * becomes errorText, and the two AppCompatTextViews become helperText and then counterText.
     */
    protected InputFieldBinding(Object object, View view, int i, LoadingButton loadingButton, ClearableEditText clearableEditText, TextInputLayout textInputLayout, View view2, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, i);
        this.actionButton = loadingButton;
        this.inputField = clearableEditText;
        this.inputLayout = textInputLayout;
        this.dividerView = view2;
        this.errorText = textView;
        this.helperText = appCompatTextView;
        this.counterText = appCompatTextView2;
    }

    public static InputFieldBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputFieldBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return (InputFieldBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.inputField, null, false, obj);
    }

    public abstract void setFocusModel(VoucherMigrateViewModel voucherMigrateViewModel);

    /**
     * Named after its setter, this returns the viewModel field, which is null until setFocusModel
     * runs.
     */
    public VoucherMigrateViewModel getFocusModel() {
        return this.viewModel;
    }

    /**
     * Both text getters return null until the matching setter has run.
     */
    public String getHint() {
        return this.hintText;
    }

    public String getLabel() {
        return this.labelText;
    }

    /**
     * Returns viewAction, which setTextAction stores.
     */
    public ViewAction.Dismiss getTextAction() {
        return this.viewAction;
    }

    public abstract void setHint(String str);

    public abstract void setLabel(String str);

    public abstract void setTextAction(ViewAction.Dismiss dismiss);
}
