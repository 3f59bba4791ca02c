/*
 * Concrete action bar binding for a layout given as an array of root views. It locates six tagged
 * views and hands them to the superclass. Because the layout declares no variables or expressions,
 * its dirty flag only tracks whether a rebind is pending.
 */
package app.ui.binding18;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LottieActionBarBindingImpl extends LottieActionBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1l;

  public LottieActionBarBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // mapBindings fills a six-slot array from the tagged views; no includes or id-only views
    // exist, so both lookup tables are null.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private LottieActionBarBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot numbers do not follow field order (slot 4 is primaryButton, slot 2 is secondaryButton),
    // so swapping two indices of the same type would silently wire the wrong views.
    super(bindingComponent, roots[0], 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The tags were needed only to find views during mapping, so they are cleared afterwards.
    this.lottieAnimation.setTag(null);
    this.primaryText.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryText.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryText.setTag(null);
    setRootTag(roots);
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so executing only clears the flag that hasPendingBindings
      // reads.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
