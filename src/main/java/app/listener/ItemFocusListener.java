/*
 * Relays focus changes on a view to a callback, passing the position fixed at construction along
 * with the view and the new focus state.
 */
package app.listener;

import android.view.View;

public final class ItemFocusListener implements View.OnFocusChangeListener {
    final FocusCallback callback;
    final int position;

    public ItemFocusListener(FocusCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Passes hasFocus straight through, so the callback sees both gains and losses of focus.
        callback.onItemFocusChanged(position,view,hasFocus);
    }

    public interface FocusCallback {
        void onItemFocusChanged(int position,View view,boolean hasFocus);
    }
}
