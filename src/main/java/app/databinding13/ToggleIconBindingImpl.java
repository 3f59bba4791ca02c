/*
 * Binds a single Boolean to the visibility of the root LinearLayout. setChecked stores the value,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings passes the value to setVisible.
 * The icon, label and caption are only located by id and never bound.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import resources.BR;
import app.resources12.ResourceIds;

public class ToggleIconBindingImpl extends ToggleIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slots must agree with the casts in the private constructor: icon is 1, caption 2 and
    // label 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.icon, 1);
    sViewsWithIds.put(ResourceIds.caption, 2);
    sViewsWithIds.put(ResourceIds.label, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ToggleIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToggleIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Only the root has its tag cleared, because the other three views are found by id.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Matches BR.checked rather than BR.item; any other id returns false.
      if (BR.checked == variableId) {
          setChecked((java.lang.Boolean) variable);
      } else {
          return false;
      }
      return true;
  }

  @Override
  public void setChecked(@Nullable java.lang.Boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.checked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock lets a setChecked that races with this pass set its bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean checked = this.checked;

    // Mask 0x3 covers setChecked (0x1) and invalidateAll (0x2); the Boolean is passed as it is,
    // including null.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewExtensionsKt.setVisible(this.mboundView0, checked);
    }
  }
}
