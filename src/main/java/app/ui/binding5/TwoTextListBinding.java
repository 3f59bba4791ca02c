/*
 * Declares a binding whose final fields are a RecyclerView and two text views, set once by a
 * subclass constructor such as TwoTextItemBinding. It has no bindable variables, so the fields are
 * driven directly, and the static inflate helpers only create the binding for its layout and
 * return it.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.LayoutIds;

public abstract class TwoTextListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected TwoTextListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static TwoTextListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoTextListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Inflates resources.LayoutIds.HOME_PAYMENT_CARD_PAYMENT_METHOD_CAROUSEL, optionally attaching it to root.
    return inflateInternal(inflater, resources.LayoutIds.HOME_PAYMENT_CARD_PAYMENT_METHOD_CAROUSEL, root, attachToRoot, component);
  }
}
