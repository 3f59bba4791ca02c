/*
 * Concrete binding for the TwoTextListBinding layout, with no variables or observed data. The
 * constructor maps the root and three views with ids, passes them to the base and marks the
 * binding dirty, and executeBindings only clears the flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.ViewIds;

public class TwoTextItemBinding extends TwoTextListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout, so the ids take slots 1 to 3 and the mapped array has 4
    // entries.
    sViewsWithIds.put(ViewIds.text, 1);
    sViewsWithIds.put(ViewIds.firstText, 2);
    sViewsWithIds.put(ViewIds.itemsRecycler, 3);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRootLayout;

  public TwoTextItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TwoTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view with id text (slot 1) becomes the base's secondText, firstText (slot 2) becomes its
    // firstText, and itemsRecycler (slot 3) becomes its recyclerView.
    super(bindingComponent, root, 0, ((RecyclerView) (bindings[3])), ((TextView) (bindings[2])), ((TextView) (bindings[1])));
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
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id, with nothing stored.
    return true;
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
}
