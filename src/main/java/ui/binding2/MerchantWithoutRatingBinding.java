/*
 * Concrete binding for the merchant row without rating. Its views have ids but no binding
 * expressions, so no variables are accepted and each rebind just clears the dirty flag.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import br.com.miretec.merchant.view.MerchantWithoutRatingView;

public class MerchantWithoutRatingBinding extends AbstractMerchantWithoutRatingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views are looked up by id: the rating view goes to slot 1 and the divider to slot 2, while
    // the root container takes slot 0.
    sViewsWithIds.put(ViewId.merchantWithoutRating, 1);
    sViewsWithIds.put(ViewId.divider, 2);
  }

  /**
   * Starts as all ones; the constructor's invalidateAll sets it to 0x1.
   */
  private long dirtyFlags = -1L;

  public MerchantWithoutRatingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        // The single bit keeps hasPendingBindings true until the scheduled pass clears it.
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

  private MerchantWithoutRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are handed over in constructor order, so the divider from slot 2 comes before the
    // rating view from slot 1.
    super(bindingComponent, root, 0
        , (NoAnimationConstraintLayout) bindings[0]
        , (View) bindings[2]
        , (MerchantWithoutRatingView) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
