/*
 * Declares a layout binding whose only view field is a RecyclerView, along with static inflate
 * helpers. A subclass supplies the dirty tracking and passes the recycler in through this
 * constructor.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.LayoutIds;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
   * subclass uses.
   */
  protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Inflates resources.LayoutIds.HOME_PAYMENT_CARD_WALLET_ACCOUNT_CAROUSEL and attaches it to root only when attachToRoot is true.
    return inflateInternal(inflater, resources.LayoutIds.HOME_PAYMENT_CARD_WALLET_ACCOUNT_CAROUSEL, root, attachToRoot, component);
  }
}
