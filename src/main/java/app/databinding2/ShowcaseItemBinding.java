/*
 * Concrete binding for a showcase item: a constraint layout with texts, a list, a price view, a
 * divider, two guidelines and an included image row whose binding is nested inside this one. The
 * include table and the id map together fill twelve slots, which the constructor casts into the
 * base fields before linking the nested binding. dirtyFlags holds the state: bit 0x1 is set when
 * the included row reports a change, and bit 0x2 is set by invalidateAll. hasPendingBindings,
 * invalidateAll, setLifecycleOwner and executeBindings each also reach the nested binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BR;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import br.com.miretec.core.toolkit.view.DishPrice;
import app.ui.binding5.ImageTextRowBinding;

public class ShowcaseItemBinding extends DishDetailBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Twelve slots in all; the include declared on slot 0, the root, places the image-row layout's
    // binding into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"showcase_item_image"},
        new int[] {1},
        new int[] {LayoutIds.showcase_item_image});
  }

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids start at slot 2, after the include's slot 1, so no two views share an index.
    sViewsWithIds.put(ViewIds.titleView, 2);
    sViewsWithIds.put(ViewIds.subtitleView, 3);
    sViewsWithIds.put(ViewIds.headerLabel, 4);
    sViewsWithIds.put(ViewIds.listView, 5);
    sViewsWithIds.put(ViewIds.containerLayout, 6);
    sViewsWithIds.put(ViewIds.titleLabel, 7);
    sViewsWithIds.put(ViewIds.priceView, 8);
    sViewsWithIds.put(ViewIds.dividerView, 9);
    sViewsWithIds.put(ViewIds.startGuideline, 10);
    sViewsWithIds.put(ViewIds.endGuideline, 11);
  }

  private long dirtyFlags = -1;
  public ShowcaseItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ShowcaseItemBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ShowcaseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, and onFieldChange treats field id 0 as the included row
    // binding.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[5]
        , (View) bindings[9]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (ImageTextRowBinding) bindings[1]
        , (DishPrice) bindings[8]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.containerLayout.setTag(null);
    // Links the included row to this binding, so the row's rebind requests are routed through this
    // binding.
    setContainedBinding(this.headerItem);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock: a pending rebind in the included row also counts as pending here.
    if (headerItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x2L;
    }
    // The included row is invalidated too, so a full refresh reaches its views.
    headerItem.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeShowcaseItem((ImageTextRowBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Example: a change with fieldId BR.position sets bit 0x1. If invalidateAll has already set 0x2,
   * the flags read 0x3 until executeBindings clears them.
   */
  private boolean onChangeShowcaseItem(ImageTextRowBinding ShowcaseItem, int fieldId) {
    // The all-fields id or the position property marks this binding dirty; any other field id
    // returns false and is ignored.
    if (fieldId == BR._all || fieldId == BR.position) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps the included row tied to the same lifecycle as this binding.
    headerItem.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the included row's pending bindings after this binding's flags are cleared.
    this.executeBindingsOn(this.headerItem);
  }

}
