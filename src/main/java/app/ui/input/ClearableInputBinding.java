/*
 * Declares the typed view fields and inflate entry points for the clearable-input layout, leaving
 * the binding logic to the concrete subclass that inflateInternal creates. Subclasses keep text,
 * model and hint in the protected fields and redraw from them in their binding pass.
 */
package app.ui.input;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import app.payment2.ImageUrlType;
import inputresources.InputLayouts;

public abstract class ClearableInputBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final FrameLayout frameLayout;
    public final LinearLayout containerLayout;
    public final TextView labelView;
    public final LoadingButton loadingButton;
    public final TextView captionView;
    public final ClearableEditText clearableInput;
    public final TextInputLayout inputLayout;
    public final TextView helperView;
    protected String text;
    protected ImageUrlType model;
    protected String hint;

    /**
     * Only stores views the subclass has already located and cast. localFieldCount is the number
     * of observable fields the subclass registers; ClearableInputImageBinding passes zero.
     */
    protected ClearableInputBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, FrameLayout frameLayout, LinearLayout linearLayout, TextView labelView, LoadingButton loadingButton, TextView captionView, ClearableEditText clearableInput, TextInputLayout inputLayout, TextView helperView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = appCompatImageView;
        this.frameLayout = frameLayout;
        this.containerLayout = linearLayout;
        this.labelView = labelView;
        this.loadingButton = loadingButton;
        this.captionView = captionView;
        this.clearableInput = clearableInput;
        this.inputLayout = inputLayout;
        this.helperView = helperView;
    }

    @NonNull
    public static ClearableInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClearableInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToParent false, so the caller must add getRoot() to a
        // container itself.
        return (ClearableInputBinding) ViewDataBinding.inflateInternal(inflater, InputLayouts.clearableInput, null, false, bindingComponent);
    }

    /**
     * Implementations keep the value in text or model and schedule a rebind; hint has no setter
     * declared here.
     */
    public abstract void setText(@Nullable String value);
    public abstract void setModel(@Nullable ImageUrlType value);
}
