/*
 * Forwards each click to a callback, together with the position fixed at construction, so one
 * callback can tell apart listeners built with different positions.
 */
package app.orderdetail.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final Callback2 callback;
    /**
     * Captured once at construction, so later clicks always report this value.
     */
    final int position;

    public ClickListener(Callback2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(this.position, v);
    }

    public interface Callback2 {
        void onItemClick(int position, View v);
    }
}
