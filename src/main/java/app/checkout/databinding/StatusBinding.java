/*
 * Abstract binding base for a status view with an icon and three text views, kept as final fields
 * set by the constructor. Its one variable is a nullable Boolean status, stored by the subclass's
 * setStatus. CaltaNorBindingImpl feeds it the view state's isOrderExpired value.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for status bindings.
 */
public abstract class StatusBinding extends ViewDataBinding {

    // FIELDS

    public final ImageView statusIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    // VARIABLES

    protected Boolean status;

    // SETTERS

    public abstract void setStatus(Boolean status);

    // CONSTRUCTORS

    protected StatusBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ImageView statusIcon,
            final TextView titleText,
            final TextView subtitleText,
            final TextView actionText
    ) {
        // The views arrive already cast by the subclass from its mapped view slots.
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
