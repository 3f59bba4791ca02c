package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for a progress view and its label. Neither view has bound expressions in this base class.
 */
public abstract class ProgressLabelBinding extends ViewDataBinding {
  @NonNull
  public final View progressView;

  @NonNull
  public final TextView progressLabel;

  /**
   * Slots are filled positionally by the implementation, so the argument order must match its
   * casts.
   */
  protected ProgressLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View progressView, TextView progressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.progressLabel = progressLabel;
  }
}
