/*
 * Adapts a View click to ClickHandler, adding the position stored at construction, so one shared
 * handler can tell which item was clicked.
 */
package app.listener.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  final ItemClickListener.ClickHandler handler;

  final int position;

  public ItemClickListener(ItemClickListener.ClickHandler handler, int position) {
    this.handler=handler;
    this.position=position;
  }

  @Override
  public void onClick(View view) {
    this.handler.onItemClick(this.position, view);
  }

  public interface ClickHandler {
    public void onItemClick(int position, View view);
  }
}
