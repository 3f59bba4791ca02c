package view.click;

import android.view.View;

/**
 * Forwards a click to a handler together with a fixed position.
 */
public final class ClickListener implements View.OnClickListener {

  /**
   * Receives clicks together with the position they were bound to.
   */
  public interface ItemClickHandler {
    /**
     * Invoked when an item was clicked.
     * @param position The position of the clicked item.
     * @param view The clicked view.
     */
    public void onItemClick(int position, View view);
  }

  final ItemClickHandler callback;
  /**
   * Fixed at construction; if the item later moves, clicks still report this position.
   */
  final int position;

  public ClickListener(ItemClickHandler callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // A null callback makes every click throw here.
    callback.onItemClick(position, view);
  }
}
