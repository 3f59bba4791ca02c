/*
 * Abstract view-binding base for a layout with a nested three-text binding, a
 * GamifiedDiscountProgress widget and a RecyclerView, all fixed at construction. Subclasses keep
 * the nullable visible value and decide how to apply it.
 */
package app.databinding.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;

public abstract class DiscountProgressBinding extends ViewDataBinding {

  @NonNull
  public final ThreeTextBinding itemsBinding;

  @NonNull
  public final GamifiedDiscountProgress progress;

  @NonNull
  public final RecyclerView list;

  protected Boolean visible;

  protected DiscountProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThreeTextBinding itemsBinding, GamifiedDiscountProgress progress, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsBinding = itemsBinding;
    this.progress = progress;
    this.list = list;
  }

  /**
   * Implementations store the value in visible and schedule a rebind, and null is accepted.
   */
  public abstract void setVisible(@Nullable Boolean visible);
}
