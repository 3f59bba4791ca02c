/*
 * Maps a layout that has no binding expressions. The constructor finds the root and four views,
 * and the rebind cycle only sets and clears one dirty bit. hasPendingBindings reports true from
 * invalidateAll until the next executeBindings.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class FallbackWaitingDriverBindingImpl extends FallbackWaitingDriverBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots in all: the four ids here fill slots 1 to 4, and slot 0 holds the root
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.container, 1);
    sViewsWithIds.put(ViewIds.thirdText, 2);
    sViewsWithIds.put(ViewIds.firstText, 3);
    sViewsWithIds.put(ViewIds.secondText, 4);
  }

  public FallbackWaitingDriverBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FallbackWaitingDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base arguments come in the order firstText, secondText, thirdText, container, so the
    // slots go 3, 4, 2, 1.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only bit this binding uses, and it only records that a pass is pending.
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
    // nothing is bound in this layout; only the pending flags are cleared
    synchronized(this) {
        // Clearing under the same lock that invalidateAll takes keeps the two from interleaving.
        mDirtyFlags = 0;
    }
  }
  // one bit per binding expression that still has to be re-evaluated
  private  long mDirtyFlags = -1L;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
