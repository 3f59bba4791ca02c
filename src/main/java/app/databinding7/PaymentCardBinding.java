package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;

import app.databinding10.DetailedItemBinding;
import payment.ui.CardActions;
import payment.ui.PaymentViewModel;
import payment.ui.ValueCallback2;
import purchasecard.PurchaseCardLayouts;
import screen.ScreenState;

/**
 * Base binding for the screen with a loading button; it holds three included bindings and the
 * toolbar.
 */
public abstract class PaymentCardBinding extends ViewDataBinding {
    public final ChipGroupBinding includedButton;

    public final FrameLayout frame;

    public final LoadingButton submitButton;

    public final DetailedItemBinding sectionPresenter;

    public final LottieStatusBinding includedChipGroup;

    public final ButtonChipGroupBinding includedChip;
    public final ConstraintLayout container;
    protected CardActions mViewModel;
    protected PaymentViewModel mViewState;
    protected ScreenState mPresenter;
    protected ValueCallback2 mItem;

    public ValueCallback2 getItem() {
        return mItem;
    }

    public CardActions getViewModel() {
        return mViewModel;
    }

    public PaymentViewModel getViewState() {
        return mViewState;
    }

    public ScreenState getPresenter() {
        return mPresenter;
    }

    public abstract void setItem(ValueCallback2 valueCallback2);

    public abstract void setViewModel(CardActions cardActions);

    public abstract void setViewState(PaymentViewModel paymentViewModel);

    public abstract void setPresenter(ScreenState screenState);

    /**
     * Parameter order differs from field order; subclasses must pass views in this exact sequence.
     */
    protected PaymentCardBinding(Object obj, View view, int localFieldCount, ChipGroupBinding chipGroupBinding, LoadingButton loadingButton, LottieStatusBinding sectionBinding, ButtonChipGroupBinding buttonChipGroupBinding, ConstraintLayout constraintLayout, FrameLayout frameLayout, DetailedItemBinding detailedItemBinding) {
        super(obj, view, localFieldCount);
        this.includedButton = chipGroupBinding;
        this.submitButton = loadingButton;
        this.includedChipGroup = sectionBinding;
        this.includedChip = buttonChipGroupBinding;
        this.container = constraintLayout;
        this.frame = frameLayout;
        this.sectionPresenter = detailedItemBinding;
    }

    public static PaymentCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentCardBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated without a parent, so the caller attaches the root view.
        return (PaymentCardBinding) ViewDataBinding.inflateInternal(layoutInflater, PurchaseCardLayouts.loadingButton, null, false, obj);
    }
}
