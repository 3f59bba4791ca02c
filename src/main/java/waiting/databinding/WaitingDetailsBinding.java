package waiting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.order.databinding.AlertBannerBaseBinding;
import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.waiting.presentation.view.custom.CustomImageButton;
import br.com.miretec.waiting.presentation.viewmodel.WaitingChatViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingLogisticDetailsViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

/**
 * Base for the waiting-details layout. It exposes its views and three view-model variables that
 * subclasses bind through the abstract setters.
 */
public abstract class WaitingDetailsBinding extends ViewDataBinding {
    public final AlertBannerBaseBinding alertBanner;
    public final CustomImageButton actionButton;
    public final AppCompatImageView chevron;
    public final ImageView icon;
    public final View separator;
    protected WaitingChatViewModel chatViewModel;
    protected WaitingLogisticDetailsViewModel logisticViewModel;
    protected WaitingViewModel waitingViewModel;
    public final TextView titleText;
    public final View divider;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView detailText;
    public final FontIcon leftIcon;
    public final TextView statusText;
    public final FontIcon rightIcon;
    public final Barrier barrier;
    public final TextView footerText;
    public final AppCompatImageView arrowIcon;
    public final ConstraintLayout rootLayout;

    /**
     * Argument order is positional and must match the subclass's objects-array indexes exactly.
     * Swapping two views of the same type would compile but bind the wrong view.
     */
    protected WaitingDetailsBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, AlertBannerBaseBinding alertBanner, View divider, ImageView icon, CustomImageButton actionButton, View separator, TextView primaryText, TextView secondaryText, AppCompatImageView chevron, TextView detailText, FontIcon leftIcon, TextView statusText, FontIcon rightIcon, Barrier barrier, TextView footerText, AppCompatImageView arrowIcon, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.alertBanner = alertBanner;
        this.divider = divider;
        this.icon = icon;
        this.actionButton = actionButton;
        this.separator = separator;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.chevron = chevron;
        this.detailText = detailText;
        this.leftIcon = leftIcon;
        this.statusText = statusText;
        this.rightIcon = rightIcon;
        this.barrier = barrier;
        this.footerText = footerText;
        this.arrowIcon = arrowIcon;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the view model and are expected to request a rebind.
     */
    public abstract void setChatViewModel(WaitingChatViewModel chatViewModel);

    public abstract void setLogisticViewModel(WaitingLogisticDetailsViewModel logisticViewModel);

    public abstract void setWaitingViewModel(WaitingViewModel waitingViewModel);
    public WaitingChatViewModel getChatViewModel() {
        return chatViewModel;
    }

    public WaitingLogisticDetailsViewModel getLogisticViewModel() {
        return logisticViewModel;
    }

    public WaitingViewModel getWaitingViewModel() {
        return waitingViewModel;
    }
}
