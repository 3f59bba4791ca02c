/*
 * Concrete binding for the LoadingListBinding layout. The static table maps each view id to a slot
 * in the array that mapBindings fills, and the constructor casts those slots into the base fields.
 * There are no variables or observed data, so invalidateAll sets a single bit and executeBindings
 * only clears it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.LoadingView;
import payment.ViewIds;

public class LoadingStateBinding extends LoadingListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imageView, 1);
    sViewsWithIds.put(ViewIds.subtitleText, 2);
    sViewsWithIds.put(ViewIds.titleText, 3);
    sViewsWithIds.put(ViewIds.recyclerView, 4);
    sViewsWithIds.put(ViewIds.divider, 5);
    sViewsWithIds.put(ViewIds.loadingView, 6);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRootLayout;

  public LoadingStateBinding(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root layout at 0, plus the six ids from sViewsWithIds at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LoadingStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: slot 1 (image), then 5 (divider), 4
    // (recycler), 6 (loading), 3 (title) and 2 (subtitle). Changing the table means changing these
    // indexes along with it.
    super(bindingComponent, root, 0, ((ImageView) (bindings[1])), ((View) (bindings[5])), ((RecyclerView) (bindings[4])), ((LoadingView) (bindings[6])), ((AppCompatTextView) (bindings[3])), ((AppCompatTextView) (bindings[2])));
    this.mRootLayout = ((ConstraintLayout) (bindings[0]));
    this.mRootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      } 
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing anything.
    return true;
  }
}
