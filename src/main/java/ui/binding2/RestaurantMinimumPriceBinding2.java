/*
 * Concrete binding for a merchant menu row with a RestaurantMinimumPrice view, an image and a
 * divider in a NoAnimationConstraintLayout. There are no variables or expressions, so setVariable
 * always returns false and a rebind only clears the flag.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import br.com.miretec.merchant.menu.legacy.view.custom.RestaurantMinimumPrice;

public class RestaurantMinimumPriceBinding2 extends RestaurantMinimumPriceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The minimum price view, image and divider are found by id and placed in slots 1, 2 and 3,
    // with the root in slot 0.
    sViewsWithIds.put(ViewId.minimumPrice, 1);
    sViewsWithIds.put(ViewId.image, 2);
    sViewsWithIds.put(ViewId.divider, 3);
  }

  /**
   * Reset to 0x1 by invalidateAll in the constructor and to 0 by each executeBindings.
   */
  private long dirtyFlags = -1L;

  public RestaurantMinimumPriceBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  private RestaurantMinimumPriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the divider first, so slot 3 leads, followed by root 0, price 1
    // and image 2.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (NoAnimationConstraintLayout) bindings[0]
        , (RestaurantMinimumPrice) bindings[1]
        , (ImageView) bindings[2]
        );
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
