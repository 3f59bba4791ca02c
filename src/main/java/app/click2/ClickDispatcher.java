/*
 * Binds a fixed list position to a click listener and forwards every click on the view to the
 * callback, together with that position.
 */
package app.click2;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    final ClickCallback callback;
    /**
     * Fixed at construction, so later changes to the item's position are not seen.
     */
    final int position;

    public ClickDispatcher(ClickCallback callback, int position) {
        super();
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }
}
