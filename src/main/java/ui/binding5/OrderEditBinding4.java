/*
 * Binds an order-editing screen to two view models. The feed's ChatViewModel drives the floating
 * chat button's dragged state, unread counter and visibility. The OrderEditViewModel's state
 * drives the included error-state binding, the loading view and the item list. Each watched
 * LiveData or included binding owns one bit in mDirtyFlags: its change handler sets that bit, and
 * executeBindings takes and clears the whole mask, then refreshes only the views whose group mask
 * overlaps it. Variable setters set their own bits and request a rebind, while bit 0x10000 from
 * invalidateAll forces every group plus the chatButton and header wiring.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatEvent;
import app.chat.ChatViewModel;
import app.core.livedata.SingleLiveEvent;
import app.designsystem.binding.ViewExtensionsKt;
import app.dialog.model.PatchEvent;
import app.dialog.model.ScreenComponent;
import app.resources8.BindingIds;
import app.resources8.LayoutIds;
import app.resources8.StringIds;
import ui.binding6.ViewBindingKt;
import br.com.miretec.chat.toolkit.ChatFloatingActionButton;
import br.com.miretec.designsystem.LoadingView;
import viewmodel.OrderEditViewModel;
import ordering.editing.chat.OrderEditChatViewModel;
import app.ui.click2.PositionClickListener;

import java.util.List;

public class OrderEditBinding4 extends ChatFragmentBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the three included layouts into binding slots 4, 5 and 6 under the root view in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold the root (0), recyclerView (1), loadingView (2), chatButton (3) and the
        // three includes (4 to 6), matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes are declared on slot 0, the root ConstraintLayout, so mapBindings resolves
        // them as children of that view.
        sIncludes.setIncludes(0, new String[] {"order_edit_simple_toolbar", "order_edit_countdown_toolbar", "order_edit_error_state_container"},
                new int[] {4, 5, 6}, new int[] {LayoutIds.order_edit_simple_toolbar, LayoutIds.order_edit_countdown_toolbar, LayoutIds.order_edit_error_state_container});
        // Null means no extra view is mapped by id alone; every bound view is found through the
        // layout's tags.
        sViewsWithIds = null;
    }
    // variables
    private List<ScreenComponent> items;
    /**
     * Two-way binding for the chatButton's dragged attribute. It writes into the same getLoading()
     * LiveData that executeBindings reads into chatButton.setDragged, so each direction feeds the other;
     * the null checks stop at the first missing link and drop the write silently.
     */
    private InverseBindingListener draggedAttrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatButton.setDragged: writes the chatButton's dragged state back into feed.getUiState()
            boolean loadingData = chatButton.getDragged();
            // The feed is read from mFeed when the view reports a change, so a later setFeed
            // redirects these writes without replacing the listener.
            OrderEditChatViewModel feed = mFeed;
            if (feed != null) {
                ChatViewModel feedUiState = feed.getUiState();
                if (feedUiState != null) {
                    MutableLiveData<Boolean> loadingData1 = feedUiState.getLoading();
                    if (loadingData1 != null) {
                        loadingData1.setValue(loadingData);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the mask with
     * 0x10000, so the first pass runs every group once.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Filled from slot 2; its visibility follows the state's isLoading() value.
     */
    private final LoadingView loadingView;
    /**
     * Built in the constructor and attached to chatButton only on a full pass.
     */
    private final View.OnClickListener clickCallback;

    /**
     * mapBindings walks the root and fills a seven-element array from the tagged views and
     * includes, which the private constructor then casts into fields.
     */
    public OrderEditBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Each handler below follows one pattern: only the whole-object notification BindingIds._all
     * marks its bit and returns true; any other field id returns false and leaves the mask
     * unchanged. Here bit 0x10 makes the next pass re-read getLoading() and call setDragged.
     */
    private boolean onChangeDraggedLiveData(MutableLiveData<Boolean> draggedLiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 selects the getVisible() group, which sets chatButton visibility.
     */
    private boolean onChangeToolbarVisibleLiveData(MutableLiveData<Boolean> visibleLiveData_, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 selects the unread-count group, which feeds setUnreadCounter.
     */
    private boolean onChangeCountLiveData(MutableLiveData<Integer> countLiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 belongs to the included errorState binding; no mask in executeBindings tests it, so
     * it only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeErrorStateBinding(ErrorStateBinding errorState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to the included header; like 0x8, no group tests it, so a pass it starts
     * only reaches the child executions at the end.
     */
    private boolean onChangeSimpleToolbarBinding(DetailHeaderBinding simpleToolbarBinding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 belongs to the included reviewCard and is likewise tested by no group.
     */
    private boolean onChangeCountdownToolbarBinding(ReviewCardBinding countdownToolbarBinding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads isSubmitting(), whose value is passed to errorState.setLoading.
     */
    private boolean onChangeSubmitEnabled(SingleLiveEvent<Boolean> submitEnabledTrigger, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 re-reads isDismissing(), whose value is passed to errorState.setError.
     */
    private boolean onChangeSubmitVisible(SingleLiveEvent<Boolean> submitVisibleTrigger, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads isError(), whose value is passed to errorState.setConnectionError.
     */
    private boolean onChangeHasUnread(LiveData<Boolean> hasNewChatMessageData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 re-reads isLoading(), which sets loadingView visibility.
     */
    private boolean onChangeLoadingLiveData(LiveData<Boolean> loadingLiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 re-reads isSuccess(), which sets recyclerView visibility.
     */
    private boolean onChangeEmptyLiveData(LiveData<Boolean> emptyLiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 re-reads getItems() and pushes the list into recyclerView.
     */
    private boolean onChangeItemsLiveData(MutableLiveData<List<ScreenComponent>> itemsLiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    // System Methods
    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock its writers use. Only when it is zero are the three
        // included bindings asked, in order, and the first one that has pending work ends the
        // check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (reviewCard.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the mask: bit 16 alone is enough, because every group test
            // in executeBindings includes 0x10000, so this forces a full pass including the
            // one-time chatButton wiring.
            mDirtyFlags = 0x10000L;
        }
        // The children are invalidated too, so their own full passes run when executeBindingsOn
        // reaches them at the end of the next pass.
        header.invalidateAll();
        reviewCard.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0, 2, 4
        // to 7 and 9 to 11), while 1, 3 and 8 route to the header, errorState and reviewCard
        // handlers. The cast follows the slot, so each slot must only ever hold the type its case
        // expects; unknown ids return false.
        switch (localFieldId) {
        case 0 :
            return onChangeSubmitVisible((SingleLiveEvent<Boolean>) object, fieldId);
        case 1 :
            return onChangeSimpleToolbarBinding((DetailHeaderBinding) object, fieldId);
        case 2 :
            return onChangeSubmitEnabled((SingleLiveEvent<Boolean>) object, fieldId);
        case 3 :
            return onChangeErrorStateBinding((ErrorStateBinding) object, fieldId);
        case 4 :
            return onChangeDraggedLiveData((MutableLiveData<Boolean>) object, fieldId);
        case 5 :
            return onChangeHasUnread((LiveData<Boolean>) object, fieldId);
        case 6 :
            return onChangeCountLiveData((MutableLiveData<Integer>) object, fieldId);
        case 7 :
            return onChangeLoadingLiveData((LiveData<Boolean>) object, fieldId);
        case 8 :
            return onChangeCountdownToolbarBinding((ReviewCardBinding) object, fieldId);
        case 9 :
            return onChangeItemsLiveData((MutableLiveData<List<ScreenComponent>>) object, fieldId);
        case 10 :
            return onChangeEmptyLiveData((LiveData<Boolean>) object, fieldId);
        case 11 :
            return onChangeToolbarVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets LiveData observers inside the three included bindings follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        reviewCard.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int index, View view1) {
        // Reads mFeed and mComment when the click arrives; index and view are ignored. With no
        // feed the click does nothing, while a null comment is still dispatched as it is.
        OrderEditChatViewModel feed1 = mFeed;
        ChatEvent.OpenChatFromFab comment = mComment;
        if (feed1 != null) {
            feed1.dispatchViewAction(comment);
        }
    }
    // Setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so a caller can tell this binding has no such variable; a
        // known id given a value of another type fails on the cast.
        boolean variableSet = true;
        if (BindingIds.action == variableId) {
            setAction((PatchEvent.Cancel) variable);
        } else if (BindingIds.feed == variableId) {
            setFeed((OrderEditChatViewModel) variable);
        } else if (BindingIds.comment == variableId) {
            setComment((ChatEvent.OpenChatFromFab) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((OrderEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAction(@Nullable PatchEvent.Cancel Action) {
        // Each setter stores the value, marks its bit under the lock, notifies property observers
        // and then asks for a pass. Bit 0x4000 reaches only header.setItem.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingIds.action);
        super.requestRebind();
    }
    @Override
    public void setFeed(@Nullable OrderEditChatViewModel feedWithCounter) {
        // Bit 0x1000 falls inside all three chat masks (0x11010, 0x11040, 0x11800) but outside
        // 0x186a5. A new feed therefore re-reads and re-registers its dragged, unread and visible
        // LiveData without touching the order state.
        this.mFeed = feedWithCounter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingIds.feed);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable ChatEvent.OpenChatFromFab Comment) {
        // Bit 0x2000 is in no mask of executeBindings; in this class the comment is read only by
        // onItemClicked.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingIds.comment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderEditViewModel ViewModel) {
        // Bit 0x8000 is in every order-state mask and in 0x18000. A new view model re-registers
        // all six state LiveData and is handed to header and reviewCard.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set by a change during the pass
        // stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OrderEditChatViewModel feed = mFeed;
        PatchEvent.Cancel action = mAction;
        OrderEditViewModel viewModel = mViewModel;
        boolean loadingData;
        int unreadCount;
        Boolean visibleLiveDataGetValue;
        // Worked case: after only the dragged LiveData fires, the mask is 0x10. It passes this
        // test and 0x11010 but not 0x11040 or 0x11800, so unreadCount and visibleLiveDataGetValue
        // take fallbacks that are never applied, because the matching setters below test the same
        // masks.
        if ((dirtyFlags & 0x11850L) != 0) {
            ChatViewModel uiState;
            if (feed != null) {
                uiState = feed.getUiState();
            } else {
                uiState = null;
            }
            if ((dirtyFlags & 0x11010L) != 0) {
                MutableLiveData<Boolean> draggedLiveData;
                if (uiState != null) {
                    draggedLiveData = uiState.getLoading();
                } else {
                    draggedLiveData = null;
                }
                // Slot 4 now observes the current getLoading() LiveData; a different uiState swaps
                // the observer, and null drops it.
                updateLiveDataRegistration(4, draggedLiveData);
                // safeUnbox turns a missing LiveData or an unset value into false here, and into 0
                // for the unread count below, so the chatButton never receives null.
                loadingData = ViewDataBinding.safeUnbox(draggedLiveData != null ? draggedLiveData.getValue() : null);
            } else {
                loadingData = false;
            }
            if ((dirtyFlags & 0x11040L) != 0) {
                MutableLiveData<Integer> countLiveData;
                if (uiState != null) {
                    countLiveData = uiState.getUnreadCount();
                } else {
                    countLiveData = null;
                }
                updateLiveDataRegistration(6, countLiveData);
                unreadCount = ViewDataBinding.safeUnbox(countLiveData != null ? countLiveData.getValue() : null);
            } else {
                unreadCount = 0;
            }
            if ((dirtyFlags & 0x11800L) != 0) {
                MutableLiveData<Boolean> visibleLiveData;
                if (uiState != null) {
                    visibleLiveData = uiState.getVisible();
                } else {
                    visibleLiveData = null;
                }
                updateLiveDataRegistration(11, visibleLiveData);
                // Unlike the two values above, visibility stays boxed, so an unset value or a
                // missing uiState reaches ViewExtensionsKt.setVisible as null.
                if (visibleLiveData != null) {
                    visibleLiveDataGetValue = visibleLiveData.getValue();
                } else {
                    visibleLiveDataGetValue = null;
                }
            } else {
                visibleLiveDataGetValue = null;
            }
        } else {
            visibleLiveDataGetValue = null;
            loadingData = false;
            unreadCount = 0;
        }
        // Action needs no LiveData, so its bit, or a full pass, only gates the header.setItem step
        // near the end.
        long actionFlags = dirtyFlags & 0x14000L;
        Boolean submitVisible;
        Boolean submitEnabled;
        Boolean hasUnread;
        Boolean isLoading;
        List<ScreenComponent> itemsLiveDataData;
        Boolean emptyLiveDataData;
        // Worked case: setViewModel marks 0x8000, which is in 0x186a5 and in each sub-mask, so
        // getState() is read once and all six LiveData are fetched again and registered on slots
        // 0, 2, 5, 7, 9 and 10.
        if ((dirtyFlags & 0x186a5L) != 0) {
            app.dialog.model.OrderEditViewModel viewModelState;
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            } else {
                viewModelState = null;
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                SingleLiveEvent<Boolean> submitVisibleTrigger;
                if (viewModelState != null) {
                    submitVisibleTrigger = viewModelState.isDismissing();
                } else {
                    submitVisibleTrigger = null;
                }
                // Slot 0 observes isDismissing(); when it fires, its handler sets 0x1, which
                // brings back only this sub-block and the errorState.setError step.
                updateLiveDataRegistration(0, submitVisibleTrigger);
                if (submitVisibleTrigger != null) {
                    submitVisible = submitVisibleTrigger.getValue();
                } else {
                    submitVisible = null;
                }
            } else {
                submitVisible = null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                SingleLiveEvent<Boolean> submitEnabledTrigger;
                if (viewModelState != null) {
                    submitEnabledTrigger = viewModelState.isSubmitting();
                } else {
                    submitEnabledTrigger = null;
                }
                updateLiveDataRegistration(2, submitEnabledTrigger);
                if (submitEnabledTrigger != null) {
                    submitEnabled = submitEnabledTrigger.getValue();
                } else {
                    submitEnabled = null;
                }
            } else {
                submitEnabled = null;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<Boolean> hasNewChatMessageData;
                if (viewModelState != null) {
                    hasNewChatMessageData = viewModelState.isError();
                } else {
                    hasNewChatMessageData = null;
                }
                updateLiveDataRegistration(5, hasNewChatMessageData);
                if (hasNewChatMessageData != null) {
                    hasUnread = hasNewChatMessageData.getValue();
                } else {
                    hasUnread = null;
                }
            } else {
                hasUnread = null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<Boolean> loadingLiveData;
                if (viewModelState != null) {
                    loadingLiveData = viewModelState.isLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(7, loadingLiveData);
                if (loadingLiveData != null) {
                    isLoading = loadingLiveData.getValue();
                } else {
                    isLoading = null;
                }
            } else {
                isLoading = null;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                MutableLiveData<List<ScreenComponent>> itemsLiveData;
                if (viewModelState != null) {
                    itemsLiveData = viewModelState.getItems();
                } else {
                    itemsLiveData = null;
                }
                // Slot 9 observes getItems(); an unset value leaves itemsLiveDataData null, and
                // that null is still passed to setBindableData.
                updateLiveDataRegistration(9, itemsLiveData);
                if (itemsLiveData != null) {
                    itemsLiveDataData = itemsLiveData.getValue();
                } else {
                    itemsLiveDataData = null;
                }
            } else {
                itemsLiveDataData = null;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<Boolean> emptyLiveData;
                if (viewModelState != null) {
                    emptyLiveData = viewModelState.isSuccess();
                } else {
                    emptyLiveData = null;
                }
                updateLiveDataRegistration(10, emptyLiveData);
                if (emptyLiveData != null) {
                    emptyLiveDataData = emptyLiveData.getValue();
                } else {
                    emptyLiveDataData = null;
                }
            } else {
                emptyLiveDataData = null;
            }
        } else {
            itemsLiveDataData = null;
            emptyLiveDataData = null;
            submitVisible = null;
            submitEnabled = null;
            hasUnread = null;
            isLoading = null;
        }

        // The errorState gets three values from three LiveData. Each setter runs only when its own
        // bit, the view model bit or the full-pass bit is set, so unchanged inputs are not pushed
        // again.
        if ((dirtyFlags & 0x18004L) != 0) {
            errorState.setLoading(submitEnabled);
        }

        if ((dirtyFlags & 0x18001L) != 0) {
            errorState.setError(submitVisible);
        }

        if ((dirtyFlags & 0x18020L) != 0) {
            errorState.setConnectionError(hasUnread);
        }

        // one-time setup on the first binding pass
        if ((dirtyFlags & 0x10000L) != 0) {
            // Only bit 0x10000 from invalidateAll reaches this. Clicks on chatButton go through
            // clickCallback to onItemClicked, and the registered draggedAttrListener carries
            // dragged changes from the view back into getLoading().
            chatButton.setOnClickListener(clickCallback);
            chatButton.setDraggedAttrChanged(draggedAttrListener);
            // The label is read from resources on each full pass; nothing observes it.
            header.setLabel(getRoot().getResources().getString(StringIds.simple_toolbar_label));
        }

        if ((dirtyFlags & 0x11010L) != 0) {
            // The first full pass also lands here, because 0x11010 contains 0x10000.
            chatButton.setDragged(loadingData);
        }

        if ((dirtyFlags & 0x11800L) != 0) {
            ViewExtensionsKt.setVisible(chatButton, visibleLiveDataGetValue);
        }

        if ((dirtyFlags & 0x11040L) != 0) {
            chatButton.setUnreadCounter(unreadCount);
        }

        if ((dirtyFlags & 0x18080L) != 0) {
            ViewExtensionsKt.setVisible(loadingView, isLoading);
        }

        // Computed once and tested twice, so the list push and the update of the items field
        // follow the same condition.
        long itemsFlags = dirtyFlags & 0x18200L;
        if (itemsFlags != 0) {
            // passes the previously bound list along with the new one
            ViewBindingKt.setBindableData(recyclerView, items, itemsLiveDataData);
        }

        if ((dirtyFlags & 0x18400L) != 0) {
            ViewExtensionsKt.setVisible(recyclerView, emptyLiveDataData);
        }

        if (actionFlags != 0) {
            header.setItem(action);
        }

        // Both receive the whole view model rather than a derived value, so they change only when
        // the view model is replaced or on a full pass.
        if ((dirtyFlags & 0x18000L) != 0) {
            header.setSelectedItem(viewModel);
            reviewCard.setViewState(viewModel);
        }

        if (itemsFlags != 0) {
            // Updated only after setBindableData, so that call still received the old list; the
            // next change passes this one as the previous list.
            items = itemsLiveDataData;
        }

        // The children run after this binding has pushed its values into them, so their passes see
        // the new loading, error, label and view model inputs in the same pass.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(reviewCard);
        ViewDataBinding.executeBindingsOn(errorState);
    }

    private OrderEditBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve is the number of observable slots (0 to 11) handled by onFieldChange, and the
        // array indexes follow the slot layout set up in sIncludes.
        super(bindingComponent, root, 12, (ErrorStateBinding) bindings[6], (ChatFloatingActionButton) bindings[3],
                (RecyclerView) bindings[1], (DetailHeaderBinding) bindings[4], (ReviewCardBinding) bindings[5]);
        setContainedBinding(errorState);
        // Tags are cleared once mapBindings has used them to find the views.
        chatButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        loadingView = (LoadingView) bindings[2];
        loadingView.setTag(null);
        recyclerView.setTag(null);
        setContainedBinding(header);
        setContainedBinding(reviewCard);
        // Attaches this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // The click callback is created before invalidateAll because the first pass attaches it to
        // the chatButton; id 1 routes clicks to onItemClicked.
        clickCallback = new PositionClickListener(this, 1);
        // The first invalidation happens here, so the initial pass is a full one that also
        // attaches clickCallback.
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.getState().getSubmitVisible()
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.getState().getSubmitEnabled()
        flag 3 (0x8L): errorState
        flag 4 (0x10L): feed.getUiState().getLoading()
        flag 5 (0x20L): viewModel.getState().getHasUnread()
        flag 6 (0x40L): feed.getUiState().getUnreadCount()
        flag 7 (0x80L): viewModel.getState().getIsLoading()
        flag 8 (0x100L): reviewCard
        flag 9 (0x200L): viewModel.getState().getItems()
        flag 10 (0x400L): viewModel.getState().getIsEmpty()
        flag 11 (0x800L): feed.getUiState().getVisible()
        flag 12 (0x1000L): feed
        flag 13 (0x2000L): comment
        flag 14 (0x4000L): action
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
