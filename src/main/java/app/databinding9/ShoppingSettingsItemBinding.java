package app.databinding9;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the settings panel included in a shopping list row: its container and the close,
 * delete and edit buttons.
 */
public abstract class ShoppingSettingsItemBinding extends ViewDataBinding {
    public final ConstraintLayout clSettingsContainer;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView deleteButton;
    public final AppCompatTextView editButton;

    protected ShoppingSettingsItemBinding(Object obj, View view, int i, ConstraintLayout clSettingsContainer, AppCompatImageView closeButton, AppCompatTextView deleteButton, AppCompatTextView editButton) {
        super(obj, view, i);
        this.clSettingsContainer = clSettingsContainer;
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
    }
}
