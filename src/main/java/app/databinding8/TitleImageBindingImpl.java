/*
 * Concrete binding for the title-and-image layout, with no variables, expressions or observed
 * fields. The three named views are mapped by id into slots 1 to 3, and the LinearLayoutCompat
 * root goes to slot 0. The flag only records whether a pass is due: invalidateAll sets it to 1,
 * and executeBindings clears it without touching any view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleImageBindingImpl extends TitleImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(dralelor.IdRes.icon_image, 1);
    sViewsWithIds.put(dralelor.IdRes.subtitle_text, 2);
    sViewsWithIds.put(dralelor.IdRes.title_text, 3);
  }

  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1;

  public TitleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TitleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; following the id map above, the title is slot 3, the icon slot 1 and the
    // subtitle slot 2.
    super(bindingComponent, root, 0, (TextView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Executes pendings.
   */
  @Override
  protected void executeBindings() {
    // Only clearing happens here, so hasPendingBindings turns false after the first pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
        mDirtyFlags = 1;
    }
    this.requestRebind();
  }
}
