package app.callback;

import android.view.View;

/**
 * The click callback a data binding hands to its views: each click goes to the binding's
 * onViewClick with the id of the bound expression that set it.
 */
public final class ClickHandlers implements View.OnClickListener {
    private final ViewClickListener mListener;
    private final int mSourceId;

    public ClickHandlers(ViewClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onViewClick(mSourceId, callbackArg_0);
    }

    /** The binding that receives the clicks. */
    public interface ViewClickListener {
        void onViewClick(int sourceId, View callbackArg_0);
    }
}
