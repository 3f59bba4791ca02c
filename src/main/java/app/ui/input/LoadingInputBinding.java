/*
 * Declares the typed views and inflate entry points for the loading-input layout, with text and a
 * BrandIconUrl model kept in protected fields for a concrete subclass such as ImageInputBinding to
 * bind. inflateInternal returns whichever concrete binding the data-binding mapper provides for
 * this layout.
 */
package app.ui.input;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment2.ImageUrlType;
import inputresources.InputLayouts;
import br.com.miretec.designsystem.button.LoadingButton;

public abstract class LoadingInputBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final LoadingButton loadingButton;
    public final TextView subtitleView;
    public final EditText inputField;
    protected String text;
    protected ImageUrlType.BrandIconUrl model;

    /**
     * Parameter names differ from the fields they fill: labelView becomes titleView and
     * captionView becomes subtitleView.
     */
    protected LoadingInputBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, TextView labelView, LoadingButton loadingButton, TextView captionView, EditText editText) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = labelView;
        this.loadingButton = loadingButton;
        this.subtitleView = captionView;
        this.inputField = editText;

    }

    @NonNull
    public static LoadingInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil, if any.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to its
        // container.
        return (LoadingInputBinding) ViewDataBinding.inflateInternal(inflater, InputLayouts.loadingInput, null, false, bindingComponent);
    }

    /**
     * ImageInputBinding stores the value, marks a dirty bit and schedules a rebind.
     */
    public abstract void setText(@Nullable String value);
    public abstract void setModel(@Nullable ImageUrlType.BrandIconUrl value);
}
