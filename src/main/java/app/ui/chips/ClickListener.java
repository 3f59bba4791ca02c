/*
 * Turns view clicks into ClickCallback calls tagged with the position fixed at construction, so
 * one callback can serve many items and tell them apart.
 */
package app.ui.chips;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
  final ClickCallback callback;

  final int position;

  public ClickListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.callback.onItemClick(this.position, view);
  }

  public interface ClickCallback {
        void onItemClick(int adapterPosition, View view);
    }
}
