/*
 * Declares the views and variables of the button_layout tip dialog for a concrete binding to fill.
 * The constructor receives each view already looked up and keeps it in a final field. The three
 * variable fields change only through abstract setters, so a subclass can mark its own dirty bits
 * and rebind. inflate creates a new view tree with no parent and returns whatever binding the data
 * binding runtime maps to this layout.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.contract.ScreenStateCallbacks;

import tip.R;
import tip.screen.state.TipScreenState;
import ui.outline.RoundedOutlineProvider;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView message;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final TextView title;

    /**
     * Read by the subclass in onClick when a button is pressed, not during executeBindings.
     */
    protected ScreenStateCallbacks presenter;

    protected RoundedOutlineProvider menuHandler;

    protected TipScreenState itemViewModel;

    /**
     * localFieldCount sizes the table of observed fields; the subclass passes 1 for its UI state
     * LiveData.
     */
    protected ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, Button confirmButton, AppCompatImageView closeIcon, TextView message, Guideline startGuide, Button cancelButton, View divider, Guideline endGuide, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.message = message;
        this.startGuide = startGuide;
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.endGuide = endGuide;
        this.title = title;
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the new root has no parent and the caller
        // must add it to a view hierarchy.
        return (ButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_layout, null, false, component);
    }

    public abstract void setPresenter(@Nullable ScreenStateCallbacks presenter);

    @Nullable
    public ScreenStateCallbacks getPresenter() {
        return presenter;
    }

    public abstract void setMenuHandler(@Nullable RoundedOutlineProvider menuHandler);

    @Nullable
    public RoundedOutlineProvider getMenuHandler() {
        return menuHandler;
    }

    public abstract void setItemViewModel(@Nullable TipScreenState itemViewModel);

    @Nullable
    public TipScreenState getItemViewModel() {
        return itemViewModel;
    }
}
