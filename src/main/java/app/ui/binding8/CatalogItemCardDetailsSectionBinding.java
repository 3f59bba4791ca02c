/*
 * Binds the product card layout: a ConstraintLayout root with seventeen identified views and two
 * included layouts, a free delivery tag and merchant info details. The constructor maps twenty
 * slots, passes them to ProductCardBinding in its field order, registers both includes and
 * invalidates everything. It keeps three dirty bits: 0x4 for full invalidation, 0x1 when the
 * RestaurantEvaluationBinding include reports a DATA change, and 0x2 when the
 * TextImageConstraintBinding include does. Lifecycle owner, invalidation, pending checks and
 * execution are all forwarded to both includes.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.TextImageConstraintBinding;
import app.ids.ToolbarLayout;
import br.com.miretec.valredex.view.ValreDexLabel;
import br.com.miretec.designsystem.tag.TagView;

import catalogitem.BindingVariables;
import catalogitem.CatalogItemIds;
import catalogitem.CatalogItemLayoutIds;

public class CatalogItemCardDetailsSectionBinding extends ProductCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // Both includes live under root slot 0. Slot 1 holds the free delivery tag and slot 2 the
    // merchant info details, matching the parallel name and layout id arrays.
    sIncludes.setIncludes(0, new String[] {"tag_free_delivery", "catalog_item_merchant_info_details"}, new int[] {1, 2}, new int[] {ToolbarLayout.TAG_FREE_DELIVERY, CatalogItemLayoutIds.MERCHANT_INFO_DETAILS});
    sViewsWithIds = new SparseIntArray();
    // Slot 19, TITLE_TEXT, is passed as chargesHighestPizzaDescription, and slot 5, RIGHT_IMAGE,
    // as ivServe. The super call takes slots by position, so every change here needs its match
    // there.
    sViewsWithIds.put(CatalogItemIds.DISCOUNT_TEXT, 3);
    sViewsWithIds.put(CatalogItemIds.SUBTITLE_TEXT, 4);
    sViewsWithIds.put(CatalogItemIds.RIGHT_IMAGE, 5);
    sViewsWithIds.put(CatalogItemIds.STEPPER_TEXT, 6);
    sViewsWithIds.put(CatalogItemIds.ADD_BUTTON_TEXT, 7);
    sViewsWithIds.put(CatalogItemIds.BARRIER, 8);
    sViewsWithIds.put(CatalogItemIds.BOTTOM_DIVIDER, 9);
    sViewsWithIds.put(CatalogItemIds.RECYCLER_VIEW, 10);
    sViewsWithIds.put(CatalogItemIds.LEFT_IMAGE, 11);
    sViewsWithIds.put(CatalogItemIds.TOP_DIVIDER, 12);
    sViewsWithIds.put(CatalogItemIds.GROUP, 13);
    sViewsWithIds.put(CatalogItemIds.OLD_PRICE_TEXT, 14);
    sViewsWithIds.put(CatalogItemIds.CAMPAIGN_LABEL, 15);
    sViewsWithIds.put(CatalogItemIds.TAG_VIEW, 16);
    sViewsWithIds.put(CatalogItemIds.PRICE_TEXT, 17);
    sViewsWithIds.put(CatalogItemIds.SEPARATOR, 18);
    sViewsWithIds.put(CatalogItemIds.TITLE_TEXT, 19);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public CatalogItemCardDetailsSectionBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private CatalogItemCardDetailsSectionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A field count of 2 reserves local fields 0 and 1, which onFieldChange routes to the merchant
    // info and free delivery handlers.
    super(bindingComponent, root, 2
        , (Barrier) bindings[8]
        , (TextView) bindings[19]
        , (TextView) bindings[4]
        , (View) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[14]
        , (Group) bindings[13]
        , (TextView) bindings[3]
        , (View) bindings[12]
        , (View) bindings[9]
        , (ValreDexLabel) bindings[15]
        , (TagView) bindings[16]
        , (ImageView) bindings[11]
        , (ImageView) bindings[5]
        , (RestaurantEvaluationBinding) bindings[2]
        , (RecyclerView) bindings[10]
        , (TextImageConstraintBinding) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Marks each include as contained by this binding, so a rebind that either one requests is
    // passed up to this binding.
    setContainedBinding(this.merchantMenuInfoDetailsContainer);
    setContainedBinding(this.tagFreeDelivery);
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
    // Either include with pending work keeps this binding reported as pending; the checks stop at
    // the first true.
    if (tagFreeDelivery.hasPendingBindings()) {
      return true;
    }
    if (merchantMenuInfoDetailsContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the highest of the three. For example, a merchant info DATA change that arrives
      // before the scheduled pass leaves the flags at 0x5 until executeBindings clears them.
      mDirtyFlags = 0x4L;
    }
    tagFreeDelivery.invalidateAll();
    merchantMenuInfoDetailsContainer.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is handled as the RestaurantEvaluationBinding include and field 1 as the
        // TextImageConstraintBinding include; a mismatched object would make these casts throw
        // ClassCastException.
        return onProductChanged((RestaurantEvaluationBinding) object, fieldId);
      case 1 :
        return onFreeDeliveryChanged((TextImageConstraintBinding) object, fieldId);
    }
    return false;
  }

  private boolean onProductChanged(RestaurantEvaluationBinding Product, int fieldId) {
    // Only DATA changes count. Each handler sets its own bit, 0x1 here and 0x2 for free delivery,
    // so the two includes stay distinguishable.
    if (fieldId == BindingVariables.DATA) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onFreeDeliveryChanged(TextImageConstraintBinding FreeDelivery, int fieldId) {
    if (fieldId == BindingVariables.DATA) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    // The included bindings get the same owner, so anything lifecycle-aware inside them follows
    // this binding's lifecycle.
    super.setLifecycleOwner(owner);
    this.tagFreeDelivery.setLifecycleOwner(owner);
    this.merchantMenuInfoDetailsContainer.setLifecycleOwner(owner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the includes run, so a change that arrives during
      // their execution sets a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the includes immediately, free delivery first, instead of waiting for their own
    // scheduled passes.
    ViewDataBinding.executeBindingsOn(tagFreeDelivery);
    ViewDataBinding.executeBindingsOn(merchantMenuInfoDetailsContainer);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
