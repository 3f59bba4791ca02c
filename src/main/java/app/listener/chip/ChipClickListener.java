/*
 * Adapts a View click to ChipClickHandler, adding the position fixed when the listener was built,
 * so one handler can serve many chips.
 */
package app.listener.chip;

import android.view.View;

public final class ChipClickListener implements View.OnClickListener {
  final ChipClickHandler handler;

  final int position;

  public ChipClickListener(ChipClickHandler handler, int position) {
    this.handler=handler;
    this.position=position;
  }

  @Override
  public void onClick(View view) {
    handler.onChipClick(this.position, view);
  }

  public interface ChipClickHandler {
    public void onChipClick(int position, View view);
  }
}
