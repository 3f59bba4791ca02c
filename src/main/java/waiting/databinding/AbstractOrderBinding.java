/*
 * Declares the view handles and bound variables for an order layout, so code can reach each widget
 * directly and pass state in through setters. A concrete subclass calls the constructor with the
 * views it mapped from the inflated layout, and each one is stored in a public final field that is
 * never reassigned. The five variables start null. The abstract setters are where a subclass
 * stores them and schedules a rebind. The getters return whatever was last stored, so they yield
 * null before the matching setter runs.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.order.action.ChatAction;
import app.order.action.OrderState;
import app.order.databinding.OrderFooterBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.waiting.presentation.view.custom.CustomImageButton;
import br.com.miretec.waiting.presentation.viewmodel.WaitingChatViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderDetailViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

/**
 * Besides plain views, two fields hold nested bindings for included layouts. Views inside those
 * layouts are reached through toolbar and statusSection, not directly from here.
 */
public abstract class AbstractOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final ConstraintLayout chatIndicator;
    @NonNull
    public final View header;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    /**
     * toolbar is the binding of an included footer layout, not a view itself; its root view and
     * its own variables are reached through it.
     */
    @NonNull
    public final OrderFooterBinding toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final FontIcon icon;
    @NonNull
    public final CustomImageButton primaryButton;
    @NonNull
    public final CustomImageButton secondaryButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView actionText;
    /**
     * statusSection is likewise a nested binding, here for the payment detail layout.
     */
    @NonNull
    public final WaitingPaymentDetailBinding statusSection;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView caption;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    @NonNull
    public final TextView hint;
    /**
     * Like the four Guideline fields, the Barrier draws nothing. It is a ConstraintLayout helper
     * that other views are positioned against.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final TextView footer;
    @NonNull
    public final View footerDivider;
    // variables
    @Nullable
    protected ChatAction.CloseChat viewAction;
    @Nullable
    protected OrderState.Collapsed orderState;
    @Nullable
    protected WaitingViewModel viewModel;
    @Nullable
    protected WaitingChatViewModel chatViewModel;
    @Nullable
    protected WaitingOrderDetailViewModel orderDetailViewModel;
    /**
     * Each setter accepts null. Because the variables also start null, subclass binding code must
     * cope with any of them being absent.
     */
    public abstract void setViewAction(@Nullable final ChatAction.CloseChat viewAction);
    public abstract void setOrderState(@Nullable final OrderState.Collapsed orderState);
    /**
     * The three view models are separate variables; setting one leaves the other two unchanged.
     */
    public abstract void setViewModel(@Nullable final WaitingViewModel viewModel);
    public abstract void setChatViewModel(@Nullable final WaitingChatViewModel chatViewModel);
    public abstract void setOrderDetailViewModel(@Nullable final WaitingOrderDetailViewModel orderDetailViewModel);

    /**
     * The view arguments must arrive in the order the subclass maps them. Swapping two of the same
     * type, such as two Guidelines or two TextViews, still compiles but wires the wrong views.
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
     */
    protected AbstractOrderBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final androidx.constraintlayout.widget.Guideline guidelineStart, @NonNull final androidx.constraintlayout.widget.Guideline guidelineEnd, @NonNull final ConstraintLayout chatIndicator, @NonNull final View header, @NonNull final androidx.constraintlayout.widget.Guideline guidelineTop, @NonNull final OrderFooterBinding toolbar, @NonNull final View divider, @NonNull final FontIcon icon, @NonNull final CustomImageButton primaryButton, @NonNull final CustomImageButton secondaryButton, @NonNull final TextView title, @NonNull final TextView subtitle, @NonNull final TextView message, @NonNull final TextView actionText, @NonNull final WaitingPaymentDetailBinding statusSection, @NonNull final androidx.appcompat.widget.AppCompatImageView image, @NonNull final TextView description, @NonNull final TextView caption, @NonNull final androidx.constraintlayout.widget.Guideline guidelineBottom, @NonNull final TextView hint, @NonNull final androidx.constraintlayout.widget.Barrier barrier, @NonNull final TextView footer, @NonNull final View footerDivider) {
        super(bindingComponent, view, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.chatIndicator = chatIndicator;
        this.header = header;
        this.guidelineTop = guidelineTop;
        this.toolbar = toolbar;
        this.divider = divider;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.actionText = actionText;
        this.statusSection = statusSection;
        this.image = image;
        this.description = description;
        this.caption = caption;
        this.guidelineBottom = guidelineBottom;
        this.hint = hint;
        this.barrier = barrier;
        this.footer = footer;
        this.footerDivider = footerDivider;
    }
    /**
     * Returns the stored field directly, so this is null until a subclass's setViewAction stores a
     * value.
     */
    public ChatAction.CloseChat getViewAction() {
        return viewAction;
    }

    public OrderState.Collapsed getOrderState() {
        return orderState;
    }

    public WaitingViewModel getViewModel() {
        return viewModel;
    }

    public WaitingChatViewModel getChatViewModel() {
        return chatViewModel;
    }

    /**
     * Like the other getters, this has no side effect and does not trigger a rebind.
     */
    public WaitingOrderDetailViewModel getOrderDetailViewModel() {
        return orderDetailViewModel;
    }
}
