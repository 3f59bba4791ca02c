/*
 * Holds the ten views of a two-card item layout as public final fields. A subclass constructor
 * passes them in, and each is assigned once. Several parameters land in fields with different
 * names: titleText becomes notificationsTitle, subtitleText becomes notificationsCount,
 * primaryCard becomes cardNotifications, secondaryCard becomes cardPayments, valueText becomes
 * paymentsDescription, labelText becomes paymentsTitle, captionText becomes badgePayments and
 * badgeText becomes badgeNotifications.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import com.google.android.material.card.MaterialCardView;

public abstract class MeCardItemBinding extends ViewDataBinding {
    public final TextView badgeNotifications;
    public final TextView badgePayments;
    public final TextView paymentsTitle;
    public final MaterialCardView cardNotifications;
    public final MaterialCardView cardPayments;
    public final TextView notificationsCount;
    public final TextView notificationsTitle;
    public final FontIcon trailingIcon;
    public final TextView paymentsDescription;
    public final FontIcon leadingIcon;

    /**
     * Parameter order is fixed by the subclass call, and eight of the ten parameters are TextViews
     * or FontIcons. Reordering two of them still compiles but fills the wrong field.
     */
    protected MeCardItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, MaterialCardView primaryCard, MaterialCardView secondaryCard, FontIcon leadingIcon, FontIcon trailingIcon, TextView valueText, TextView labelText, TextView captionText, TextView badgeText) {
        super(bindingComponent, root, localFieldCount);
        this.notificationsTitle = titleText;
        this.notificationsCount = subtitleText;
        this.cardNotifications = primaryCard;
        this.cardPayments = secondaryCard;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.paymentsDescription = valueText;
        this.paymentsTitle = labelText;
        this.badgePayments = captionText;
        this.badgeNotifications = badgeText;
    }
}
