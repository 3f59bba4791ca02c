package callback;

import android.view.View;

/**
 * Click listener of a data binding: hands the click on to the binding with the id of the view's
 * binding expression.
 */
public final class ClickCallbackImpl implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickCallbackImpl(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClickInternal(mSourceId, view);
    }

    public interface ClickCallback {
        void onClickInternal(int sourceId, View view);
    }
}
