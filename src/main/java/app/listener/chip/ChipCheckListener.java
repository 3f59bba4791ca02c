/*
 * Adapts ChipGroup's checked-change callback to ChipCheckHandler, adding the list position fixed
 * when the listener was built, so one handler can serve many rows and still tell them apart.
 */
package app.listener.chip;

import com.google.android.material.chip.ChipGroup;

public final class ChipCheckListener implements ChipGroup.OnCheckedChangeListener {
  final ChipCheckHandler handler;

  final int position;

  public ChipCheckListener(ChipCheckHandler handler, int position) {
    this.handler=handler;
    this.position=position;
  }

  @Override
  public void onCheckedChanged(ChipGroup group, int checkedId) {
    // The group and the checked id are passed unchanged; only the stored position is added.
    handler.onChipChecked(this.position, group, checkedId);
  }

  public interface ChipCheckHandler {
    void onChipChecked(int position, ChipGroup group, int checkedId);
  }
}
