/*
 * Adapts ChipGroup check changes into a callback that also carries a fixed position. Each listener
 * stores the position given at construction and forwards it, with the group and checked chip id,
 * on every change.
 */
package app.ui.chips;

import com.google.android.material.chip.ChipGroup;

public final class ChipCheckedListener implements ChipGroup.OnCheckedChangeListener {
  final ChipCheckedCallback callback;

  final int position;

  public ChipCheckedListener(ChipCheckedCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
    this.callback.onChipChecked(this.position, chipGroup, checkedId);
  }

  public interface ChipCheckedCallback {
        void onChipChecked(int adapterPosition, ChipGroup chipGroup, int checkedChipId);
    }
}
