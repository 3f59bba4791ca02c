/*
 * Declares the binding for a merchant menu row made of a NoAnimationConstraintLayout container, a
 * divider view and a MerchantWithoutRatingView. Its static inflate pair builds the row from
 * CatalogLayoutIds.MERCHANT_MENU_MERCHANT_WITHOUT_RATING_ITEM, and the three-argument form
 * supplies the default component to the four-argument form.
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
import br.com.miretec.merchant.view.MerchantWithoutRatingView;

public abstract class AbstractMerchantWithoutRatingBinding extends ViewDataBinding {
  @NonNull
  public final NoAnimationConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final MerchantWithoutRatingView ratingView;

  protected AbstractMerchantWithoutRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoAnimationConstraintLayout container, View divider,
      MerchantWithoutRatingView ratingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.ratingView = ratingView;
  }

  @NonNull
  public static AbstractMerchantWithoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered, which the four-argument form
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractMerchantWithoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the row is returned detached
    // for the caller to add.
    return ViewDataBinding.<AbstractMerchantWithoutRatingBinding>inflateInternal(inflater, CatalogLayoutIds.MERCHANT_MENU_MERCHANT_WITHOUT_RATING_ITEM, root, attachToRoot, component);
  }
}
