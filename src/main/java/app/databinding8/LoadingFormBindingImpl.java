/*
 * Concrete binding that switches the form between its idle and loading looks. setLoading marks bit
 * 1 and requests a rebind, invalidateAll marks bit 2, and executeBindings treats both bits alike
 * through mask 3. Nothing observable is watched, so onFieldChange always returns false, and only
 * the setter or a full invalidation updates the views.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding6.ViewBindingKt;
import app.designsystem.binding.ViewExtensionsKt;

import br.com.miretec.core.toolkit.view.LoadingView;

public class LoadingFormBindingImpl extends LoadingFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views have ids but no expressions, so they get fixed slots: the input field at 3 and
    // the description text at 4, which becomes subtitleText.
    sViewsWithIds.put(dralelor.IdRes.input_field, 3);
    sViewsWithIds.put(dralelor.IdRes.description_text, 4);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public LoadingFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LoadingFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing is observed; the title is slot 1 and the loading view is
    // slot 2.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (EditText) bindings[3], (LoadingView) bindings[2]);
    this.titleText.setTag(null);
    this.loadingView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    
    this.setRootTag(root);
    this.invalidateAll();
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
    long _mDirtyFlags = 0;
    synchronized(this) {
        _mDirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean loading = this.loading;
    boolean notLoading = false;

    // Mask 3 combines bit 1 (loading set) and bit 2 (full invalidation).
    if ((_mDirtyFlags & 3) != 0) {
      // Null becomes false before negation, so a null loading gives notLoading true:
      // safeUnbox(null) is false, and negating it gives true.
      notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading));
    }

    if ((_mDirtyFlags & 3) != 0) {
      // Example: loading true makes notLoading false, so setInvisible receives true; loading null
      // or false passes false.
      ViewBindingKt.setInvisible(this.titleText, !notLoading);
      // The loading view gets the raw Boolean, so a null value reaches setVisible unchanged.
      ViewExtensionsKt.setVisible(this.loadingView, loading);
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
        // Overwrites the flags with bit 2 only; bit 2 is inside mask 3, so the next pass reapplies
        // both views.
        mDirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (dralelor.BindingRes.loading == variableId) {
      setLoading((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized(this) {
        // ORs bit 1 so that a pending invalidation bit is kept.
        mDirtyFlags |= 1;
    }
    this.notifyPropertyChanged(dralelor.BindingRes.loading);
    
    super.requestRebind();
  }
}
