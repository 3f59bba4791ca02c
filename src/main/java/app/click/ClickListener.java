/*
 * Turns a view click into a Callback.onItemClick call with a position fixed at construction, so
 * one callback can tell several clickable views apart.
 */
package app.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final Callback listener;
    final int position;

    public ClickListener(Callback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }

    public interface Callback {
        void onItemClick(int position, View view);
    }
}
