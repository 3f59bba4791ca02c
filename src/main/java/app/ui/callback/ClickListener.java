package app.ui.callback;

import android.view.View;

/**
 * The click callback a data binding hands to its views: each click goes to the binding's
 * _internalCallbackOnClick with the id of the bound expression that set it.
 */
public final class ClickListener implements View.OnClickListener {
    private final ViewActionListener mListener;
    private final int mSourceId;

    public ClickListener(ViewActionListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /** The binding that receives the clicks. */
    public interface ViewActionListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
