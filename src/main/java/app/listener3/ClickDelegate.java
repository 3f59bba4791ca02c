/*
 * Adapts View.OnClickListener to ItemClickListener, forwarding each click with the clicked view
 * and the position fixed at construction.
 */
package app.listener3;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    final int position;
    final ItemClickListener listener;

    public interface ItemClickListener  {
        void onItemClick(int position, View view);
    }

    public ClickDelegate(ItemClickListener itemClickListener, int position) {
        this.listener = itemClickListener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null listener fails here at click time, not at construction.
        this.listener.onItemClick(this.position, view);
    }
}
