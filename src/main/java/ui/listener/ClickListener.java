/*
 * Turns a view click into a callback that carries the item position fixed when the listener was
 * built.
 */
package ui.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
  final Callback2 callback;

  final int position;

  public ClickListener(Callback2 callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The position comes from construction, not from the view, so a listener must be rebuilt if
    // its item moves.
    callback.onItemClick(position, v);
  }

  public interface Callback2 {
    void onItemClick(int position, View view);
  }
}
