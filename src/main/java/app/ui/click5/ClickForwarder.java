package app.ui.click5;

import android.view.View;

/**
 * Binds a fixed position into a click listener, so a shared handler can tell which item was
 * clicked.
 */
public final class ClickForwarder implements View.OnClickListener {

    /**
     * Receives the clicked view together with the position this listener was created for.
     */
    public interface ClickHandler {
        void onItemClick(int position, View view);
    }

    final ClickHandler handler;
    /**
     * Captured at construction and never updated. If the item later moves, the handler still
     * receives the old position.
     */
    final int position;

    public ClickForwarder(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(position, view);
    }
}
