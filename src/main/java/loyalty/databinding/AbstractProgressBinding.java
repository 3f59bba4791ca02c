/*
 * Base binding for a label, a dash progress bar and two guidelines. Subclasses turn the filled and
 * unfilled counts given to the abstract setters into bar sizes and a label text, and
 * ProgressSectionBindingImpl feeds those counts from a LoyaltyCard.
 */
package loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomDashProgress;

public abstract class AbstractProgressBinding extends ViewDataBinding {
  public final TextView label;

  public final Guideline endGuideline;

  public final Guideline startGuideline;

  public final CustomDashProgress progressBar;

  protected String mTitle;

  /**
   * Boxed so that null can be stored; ProgressBindingImpl unboxes null as 0 for the bar.
   */
  protected Integer mFilledItems;

  protected Integer mUnfilledItems;

  protected AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, CustomDashProgress progressBar, TextView label,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.progressBar = progressBar;
  }

  public abstract void setFilledItems(Integer filledItems);

  public abstract void setUnfilledItems(Integer unfilledItems);
}
