/*
 * Abstract binding for a purchase summary layout. It holds a delivery-mode title, a take-away
 * container and info view, a main container with icon, title and subtitle, and two guidelines. A
 * single address UI model variable is left for a subclass to bind. No inflate helpers are
 * declared, so instances come from a concrete subclass.
 */
package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.checkout.payment.ConfirmPurchaseAddressUiModel;

public abstract class SummaryBinding2 extends ViewDataBinding {
    public final TextView deliveryModeTitle;
    public final LinearLayout takeAwayContainer;
    public final ConstraintLayout container;
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView title;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView takeAwayInfoView;

    /**
     * The model set through setUiModel, for the concrete subclass to read when it binds.
     */
    protected ConfirmPurchaseAddressUiModel uiModel;

    /**
     * This constructor only stores the views. Clearing tags and the first invalidation are left to
     * the subclass constructor.
     */
    protected SummaryBinding2(Object bindingComponent, View root, int variantFieldCount,
                              TextView deliveryModeTitle, LinearLayout takeAwayContainer, ConstraintLayout container,
                              TextView subtitle, ImageView icon, TextView title, Guideline startGuideline,
                              Guideline endGuideline, TextView takeAwayInfoView) {
        super(bindingComponent, root, variantFieldCount);
        this.deliveryModeTitle = deliveryModeTitle;
        this.takeAwayContainer = takeAwayContainer;
        this.container = container;
        this.subtitle = subtitle;
        this.icon = icon;
        this.title = title;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.takeAwayInfoView = takeAwayInfoView;
    }

    /**
     * Implementations store the model and decide which views it refreshes.
     */
    public abstract void setUiModel(ConfirmPurchaseAddressUiModel confirmPurchaseAddressUiModel);
}
