/*
 * Implements the detail-screen binding, mapping the inflated views into fields and keeping the
 * included toolbar in step with the presenter and view model. Setters and observed-field callbacks
 * OR bits into dirtyFlags under the instance lock and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only what they cover. Invalidation, pending checks,
 * the lifecycle owner, the view model and the title are all forwarded to the toolbar include,
 * whose bindings run in the same pass. The bits mean: 1 toolbar binding changed, 2 toolbar-state
 * LiveData changed, 4 presenter set, 8 view model set, 16 full invalidation.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics6.ScreenViewState;
import app.analytics6.ToolbarUI;

import br.com.miretec.designsystem.loading.CustomLoadingView;

import callback2.CheckoutLoadListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import feeddetail.BindingIds;
import feeddetail.BindingIds2;
import feeddetail.FeedDetailLayoutIds;

public class FeedDetailBindingImpl extends FeedDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bit set, guarded by synchronized(this) in the setters, the change callbacks and
     * executeBindings.
     */
    private long dirtyFlags;

    static {
        // Thirteen slots: 0 is the root coordinator, 1 is the toolbar that hosts the include, 2 is
        // the included binding, and 3 to 12 are the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sViewsWithIds = new SparseIntArray();
        sIncludes.setIncludes(1, new String[]{"feed_detail_toolbar"}, new int[]{2}, new int[]{FeedDetailLayoutIds.feedDetailToolbar});
        FeedDetailBindingImpl.sViewsWithIds.put(BindingIds2.appBar, 3);
        FeedDetailBindingImpl.sViewsWithIds.put(BindingIds2.collapsingToolbar, 4);
        FeedDetailBindingImpl.sViewsWithIds.put(BindingIds2.overlayTop, 5);
        FeedDetailBindingImpl.sViewsWithIds.put(BindingIds2.headerImage, 6);
        FeedDetailBindingImpl.sViewsWithIds.put(BindingIds2.overlayBottom, 7);
        FeedDetailBindingImpl.sViewsWithIds.put(BindingIds2.toolbarImage, 8);
        FeedDetailBindingImpl.sViewsWithIds.put(BindingIds2.backgroundImage, 9);
        FeedDetailBindingImpl.sViewsWithIds.put(BindingIds2.detailTitleText, 10);
        FeedDetailBindingImpl.sViewsWithIds.put(BindingIds2.loadingView, 11);
        FeedDetailBindingImpl.sViewsWithIds.put(BindingIds2.recyclerView, 12);
    }

    public FeedDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 13-element array by the indexes set up
        // in the static block; the private constructor then casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, FeedDetailBindingImpl.sIncludes, FeedDetailBindingImpl.sViewsWithIds));
    }

    private FeedDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local observable fields: slot 0 is the included toolbar binding and slot 1 is the
        // toolbar-state LiveData, matching the cases in onFieldChange.
        super(bindingComponent, view, 2, (AppBarLayout) bindings[3], (CollapsingToolbarLayout) bindings[4], (CoordinatorLayout) bindings[0], (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[10], (FeedDetailToolbarBinding) bindings[2], (Toolbar) bindings[1], (RecyclerView) bindings[12], (ImageView) bindings[9], (CustomLoadingView) bindings[11], (View) bindings[7], (View) bindings[5]);
        this.dirtyFlags = -1;
        // Clearing the tags removes the binding markers left on these views once they are mapped.
        this.coordinator.setTag(null);
        // Registers the include as a child of this binding so its rebind requests go through this
        // one.
        this.setContainedBinding(this.toolbarInclude);
        this.toolbar.setTag(null);
        this.setRootTag(view);
        // Sets dirtyFlags to 16, replacing the -1 above, so the first pass is a full one.
        this.invalidateAll();
    }

    private boolean onToolbarChanged(FeedDetailToolbarBinding toolbarInclude, int fieldId) {
        // Only the catch-all field id counts as a change; any other property notification is
        // reported as not handled.
        if(fieldId != BindingIds.all) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        return true;
    }

    /**
     * Bit 2 makes the next pass re-read the title from the LiveData's current value.
     */
    private boolean onLiveDataChanged(LiveData<ToolbarUI> toolbarStates, int fieldId) {
        if(fieldId != BindingIds.all) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        return true;
    }

    /**
     * Pending if this binding has dirty bits or the included toolbar still has its own.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.toolbarInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because bit 16 alone already passes both masks in
            // executeBindings.
            this.dirtyFlags = 16;
        }

        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }

    /**
     * Dispatches by observable slot; unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onToolbarChanged(((FeedDetailToolbarBinding)object), fieldId);
            }
            case 1: {
                return this.onLiveDataChanged(((LiveData) object), fieldId);
            }
        }

        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(CheckoutLoadListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 only falls in the 0x18 mask, so a new view model is pushed to the toolbar
            // without recomputing the title.
            this.dirtyFlags |= 8;
        }

        this.notifyPropertyChanged(BindingIds.feedViewModel);
        super.requestRebind();
    }

    public void setPresenter(ScreenViewState presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 4 falls in the 0x16 mask, so a new presenter re-fetches the toolbar states and
            // title but does not re-send the view model.
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    protected void executeBindings() {
        long flags;
        LiveData toolbarStates = null;
        String title = null;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // leaves bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ScreenViewState presenter = this.presenter;
        CheckoutLoadListener viewModel = this.viewModel;
        // 0x16 covers bits 16, 4 and 2. After setPresenter, flags is 4 and 0x16 & 4 = 4, so the
        // title is recomputed; after setViewModel, 0x16 & 8 = 0, so it is not.
        long titleFlags = 0x16 & flags;
        if(titleFlags != 0) {
            if(presenter != null) {
                toolbarStates = presenter.getToolbarStates();
            }
            else {
                toolbarStates = null;
            }

            // Observes the presenter's LiveData in slot 1, replacing any earlier one; passing null
            // drops the observation, and later emissions arrive through onLiveDataChanged.
            this.updateLiveDataRegistration(1, toolbarStates);

            ToolbarUI toolbarUi = toolbarStates != null ? ((ToolbarUI)toolbarStates.getValue()) : null;

            // The title is null when there is no presenter, no LiveData or no current value, and
            // that null is still sent to the toolbar.
            title = toolbarUi != null ? toolbarUi.getTitle() : null;
        }

        // 0x18 covers bits 16 and 8: the view model reaches the toolbar on a full invalidation or
        // after setViewModel.
        if((0x18 & flags) != 0) {
            this.toolbarInclude.setViewModel(viewModel);
        }

        if(titleFlags != 0) {
            this.toolbarInclude.setTitle(title);
        }

        // Runs the include's pending bindings now, so the values just set on it show in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, letting generic callers tell whether this layout declares the
        // variable.
        if (BindingIds.feedViewModel == variableId) {
            setViewModel((CheckoutLoadListener) variable);
        } else if (BindingIds.presenter == variableId) {
            setPresenter((ScreenViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
