/*
 * Adapts CompoundButton check changes into a callback that also receives the position fixed at
 * construction, so one callback can serve many rows.
 */
package app.listeners2;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedCallback callback;
    /**
     * Captured once; reusing this listener for another row reports the old position.
     */
    final int position;

    public interface CheckedCallback {
        void onItemChecked(int position, CompoundButton button, boolean newState);
    }

    public CheckedChangeListener(CheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean newState) {
        callback.onItemChecked(position, button, newState);
    }
}
