/*
 * Binds a row to OfficeActivationViewModel: the whole row is shown or hidden from
 * getModel().getConfirmEmailVisible(), and a tap on valueView calls resetActivationState.
 * setViewModel and the LiveData callback only set bits (0x2 and 0x1) and request a rebind, and
 * invalidateAll sets 0x4. executeBindings takes the bits and applies them, observing the LiveData
 * under local id 0.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.factory.checkout.EmailValidationViewModel;
import app.factory.checkout.OfficeActivationViewModel;
import app.res.ids7.DataBindingIds;
import app.res.ids7.ViewIds;
import app.listener.click.ItemClickListener;

public class SummaryItemBinding extends SummaryBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // icon, actionText and titleText are found by id into slots 2 to 4; slots 0 and 1, the
        // root and valueView, are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 2);
        sViewsWithIds.put(ViewIds.actionText, 3);
        sViewsWithIds.put(ViewIds.titleText, 4);
    }
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    public SummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: title from slot 4, icon 2, value 1 and
        // action 3.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);

        setRootTag(root);
        // onItemClick has a single action and does not read the id 1.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copied to a local so the null check and the call use the same reference even if
        // setViewModel runs in between.
        OfficeActivationViewModel viewModel = this.viewModel;

        // Taps before a view model is set are ignored.
        if (viewModel != null) {
            viewModel.resetActivationState();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        // Only whole-value LiveData notifications set bit 0x1; other field ids return false.
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OfficeActivationViewModel Value) {
        this.viewModel = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding under the viewModel id before scheduling the rebind.
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean viewModelVisibleLiveDataGetValue3 = null;
        LiveData<Boolean> viewModelEmailValidTypeEmailVisibleModelVisible3 = null;
        OfficeActivationViewModel oldViewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = false;
        EmailValidationViewModel viewModelModel1 = null;
        boolean modelJavaLangObjectNull1 = false;


        synchronized (this) {
                // Takes a snapshot and clears it under the lock, so bits set during this pass
                // cause another rebind.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // oldViewModel != null
        viewModelJavaLangObjectNull1 = (oldViewModel) != (null);

        // 0x7 covers all bits, so any change re-resolves getModel() and the LiveData. For example,
        // a new confirm-email value alone sets 0x1: this block runs and the listener block does
        // not.
        if ((dirtyFlags & 0x7L) != 0) {

                // oldViewModel.getModel()
                if (viewModelJavaLangObjectNull1) {
                        viewModelModel1 = oldViewModel.getModel();
                }
                // oldViewModel.getModel() != null
                modelJavaLangObjectNull1 = (viewModelModel1) != (null);

                if (modelJavaLangObjectNull1) {
                        viewModelEmailValidTypeEmailVisibleModelVisible3 = viewModelModel1.getConfirmEmailVisible();
                }
                // Re-registers local id 0 on the current LiveData; null drops the previous
                // registration when the view model or its model is missing.
                updateLiveDataRegistration(0, viewModelEmailValidTypeEmailVisibleModelVisible3);

                if (viewModelEmailValidTypeEmailVisibleModelVisible3 != null) {
                        viewModelVisibleLiveDataGetValue3 = viewModelEmailValidTypeEmailVisibleModelVisible3.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The Boolean may be null when no value exists yet, and it goes to setVisible
            // unchanged.
            ViewExtensionsKt.setVisible(this.rootLayout, viewModelVisibleLiveDataGetValue3);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener instance never changes, so it is attached only on a full invalidation.
            this.valueView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((OfficeActivationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
