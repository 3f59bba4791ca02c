package app.ui.listener;

import android.view.View;

/**
 * A decorator to provide an index for the OnClickListener
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Listens to click events along with the index
     */
    public interface ClickCallback {
        /**
         * Receives the index that was fixed when the listener was created, not one looked up at
         * click time.
         */
        void onClick(int index, View view);
    }

    final ClickCallback callback;
    /**
     * Fixed at construction; if the item moves, a new listener is needed to report the new index.
     */
    final int position;

    /**
     * Creates a new ClickListener
     *
     * @param callback The callback for received events
     */
    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Forwards every click with the stored position; a null callback would throw here on the
        // first click.
        callback.onClick(this.position, view);
    }
}
