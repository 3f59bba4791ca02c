/*
 * Keeps the loading list views in step with the SelectionViewState of a MimeRaFeedbackViewModel.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads the loading flag, the button-enabled flag and
 * the options list, and updates only the views whose bits are set. The confirm button and the
 * cancel text dispatch the retry and dismiss events to the handler.
 */
package app.ui.binding20;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.DetailedItemBinding;

import app.orderdetails.di.MimeRaFeedbackViewModel;

import app.resources14.BR;
import app.resources14.ViewIds;
import app.resources14.Strings;

import app.selection.SelectionEvent;
import app.selection.SelectionViewState;

import screen.ScreenState;

import br.com.miretec.designsystem.button.LoadingButton;

import designsystem.button.LoadingButtonUtilsKt;

import java.util.List;

import toolbar.ToolbarLayouts;

import ui.binding6.ViewBindingKt;

import ui.listener.ClickListener;

import app.designsystem.binding.ViewExtensionsKt;

public class LoadingListBindingImpl extends LoadingListBinding implements ClickListener.Callback2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_ID_MAP;

    private final View.OnClickListener confirmClickListener;

    private final View.OnClickListener cancelClickListener;

    static {
        // Slot 0 contains the common_simple_toolbar include, whose binding lands in slot 5 of the
        // eight-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{5}, new int[]{ToolbarLayouts.common_simple_toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        // Views with no binding expression are found by id and placed in slots 6 and 7.
        VIEW_ID_MAP.put(ViewIds.status_text, 6);
        VIEW_ID_MAP.put(ViewIds.divider, 7);
    }

    /**
     * Bits: 0x1 toolbar, 0x2 loading, 0x4 enabled, 0x8 options, 0x10 dismiss event, 0x20 data
     * source, 0x40 retry event, 0x80 handler and 0x100 full rebind; every access happens under the
     * lock on this.
     */
    private long mDirtyFlags = -1L;

    // List last handed to the item adapter, passed along as the old list on the next update
    private List<String> items;

    public LoadingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eight slots with the tagged views, the toolbar binding and the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private LoadingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Four observed local fields, ids 0 to 3 in onFieldChange; the slot indices must match
        // INCLUDES and VIEW_ID_MAP.
        super(bindingComponent, root, 4,
                (LoadingButton) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[2],
                (LinearLayout) bindings[0],
                (View) bindings[7],
                (TextView) bindings[6],
                (DetailedItemBinding) bindings[5],
                (ConstraintLayout) bindings[1]);
        this.confirmButton.setTag(null);
        this.cancelText.setTag(null);
        this.itemList.setTag(null);
        this.contentContainer.setTag(null);
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 must match the cases in onItemClick, which selects the retry or the dismiss
        // event by them.
        this.confirmClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 2);
        // Replaces the initial -1 with the full-rebind bit, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone reaches every branch of
            // executeBindings.
            mDirtyFlags = 256L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here or the toolbar has its own unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the loading LiveData, slot 2 the enabled LiveData, slot 3 the options and slot
        // 0 the toolbar; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((DetailedItemBinding) object, fieldId);
            case 1:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 3:
                return onItemsChanged((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(DetailedItemBinding Toolbar, int fieldId) {
        // Only whole-object changes, BR._all, mark the field dirty. Bit 0x1 is tested by no mask,
        // but the toolbar bindings run at the end of every pass anyway.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(LiveData<Boolean> EnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(MutableLiveData<List<String>> ItemsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar can observe its own LiveData, which is not observed without an
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickAction == variableId) {
            setClickAction((SelectionEvent.Retry) variable);
        } else if (BR.swipeAction == variableId) {
            setSwipeAction((SelectionEvent.Dismiss) variable);
        } else if (BR.dataSource == variableId) {
            setDataSource((ScreenState) variable);
        } else if (BR.handler == variableId) {
            setActionHandler((MimeRaFeedbackViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickAction(SelectionEvent.Retry clickAction) {
        this.clickAction = clickAction;
        // Neither 0x40 nor 0x10 is in any mask in executeBindings, because both events are read
        // only at click time.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickAction);
        super.requestRebind();
    }

    @Override
    public void setSwipeAction(SelectionEvent.Dismiss swipeAction) {
        this.swipeAction = swipeAction;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.swipeAction);
        super.requestRebind();
    }

    @Override
    public void setDataSource(ScreenState dataSource) {
        this.dataSource = dataSource;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dataSource);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(MimeRaFeedbackViewModel actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            // 0x80 is in every LiveData mask, so a new handler re-reads and re-registers the
            // loading, enabled and options LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState dataSource = this.dataSource;
        MimeRaFeedbackViewModel actionHandler = this.actionHandler;
        long dataSourceFlags = 0x120L & dirtyFlags;
        boolean hasItems = false;
        List newItems = null;
        boolean loading;
        boolean enabled;

        // 0x18e covers 0x2, 0x4, 0x8, 0x80 and 0x100. For example, a loading change sets 0x2, so
        // only the loading branch below does any work.
        if ((0x18eL & dirtyFlags) != 0) {
            SelectionViewState state;
            if (actionHandler != null) {
                state = actionHandler.getState();
            } else {
                state = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData loadingData;
                if (state != null) {
                    loadingData = state.getLoading();
                } else {
                    loadingData = null;
                }
                // Observes the new LiveData in slot 1 and drops the old one; when given null, it
                // only clears the slot.
                updateLiveDataRegistration(1, loadingData);
                // A null value unboxes to false, so the button shows no loading state until a
                // value arrives.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData enabledData;
                if (state != null) {
                    enabledData = state.getButtonEnabled();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(2, enabledData);
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData itemsData;
                if (state != null) {
                    itemsData = state.getOptions();
                } else {
                    itemsData = null;
                }
                updateLiveDataRegistration(3, itemsData);
                if (itemsData != null) {
                    newItems = (List) itemsData.getValue();
                }
                // A null or empty list leaves hasItems false, which hides rootLayout below.
                if ((newItems != null ? newItems.size() : 0) > 0) {
                    hasItems = true;
                }
            }
        } else {
            // Reached when only data source or event bits are set; these defaults are never
            // written, because each view update checks the same masks.
            newItems = null;
            loading = false;
            enabled = false;
        }
        // Listeners and toolbar constants are applied only on a full rebind, since they never
        // change.
        if ((dirtyFlags & 0x100L) != 0) {
            confirmButton.setOnClickListener(confirmClickListener);
            cancelText.setOnClickListener(cancelClickListener);

            toolbarBinding.setPrimaryFlag(Boolean.TRUE);
            toolbarBinding.setSecondaryFlag(Boolean.FALSE);
            toolbarBinding.setBrand(getRoot().getResources().getString(Strings.toolbar_title));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            confirmButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // If loading emits true, this call puts the confirm button into its loading state,
            // while the enabled block above is skipped unless 0x4 was also set.
            LoadingButtonUtilsKt.setButtonLoading(confirmButton, loading);
        }
        long itemsFlags = dirtyFlags & 0x188L;
        if (itemsFlags != 0) {
            // The previous list is passed along with the new one, so items is replaced only after
            // this call.
            ViewBindingKt.setBindableData(itemList, items, newItems);
            ViewExtensionsKt.setVisible(rootLayout, hasItems);
        }
        if (dataSourceFlags != 0) {
            toolbarBinding.setModel(dataSource);
        }
        if (itemsFlags != 0) {
            items = newItems;
        }
        // Runs any pending toolbar bindings in this same pass, including the model set above.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onItemClick(int resource, View view) {
        // The handler and events are read at click time; with no handler the click is dropped, and
        // an unset event is dispatched as null.
        switch (resource) {
            case 1:
                if (actionHandler != null) {
                    actionHandler.dispatchViewAction(clickAction);
                }
                break;
            case 2:
                if (actionHandler != null) {
                    actionHandler.dispatchViewAction(swipeAction);
                }
                break;
        }
    }
}
