/*
 * Binds the price badge layout, a ConstraintLayout with eight identified children and no includes
 * or variables. The constructor maps nine slots, with slot 0 as the root, and hands slots 1 to 8
 * to PriceBadgeBinding in that class's field order. invalidateAll then sets bit 0x1 and requests a
 * rebind. executeBindings only clears the flags, since nothing is bound or observed.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import catalogitem.CatalogItemIds;

public class CatalogItemCardCategoryBinding extends PriceBadgeBinding {
  /**
   * A null value tells mapBindings that there are no included layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The super call takes slots by position, not by name: 1 becomes required, 3 maxQuantity, 4
    // selectedQuantity and 8 quantityContainer. Changing a slot here needs the matching change in
    // the cast list below.
    sViewsWithIds.put(CatalogItemIds.BADGE_TEXT, 1);
    sViewsWithIds.put(CatalogItemIds.BADGE_TITLE_TEXT, 2);
    sViewsWithIds.put(CatalogItemIds.BADGE_OLD_PRICE_TEXT, 3);
    sViewsWithIds.put(CatalogItemIds.BADGE_PRICE_TEXT, 4);
    sViewsWithIds.put(CatalogItemIds.BADGE_SUBTITLE_TEXT, 5);
    sViewsWithIds.put(CatalogItemIds.BADGE_UNIT_PRICE_TEXT, 6);
    sViewsWithIds.put(CatalogItemIds.BADGE_ICON, 7);
    sViewsWithIds.put(CatalogItemIds.BADGE_GROUP, 8);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Every bit is set at first; the constructor's invalidateAll replaces this with 0x1, and the
   * first executeBindings drops it to 0.
   */
  private long mDirtyFlags = -1L;

  public CatalogItemCardCategoryBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CatalogItemCardCategoryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (Group) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // mapBindings has already consumed the root's tag, so it is cleared before setRootTag attaches
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
