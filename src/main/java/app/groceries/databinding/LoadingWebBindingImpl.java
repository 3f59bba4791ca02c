/*
 * Concrete binding for the loadingWeb layout, which has no variables and no observed fields. The
 * constructor maps the layout's views into a binding array and reads the WebView and LoadingView
 * from it. After that it only tracks a dirty flag that executeBindings clears, since there is
 * nothing to push to the views.
 */
package app.groceries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.layout.ids.ViewIds;

import br.com.miretec.core.toolkit.view.LoadingView;

public class LoadingWebBindingImpl extends LoadingWebBinding {

  private static final ViewDataBinding.IncludedLayouts _sIncludes;

  /**
   * Maps view ids to binding array slots: contentView goes to slot 1, read as the WebView, and
   * footerView to slot 2, read as the LoadingView; slot 0 is the root.
   */
  private static final SparseIntArray _sViewsWithIds;

  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll sets it to 1.
   */
  private long pendingFlags = -1;

  public LoadingWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // An array of size 3 covers slots 0 to 2, the root and the two id-mapped views cast in the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,_sIncludes ,_sViewsWithIds));

  }

  private LoadingWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LoadingView) bindings[2], (WebView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  static {
    _sIncludes = null;
    _sViewsWithIds = new SparseIntArray();
    _sViewsWithIds.put(ViewIds.contentView, 1);
    _sViewsWithIds.put(ViewIds.footerView, 2);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable id, returning false for every one.
    return false;
  }
}
