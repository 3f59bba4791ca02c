/*
 * Concrete NPS binding that keeps the submit button's enabled state in step with the view model's
 * dialog-visible LiveData. setViewModel and LiveData changes each set a bit in dirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock, walks from
 * viewModel through getViewState to getDialogVisible, re-registers that LiveData as local field 0
 * and applies its value to the button.
 */
package app.survey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.donation.resources.SurveyViewIds;
import app.donation.resources.ValueIds;
import app.factories4.NpsDialogState;
import app.factories4.NpsDialogViewModel;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.survey.nps.widget.NpsSeekBarWidget;

public class NpsBindingImpl extends NpsBinding {
    private static final ViewDataBinding.IncludedLayouts nullBindingsMap = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, slot 0 of the mapped array; the base class does not expose it.
     */
    private final LinearLayout buttonContainer;
    /**
     * Bit 1 is set by onViewModelChanged, bit 2 by setViewModel and bit 4 by invalidateAll. The
     * starting value -1 forces a first bind.
     */
    private long dirtyFlags = -1;

    private NpsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 tells the base class there is one observable local field, the LiveData registered
        // under id 0. Slot 1, the submit button, has no entry in sViewsWithIds, so it is found
        // through its layout binding tag, which is cleared below.
        super(dataBindingComponent, view, 1, (NpsSeekBarWidget) objArr[4], (LoadingButton) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.buttonContainer = (LinearLayout) objArr[0];
        this.buttonContainer.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public NpsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, nullBindingsMap, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so the view model can be supplied only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the LiveData registered in executeBindings, is handled; any other id
        // is ignored.
        if (i != 0) {
            return false;
        }
        return onViewModelChanged((MutableLiveData) obj, i2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(SurveyViewIds.subtitleText, 2);
        sViewsWithIds.put(SurveyViewIds.minLabel, 3);
        sViewsWithIds.put(SurveyViewIds.seekBar, 4);
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean z;
        NpsDialogState state;
        LiveData liveData;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NpsDialogViewModel npsDialogViewModel = this.viewModel;
        // Any of the three bits triggers a full re-read. For example, after setViewModel alone the
        // flags are 2, and 2 & 7 = 2, so the chain is walked again.
        long j2 = j & 7;
        if (j2 != 0) {
            // A null model or null state gives a null LiveData, which unregisters field 0 and
            // leaves the button disabled.
            if (npsDialogViewModel != null) {
                state = npsDialogViewModel.getViewState();
            } else {
                state = null;
            }
            if (state != null) {
                liveData = state.getDialogVisible();
            } else {
                liveData = null;
            }
            // Observe the flag so the submit button follows its changes
            updateLiveDataRegistration(0, liveData);
            Boolean valueOf = liveData != null ? (Boolean) liveData.getValue() : null;
            // safeUnbox turns a null Boolean into false, so a LiveData with no value yet disables
            // the button.
            z = safeUnbox(valueOf);
        } else {
            z = false;
        }
        // Uses the same mask test, so the button is touched only when one of the tracked bits was
        // set.
        if (j2 != 0) {
            this.submitButton.setEnabled(z);
        }
    }

    private boolean onViewModelChanged(MutableLiveData<Boolean> mutableLiveData, int i) {
        // Only the change id ValueIds._all marks the LiveData dirty; returning true lets the base
        // class schedule a rebind.
        if (i != ValueIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(NpsDialogViewModel npsDialogViewModel) {
        this.viewModel = npsDialogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies listeners under ValueIds.secondCode before scheduling the rebind that will read
        // the new model.
        notifyPropertyChanged(ValueIds.secondCode);
        super.requestRebind();
    }
}
