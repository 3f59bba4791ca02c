/*
 * Builds the kebab button binding by walking the inflated tree once into an array of views and
 * casting its slots into the parent class's fields. The static sViewsWithIds table gives each view
 * with an id its slot, 1 to 11, and slot 0 holds the root. After storing the views, the
 * constructor tags the root and calls invalidateAll, which schedules a pass. The layout has no
 * variables or observed fields, so executeBindings only clears the dirty flag.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;

@SuppressWarnings("ALL")
public class KebabButtonBindingImpl extends KebabButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot here must match the index the private constructor casts; moving one puts a view in
    // the wrong field or fails the cast.
    sViewsWithIds.put(R.id.overlay_icons, 1);
    sViewsWithIds.put(R.id.original_icon, 2);
    sViewsWithIds.put(R.id.delete_icon, 3);
    sViewsWithIds.put(R.id.favorite_icon, 4);
    sViewsWithIds.put(R.id.info, 5);
    sViewsWithIds.put(com.facebook.R.id.title, 6);
    sViewsWithIds.put(R.id.first_subtitle, 7);
    sViewsWithIds.put(R.id.second_subtitle, 8);
    sViewsWithIds.put(R.id.third_subtitle, 9);
    sViewsWithIds.put(R.id.mask, 10);
    sViewsWithIds.put(R.id.kebab, 11);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor reaches
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public KebabButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length: the root in slot 0 plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private KebabButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatImageView) bindings[3]
        , (android.support.v7.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.support.v7.widget.AppCompatImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.support.v7.widget.AppCompatImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the view tag on the root before setRootTag records this binding on it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only flag this class uses; requestRebind then schedules executeBindings.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
}
