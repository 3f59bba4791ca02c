package app.listeners2;

import android.view.View;

/**
 * Adds the row position captured at creation to each click before passing it to the shared
 * callback.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void onItemClicked(int position, View view);
    }

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClicked(position, view);
    }
}
