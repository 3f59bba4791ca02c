/*
 * Forwards each click to a callback along with the position fixed at construction, letting one
 * callback tell rows apart.
 */
package app.listeners2;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final Callback2 callback;
    final int position;

    public interface Callback2 {
        void onItemClicked(int position, View view);
    }

    public ClickListener(Callback2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClicked(position, view);
    }
}
