package br.com.miretec.notification.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import bo1.presenter.FeedNotificationViewModel;
import bo1.presenter.NotificationFeedState;
import br.com.miretec.R;

/**
 * Data binding of feed_notification_fragment. The view model's state drives the views: isLoading
 * the loading view, isRefreshing the refresh spinner and isEmpty the empty message.
 * Dirty bits: 1 to 4 the three LiveData (local fields 0 to 2), 8 the view model, 16 full
 * invalidation.
 */
public class FeedNotificationFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.compose_view, 3);
        sViewsWithIds.put(R.id.notification_loading, 4);
        sViewsWithIds.put(R.id.notification_empty, 5);
    }

    @NonNull
    public final FeedNotificationHeaderBinding header;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ProgressBar notificationLoading;

    @NonNull
    public final TextView notificationEmpty;

    protected FeedNotificationViewModel mViewModel;

    private long dirtyFlags = -1;

    protected FeedNotificationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeedNotificationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.header = FeedNotificationHeaderBinding.bind((View) bindings[1]);
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.composeView = (ComposeView) bindings[3];
        this.notificationLoading = (ProgressBar) bindings[4];
        this.notificationEmpty = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FeedNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_notification_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedNotificationFragmentBinding bind(@NonNull View view) {
        return new FeedNotificationFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public FeedNotificationViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(FeedNotificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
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
            dirtyFlags = 16;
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
        if (localFieldId < 0 || localFieldId > 2) {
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
        NotificationFeedState state = mViewModel != null ? mViewModel.getUiState() : null;
        // A new view model (or a full invalidation) re-registers all three LiveData slots.
        boolean all = (flags & 24) != 0;
        if (all || (flags & 1) != 0) {
            LiveData<Boolean> isLoading = state != null ? state.isLoading() : null;
            updateLiveDataRegistration(0, isLoading);
            notificationLoading.setVisibility(isTrue(isLoading) ? View.VISIBLE : View.GONE);
        }
        if (all || (flags & 2) != 0) {
            LiveData<Boolean> isRefreshing = state != null ? state.isRefreshing() : null;
            updateLiveDataRegistration(1, isRefreshing);
            refreshLayout.setRefreshing(isTrue(isRefreshing));
        }
        if (all || (flags & 4) != 0) {
            LiveData<Boolean> isEmpty = state != null ? state.isEmpty() : null;
            updateLiveDataRegistration(2, isEmpty);
            notificationEmpty.setVisibility(isTrue(isEmpty) ? View.VISIBLE : View.GONE);
        }
    }

    private static boolean isTrue(LiveData<Boolean> liveData) {
        return liveData != null && Boolean.TRUE.equals(liveData.getValue());
    }
}
