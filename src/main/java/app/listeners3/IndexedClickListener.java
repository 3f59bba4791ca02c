/*
 * Binds a fixed position to a click handler. Each click on the view is forwarded to the shared
 * callback together with the position given at construction, so one callback can tell several
 * views apart.
 */
package app.listeners3;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void onItemClick(int i, View view);
    }

    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
