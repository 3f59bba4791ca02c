/*
 * Declares the view handles and bindable variables for the delivery status layout, which is
 * inflated from LayoutIds.deliveryStatus through the androidx data binding library. The
 * constructor receives every view already resolved and keeps each one in a final field. Three of
 * those fields (header, banner and progress) are nested binding objects for sub-layouts. The seven
 * variables are five PixScreenAction values, a WaitingPaymentViewModel presenter and a
 * ScreenState. They are written only through abstract setters that a subclass implements, and the
 * getters here just read the protected fields back, so each getter returns null until a setter has
 * run.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DetailedItemBinding;
import app.orderdetails.WaitingPaymentViewModel;
import app.pix.state.PixScreenAction;
import app.progress.binding.BaseProgressBinding;
import screen.ScreenState;
import br.com.miretec.designsystem.button.LoadingButton;
import com.airbnb.lottie.LottieAnimationView;
import resource.ids.LayoutIds;

public abstract class DeliveryStatusBinding extends ViewDataBinding {
    public final LottieAnimationView animation;
    public final BaseProgressBinding banner;
    public final TextView caption;
    public final LinearLayout container;
    public final ConstraintLayout content;
    public final ConstraintLayout footer;
    /**
     * header, banner and progress are binding objects of their own, so their inner views are
     * reached through those objects and not through fields of this class.
     */
    public final OrderListBinding2 header;
    public final TextView label;
    public final TextView message;
    public final TextView note;
    public final TextView noteTitle;
    public final DetailedItemBinding progress;
    public final LoadingButton primaryButton;
    public final TextView status;
    public final TextView subtitle;
    public final TextView title;
    public final LoadingButton secondaryButton;
    public final LoadingButton retryButton;
    /**
     * The constructor never assigns these variable fields, so each one stays null until subclass
     * code assigns it.
     */
    protected PixScreenAction firstAction;
    protected PixScreenAction fifthAction;
    protected PixScreenAction fourthAction;
    protected PixScreenAction secondAction;
    protected PixScreenAction thirdAction;
    protected WaitingPaymentViewModel presenter;
    protected ScreenState screenState;

    /**
     * _localFieldCount goes straight to the ViewDataBinding constructor. The view arguments arrive
     * in a different order from the field declarations, so a subclass passing them positionally
     * must follow this parameter list exactly.
     */
    protected DeliveryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle, TextView status, LinearLayout container,
                                    LottieAnimationView animation, LoadingButton primaryButton, TextView message, LoadingButton secondaryButton, OrderListBinding2 header, ConstraintLayout content,
                                    TextView label, TextView caption, ConstraintLayout footer, LoadingButton retryButton, BaseProgressBinding banner, DetailedItemBinding progress,
                                    TextView noteTitle, TextView note) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.container = container;
        this.animation = animation;
        this.primaryButton = primaryButton;
        this.message = message;
        this.secondaryButton = secondaryButton;
        this.header = header;
        this.content = content;
        this.label = label;
        this.caption = caption;
        this.footer = footer;
        this.retryButton = retryButton;
        this.banner = banner;
        this.progress = progress;
        this.noteTitle = noteTitle;
        this.note = note;
    }

    public abstract void setFifthAction(PixScreenAction pixScreenAction);

    public abstract void setFirstAction(PixScreenAction pixScreenAction);

    public abstract void setFourthAction(PixScreenAction pixScreenAction);

    public abstract void setPresenter(WaitingPaymentViewModel waitingPaymentViewModel);

    public abstract void setScreenState(ScreenState screenState);

    public abstract void setSecondAction(PixScreenAction pixScreenAction);

    public abstract void setThirdAction(PixScreenAction pixScreenAction);

    /**
     * Inflates with no parent and attachToRoot false, so the caller must place the returned root
     * view itself. The default component from DataBindingUtil is used.
     */
    public static DeliveryStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryStatusBinding inflate(LayoutInflater inflater, Object component) {
        return (DeliveryStatusBinding) inflateInternal(inflater, LayoutIds.deliveryStatus, null, false, component);
    }
    public PixScreenAction getFirstAction() {
        return firstAction;
    }

    public PixScreenAction getFifthAction() {
        return fifthAction;
    }

    public PixScreenAction getFourthAction() {
        return fourthAction;
    }

    public PixScreenAction getSecondAction() {
        return secondAction;
    }

    public PixScreenAction getThirdAction() {
        return thirdAction;
    }

    public WaitingPaymentViewModel getPresenter() {
        return presenter;
    }

    public ScreenState getScreenState() {
        return screenState;
    }
}
