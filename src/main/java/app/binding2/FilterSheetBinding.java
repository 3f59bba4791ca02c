/*
 * Binds the chip filter layout to a ChatEvaluationViewModel in both directions. Seven observed
 * LiveData slots plus the included toolbar make up eight local fields, and each change handler ORs
 * its own bit into dirtyFlags under the object lock. executeBindings snapshots and clears that
 * mask, then re-reads and pushes only the values whose bit, the view-model bit 0x100 or the
 * full-invalidation bit 0x200 is set. Three InverseBindingListeners carry user edits from the
 * rating bar, range seek bar and chip group back into the state's MutableLiveData. The constructor
 * calls invalidateAll, so the first pass binds everything.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding10.SimpleToolbarBinding;
import app.factories.ChatEvaluationState;
import app.factories.ChatEvaluationViewModel;
import app.ids.ToolbarLayout;
import app.res.BR;
import app.res.ChatIds;
import app.res.ChatStrings;
import app.ui.decoration.ChipBindingAdapters;
import br.com.miretec.core.toolkit.NumericalSeekBar;
import br.com.miretec.core.toolkit.RatingBar;
import br.com.miretec.core.toolkit.view.LoadingButton;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class FilterSheetBinding extends ChipFilterBinding {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    
    /**
     * Bits: 0x1 csatScore, 0x2 titleRes, 0x4 toolbar include, 0x8 loading, 0x10 ratingOption, 0x20
     * npsScore, 0x40 commentLength, 0x80 canSubmit, 0x100 view model replaced, 0x200 full
     * invalidation; the -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    private InverseBindingListener chipCheckedListener;
    private InverseBindingListener rangeProgressListener;
    private InverseBindingListener seekBarProgressListener;
    
    static {
        // Nineteen slots match the count passed to mapBindings; the
        // deprecated_common_simple_toolbar include fills slot 10 and is registered under the view
        // in slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        String[] layoutNames = new String[]{"deprecated_common_simple_toolbar"};
        int[] indexes = new int[]{10};
        int[] layoutIds = new int[]{ToolbarLayout.deprecated_common_simple_toolbar};
        INCLUDES.setIncludes(0, layoutNames, indexes, layoutIds);
        // Views with no binding expression are located by id and placed in fixed slots 11 to 18,
        // which the private constructor casts from.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ChatIds.icon_image, 11);
        VIEW_ID_MAP.put(ChatIds.value_label, 12);
        VIEW_ID_MAP.put(ChatIds.min_label, 13);
        VIEW_ID_MAP.put(ChatIds.secondary_barrier, 14);
        VIEW_ID_MAP.put(ChatIds.input_barrier, 15);
        VIEW_ID_MAP.put(ChatIds.subtitle_text, 16);
        VIEW_ID_MAP.put(ChatIds.bottom_guideline, 17);
        VIEW_ID_MAP.put(ChatIds.top_guideline, 18);
    }
    
    public FilterSheetBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills the 19-element array by binding tag, id
        // map and include index before the private constructor casts each slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, INCLUDES, VIEW_ID_MAP));
    }
    
    private FilterSheetBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes 8 as localFieldCount, matching ids 0 to 7 handled in onFieldChange; this slot
        // order fixes which view each public field refers to, e.g. slot 7 becomes searchInput and
        // slot 10 the toolbar binding.
        super(dataBindingComponent, root, 8, (Chip) bindings[2], (Chip) bindings[3], (AppCompatEditText) bindings[7], (Barrier) bindings[15], (LinearLayoutCompat) bindings[0], (TextView) bindings[8], (RatingBar) bindings[5], (LoadingButton) bindings[9], (Guideline) bindings[18], (Guideline) bindings[17], (AppCompatImageView) bindings[11], (TextView) bindings[16], (NumericalSeekBar) bindings[6], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[12], (Barrier) bindings[14], (SimpleToolbarBinding) bindings[10], (ChipGroup) bindings[1]);
        // Inverse listener for the rating bar: reads its progress value and writes it into the
        // state's csatScore, silently dropping the edit when the view model, state or LiveData is
        // null.
        this.seekBarProgressListener = new InverseBindingListener() {
            
            @Override
            public void onChange() {
                int progressValue = FilterSheetBinding.this.ratingBar.getProgressValue();
                ChatEvaluationViewModel viewModel = FilterSheetBinding.this.viewModel;
                if (viewModel != null) {
                    ChatEvaluationState state = viewModel.getState();
                    if (state != null) {
                        MutableLiveData<Integer> csatScore = state.getCsatScore();
                        if (csatScore != null) {
                            csatScore.setValue(progressValue);
                        }
                    }
                }
            }
        };
        // Same pattern for the range seek bar, feeding its progress into npsScore.
        this.rangeProgressListener = new InverseBindingListener() {
            
            @Override
            public void onChange() {
                int progress = FilterSheetBinding.this.rangeSeekBar.getProgress();
                ChatEvaluationViewModel viewModel = FilterSheetBinding.this.viewModel;
                if (viewModel != null) {
                    ChatEvaluationState state = viewModel.getState();
                    if (state != null) {
                        MutableLiveData<Integer> npsScore = state.getNpsScore();
                        if (npsScore != null) {
                            npsScore.setValue(progress);
                        }
                    }
                }
            }
        };
        // Same pattern for the chip group: the checked chip's view id, or View.NO_ID when none is
        // checked, is stored in ratingOption, which executeBindings later passes back to
        // checkChip.
        this.chipCheckedListener = new InverseBindingListener() {
            
            @Override
            public void onChange() {
                int checkedChipId = FilterSheetBinding.this.chipGroup.getCheckedChipId();
                ChatEvaluationViewModel viewModel = FilterSheetBinding.this.viewModel;
                if (viewModel != null) {
                    ChatEvaluationState state = viewModel.getState();
                    if (state != null) {
                        MutableLiveData<Integer> ratingOption = state.getRatingOption();
                        if (ratingOption != null) {
                            ratingOption.setValue(checkedChipId);
                        }
                    }
                }
            }
        };
        // The layout's binding tags are no longer needed once mapBindings has run, so they are
        // cleared from each tagged view.
        this.chipFirst.setTag(null);
        this.chipSecond.setTag(null);
        this.searchInput.setTag(null);
        this.chipRow.setTag(null);
        this.titleText.setTag(null);
        this.ratingBar.setTag(null);
        this.applyButton.setTag(null);
        this.rangeSeekBar.setTag(null);
        this.maxLabel.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        this.setContainedBinding(this.toolbarInclude);
        this.chipGroup.setTag(null);
        this.setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pushes every value and
        // installs the three inverse listeners.
        this.invalidateAll();
    }
    
    /**
     * Slot 7, the canSubmit MediatorLiveData: sets 0x80 and returns true so the base class
     * schedules a rebind; any other fieldId is ignored and returns false.
     */
    private boolean onChangeEnabled(MediatorLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 128L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 5, npsScore: sets 0x20, which re-applies only the range seek bar progress.
     */
    private boolean onChangeMaxValue(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 32L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 0, csatScore: sets 0x1, which re-applies only the rating bar progress.
     */
    private boolean onChangeMinValue(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 1L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1, titleRes: sets 0x2, which re-applies maxLabel's text resource.
     */
    private boolean onChangeRangeValue(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 2L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3, loading: sets 0x8, which toggles the enabled states and the button's loading look
     * together.
     */
    private boolean onChangeRatingValue(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 8L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 4, ratingOption: sets 0x10, which re-checks the chip in the group.
     */
    private boolean onChangeSelectedChip(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 16L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 6, commentLength: sets 0x40, which reformats the counter text.
     */
    private boolean onChangeSubtitle(LiveData<String> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 64L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 2, the included toolbar binding: sets 0x4, a bit left out of mask 0x3fb, so the pass
     * reads no state and only runs the toolbar's own bindings.
     */
    private boolean onChangeToolbar(SimpleToolbarBinding dishItemBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 4L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            long none = 0L;
            boolean dirty = flags != none;
            if (dirty) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) return true;
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeEnabled((MediatorLiveData)object, fieldId);
            }
            case 6: {
                return this.onChangeSubtitle((LiveData)object, fieldId);
            }
            case 5: {
                return this.onChangeMaxValue((MutableLiveData)object, fieldId);
            }
            case 4: {
                return this.onChangeSelectedChip((MutableLiveData)object, fieldId);
            }
            case 3: {
                return this.onChangeRatingValue((MutableLiveData)object, fieldId);
            }
            case 2: {
                return this.onChangeToolbar((SimpleToolbarBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeRangeValue((MutableLiveData)object, fieldId);
            }
            case 0: 
        }
        return this.onChangeMinValue((MutableLiveData)object, fieldId);
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        SimpleToolbarBinding dishItemBinding = this.toolbarInclude;
        dishItemBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChatEvaluationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChatEvaluationViewModel chatEvaluationViewModel) {
        this.viewModel = chatEvaluationViewModel;
        synchronized (this) {
            long flags = this.dirtyFlags;
            long flag = 256L;
            this.dirtyFlags = flags |= flag;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and leads to another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatEvaluationViewModel viewModel = this.viewModel;
        boolean editable = false;
        int csatScore;
        int titleRes;
        boolean loading;
        int ratingOption;
        int npsScore;
        String commentCounter;
        boolean canSubmit;
        // 0x3fb covers every bit except 0x4. Defaults given on skipped branches never reach a
        // view, because each view update below is guarded by the same mask that computed its
        // value.
        if ((flags & 0x3fbL) != 0L) {
            ChatEvaluationState state = viewModel != null ? viewModel.getState() : null;
            // Registers slot 0 against the current csatScore LiveData, replacing any earlier one;
            // a null view model, state or value unboxes to 0.
            if ((flags & 0x301L) != 0L) {
                LiveData data = state != null ? state.getCsatScore() : null;
                this.updateLiveDataRegistration(0, data);
                csatScore = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                csatScore = 0;
            }
            if ((flags & 0x302L) != 0L) {
                LiveData data = state != null ? state.getTitleRes() : null;
                this.updateLiveDataRegistration(1, data);
                titleRes = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                titleRes = 0;
            }
            // editable is the negation of loading; a missing loading value unboxes to false, so
            // the controls end up enabled.
            if ((flags & 0x308L) != 0L) {
                LiveData data = state != null ? state.getLoading() : null;
                this.updateLiveDataRegistration(3, data);
                loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                editable = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                editable = false;
            }
            if ((flags & 0x310L) != 0L) {
                LiveData data = state != null ? state.getRatingOption() : null;
                this.updateLiveDataRegistration(4, data);
                ratingOption = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                ratingOption = 0;
            }
            if ((flags & 0x320L) != 0L) {
                LiveData data = state != null ? state.getNpsScore() : null;
                this.updateLiveDataRegistration(5, data);
                npsScore = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                npsScore = 0;
            }
            // Fills the comment_length_format string from titleText's resources with the
            // commentLength string, which is null when no value exists.
            if ((flags & 0x340L) != 0L) {
                LiveData<String> data = state != null ? state.getCommentLength() : null;
                this.updateLiveDataRegistration(6, data);
                String commentLength = data != null ? data.getValue() : null;
                commentCounter = String.format(this.titleText.getResources().getString(ChatStrings.comment_length_format), commentLength);
            } else {
                commentCounter = null;
            }
            if ((flags & 0x380L) != 0L) {
                LiveData data = state != null ? state.getCanSubmit() : null;
                this.updateLiveDataRegistration(7, data);
                canSubmit = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                canSubmit = false;
            }
        } else {
            canSubmit = false;
            commentCounter = null;
            csatScore = 0;
            npsScore = 0;
            ratingOption = 0;
            loading = false;
            titleRes = 0;
        }
        // Example: loading becomes true, onChangeRatingValue sets 0x8, and this block disables
        // both chips, the search input, the rating bar and the range seek bar, and puts
        // applyButton into its loading state.
        if ((flags & 0x308L) != 0L) {
            this.chipFirst.setEnabled(editable);
            this.chipSecond.setEnabled(editable);
            this.searchInput.setEnabled(editable);
            this.ratingBar.setEditable(editable);
            ViewBindingKt.setButtonLoading(this.applyButton, loading);
            this.rangeSeekBar.setEditable(editable);
        }
        if ((flags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, commentCounter);
        }
        if ((flags & 0x301L) != 0L) {
            this.ratingBar.setProgress(csatScore);
        }
        // Only a full invalidation installs the inverse listeners; a view-model swap does not
        // reinstall them, because each listener reads viewModel when it fires.
        if ((0x200L & flags) != 0L) {
            this.ratingBar.setProgressAttrChanged(this.seekBarProgressListener);
            this.rangeSeekBar.setProgressAttrChanged(this.rangeProgressListener);
            ChipBindingAdapters.setCheckedChangeListener(this.chipGroup, null, this.chipCheckedListener);
        }
        if ((0x380L & flags) != 0L) {
            this.applyButton.setEnabled(canSubmit);
        }
        if ((0x320L & flags) != 0L) {
            this.rangeSeekBar.setProgress(npsScore);
        }
        if ((0x302L & flags) != 0L) {
            ViewBindingKt.setTextRes(this.maxLabel, titleRes);
        }
        // Passes the stored chip view id back to the group; an unset value arrives as 0.
        if ((flags & 0x310L) != 0L) {
            ChipBindingAdapters.checkChip(this.chipGroup, ratingOption);
        }
        // Runs the toolbar include's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
}
