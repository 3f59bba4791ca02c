/*
 * Declares the abstract binding base for a waiting details layout. It holds final references to
 * the layout's views, among them an included alert banner binding, two font icons, a chat button,
 * a driver photo and several text views. It also has three protected view model variables for
 * chat, logistic details and waiting state. The constructor only stores the views. The setters are
 * abstract, so storing and binding each view model is left to a subclass; the getters just return
 * the protected fields, which are null until something assigns them.
 */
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

public abstract class WaitingDetailsBinding extends ViewDataBinding {
    /**
     * A binding object for an included layout rather than a view, so the banner's own views are
     * reached through it.
     */
    public final AlertBannerBaseBinding alertBanner;
    public final CustomImageButton chatButton;
    public final AppCompatImageView driverPhoto;
    public final ImageView statusIcon;
    public final View driverInfo;
    protected WaitingChatViewModel chatViewModel;
    protected WaitingLogisticDetailsViewModel logisticViewModel;
    protected WaitingViewModel waitingViewModel;
    public final TextView driverName;
    public final View divider;
    public final TextView badgeView;
    public final TextView subtitle;
    public final TextView title;
    public final FontIcon leftIcon;
    public final TextView handshakeCode;
    public final FontIcon rightIcon;
    public final Barrier barrier;
    public final TextView seeMore;
    public final AppCompatImageView arrowIcon;
    public final ConstraintLayout container;

    /**
     * Parameter order differs from field order, with driverName first and container last; a
     * subclass must pass views in this order, or same-typed views such as the text views would be
     * swapped with no error.
     */
    protected WaitingDetailsBinding(Object bindingComponent, View view, int localFieldCount, TextView driverName, AlertBannerBaseBinding alertBanner, View divider, ImageView statusIcon, CustomImageButton chatButton, View driverInfo, TextView badgeView, TextView subtitle, AppCompatImageView driverPhoto, TextView title, FontIcon leftIcon, TextView handshakeCode, FontIcon rightIcon, Barrier barrier, TextView seeMore, AppCompatImageView arrowIcon, ConstraintLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.driverName = driverName;
        this.alertBanner = alertBanner;
        this.divider = divider;
        this.statusIcon = statusIcon;
        this.chatButton = chatButton;
        this.driverInfo = driverInfo;
        this.badgeView = badgeView;
        this.subtitle = subtitle;
        this.driverPhoto = driverPhoto;
        this.title = title;
        this.leftIcon = leftIcon;
        this.handshakeCode = handshakeCode;
        this.rightIcon = rightIcon;
        this.barrier = barrier;
        this.seeMore = seeMore;
        this.arrowIcon = arrowIcon;
        this.container = container;
    }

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
