/*
 * Binds three chips in a chip group to two models. A filter model's three price labels become the
 * chips' text and, through formatted string resources, their content descriptions. A sort model's
 * observed selected-chip LiveData decides which chip is checked. Setters and the LiveData callback
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and updates only the views whose bits are set. A checked change in the group comes back
 * through onChipChecked to the presenter.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.contract.ScreenActions;
import app.ui.decoration.ChipBindingAdapters;
import app.listener.chip.ChipCheckListener;
import app.tip3.TipUIModel;
import app.tip3.TipViewModel;
import tip.BR;
import app.bindings.adapters.CheckedBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ChipFilterBinding extends ChipGroupBinding  implements ChipCheckListener.ChipCheckHandler {

    /**
     * Both are null because the layout has no included layouts and no id-mapped views; the
     * constructor reads the group from slot 0 and the chips from slots 1 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.chip.Chip chipOne;
    @NonNull
    private final com.google.android.material.chip.Chip chipThree;
    @NonNull
    private final com.google.android.material.chip.Chip chipTwo;
    // listeners
    @Nullable
    private final com.google.android.material.chip.ChipGroup.OnCheckedChangeListener checkedChangeListener;

    public ChipFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackObj, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Integer>) _internalCallbackObj, fieldId);
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits give way to the full-rebind bit 0x10.
                // Every mask in executeBindings contains that bit, so text, checked state and the
                // listener are all refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ScreenActions) variable);
        } else if (BR.filterModel == variableId) {
            setFilterModel((TipUIModel) variable);
        } else if (BR.sortModel == variableId) {
            setSortModel((TipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ScreenActions Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setFilterModel(@Nullable TipUIModel FilterModel) {
        this.filterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterModel);
        super.requestRebind();
    }
    @Override
    public void setSortModel(@Nullable TipViewModel SortModel) {
        this.sortModel = SortModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sortModel);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onChipChecked(int chipId, com.google.android.material.chip.ChipGroup group, int checkedchipId)
    {
        ScreenActions Presenter = presenter;
        boolean PresenterJavaLangObjectNull = false;
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.showErrorMessage(checkedchipId);
        }
    }

	private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChecked, int fieldId) {
		// Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and
		// cause no rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TipUIModel filterModel = this.filterModel;
        TipViewModel sortModel = this.sortModel;
        boolean chipOneChecked = false;
        boolean chipTwoChecked = false;
        boolean chipThreeChecked = false;
        java.lang.String modelDeliveryPriceLabel = null;
        java.lang.String modelMediumPriceLabel = null;
        java.lang.String modelHighPriceLabel = null;
        java.lang.String chipFilterLowVal = null;
        java.lang.String chipFilterMediumVal = null;
        java.lang.String chipFilterHighVal = null;

        // filterModel changed or full rebind
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null filter model the three labels stay null, the chips get null text, and
            // the descriptions are still formatted with null arguments.
            if (filterModel != null) {
                modelDeliveryPriceLabel = filterModel.getLowPrice();
                modelMediumPriceLabel = filterModel.getMediumPrice();
                modelHighPriceLabel = filterModel.getHighPrice();
            }
            chipFilterLowVal = this.chipOne.getResources().getString(tip.R.string.tip_chip_filter_low, modelDeliveryPriceLabel);
            chipFilterMediumVal = this.chipTwo.getResources().getString(tip.R.string.tip_chip_filter_medium, modelMediumPriceLabel);
            chipFilterHighVal = this.chipThree.getResources().getString(tip.R.string.tip_chip_filter_high, modelHighPriceLabel);
        }
        // selected chip, sortModel changed or full rebind
        long checkedFlags = 0x19L;
        if ((dirtyFlags & checkedFlags) != 0) {
            LiveData checked = null;
            if (sortModel != null) {
                checked = sortModel.getSelectedChip();
            }
            // Moves the local-field-0 observer onto the current LiveData, or drops it when there
            // is none, so later value changes reach onChangeViewModelChecked.
            updateLiveDataRegistration(0, checked);
            // safeUnbox turns a missing model, LiveData or value into 0, which checks chipOne. A
            // value of 2 checks only chipThree, and a value outside 0 to 2, such as 5, checks
            // none.
            int viewModelCheckedGetValueInt0 = safeUnbox(checked != null ? (Integer) checked.getValue() : null);
            chipTwoChecked = viewModelCheckedGetValueInt0 == 1;
            chipThreeChecked = viewModelCheckedGetValueInt0 == 2;
            chipOneChecked = viewModelCheckedGetValueInt0 == 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, since the listener object never changes after
            // construction.
            ChipBindingAdapters.setCheckedChangeListener(this.chipGroup, checkedChangeListener, null);
        }
        if ((dirtyFlags & checkedFlags) != 0) {
            CheckedBinding.setChecked(this.chipOne, chipOneChecked);
            CheckedBinding.setChecked(this.chipTwo, chipTwoChecked);
            CheckedBinding.setChecked(this.chipThree, chipThreeChecked);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.chipOne.setContentDescription(chipFilterLowVal);
                this.chipTwo.setContentDescription(chipFilterMediumVal);
                this.chipThree.setContentDescription(chipFilterHighVal);
            }
            TextViewBindingAdapter.setText(this.chipOne, modelDeliveryPriceLabel);
            TextViewBindingAdapter.setText(this.chipTwo, modelMediumPriceLabel);
            TextViewBindingAdapter.setText(this.chipThree, modelHighPriceLabel);
        }
    }
    // 0x1 selected chip, 0x2 filterModel, 0x4 presenter, 0x8 sortModel, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

		private ChipFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ChipGroup) bindings[0]);
        this.chipGroup.setTag(null);
        this.chipOne = (Chip)bindings[1];
        this.chipOne.setTag(null);
        this.chipThree = (Chip)bindings[3];
        this.chipThree.setTag(null);
        this.chipTwo = (Chip)bindings[2];
        this.chipTwo.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first full-rebind pass
        // attaches it.
        this.checkedChangeListener = new ChipCheckListener(this, 1);
        invalidateAll();
    }
}
