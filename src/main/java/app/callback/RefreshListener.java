package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The refresh callback a data binding hands to its swipe-refresh layout: each pull goes to the
 * binding's onErrorRetryClick with the id of the bound expression that set it.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ErrorRetryListener mListener;
    private final int mSourceId;

    public RefreshListener(ErrorRetryListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener.onErrorRetryClick(mSourceId);
    }

    /** The binding that receives the refreshes. */
    public interface ErrorRetryListener {
        void onErrorRetryClick(int sourceId);
    }
}
