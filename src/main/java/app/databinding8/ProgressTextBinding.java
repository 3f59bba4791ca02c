/*
 * Concrete countdown binding that shows a view model's progress LiveData on the progress bar and
 * its time LiveData on the label. Setting the view model, or a change in either LiveData, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits, then re-registers
 * and re-reads only the affected LiveData. It then calls VoucherTextBinder to update the affected
 * view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import android.widget.TextView;

import app.countdown.CountDownViewModel;
import app.livedata.DistinctLiveData;
import br.com.miretec.core.toolkit.view.CustomProgressBar;
import voucher.BR;
import voucher.view.VoucherTextBinder;

public class ProgressTextBinding extends ProgressBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray idMap;
    private final ConstraintLayout root;
    /**
     * Bits: 0x1 progress LiveData, 0x2 time LiveData, 0x4 view model, 0x8 full invalidate; all
     * ones until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    
    static {
        includes = null;
        idMap = null;
    }

    

    public ProgressTextBinding(DataBindingComponent bindingComponent, View root) {
        // No includes or id map: the root, label and progress bar are found through their binding
        // tags into slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, idMap));
    }

    private ProgressTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the progress and time LiveData registrations.
        super(bindingComponent, root, 2, (TextView) bindings[1],
                (CustomProgressBar) bindings[2]);
        this.label.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeStatusLiveData(DistinctLiveData<CountDownViewModel.CountDownTime> statusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0. Only a whole-object change (BR._all) sets bit 0x1; any other id returns false
     * without a rebind.
     */
    private boolean onChangeProgressLiveData(DistinctLiveData<Integer> progressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches both 0xD and 0xE, so both views are rebound.
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldFlags) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressLiveData((DistinctLiveData<Integer>) object, fieldFlags);
            case 1:
                return onChangeStatusLiveData((DistinctLiveData<CountDownViewModel.CountDownTime>) object, fieldFlags);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only countDownViewModel; other ids return false.
        if (BR.countDownViewModel == variableId) {
            setViewModel((CountDownViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CountDownViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new view model re-fetches both LiveData values.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.countDownViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int progress = 0;
        LiveData<CountDownViewModel.CountDownTime> timeData = null;
        LiveData<Integer> progressData = null;
        CountDownViewModel currentViewModel = this.viewModel;
        Integer progressValue = null;
        CountDownViewModel.CountDownTime time = null;
        // 0xD: view model or progress changed, 0xE: view model or time changed
        if ((flags & 0xFL) != 0L) {
            // Example: a progress emission sets only 0x1. 0x1 & 0xD is 1 and 0x1 & 0xE is 0, so
            // the progress bar is updated and the label is left alone.
            if ((flags & 0xDL) != 0L) {
                if (currentViewModel != null) {
                    progressData = currentViewModel.getProgress();
                }
                // Registering a null LiveData when there is no view model drops the observer on
                // the previous view model's data.
                this.updateLiveDataRegistration(0, progressData);
                if (progressData != null) {
                    progressValue = progressData.getValue();
                }
                // safeUnbox turns a null value into 0, so the bar is set to 0 when no progress is
                // available.
                progress = ViewDataBinding.safeUnbox(progressValue);
            }

            if ((flags & 0xEL) != 0L) {
                if (currentViewModel != null) {
                    timeData = currentViewModel.getTime();
                }
                this.updateLiveDataRegistration(1, timeData);
                if (timeData != null) {
                    time = timeData.getValue();
                }
            }
        }

        if ((flags & 0xEL) != 0L) {
            // time may be null when there is no view model or no value.
            VoucherTextBinder.setCountdownTextDefault(this.label, time);
        }
        if ((flags & 0xDL) != 0L) {
            VoucherTextBinder.setProgressPercent(this.progressBar, progress);
        }
    }
}
