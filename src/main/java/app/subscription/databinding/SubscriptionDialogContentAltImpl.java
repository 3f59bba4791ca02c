/*
 * Binds the content panel of the subscription dialog to a FilterStateHolder. Three of its LiveData
 * values drive the panel's visibility, the loading state of its button and four rich-text fields,
 * and a tap on the button sends the plan price to the presenter. executeBindings reads each
 * LiveData only when its bits are dirty and registers it in its observation slot, so later value
 * changes set the matching bit; then it applies the results to the views. Setting the view model
 * or invalidating marks all three groups. In this variant footerText holds the view found by the
 * stepTip id.
 */
package app.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.core.singleton.FilterStateHolder;
import app.listeners.PositionClickListener;
import app.subscription.BR;
import app.subscription.R;
import app.tipping.TipSelectionListener;
import br.com.miretec.designsystem.button.LoadingButton;
import app.designsystem.binding.ViewExtensionsKt;
import designsystem.button.LoadingButtonUtilsKt;
import subscription.dialog.SubscriptionDialogUiModel;
import ui.richtext.RichTextViewKt;

public class SubscriptionDialogContentAltImpl extends SubscriptionDialogContentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    // 0x01 visible, 0x02 ui model, 0x04 loading, 0x08 viewModel, 0x10 presenter, 0x20 initial bind
    private long dirtyFlags = -1L;

    static {
        // No included layouts. Eight views are found by id only, at slots 6 through 13, fourteen
        // slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 6);
        sViewsWithIds.put(R.id.endGuideline, 7);
        sViewsWithIds.put(R.id.stepTip, 8);
        sViewsWithIds.put(R.id.firstIcon, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.secondIcon, 11);
        sViewsWithIds.put(R.id.subtitleText, 12);
        sViewsWithIds.put(R.id.thirdIcon, 13);
    }

    public SubscriptionDialogContentAltImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SubscriptionDialogContentAltImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are views that get bound values. The value 3 reserves one observation slot
        // for each LiveData registered in executeBindings. footerText receives slot 8, the stepTip
        // view.
        super(bindingComponent, root, 3, (LoadingButton) bindings[5], (View) bindings[9], (AppCompatImageView) bindings[11], (TextView) bindings[2], (AppCompatImageView) bindings[13], (TextView) bindings[4], (AppCompatImageView) bindings[12], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[8], (Guideline) bindings[7], (Guideline) bindings[6]);
        loadingButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);
        discountText.setTag(null);
        setRootTag(root);
        // The button's listener uses id 1 and calls back into onItemClick.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which matches every mask tested in executeBindings, so the next pass
            // rereads all three LiveData values and attaches the click listener.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because this class has no contained bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int _index, Object object, int field) {
        // executeBindings puts getVisible in slot 0, getErrorState in slot 1 and getLoading in
        // slot 2. The handler for each slot sets the bit whose block rereads that slot's LiveData:
        // 0x01 for visibility, 0x02 for the texts, 0x04 for the loading state.
        switch (_index) {
            case 0:
                return onLoadingChanged((MutableLiveData<Boolean>) object, field);
            case 1:
                return onDetailsChanged((MutableLiveData<SubscriptionDialogUiModel>) object, field);
            case 2:
                return onFlagChanged((MutableLiveData<Boolean>) object, field);
        }
        return false;
    }

    /**
     * Only a BR._all change marks the bit. Any other field id returns false, and no rebind follows
     * from it.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> loading, int field) {
        switch (field) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x01;
                }
                return true;
        }
        return false;
    }

    private boolean onDetailsChanged(MutableLiveData<SubscriptionDialogUiModel> details, int field) {
        switch (field) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x02;
                }
                return true;
        }
        return false;
    }

    private boolean onFlagChanged(MutableLiveData<Boolean> flag, int field) {
        switch (field) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x04;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits raised after this point, such as by a LiveData update during the bind, survive
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults hold when the view model, a LiveData or its value is null: the visibility
        // flag stays null, the texts stay null and loading stays false.
        Boolean flagGetValue = null;
        String detailsRule1 = null;
        String detailsRule2 = null;
        boolean loadingGetValue = false;
        SubscriptionDialogUiModel detailsGetValue = null;
        String detailsRule3 = null;
        FilterStateHolder filterStateHolder = viewModel;
        MutableLiveData<Boolean> flag = null;
        String detailsTitle = null;
        MutableLiveData<Boolean> loading = null;
        MutableLiveData<SubscriptionDialogUiModel> details = null;

        // 0x2f is the union of the three group masks below. When only the presenter bit 0x10 is
        // set, nothing is read.
        if ((dirtyFlags & 0x2f) != 0) {
            // 0x29 is the visibility change 0x01, a new view model 0x08 or the initial bind 0x20.
            if ((dirtyFlags & 0x29) != 0) {
                if (filterStateHolder != null) {
                    flag = filterStateHolder.getVisible();
                }
                // Called even when flag is null, so slot 0 always tracks the current view model's
                // LiveData or nothing.
                updateLiveDataRegistration(0, flag);
                if (flag != null) {
                    flagGetValue = flag.getValue();
                }
            }
            if ((dirtyFlags & 0x2a) != 0) {
                if (filterStateHolder != null) {
                    details = filterStateHolder.getErrorState();
                }
                updateLiveDataRegistration(1, details);

                if (details != null) {
                    detailsGetValue = details.getValue();
                }

                if (detailsGetValue != null) {
                    // The values go to the views as follows: getRule1 to titleText, getRule2 to
                    // subtitleText, getTitle to priceText and getRule3 to discountText, through
                    // the setRichText calls below.
                    detailsRule2 = detailsGetValue.getRule1();
                    detailsRule3 = detailsGetValue.getRule2();
                    detailsTitle = detailsGetValue.getRule3();
                    detailsRule1 = detailsGetValue.getTitle();
                }
            }
            if ((dirtyFlags & 0x2c) != 0) {
                if (filterStateHolder != null) {
                    loading = filterStateHolder.getLoading();
                }
                updateLiveDataRegistration(2, loading);

                if (loading != null) {
                    // safeUnbox turns a null value into false, so a loading LiveData with no value
                    // yet shows the button as not loading.
                    loadingGetValue = safeUnbox(loading.getValue());
                }
            }
        }

        // Attached once on the initial bind. The handler looks up the presenter and view model
        // when the tap happens, not from this pass.
        if ((dirtyFlags & 0x20) != 0) {
            this.loadingButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2c) != 0) {
            LoadingButtonUtilsKt.setButtonLoading(this.loadingButton, loadingGetValue);
        }
        if ((dirtyFlags & 0x29) != 0) {
            // flagGetValue is passed as it is and can be null when there is no view model or the
            // LiveData has no value.
            ViewExtensionsKt.setVisible(this.rootLayout, flagGetValue);
        }
        // All four texts are set together, so a null UI model passes null to each of them.
        if ((dirtyFlags & 0x2a) != 0) {
            RichTextViewKt.setRichText(this.titleText, detailsRule2);
            RichTextViewKt.setRichText(this.subtitleText, detailsRule3);
            RichTextViewKt.setRichText(this.priceText, detailsRule1);
            RichTextViewKt.setRichText(this.discountText, detailsTitle);
        }
    }

    /**
     * Calls onAmountChanged only when the presenter, the view model, its getErrorState LiveData
     * and that LiveData's current value are all non-null. Otherwise the tap is ignored. The price
     * is read when the tap happens, so it reflects the latest value even if no rebind has run yet.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // viewModel
        FilterStateHolder filterStateHolder = viewModel;
        // presenter
        TipSelectionListener presenter = this.presenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            boolean viewModelJavaLangObjectNull = (filterStateHolder) != (null);
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<SubscriptionDialogUiModel> errorState = filterStateHolder.getErrorState();

                boolean errorStateJavaLangObjectNull = (errorState) != (null);
                if (errorStateJavaLangObjectNull) {
                    SubscriptionDialogUiModel errorStateGetValue = errorState.getValue();
                    boolean errorStateGetValueJavaLangObjectNull = (errorStateGetValue) != (null);
                    if (errorStateGetValueJavaLangObjectNull) {
                        // presenter.onAmountChanged
                        java.math.BigDecimal errorStateGetValuePlanPrice = errorStateGetValue.getPlanPrice();
                        presenter.onAmountChanged(errorStateGetValuePlanPrice);
                    }
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller this layout does not declare
        // that variable.
        if (BR.presenter == variableId) {
            setPresenter((TipSelectionListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FilterStateHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable TipSelectionListener presenter) {
        // Bit 0x10 lies outside every mask in executeBindings, so a new presenter triggers a pass
        // that changes no view. The presenter is used only in onItemClick.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FilterStateHolder viewModel) {
        // Bit 0x08 lies inside all three group masks, so a new view model rereads and re-registers
        // the visibility, details and loading LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x08;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
