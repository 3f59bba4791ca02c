/*
 * Keeps a theme list in step with the action listener's UI state LiveData and routes action-button
 * clicks to that listener with the current idle item. setActionListener, setItem and the LiveData
 * change callback record bits in pendingFlags and request a rebind. executeBindings takes and
 * clears the bits, re-registers the LiveData, reads its themes and hands both the previous and the
 * new list to setBindableData. It then remembers the new list for the next pass. The click
 * listener is attached once, on the initial pass.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import ui.binding6.ViewBindingKt;

import app.ui.callback.ClickListener;

import app.promotion.domain.CardThemesViewModel;

import ifood.card.ui.DralaTecPersonalizationUIModel;
import ifood.card.ui.CardThemeItemModel;
import ifood.card.ui.ImageSelectionStore;
import ifood.card.ui.ThemeState;

import resources.BR;
import resources.CardIds;

public class RecyclerFormBindingImpl extends RecyclerFormBinding implements ClickListener.ViewActionListener
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    /**
     * Themes list bound on the last pass, given back to setBindableData as the old value, and null
     * before the first pass.
     */
    private List<CardThemeItemModel> previousThemes;
    private final View.OnClickListener clickCallback;
    private long pendingFlags;
    
    static {
        // Slots 0 to 2 (root, action button and theme list) are not in this map and come from
        // their binding tags.
        includes = null;
        (viewIdMap = new SparseIntArray()).put(CardIds.headerTitle, 3);
        RecyclerFormBindingImpl.viewIdMap.put(CardIds.previewImage, 4);
        RecyclerFormBindingImpl.viewIdMap.put(CardIds.firstInputLayout, 5);
        RecyclerFormBindingImpl.viewIdMap.put(CardIds.firstInput, 6);
        RecyclerFormBindingImpl.viewIdMap.put(CardIds.secondInputTitle, 7);
        RecyclerFormBindingImpl.viewIdMap.put(CardIds.secondInputLayout, 8);
        RecyclerFormBindingImpl.viewIdMap.put(CardIds.secondInput, 9);
        RecyclerFormBindingImpl.viewIdMap.put(CardIds.secondInputCounter, 10);
        RecyclerFormBindingImpl.viewIdMap.put(CardIds.secondInputHint, 11);
    }
    
    public RecyclerFormBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, RecyclerFormBindingImpl.includes, RecyclerFormBindingImpl.viewIdMap));
    }

    private RecyclerFormBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 1, (RecyclerView) bindings[2], (TextView) bindings[11], (TextInputEditText) bindings[9], (TextInputLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[1], (AppCompatImageView) bindings[4], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextView) bindings[3]);
        this.pendingFlags = -1L;
        this.themeList.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.setRootTag(view);
        // Click id 1 is ignored by _internalCallbackOnClick, which has a single target.
        this.clickCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }
    
    private boolean onChangeUiState(final LiveData<DralaTecPersonalizationUIModel> uiStateLiveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                // Bit 0x1 is within the 0xD mask, so a new UI state value refreshes the theme
                // list.
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial bit 0x8 is set, and the masks in executeBindings include it, so one
            // pass rebuilds the list and attaches the click listener.
            this.pendingFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Both are read at click time, so a click uses the latest item and listener even before a
        // rebind. With no listener the click does nothing, while a null item is still dispatched.
        final ThemeState.Idle item = this.item;
        final CardThemesViewModel viewModel = this.actionListener;
        if (viewModel != null) {
            viewModel.dispatchViewAction(item);
        }
    }
    
    @Override
    public void setActionListener(final CardThemesViewModel actionListener) {
        this.actionListener = actionListener;
        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }
    
    @Override
    public void setItem(final ThemeState.Idle item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 is outside every mask in executeBindings, and the item is only read when a
            // click arrives.
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0, the UI state LiveData, is observed, and other slots report no change.
        if (n != 0) {
            return false;
        }
        return this.onChangeUiState((LiveData<DralaTecPersonalizationUIModel>)o, n2);
    }
    
    @Override
    protected void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final CardThemesViewModel viewModel = this.actionListener;
        List<CardThemeItemModel> themes = null;
        // bit 0x1: ui state changed, 0x4: action listener changed, 0x8: initial bind
        final long n = flags & 0xDL;
        // The mask is 0xD = 0x8|0x4|0x1. For example, swapping the action listener gives flags
        // 0x4: the new listener's LiveData replaces the old registration and its current themes
        // are bound. An item change alone, with flags 0x2, skips all of this.
        if (n != 0L) {
            ImageSelectionStore liveHolder;
            if (viewModel != null) {
                liveHolder = viewModel.getViewState();
            }
            else {
                liveHolder = null;
            }
            LiveData<DralaTecPersonalizationUIModel> uiStateLiveData;
            if (liveHolder != null) {
                uiStateLiveData = liveHolder.getUiStateLiveData();
            }
            else {
                uiStateLiveData = null;
            }
            // Registering a new LiveData in slot 0 drops the old one, so a replaced listener's
            // state no longer triggers rebinds. A null LiveData just clears the slot.
            this.updateLiveDataRegistration(0, uiStateLiveData);
            DralaTecPersonalizationUIModel uiModel;
            if (uiStateLiveData != null) {
                uiModel = uiStateLiveData.getValue();
            }
            else {
                uiModel = null;
            }
            // A missing listener, view state, LiveData or value leaves themes null, and null is
            // then passed on as the new list.
            if (uiModel != null) {
                themes = uiModel.getThemes();
            }
        }
        if (n != 0L) {
            ViewBindingKt.setBindableData(this.themeList, this.previousThemes, themes);
        }
        if ((flags & 0x8L) != 0x0L) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }
        if (n != 0L) {
            // Stored after setBindableData so that call still sees the older list as its previous
            // value.
            this.previousThemes = themes;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.actionListener == variableId) {
            setActionListener((CardThemesViewModel) variable);
        } else if (BR.item == variableId) {
            setItem((ThemeState.Idle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
