/*
 * Binds a banner layout. A static id-to-slot table lets the library's mapBindings fill an array
 * with the root and four child views, and the constructor hands those views to the parent in its
 * field order. The layout has no variables and no observed fields, so a rebind only clears the
 * dirty flags.
 */
package databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanvito.LanviToIds;

public class BannerItemBindingImpl extends BannerItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each child view id to its slot in the bindings array. The constructor reads slot 0 as the
   * root, so the four children take slots 1 to 4.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(LanviToIds.bannerImage, 1);
    viewIdMap.put(LanviToIds.bannerCta, 2);
    viewIdMap.put(LanviToIds.bannerSubtitle, 3);
    viewIdMap.put(LanviToIds.bannerTitle, 4);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set. invalidateAll in the constructor then narrows it to 0x1, and either
   * value is nonzero, so the binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public BannerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four ids in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order, not the map's order. For example, slot 4
    // (title) goes second and slot 2 (call to action) goes last.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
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
}
