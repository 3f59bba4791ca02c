/*
 * Binding for a layout with several root views and no variables. It maps six views into slots,
 * copies them into the base fields and clears their tags. Beyond that it keeps only a dirty flag,
 * because there is nothing to evaluate.
 */
package app.databinding.player;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class MiniPlayerBindingImpl extends MiniPlayerBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * invalidateAll sets this to 0x1 and executeBindings sets it to 0. The all-ones starting value
   * is overwritten by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MiniPlayerBindingImpl(DataBindingComponent bindingComponent, View[] root) {
    // Both tables are null, so no includes and no id lookups take part in filling the six slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedViews, sViewsWithIds));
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so every id reports no change.
    switch (LocalFieldId) {
      default: return false;
    }
  }

  private MiniPlayerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // The first root view becomes the binding root. Slot indexes do not follow field order: for
    // example, slot 4 becomes playButton and slot 2 becomes closeButton.
    super(bindingComponent, root[0], 0, (LottieAnimationView) bindings[0], (TextView) bindings[1], (ImageButton) bindings[4], (TextView) bindings[5], (ImageButton) bindings[2], (TextView) bindings[3]);
    this.animation.setTag(null);
    this.titleView.setTag(null);
    this.playButton.setTag(null);
    this.subtitleView.setTag(null);
    this.closeButton.setTag(null);
    this.progressView.setTag(null);
    // Tags every view in the root array, not just the first, so that any of them can be traced
    // back to this binding.
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
