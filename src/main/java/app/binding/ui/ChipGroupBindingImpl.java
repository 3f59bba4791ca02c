/*
 * Binds a horizontal group of three chips to a TipWaitingComponentUiModel (filterModel) and a
 * ProgressListener (chipModel). ActionItemBindingImpl sets both values. Setting either one ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then writes the model's low, medium
 * and high price strings into the first, second and third chips' text and content descriptions. It
 * also checks the chip whose position equals getSelectedChipIndex. A checked-change listener,
 * installed on the group only on a full invalidation, forwards each checked id to
 * chipModel.updateProgress.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.bindings.adapters.CheckedBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.chips.ChipCheckedListener;
import app.ui.decoration.ChipBindingAdapters;
import app.ui.progress.ProgressListener;
import resources.ids.BR;
import tip.model.TipWaitingComponentUiModel;

public class ChipGroupBindingImpl extends ChipGroupBinding implements ChipCheckedListener.ChipCheckedCallback {

    /**
     * There are no included layouts and no id lookups; all five views come from the tag mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final HorizontalScrollView scrollView;
    @NonNull
    private final Chip chipFirst;
    @NonNull
    private final Chip chipSecond;
    @NonNull
    private final Chip chipThird;
    /**
     * Created once with source id 1 and installed on the chip group during the first full binding
     * pass; it calls back into onChipChecked. The dirty bits below start at -1 until the
     * constructor's invalidateAll sets them to 4.
     */
    @NonNull
    private final ChipGroup.OnCheckedChangeListener checkedChangeListener;
    // dirty flags: 0x1 = filterModel, 0x2 = chipModel, 0x4 = invalidate all
    private long dirtyFlags = -1;

    public ChipGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to allow bindings to be reused even if the id's change
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 is the ChipGroup handed to the base class; slot 0 is the scroll view root and slots 2
     * to 4 are the three chips in order. localFieldCount is 0 because nothing here is observed.
     */
    private ChipGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.ChipGroup) bindings[1]
        );
        // initialize component
        chipGroup.setTag(null);
        scrollView = (android.widget.HorizontalScrollView) bindings[0];
        scrollView.setTag(null);
        chipFirst = (com.google.android.material.chip.Chip) bindings[2];
        chipFirst.setTag(null);
        chipSecond = (com.google.android.material.chip.Chip) bindings[3];
        chipSecond.setTag(null);
        chipThird = (com.google.android.material.chip.Chip) bindings[4];
        chipThird.setTag(null);
        // initialize view
        setRootTag(root);
        // initialize variables
        checkedChangeListener = new ChipCheckedListener(this, 1);
        // Sets bit 0x4, so the first pass installs the listener and fills every chip.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4; both masks used in executeBindings (0x5 and 0x4)
            // contain it, so a full pass rewrites everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout's handler variable maps to setChipModel and uiModel maps to setFilterModel;
        // any other id returns false.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setChipModel((ProgressListener) variable);
        } else if (BR.uiModel == variableId) {
            setFilterModel((TipWaitingComponentUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChipModel(@Nullable ProgressListener chipModel) {
        // Observers are notified under BR.handler, the layout variable's name, not under the
        // setter's name.
        this.chipModel = chipModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setFilterModel(@Nullable TipWaitingComponentUiModel filterModel) {
        // Notified under BR.uiModel, the variable name that setVariable maps to this setter.
        this.filterModel = filterModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    public final void onChipChecked(int sourceId, ChipGroup view, int checkedId) {
        // localize variables for thread safety
        // chipModel
        ProgressListener chipModel = this.chipModel;
        // chipModel != null
        boolean chipModelJavaLangObjectNull = false;

        // The event is ignored while no chipModel is set; otherwise checkedId is forwarded
        // unchanged to updateProgress.
        chipModelJavaLangObjectNull = (chipModel) != (null);
        if (chipModelJavaLangObjectNull) {
            chipModel.updateProgress(checkedId);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so setters called during the pass flag
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // filterModel
        TipWaitingComponentUiModel filterModel = this.filterModel;
        // filterModel != null
        boolean filterModelJavaLangObjectNull = false;
        // filterModel.getSelectedChipIndex()
        int filterModelGetSelectedChipIndex = 0;
        // filterModel.getHighPrice()
        String filterModelGetHighPrice = null;
        // filterModel.getMediumPrice()
        String filterModelGetMediumPrice = null;
        boolean selectedGetZero = false;
        // filterModel.getLowPrice()
        String filterModelGetLowPrice = null;
        boolean selectedGetOne = false;
        boolean selectedGetTwo = false;
        // selected == 1
        boolean selectedGet1 = false;
        // selected == 0
        boolean selectedGet0 = false;
        // selected == 2
        boolean selectedGet2 = false;
        android.content.res.Resources chipFirstAndroidContentResResources = null;
        android.content.res.Resources chipSecondAndroidContentResResources = null;
        android.content.res.Resources chipThirdAndroidContentResResources = null;
        String chipFirstAndroidContentResResourcesGetStringR5String6Id = null;
        String chipSecondAndroidContentResResourcesGetStringR5String6Id = null;
        String chipThirdAndroidContentResResourcesGetStringR5String6Id = null;

        // Runs on a filterModel change (0x1) or a full invalidation (0x4). With a null filterModel
        // the index stays 0 and every price is null, so the first chip is checked. If
        // getSelectedChipIndex() returns 2, only selectedGet2 is true and the third chip is
        // checked; an index outside 0 to 2 leaves all three unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            filterModelJavaLangObjectNull = (filterModel) != (null);
            if (filterModelJavaLangObjectNull) {
                filterModelGetSelectedChipIndex = filterModel.getSelectedChipIndex();
                filterModelGetHighPrice = filterModel.getHighPrice();
                filterModelGetMediumPrice = filterModel.getMediumPrice();
                filterModelGetLowPrice = filterModel.getLowPrice();
            }
            // selected == 1
            selectedGet1 = (filterModelGetSelectedChipIndex) == (1);
            // selected == 0
            selectedGet0 = (filterModelGetSelectedChipIndex) == (0);
            // selected == 2
            selectedGet2 = (filterModelGetSelectedChipIndex) == (2);
            // Each chip's content description is formatted from its own resources: the first with
            // card_button_three and the low price, the second with card_button_two and the medium
            // price, and the third with card_button_one and the high price.
            chipFirstAndroidContentResResources = this.chipFirst.getResources();
            chipFirstAndroidContentResResourcesGetStringR5String6Id = chipFirstAndroidContentResResources.getString(resources.ids.R.string.card_button_three, filterModelGetLowPrice);
            chipSecondAndroidContentResResources = this.chipSecond.getResources();
            chipSecondAndroidContentResResourcesGetStringR5String6Id = chipSecondAndroidContentResResources.getString(resources.ids.R.string.card_button_two, filterModelGetMediumPrice);
            chipThirdAndroidContentResResources = this.chipThird.getResources();
            chipThirdAndroidContentResResourcesGetStringR5String6Id = chipThirdAndroidContentResResources.getString(resources.ids.R.string.card_button_one, filterModelGetHighPrice);
            // Plain copies of the comparisons above, used as the three checked states.
            selectedGetZero = (selectedGet0) ? (true) : (false);
            selectedGetOne = (selectedGet1) ? (true) : (false);
            selectedGetTwo = (selectedGet2) ? (true) : (false);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full invalidation, so later model updates do not register the listener
            // again.
            ChipBindingAdapters.setCheckedChangeListener(this.chipGroup, checkedChangeListener, null);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // At most one of the three checked flags is true, since they compare a single index
            // with 0, 1 and 2.
            CheckedBinding.setChecked(this.chipFirst, selectedGetZero);
            TextViewBindingAdapter.setText(this.chipFirst, filterModelGetLowPrice);
            CheckedBinding.setChecked(this.chipSecond, selectedGetOne);
            TextViewBindingAdapter.setText(this.chipSecond, filterModelGetMediumPrice);
            CheckedBinding.setChecked(this.chipThird, selectedGetTwo);
            TextViewBindingAdapter.setText(this.chipThird, filterModelGetHighPrice);
            // Content descriptions are written only when the build SDK is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.chipFirst.setContentDescription(chipFirstAndroidContentResResourcesGetStringR5String6Id);
                this.chipSecond.setContentDescription(chipSecondAndroidContentResResourcesGetStringR5String6Id);
                this.chipThird.setContentDescription(chipThirdAndroidContentResResourcesGetStringR5String6Id);
            }
        }
    }
}
