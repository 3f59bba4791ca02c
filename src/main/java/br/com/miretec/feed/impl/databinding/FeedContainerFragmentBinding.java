package br.com.miretec.feed.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import br.com.miretec.feed.impl.R;
import pelverix.FeedStateHolder;

/**
 * Data binding of feed_container_fragment. The view state's flags drive the views: showLoading the
 * loading view, showRetry the list, showEmpty the error state and showContent the refresh spinner.
 * Dirty bits: 1 to 8 the four LiveData (local fields 0 to 3), 16 the view model, 32 full
 * invalidation.
 */
public class FeedContainerFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.feed_container_list, 2);
        sViewsWithIds.put(R.id.feed_container_loading, 3);
        sViewsWithIds.put(R.id.error_state, 4);
    }

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView feedContainerList;

    @NonNull
    public final ProgressBar feedContainerLoading;

    @NonNull
    public final FeedContainerErrorStateBinding errorState;

    protected FeedStateHolder mViewModel;

    private long dirtyFlags = -1;

    protected FeedContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FeedContainerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.feedContainerList = (RecyclerView) bindings[2];
        this.feedContainerLoading = (ProgressBar) bindings[3];
        this.errorState = FeedContainerErrorStateBinding.bind((View) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FeedContainerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedContainerFragmentBinding bind(@NonNull View view, DataBindingComponent component) {
        return new FeedContainerFragmentBinding(component, view);
    }

    public FeedStateHolder getViewModel() {
        return mViewModel;
    }

    public void setViewModel(FeedStateHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        FeedStateHolder viewModel = mViewModel;
        // A new view model (or a full invalidation) re-registers all four LiveData slots.
        boolean all = (flags & 48) != 0;
        if (all || (flags & 1) != 0) {
            LiveData<Boolean> showLoading = viewModel != null ? viewModel.getShowLoading() : null;
            updateLiveDataRegistration(0, showLoading);
            feedContainerLoading.setVisibility(isTrue(showLoading) ? View.VISIBLE : View.GONE);
        }
        if (all || (flags & 2) != 0) {
            LiveData<Boolean> showRetry = viewModel != null ? viewModel.getShowRetry() : null;
            updateLiveDataRegistration(1, showRetry);
            feedContainerList.setVisibility(isTrue(showRetry) ? View.VISIBLE : View.GONE);
        }
        if (all || (flags & 4) != 0) {
            LiveData<Boolean> showEmpty = viewModel != null ? viewModel.getShowEmpty() : null;
            updateLiveDataRegistration(2, showEmpty);
            errorState.getRoot().setVisibility(isTrue(showEmpty) ? View.VISIBLE : View.GONE);
        }
        if (all || (flags & 8) != 0) {
            LiveData<Boolean> showContent = viewModel != null ? viewModel.getShowContent() : null;
            updateLiveDataRegistration(3, showContent);
            refreshLayout.setRefreshing(isTrue(showContent));
        }
    }

    private static boolean isTrue(LiveData<Boolean> liveData) {
        return liveData != null && Boolean.TRUE.equals(liveData.getValue());
    }
}
