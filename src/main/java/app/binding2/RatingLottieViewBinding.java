/*
 * Concrete binding for the rating layout, whose views sit directly at the top level, so it maps an
 * array of roots rather than one root view. The mapped array holds the animation at 0, the text at
 * 1 and the rating bar at 2, and the constructor reorders them into the parent's parameter order.
 * On the first executeBindings after invalidateAll, the rating bar is made editable; a rebind
 * without a new invalidateAll finds the bit clear and does nothing.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RatingLottieViewBinding extends RatingLottieBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Null, since no view is located through an id table.
   */
  private static final SparseIntArray sViewsWithIds = null;

  public RatingLottieViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private RatingLottieViewBinding(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (br.com.miretec.core.toolkit.RatingBar) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.ratingBar.setTag(null);
    this.animation.setTag(null);
    this.text.setTag(null);
    // Takes the whole roots array, as the layout has several top-level views rather than one.
    setRootTag(roots);
    invalidateAll();
  }
  private long dirtyFlags = -1;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int changedVariable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only bit 0x1, which invalidateAll sets, triggers the call, so setEditable(true) runs once
    // per full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      this.ratingBar.setEditable(true);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
