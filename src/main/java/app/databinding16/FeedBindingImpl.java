/*
 * Binds the feed profile screen. It maps the inflated tree into twenty-two slots, with the toolbar
 * include in slot 3 as a nested ContentBinding, and keeps that child in step. dirtyFlags uses bit
 * 1 for toolbar changes, 2 for the loading LiveData, 4 for feedState, 8 for viewModel and 16 for a
 * full rebind. executeBindings() observes feedState.isLoading() as local field 1, mirrors its
 * value onto swipeRefresh, passes the listener to the toolbar binding and then runs the toolbar's
 * pending bindings. The lifecycle owner and invalidateAll() are forwarded to the toolbar.
 */
package app.databinding16;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.feedprofile.presentation.FeedProfileViewState;
import feedprofile.FeedProfileAppBarListener;
import feedresources.BindingAttrs;
import feedresources.FeedProfileLayoutIds;
import feedresources.ViewIds;

public class FeedBindingImpl extends FeedBinding {

    /**
     * Twenty-two slots; slot 1 holds the include for the toolbar layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, like ContentBindingImpl; the constructor's invalidateAll()
     * replaces this with 16.
     */
    private long dirtyFlags = -1L;

    static {
        // Index 1 is the include's parent view, the CollapsingToolbarLayout. The included
        // feed_profile_toolbar layout binds into slot 3.
        sIncludes.setIncludes(1, new String[]{"feed_profile_toolbar"}, new int[]{3},
                new int[]{FeedProfileLayoutIds.feed_profile_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 21. Slots 0 to 3 hold the root, the collapsing
        // toolbar, the swipe refresh and the include.
        sViewsWithIds.put(ViewIds.appBar, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.avatarImage, 6);
        sViewsWithIds.put(ViewIds.contentLayout, 7);
        sViewsWithIds.put(ViewIds.headerImage, 8);
        sViewsWithIds.put(ViewIds.toolbarIcon, 9);
        sViewsWithIds.put(ViewIds.emptyText, 10);
        sViewsWithIds.put(ViewIds.nameText, 11);
        sViewsWithIds.put(ViewIds.descriptionText, 12);
        sViewsWithIds.put(ViewIds.titleText, 13);
        sViewsWithIds.put(ViewIds.subtitleText, 14);
        sViewsWithIds.put(ViewIds.secondaryButton, 15);
        sViewsWithIds.put(ViewIds.actionButton, 16);
        sViewsWithIds.put(ViewIds.recyclerView, 17);
        sViewsWithIds.put(ViewIds.underlay, 18);
        sViewsWithIds.put(ViewIds.followersText, 19);
        sViewsWithIds.put(ViewIds.feedProfileFavoriteCount, 20);
        sViewsWithIds.put(ViewIds.feedProfileFavoriteCountText, 21);
    }

    public FeedBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slot count 22 must match sIncludes and the highest index used, 21.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private FeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches onFieldChange(): field 0 is the toolbar binding and
        // field 1 is the loading LiveData.
        super(bindingComponent, root, 2, (Button) bindings[16], (AppBarLayout) bindings[4],
                (RecyclerView) bindings[17], (CollapsingToolbarLayout) bindings[1], (ConstraintLayout) bindings[7],
                (CoordinatorLayout) bindings[0], (TextView) bindings[13], (TextView) bindings[14],
                (Button) bindings[15], (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[10], (ContentBinding) bindings[3],
                (ImageView) bindings[9], (SwipeRefreshLayout) bindings[2], (View) bindings[5],
                (View) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21]);
        // Clears the layout tags that were used to locate these three views.
        collapsingToolbar.setTag(null);
        coordinatorLayout.setTag(null);
        // Registers toolbarLayout as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(toolbarLayout);
        swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets bit 16 and invalidates the toolbar as well, so the first pass sets refreshing,
        // hands over the listener and runs the toolbar bindings.
        invalidateAll();
    }

    private boolean onChangeToolbarLayout(ContentBinding toolbarLayout, int fieldId) {
        // Only the all-fields notification sets bit 1; a change to a single property of the
        // toolbar binding is ignored here.
        if (fieldId == BindingAttrs._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadingState(MutableLiveData<Boolean> loadingState, int fieldId) {
        // A change of the observed LiveData arrives as _all and sets bit 2, so the next pass
        // rereads the loading value.
        if (fieldId == BindingAttrs._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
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
        // Pending work in the nested toolbar binding also counts, even when this binding's own
        // flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of both masks in executeBindings() (0x16 and 0x18), so a full rebind
            // runs every step.
            dirtyFlags = 16L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the loading LiveData; any other id reports
        // no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeLoadingState((MutableLiveData) object, fieldId);
        }
        return onChangeToolbarLayout((ContentBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested toolbar binding uses the same lifecycle owner as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than feedState and viewModel.
        boolean variableSet = true;
        if (BindingAttrs.feedState == variableId) {
            setFeedState((FeedProfileViewState) variable);
        } else if (BindingAttrs.viewModel == variableId) {
            setViewModel((FeedProfileAppBarListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedState(FeedProfileViewState feedState) {
        this.feedState = feedState;
        synchronized (this) {
            // Bit 4 falls inside the 0x16 mask, so the loading LiveData is re-observed and read on
            // the next pass.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingAttrs.feedState);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FeedProfileAppBarListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls only inside the 0x18 mask, so it updates the toolbar listener without
            // touching swipeRefresh.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingAttrs.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        FeedProfileViewState state = feedState;
        FeedProfileAppBarListener listener = viewModel;
        boolean refreshing = false;
        // Loading state, feed state or full rebind changed.
        long loadingFlags = 0x16L & flags;
        // Example: after setFeedState() alone, flags is 4, and 4 & 0x16 is 4, so the LiveData is
        // read. After setViewModel() alone, flags is 8, and 8 & 0x16 is 0, so swipeRefresh is left
        // as it is.
        if (loadingFlags != 0L) {
            Boolean value = null;
            LiveData data;
            if (state != null) {
                data = state.isLoading();
            } else {
                data = null;
            }
            // Swaps the observation in local field 1 to the current LiveData, or drops it when
            // state is null. Later value changes then reach onChangeLoadingState().
            updateLiveDataRegistration(1, data);
            // A missing LiveData or a null value unboxes to false, which turns the refresh
            // indicator off.
            refreshing = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : value);
        }
        if ((flags & 0x18L) != 0L) {
            // The toolbar's setter sets its own bit 1 and requests a rebind, so the new listener
            // is in place before its next click.
            toolbarLayout.setViewModel(listener);
        }
        if (loadingFlags != 0L) {
            swipeRefresh.setRefreshing(refreshing);
        }
        // Runs after the listener has been handed over, so the toolbar executes any pending
        // bindings in this same pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
}
