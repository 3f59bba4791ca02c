/*
 * Holds typed, final references to six views of layout LayoutIds.ACTIONS: a title, a subtitle, two
 * loading buttons and two labels. It also lets callers inflate that layout straight into a ready
 * binding. The static inflate methods hand the work to ViewDataBinding.inflateInternal, which
 * builds the concrete subclass and passes it the views it located in the inflated tree.
 */
package app.databinding12;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids8.LayoutIds;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class ActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LoadingButton primaryButton;

  @NonNull
  public final LoadingButton secondaryButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Only a subclass calls this, with views already found in the tree; each field is assigned once
   * here and never changes afterwards.
   */
  protected ActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LoadingButton primaryButton,
      LoadingButton secondaryButton, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @NonNull
  public static ActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent and attachToParent false the root comes back detached, so the caller must
    // add getRoot() to a container itself.
    return (ActionsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.ACTIONS, null, false, dataBindingComponent);
  }
}
