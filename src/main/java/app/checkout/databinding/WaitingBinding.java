/*
 * Abstract binding base for a waiting layout. It holds final references to the layout's icons,
 * texts, a container and a divider, plus protected slots for the values a subclass binds. Six
 * abstract setters form its input. CaltaNorBindingImpl calls all six: five with fixed values on a
 * full invalidation, and setRouter whenever the router changes.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import screen.ScreenState;

/**
 * Base for waiting bindings.
 */
public abstract class WaitingBinding extends ViewDataBinding {

    // FIELDS

    public final ImageView loadingIcon;
    public final ImageView refreshIcon;
    public final TextView titleText;
    public final ConstraintLayout container;
    public final View divider;
    public final TextView subtitleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView expiredIcon;
    public final ImageView timelineIcon;
    public final TextView messageText;
    public final TextView actionText;

    // VARIABLES

    protected Boolean refreshValue;
    protected Boolean errorValue;
    protected ScreenState colorsValue;
    protected Boolean expiredValue;
    protected Boolean placeholderValue;
    protected String labelValue;
    protected Boolean emptyValue;
    protected Boolean timelineValue;
    protected String messageValue;
    protected Boolean loadingValue;
    protected String titleValue;
    protected Boolean visibleValue;
    protected String subtitleValue;

    // SETTERS

    public abstract void setRouter(ScreenState router);
    public abstract void setLoading(Boolean loading);
    public abstract void setVisible(Boolean visible);
    public abstract void setMessage(String message);
    public abstract void setPlaceholder(Boolean placeholder);
    public abstract void setRefreshing(Boolean refreshing);

    // CONSTRUCTORS

    protected WaitingBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ImageView loadingIcon,
            final ImageView refreshIcon,
            final TextView titleText,
            final ConstraintLayout container,
            final View divider,
            final TextView subtitleText,
            final ImageView leftIcon,
            final ImageView rightIcon,
            final ImageView expiredIcon,
            final ImageView timelineIcon,
            final TextView messageText,
            final TextView actionText
    ) {
        // Views are assigned in parameter order, so a subclass must pass them in the same order as
        // its mapped slots.
        super(bindingComponent, root, localFieldCount);
        this.loadingIcon = loadingIcon;
        this.refreshIcon = refreshIcon;
        this.titleText = titleText;
        this.container = container;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.expiredIcon = expiredIcon;
        this.timelineIcon = timelineIcon;
        this.messageText = messageText;
        this.actionText = actionText;
    }
}
