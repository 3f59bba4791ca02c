package app.ui.click2;

import android.view.View;

/**
 * Click listener that forwards each click, together with a fixed position, to a callback.
 */
public final class PositionClickListener implements View.OnClickListener {

    /**
     * Callback for a click on an item.
     */
    public interface ItemClickCallback {
        /**
         * An item with the specified position was clicked.
         *
         * @param position The position that was clicked.
         * @param view The clicked view.
         */
        void onItemClicked(int position, View view);
    }

    final ItemClickCallback callback;
    /**
     * The position is fixed when the listener is created. A listener reused for a moved item
     * reports the old position.
     */
    final int position;

    /**
     * Creates a new PositionClickListener.
     *
     * @param callback Callback for a click on an item.
     * @param position The position passed to the callback on each click.
     */
    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is not null-checked, so a null callback fails on the first click, not at
        // construction.
        this.callback.onItemClicked(this.position, v);
    }
}
