/*
 * Concrete binding for the collapsing toolbar layout, with no variables and no observed fields.
 * The static table maps each view id to a slot in the array that mapBindings fills, with slot 0
 * being the root coordinator. The private constructor casts those slots into the parent's fields.
 * executeBindings has nothing to evaluate, so a binding pass only clears the dirty flag.
 */
package app.checkout.ui2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import feedresources.CollapsingToolbarIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class CollapsingToolbarBindingImpl extends CollapsingToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    INCLUDES = null;
    SPARSE_VIEW_IDS = new SparseIntArray();
    // Slots 1 to 12 match the indexes the private constructor reads. Changing a number here needs
    // the same change there, or a view lands in the wrong field or fails its cast.
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.appBar, 1);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.collapsingToolbar, 2);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.logoImage, 3);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.titleText, 4);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.toolbar, 5);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.headerOverlay, 6);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.headerImage, 7);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.dividerView, 8);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.avatarImage, 9);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.subtitleText, 10);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.tabs, 11);
    SPARSE_VIEW_IDS.put(CollapsingToolbarIds.pager, 12);
  }

  // dirty bit 0x1: invalidate all
  private long dirtyFlags = -1L;

  public CollapsingToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 is the slot count: the root in slot 0 plus the twelve ids in SPARSE_VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, CollapsingToolbarBindingImpl.INCLUDES, CollapsingToolbarBindingImpl.SPARSE_VIEW_IDS));
  }
  private CollapsingToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is ever registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (View) bindings[6]
        , (AppBarLayout) bindings[1]
        , (CollapsingToolbarLayout) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (TabLayout) bindings[11]
        , (Toolbar) bindings[5]
        , (ViewPager2) bindings[12]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        );
    // initialize views
    this.coordinator.setTag(null);
    // setRootTag records this binding on the root so later lookups of the view's binding find it.
    // invalidateAll then marks everything dirty and schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with the single invalidate-all bit; any nonzero value reads as
        // pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value and returns true without storing anything, so no view changes.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object v, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass: hasPendingBindings returns false afterwards until
      // invalidateAll sets it again.
      this.dirtyFlags = 0;
    }
  }
}
