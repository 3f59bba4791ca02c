package callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text change listener of a data binding: hands the change on to the binding with the id of the
 * view's binding expression.
 */
public final class ChangeCallbackImpl implements TextViewBindingAdapter.OnTextChanged {
    final ChangeCallback mListener;
    final int mSourceId;

    public ChangeCallbackImpl(ChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        mListener.onTextChangedInternal(mSourceId, text, start, before, count);
    }

    public interface ChangeCallback {
        void onTextChangedInternal(int sourceId, CharSequence text, int start, int before, int count);
    }
}
