/*
 * Declares the binding for a merchant menu row with an image, a text label and a divider inside a
 * NoAnimationConstraintLayout. The static inflate pair builds it from
 * CatalogLayoutIds.MERCHANT_MENU_MAX_ITEM_LIMIT, and the three-argument form passes the default
 * component on to the deprecated four-argument form.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

public abstract class AbstractRestaurantItemBinding extends ViewDataBinding {
  @NonNull
  public final NoAnimationConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  protected AbstractRestaurantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoAnimationConstraintLayout container, ImageView image, TextView label,
      View divider) {
    // All four views are required non-null and are assigned once, after the base binding is set up
    // with the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.label = label;
    this.divider = divider;
  }

  @NonNull
  public static AbstractRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so the same attach rules apply to both
    // forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates CatalogLayoutIds.MERCHANT_MENU_MAX_ITEM_LIMIT; when attachToRoot is true the layout is added to
    // root.
    return ViewDataBinding.<AbstractRestaurantItemBinding>inflateInternal(inflater, CatalogLayoutIds.MERCHANT_MENU_MAX_ITEM_LIMIT, root, attachToRoot, component);
  }
}
