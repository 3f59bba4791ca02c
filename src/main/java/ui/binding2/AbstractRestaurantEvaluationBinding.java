/*
 * Declares the binding for a merchant menu reputation row: a NoAnimationConstraintLayout
 * container, a divider view and a RestaurantEvaluation view, stored once as non-null references.
 * Static inflate methods build it from CatalogLayoutIds.MERCHANT_MENU_REPUTATION_ITEM, with the
 * three-argument form forwarding the default component to the four-argument form.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import br.com.miretec.merchant.view.RestaurantEvaluation;

public abstract class AbstractRestaurantEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final NoAnimationConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RestaurantEvaluation evaluation;

  protected AbstractRestaurantEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoAnimationConstraintLayout container, View divider,
      RestaurantEvaluation evaluation) {
    // The base binding receives the root and field count first, and the subclass supplies the
    // three views already found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.evaluation = evaluation;
  }

  @NonNull
  public static AbstractRestaurantEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, and the four-argument form marks its component
    // parameter as nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractRestaurantEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates CatalogLayoutIds.MERCHANT_MENU_REPUTATION_ITEM and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AbstractRestaurantEvaluationBinding>inflateInternal(inflater, CatalogLayoutIds.MERCHANT_MENU_REPUTATION_ITEM, root, attachToRoot, component);
  }
}
