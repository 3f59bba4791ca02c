package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.DialogInputData;
import app.resources8.LayoutIds;

/**
 * Timer dialog summary view
 */
public abstract class TimerSummaryBinding extends ViewDataBinding {
  /**
   * Text view slots are filled positionally by the implementation's constructor, so the order of
   * the constructor arguments must match the bindings array it casts from.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Bound state for the summary. It stays null until setViewState is called, and then every label
   * is bound with a 0 string resource.
   */
  @Bindable
  protected DialogInputData.CountdownDialogInputData mViewState;

  /**
   * Only stores the view references. No binding runs here; the subclass constructor schedules the
   * first pass.
   */
  protected TimerSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  /**
   * Implementations must record which fields changed and request a rebind, so the labels refresh
   * on the next binding pass.
   */
  public abstract void setViewState(
      @Nullable DialogInputData.CountdownDialogInputData viewState);

  @Nullable
  public DialogInputData.CountdownDialogInputData getViewState() {
    return mViewState;
  }

  /**
   * Inflates with the process-wide default binding component, without a parent and without
   * attaching.
   */
  @NonNull
  public static TimerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @Deprecated
  @NonNull
  public static TimerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller is responsible for adding the returned root
    // to a hierarchy.
    return ViewDataBinding.<TimerSummaryBinding>inflateInternal(inflater, LayoutIds.timerSummary, null, false, component);
  }
}
