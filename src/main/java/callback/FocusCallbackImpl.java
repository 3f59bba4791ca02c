package callback;

import android.view.View;

/**
 * Focus change listener of a data binding: hands the change on to the binding with the id of the
 * view's binding expression.
 */
public final class FocusCallbackImpl implements View.OnFocusChangeListener {
    final FocusCallback mListener;
    final int mSourceId;

    public FocusCallbackImpl(FocusCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        mListener.onCheckedChangeInternal(mSourceId, view, hasFocus);
    }

    public interface FocusCallback {
        void onCheckedChangeInternal(int sourceId, View view, boolean hasFocus);
    }
}
