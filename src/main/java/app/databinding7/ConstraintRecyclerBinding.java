/*
 * Binds the main content screen: a title, an item list and an included toolbar binding, fed by a
 * presenter and a card theme view model. Setters mark their bit and request a rebind.
 * executeBindings observes the themes live data, writes the screen title and the toolbar brand,
 * and hands the presenter to the toolbar. The toolbar is invalidated, checked for pending work,
 * given the lifecycle owner and executed along with this binding.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding10.DetailedItemBinding;
import app.ids.ToolbarLayout;
import viewmodel.CardCustomThemeViewModel;
import ifood.card.ui.CardThemesModel;
import ifood.card.ui.ThemesViewModel;
import purchasecard.BR;
import purchasecard.R;
import screen.ScreenState;

public class ConstraintRecyclerBinding extends MainContentBinding {
    private static final SparseIntArray sViewsWithIds;

    // Dirty bits: 1 view state, 2 toolbar, 4 presenter, 8 view model, 16 full rebind.
    private long mDirtyFlags;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ScreenState screenState = this.presenter;
        CardCustomThemeViewModel cardCustomThemeViewModel = this.viewModel;
        // Mask 20 is bits 4 and 16, so the toolbar model is pushed on a new presenter or a full
        // rebind; a themes change alone gives 1 & 20 = 0.
        long presenterDirty = dirtyFlags & 20;
        String screenTitle = null;
        String toolbarTitle = null;
        // Mask 25 is bits 1, 8 and 16, covering a themes emission, a new view model or a full
        // rebind. A toolbar change (bit 2) matches neither mask.
        long themesDirty = dirtyFlags & 25;
        if (themesDirty != 0) {
            ThemesViewModel themesState = cardCustomThemeViewModel != null ? cardCustomThemeViewModel.getViewState() : null;
            LiveData<CardThemesModel> viewState = themesState != null ? themesState.getThemes() : null;
            // Observes the themes live data in slot 0 and moves the observation when the view
            // model or its state changes.
            updateLiveDataRegistration(0, viewState);
            CardThemesModel value = viewState != null ? viewState.getValue() : null;
            // With no view model, state, themes or value, both titles stay null and null is
            // written to the views.
            if (value != null) {
                screenTitle = value.getScreenTitle();
                toolbarTitle = value.getToolbarTitle();
            }
        }
        if (themesDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, screenTitle);
            this.toolbarBinding.setBrand(toolbarTitle);
        }
        if (presenterDirty != 0) {
            this.toolbarBinding.setModel(screenState);
        }
        if ((dirtyFlags & 16) != 0) {
            this.toolbarBinding.setFlagOne(Boolean.TRUE);
            this.toolbarBinding.setFlagSeven(Boolean.FALSE);
        }
        // Runs on every pass so the included toolbar applies the values set above, and its own
        // pending changes, right away.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the themes live data registered in executeBindings; slot 1 is the included
        // toolbar binding.
        switch (localFieldId) {
            case 0:
                return onChangeThemes((MutableLiveData) object, fieldId);
            case 1:
                return onChangeItem((DetailedItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeThemes(MutableLiveData<CardThemesModel> themes, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItem(DetailedItemBinding detailedItemBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 matches no mask in executeBindings; it only forces a pass so executeBindingsOn
            // flushes the toolbar.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so live data observed inside the included toolbar follows the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding7.MainContentBinding
    public void setPresenter(ScreenState screenState) {
        this.presenter = screenState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override // app.databinding7.MainContentBinding
    public void setViewModel(CardCustomThemeViewModel cardCustomThemeViewModel) {
        this.viewModel = cardCustomThemeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending only in the included toolbar, so callers waiting on this
        // binding do not miss it.
        return this.toolbarBinding.hasPendingBindings();
    }

    public ConstraintRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ConstraintRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order from mapBindings is 0 root layout, 1 title, 2 included toolbar, 3 item list.
        // localFieldCount 2 covers the themes live data and the toolbar.
        super(dataBindingComponent, view, 2, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[1], (DetailedItemBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        // Makes the included toolbar defer its rebinds to this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 16, which lies in both masks, so a full pass rereads titles,
            // presenter and the toolbar flags.
            this.mDirtyFlags = 16L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    static {
        // Four view slots; the root in slot 0 includes the simple toolbar layout, which
        // mapBindings stores in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{2}, new int[]{ToolbarLayout.commonSimpleToolbar});
        sViewsWithIds = new SparseIntArray();
        // The item list is found by its id and put in slot 3.
        sViewsWithIds.put(R.id.itemList, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ScreenState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CardCustomThemeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
