/*
 * Holds eleven views of the EDIT_CARD_ALIAS_DIALOG layout inside a ConstraintLayout container.
 * They include a clearable input inside a text input layout, hint and error texts, a loading
 * submit button, dividers, guidelines and a clear icon. Inflation takes no parent, so the caller
 * places the returned root itself.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import resources.LayoutIds;

public abstract class SearchFieldBinding extends ViewDataBinding {
    public final ClearableEditText searchInput;
    public final TextView hint;
    public final LoadingButton submitButton;
    public final View topDivider;
    public final View bottomDivider;
    public final ImageView clearIcon;
    /**
     * The concrete binding passes the layout root here, so this is the same view as getRoot.
     */
    public final ConstraintLayout container;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    /**
     * This TextInputLayout is the one from the design-system textfield package named in the
     * imports, so its API is that class's.
     */
    public final TextInputLayout inputLayout;
    public final TextView errorText;

    protected SearchFieldBinding(final Object bindingComponent, final View root, final int localFieldCount, final ClearableEditText searchInput, final TextView hint, final LoadingButton submitButton, final View topDivider, final View bottomDivider, final ImageView clearIcon, final ConstraintLayout container, final Guideline topGuideline, final Guideline bottomGuideline, final TextInputLayout inputLayout, final TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.hint = hint;
        this.submitButton = submitButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.clearIcon = clearIcon;
        this.container = container;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
    }

    /**
     * Delegates with the default binding component from DataBindingUtil.
     */
    public static SearchFieldBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFieldBinding inflate(final LayoutInflater inflater, @Nullable final Object component) {
        // A null parent with attachToRoot false means the root gets no layout params from a
        // container.
        return (SearchFieldBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.EDIT_CARD_ALIAS_DIALOG, (ViewGroup)null, false, component);
    }
}
