/*
 * Forwards a view click to a callback, together with a fixed position chosen when the listener was
 * created.
 */
package app.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final ClickCallback callback;
    /**
     * Captured once at construction and not updated if the item's position later changes.
     */
    final int position;

    public ItemClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position,View view);
    }
}
