/*
 * Declares the binding for a layout with a cancel button, three text views, a divider and a
 * constraint container. The subclass resolves these views once, and reads the two protected
 * values, a view model and an item, when the cancel button is clicked.
 */
package ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.PatchEvent.Cancel;
import viewmodel.OrderEditViewModel;

public abstract class ChatItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * ChatItemBindingImpl only reads these two values; they stay null unless something assigns
     * them.
     */
    protected OrderEditViewModel viewModel;

    protected Cancel item;

    protected ChatItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView cancelButton, TextView detailText, ConstraintLayout container, View divider, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.detailText = detailText;
        this.container = container;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
