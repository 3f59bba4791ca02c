/*
 * Binds a status layout whose content has several root views, so it is built from a View array.
 * Its only variable is a view model whose UI-state LiveData supplies the amount shown in
 * messageView. setItemModel() and LiveData changes set dirty bits, and executeBindings() reads and
 * clears them before refreshing that text.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.livedata.NonNullLiveData;
import cardpurchase.BR;
import com.airbnb.lottie.LottieAnimationView;
import payment.ui.PaymentViewModel;
import cardmodel.AcmeCardValueUiModel;

public class LottieStatusItemBinding extends LottieStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LottieStatusItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings() walks every root and fills five slots, matching the five views passed to
        // the superclass. There are no includes and no id-only views.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private LottieStatusItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The local field count 1 matches the single LiveData registration, id 0, made in
        // executeBindings().
        super(bindingComponent, roots[0], 1, (View) bindings[0], (TextView) bindings[3],
                (LottieAnimationView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4]);
        this.anchorView.setTag(null);
        this.titleView.setTag(null);
        this.animationView.setTag(null);
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full pass. It replaces the -1 from the field initializer and is part
            // of mask 0xb, so every update block runs.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((NonNullLiveData<AcmeCardValueUiModel>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setItemModel(PaymentViewModel itemModel) {
        // The model is stored before bit 0x2 is set, so the pass scheduled by requestRebind() sees
        // the new reference.
        this.mViewState = itemModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Returns early when no bit is set, leaving the views and the LiveData registration as
            // they are.
            if ((dirtyFlags = this.mDirtyFlags) == 0L) return;
            mDirtyFlags = 0L;
        }

        PaymentViewModel viewState = mViewState;
        AcmeCardValueUiModel data = null;
        String amount = null;

        // 0xb covers bit 0x1 (LiveData emitted), 0x2 (new model) and 0x8 (full pass). Example:
        // setItemModel(null) sets 0x2, the registration for id 0 is dropped, data stays null, and
        // messageView's text is set to null.
        if ((dirtyFlags & 0xbL) != 0) {

            NonNullLiveData<AcmeCardValueUiModel> uiStateLive = viewState != null ? viewState.getUiState() : null;
            updateLiveDataRegistration(0, uiStateLive);

            if (uiStateLive != null) {
                data = uiStateLive.getValue();
            }

            if (data != null) {
                amount = data.getAmount();
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(messageView, amount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItemModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeItem(NonNullLiveData<AcmeCardValueUiModel> item, int fieldId) {
        // Only whole-value changes (BR._all) count. They set bit 0x1 so the next pass re-reads the
        // amount.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
