/*
 * Declares the public views of a search form: an icon, a loading button, a ConstraintLayout, a
 * search input inside a text input layout, and a hint TextView. It also holds the SaveViewState
 * the form is bound to. Callers inflate it without a parent and pass the state through
 * setViewState. SearchFormBindingImpl then watches that state to drive the button's loading state.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.groceries.detail2.SaveViewState;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.textfield.TextInputLayout;

import app.resources.ids9.BindingVariables;

public abstract class SearchFormBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final LoadingButton actionButton;
    /**
     * Named root, but holds the ConstraintLayout passed as rootLayout. The View passed as root
     * goes only to ViewDataBinding.
     */
    public final ConstraintLayout root;
    public final ClearableEditText searchInput;
    public final TextInputLayout inputLayout;
    public final TextView hintText;
    protected SaveViewState viewState;

    protected SearchFormBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView icon
        , LoadingButton actionButton
        , ConstraintLayout rootLayout
        , ClearableEditText searchInput
        , TextInputLayout inputLayout
        , TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
        this.root = rootLayout;
        this.searchInput = searchInput;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
    }

    public static SearchFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFormBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the binding's
        // root view to a hierarchy itself.
        return (SearchFormBinding)ViewDataBinding.inflateInternal(inflater, BindingVariables.C, null, false, bindingComponent);
    }

    public abstract void setViewState(SaveViewState viewState);
}
