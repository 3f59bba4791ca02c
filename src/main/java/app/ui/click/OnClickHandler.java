/*
 * Turns an Android click into an item-click callback: each handler is built with a listener and a
 * fixed position, and onClick forwards that position together with the clicked view.
 */
package app.ui.click;

import android.view.View;

public final class OnClickHandler implements View.OnClickListener {

    final OnItemClickListener listener;
    final int position;

    public OnClickHandler(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClicked(position, view);
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, View view);
    }
}
