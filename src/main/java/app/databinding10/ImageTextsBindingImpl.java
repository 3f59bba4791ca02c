/*
 * Concrete binding for the title, icon, subtitle and detail layout, with no bound variables.
 * mapBindings walks the view tree into five slots, the root at 0 and the four ids at 1 to 4. The
 * private constructor casts them into the base fields: title from slot 4, icon from 1, subtitle
 * from 3, and detailView from slot 2, which holds the secondary_text view.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class ImageTextsBindingImpl extends ImageTextsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.icon, 1);
    sViewsWithIds.put(ResourceIds.secondary_text, 2);
    sViewsWithIds.put(ResourceIds.subtitle, 3);
    sViewsWithIds.put(ResourceIds.title, 4);
  }

  /**
   * The root ConstraintLayout is kept privately because the base class has no field for it; its
   * tag is cleared before the binding is attached to the root.
   */
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set at construction; invalidateAll narrows it to 0x1 so exactly one pass is
   * pending.
   */
  private long mDirtyFlags = -1L;

  public ImageTextsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ImageTextsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * No local fields are observed, so the empty switch never reports a change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Resets the dirty bits only; no view is written, so repeated calls change nothing else.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
