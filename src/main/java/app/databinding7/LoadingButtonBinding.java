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
public abstract class LoadingButtonBinding extends ViewDataBinding {
    public final ChipGroupBinding chipGroupSection;

    public final FrameLayout frameContainer;

    public final LoadingButton loadingButton;

    public final DetailedItemBinding toolbarBinding;

    public final LottieStatusBinding sectionBinding;

    public final ButtonChipGroupBinding buttonChipGroup;
    public final ConstraintLayout container;
    protected CardActions buttonState;
    protected PaymentViewModel viewState;
    protected ScreenState presenter;
    protected ValueCallback2 item;

    public abstract void setItem(ValueCallback2 valueCallback2);

    public abstract void setButtonState(CardActions cardActions);

    public abstract void setViewState(PaymentViewModel paymentViewModel);

    public abstract void setPresenter(ScreenState screenState);

    /**
     * Parameter order differs from field order; subclasses must pass views in this exact sequence.
     */
    protected LoadingButtonBinding(Object obj, View view, int localFieldCount, ChipGroupBinding chipGroupBinding, LoadingButton loadingButton, LottieStatusBinding sectionBinding, ButtonChipGroupBinding buttonChipGroupBinding, ConstraintLayout constraintLayout, FrameLayout frameLayout, DetailedItemBinding detailedItemBinding) {
        super(obj, view, localFieldCount);
        this.chipGroupSection = chipGroupBinding;
        this.loadingButton = loadingButton;
        this.sectionBinding = sectionBinding;
        this.buttonChipGroup = buttonChipGroupBinding;
        this.container = constraintLayout;
        this.frameContainer = frameLayout;
        this.toolbarBinding = detailedItemBinding;
    }

    public static LoadingButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingButtonBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated without a parent, so the caller attaches the root view.
        return (LoadingButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, PurchaseCardLayouts.loadingButton, null, false, obj);
    }
}
