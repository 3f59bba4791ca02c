/*
 * Declares the views of a payment status screen, including a nested toolbar binding. It also
 * declares three protected variables that PaymentStatusBindingImpl reads: actionHandler and
 * pendingAction when the primary button is clicked, and details when the toolbar is rebound. The
 * constructor only stores references. Which layout view feeds each field is decided by the
 * subclass that maps them.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DetailedItemBinding;
import app.orderdetails.ListPresenter;
import app.pix.state.PaymentStateHolder;
import screen.ScreenState;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class PaymentStatusBinding extends ViewDataBinding {

    public final TextView amountText;
    public final LoadingButton primaryButton;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView iconView;
    /**
     * This is a binding for an included toolbar layout, not a view. Its lifecycle owner and
     * rebinds are driven by the subclass.
     */
    public final DetailedItemBinding toolbar;
    public final TextView methodText;
    public final TextView dateText;
    public final TextView totalText;
    public final TextView subtitleText;
    public final TextView timerText;
    public final TextView titleText;

    protected ListPresenter actionHandler;
    protected ScreenState details;
    protected PaymentStateHolder pendingAction;

    /**
     * Arguments map by position in an order that differs from the field list. textView is the
     * title, textView2 the subtitle and textView3 the timer, then come amount, date, method and
     * total. The first ConstraintLayout is the header and the second is the footer.
     */
    protected PaymentStatusBinding(
            Object obj,
            View view,
            int i,
            LoadingButton loadingButton,
            TextView textView,
            TextView textView2,
            ConstraintLayout constraintLayout,
            TextView textView3,
            AppCompatImageView appCompatImageView,
            ConstraintLayout constraintLayout2,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            DetailedItemBinding detailedItemBinding) {
        super(obj, view, i);
        this.amountText = textView4;
        this.primaryButton = loadingButton;
        this.footerLayout = constraintLayout2;
        this.headerLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.toolbar = detailedItemBinding;
        this.methodText = textView6;
        this.dateText = textView5;
        this.totalText = textView7;
        this.subtitleText = textView2;
        this.timerText = textView3;
        this.titleText = textView;
    }
}
