package callback;

import android.view.View;

/**
 * Click listener of the data bindings: hands each click on to the binding with the id of the view
 * that it was made for.
 */
public final class ClickListeners implements View.OnClickListener {

    final Listener listener;
    final int sourceId;

    public ClickListeners(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
