/*
 * Declares the binding contract for the input field layout. It exposes seven views: a loading
 * button, a separator, a clearable input field, its text input layout, the root constraint layout
 * and title and subtitle texts. It also holds two variables, a view state and a presenter, whose
 * setters a subclass implements. inflate creates the layout and returns its binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import othervalue.OtherValueViewState;
import othervalue.ViewActionListener;
import res.LayoutIds;

/**
 * Data binding for the input field layout.
 */
public abstract class FieldInputBinding extends ViewDataBinding {
    public final LoadingButton loadingButton;
    public final View separator;
    public final ClearableEditText inputField;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    protected OtherValueViewState mViewState;
    protected ViewActionListener mPresenter;

    protected FieldInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingButton loadingButton, View separator, ClearableEditText inputField,
            TextInputLayout inputLayout, ConstraintLayout rootLayout, TextView titleText,
            TextView subtitleText) {
        // The views arrive already looked up and cast, so each field is fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingButton = loadingButton;
        this.separator = separator;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewState(OtherValueViewState viewState);

    public abstract void setPresenter(ViewActionListener presenter);

    public OtherValueViewState getViewState() {
        return mViewState;
    }

    public ViewActionListener getPresenter() {
        return mPresenter;
    }

    public static FieldInputBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FieldInputBinding inflate(LayoutInflater inflater, Object arg1) {
        // With no parent and attachToParent false, the root comes back detached, and the caller
        // must add getRoot() to a view hierarchy itself.
        return (FieldInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fieldInput, null, false
                , arg1);
    }
}
