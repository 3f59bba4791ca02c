/*
 * Turns a view click into an indexed callback. Each listener keeps one position fixed at
 * construction and reports it, with the clicked view, to its ItemClickCallback.
 */
package app.ui.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    final ItemClickCallback callback;
    final int position;

    public IndexedClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
