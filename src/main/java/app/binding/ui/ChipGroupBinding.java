/*
 * Abstract binding base for a layout holding one ChipGroup, exposed as a final field the
 * constructor sets once. It also has two bindable variables, chipModel and filterModel, kept in
 * protected fields. Their setters are abstract, so storing a value and rebinding are left to a
 * subclass.
 */
package app.binding.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.progress.ProgressListener;
import com.google.android.material.chip.ChipGroup;
import tip.model.TipWaitingComponentUiModel;

/**
 * Binds UI components to view models.
 */
public abstract class ChipGroupBinding extends ViewDataBinding {
  public final ChipGroup chipGroup;

  protected ProgressListener chipModel;

  protected TipWaitingComponentUiModel filterModel;

  protected ChipGroupBinding(Object bindingComponent, View root, int localFieldCount,
      ChipGroup chipGroup) {
    super(bindingComponent, root, localFieldCount);
    this.chipGroup = chipGroup;
  }

  public abstract void setChipModel(ProgressListener chipModel);

  public abstract void setFilterModel(TipWaitingComponentUiModel filterModel);
}
