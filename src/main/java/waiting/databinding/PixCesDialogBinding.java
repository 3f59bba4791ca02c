/*
 * Gives typed access to the views of the PixCes dialog layout, among them a steps list and a
 * confirm text view. It also declares the PixCesDialogViewModel variable that a concrete subclass
 * binds. The two static inflate methods inflate LayoutIds.pixCesDialog with no parent, and the
 * library creates the subclass, whose constructor fills these fields.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.waiting.presentation.viewmodel.PixCesDialogViewModel;
import waiting.LayoutIds;

public abstract class PixCesDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final TextView confirmButton;

  /**
   * Starts as null, and nothing in this class writes it, so only a subclass's setViewModel can set
   * it.
   */
  protected PixCesDialogViewModel mViewModel;

  protected PixCesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView messageView, TextView codeView, View dividerView,
      RecyclerView stepsList, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.codeView = codeView;
    this.dividerView = dividerView;
    this.stepsList = stepsList;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable PixCesDialogViewModel ViewModel);

  @NonNull
  public static PixCesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PixCesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root for the caller to place, such
    // as dialog content.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.pixCesDialog, null, false, _bindingComponent);
  }
}
