/*
 * Binds the replacement detail screen to a ReplacementViewModel. The view model's items LiveData
 * feeds the RecyclerView, and its success LiveData sets the visibility of the list, title and
 * subtitle. setListViewModel and the two LiveData callbacks set bits in dirtyFlags.
 * executeBindings takes those bits, registers each LiveData again under its local field id so
 * later changes come back through onFieldChange, and writes the views. The previous item list is
 * kept between passes so the list setter receives both old and new lists, and no LiveData is
 * observed until the first executeBindings registers it.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ViewExtensionsKt;
import app.groceries.replacement.ReplacementViewModel;
import app.replacement2.ReplaceableItemsUiModel;
import app.replacement2.ReplacementItemsUiModel;
import replacementitems.BindingVariables;
import replacementitems.GroceriesViewIds;
import ui.binding6.ViewBindingKt;

import java.util.List;

public class GroceriesReplacementDetailBinding extends GroceryListBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    private final NestedScrollView scrollView;
    private long dirtyFlags = -1;
    /**
     * List passed to the RecyclerView on the last pass. It is handed back as the previous list on
     * the next pass, and is null before the first one.
     */
    private List<ReplaceableItemsUiModel> items;

    static {
        viewIdsMap.put(GroceriesViewIds.image, 4);
    }

    public GroceriesReplacementDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 means the items LiveData changed, 0x2 the success LiveData changed, 0x4 a
            // new view model, and 0x8 a full invalidation.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Called for local field 0. Only the catch-all field id marks the items as dirty.
     */
    private boolean onChangeItemsLiveData(MutableLiveData<ReplacementItemsUiModel> listLiveData,
                                          int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSummaryLiveData(LiveData<Boolean> listLiveData, int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the items LiveData and local id 1 the success LiveData, matching
                // the updateLiveDataRegistration calls in executeBindings.
                return onChangeItemsLiveData((MutableLiveData<ReplacementItemsUiModel>) object, fieldId);
            case 1 :
                return onChangeSummaryLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setListViewModel(ReplacementViewModel listViewModel) {
        this.mListViewModel = listViewModel;
        synchronized (this) {
            // A new view model changes both LiveData sources, so bit 0x4 is part of both masks,
            // 0xd and 0xe.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setListViewModel((ReplacementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LiveData<Boolean> summaryVisibility = null;
        List<ReplaceableItemsUiModel> items = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplacementViewModel listViewModel = this.mListViewModel;
        Boolean summaryVisibilityValue = null;
        // 0xf covers all four bits, and the inner masks split the work. 0xd is 0x8, 0x4 and 0x1. A
        // change of the items LiveData alone gives 0x1, which passes 0xd but not 0xe, so only the
        // list is updated and visibility is left as it was.
        if ((dirtyFlags & 0xf) != 0) {
            if ((dirtyFlags & 0xd) != 0) {
                LiveData<ReplacementItemsUiModel> itemsLiveData = null;
                ReplacementItemsUiModel itemsValue = null;
                if (listViewModel != null) {
                    itemsLiveData = listViewModel.getItems();
                }
                // Registering null drops the earlier observer, so a cleared view model stops
                // updates. A new LiveData replaces the old one under id 0.
                updateLiveDataRegistration(0, itemsLiveData);
                if (itemsLiveData != null) {
                    itemsValue = itemsLiveData.getValue();
                }
                // A missing view model, LiveData or value leaves items null, and null is then what
                // reaches the list setter.
                if (itemsValue != null) {
                    items = itemsValue.getReplaceableItems();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {
                if (listViewModel != null) {
                    summaryVisibility = listViewModel.getSuccess();
                }
                updateLiveDataRegistration(1, summaryVisibility);
                if (summaryVisibility != null) {
                    summaryVisibilityValue = summaryVisibility.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xd) != 0) {
            // Receives the cached previous list and the new one. The cache is updated only after
            // all the view writes below.
            ViewBindingKt.setItems(this.recyclerView, this.items, items);
        }
        if ((dirtyFlags & 0xe) != 0) {
            // summaryVisibilityValue may be null when the LiveData has no value yet, and the same
            // value is applied to all three views.
            ViewExtensionsKt.setVisible(this.recyclerView, summaryVisibilityValue);
            ViewExtensionsKt.setVisible(this.titleText, summaryVisibilityValue);
            ViewExtensionsKt.setVisible(this.subtitleText, summaryVisibilityValue);
        }
        if ((dirtyFlags & 0xd) != 0) {
            this.items = items;
        }
    }
    private GroceriesReplacementDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two LiveData ids. Slot 4 is the image mapped by id, and
        // slots 3, 2 and 1 are cast to the RecyclerView and the two TextViews handed to
        // GroceryListBinding.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
