/*
 * Shows a SaveMoneyViewModel's state in the save-money layout. The state's amount, subtitle and
 * message LiveData are observed as local fields 0, 1 and 2. onFieldChange turns a change in one of
 * them into dirty bit 1, 2 or 4. setViewModel adds bit 8 and invalidateAll sets bit 16.
 * executeBindings reads and clears the bits, then updates only the text views whose inputs
 * changed.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.miretec.save.money.presentation.custom.SaveMoneyMap;

import resources.BR;
import savemoney.Ids;
import resource.ids.StringIds;

import valvarel.IntentionViewModel;

import savemoney.view.SaveMoneyViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding6.ViewBindingKt;

public class SaveMoneyBindingImpl extends SaveMoneyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public SaveMoneyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twelve slots. Slots 0 to 3 hold the root and the three bound text views; slots 4 to 11
        // hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelLabel(LiveData<String> mutableLiveData, int i) {
        // Reached for local field 1, which holds the subtitle shown in nameView. Only a BR._all
        // change sets bit 2; any other property id returns false and leaves the flags alone.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(LiveData<String> mutableLiveData, int i) {
        // Reached for local field 2, which holds the message shown in descriptionView; sets bit 4.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(LiveData<Double> mutableLiveData, int i) {
        // Reached for local field 0, which holds the amount shown in amountView; sets bit 1.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any earlier bits are replaced by 16 alone. Every mask
            // in executeBindings includes 16, so the next pass rebinds all three texts and applies
            // the strike-through.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The field ids are the indices passed to updateLiveDataRegistration in executeBindings;
        // any id above 2 is ignored.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                return onChangeViewModelSubtitle((LiveData) obj, i2);
            }
            return onChangeViewModelLabel((LiveData) obj, i2);
        }
        return onChangeViewModelValue((LiveData) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SaveMoneyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // databinding.SaveMoneyBinding
    public void setViewModel(SaveMoneyViewModel saveMoneyViewModel) {
        this.viewModel = saveMoneyViewModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so a new model re-reads all three LiveData
            // values. It does not reapply the strike-through.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String str;
        String str2;
        String str3;
        long j;
        IntentionViewModel intentionViewModel;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and requests another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SaveMoneyViewModel saveMoneyViewModel = this.viewModel;
        // 31 covers all five bits. For example, if only the subtitle changed, j is 2: j & 26 is
        // nonzero while j & 25 and j & 28 are zero, so only nameView is updated.
        long j2 = 31 & j;
        if (j2 != 0) {
            if (saveMoneyViewModel != null) {
                intentionViewModel = saveMoneyViewModel.getState();
            } else {
                intentionViewModel = null;
            }
            if ((j & 25) != 0) {
                LiveData<Double> liveData;
                if (intentionViewModel != null) {
                    liveData = intentionViewModel.getAmount();
                } else {
                    liveData = null;
                }
                // Registering again on every pass moves the observer when the state hands back a
                // different LiveData. A null value removes the earlier registration.
                updateLiveDataRegistration(0, liveData);
                Double amount = liveData != null ? liveData.getValue() : null;
                // the amount text is formatted even while no amount is available
                str = this.amountView.getResources().getString(StringIds.AMOUNT_FORMAT, amount);
            } else {
                str = null;
            }
            if ((j & 26) != 0) {
                LiveData<String> liveData2;
                if (intentionViewModel != null) {
                    liveData2 = intentionViewModel.getSubtitle();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    str2 = liveData2.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 28) != 0) {
                LiveData<String> liveData3;
                if (intentionViewModel != null) {
                    liveData3 = intentionViewModel.getMessage();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    str3 = liveData3.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, str3);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.nameView, str2);
        }
        // The strike-through is applied only on a full invalidation, such as the first pass after
        // construction; later value changes leave it as it is.
        if ((16 & j) != 0) {
            ViewBindingKt.setStrikeThrough(this.nameView, true);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.amountView, str);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The indices must match the casts in the private constructor, where slot 4 becomes
        // startGuideline and slot 11 becomes valueView.
        sparseIntArray.put(Ids.start_guideline, 4);
        sparseIntArray.put(Ids.end_guideline, 5);
        sparseIntArray.put(Ids.icon, 6);
        sparseIntArray.put(Ids.label, 7);
        sparseIntArray.put(Ids.subtitle, 8);
        sparseIntArray.put(Ids.map, 9);
        sparseIntArray.put(Ids.title, 10);
        sparseIntArray.put(Ids.value, 11);
    }

    private SaveMoneyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 3, (TextView) objArr[3], (TextView) objArr[10], (TextView) objArr[8], (TextView) objArr[11], (ImageView) objArr[6], (Guideline) objArr[5], (Guideline) objArr[4], (TextView) objArr[7], (TextView) objArr[1], (TextView) objArr[2], (ConstraintLayout) objArr[0], (SaveMoneyMap) objArr[9]);
        // Every bit starts set, but invalidateAll below overwrites the flags with 16.
        this.mDirtyFlags = -1L;
        // Clears the tags on the four views that carry bindings. setRootTag then tags the root
        // with this binding so it can be looked up from the view.
        this.descriptionView.setTag(null);
        this.nameView.setTag(null);
        this.amountView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
