package app.databinding10;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.R;

/**
 * Binding of loading_button_legacy, the core toolkit LoadingButton's content: icon, label and
 * spinner. It has no variables, so rebinding only resets the dirty flag.
 */
public class LoadingButtonLegacyBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.icon, 1);
    viewIdMap.put(R.id.text, 2);
    viewIdMap.put(R.id.loading, 3);
  }

  public final ImageView icon;

  public final TextView text;

  public final LoadingView loading;

  /**
   * Starts at -1 so hasPendingBindings returns true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public LoadingButtonLegacyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private LoadingButtonLegacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.icon = (ImageView) bindings[1];
    this.text = (TextView) bindings[2];
    this.loading = (LoadingView) bindings[3];
    // Drops the tag that mapBindings used to locate the root.
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static LoadingButtonLegacyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the inflated layout itself rather than through DataBindingUtil, so it does not depend on
   * the core module's mapper. Attached to root, the layout's view is root's last child.
   */
  @Deprecated
  public static LoadingButtonLegacyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    View view = inflater.inflate(R.layout.loading_button_legacy, root, attachToRoot);
    View content = attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view;
    return new LoadingButtonLegacyBinding((DataBindingComponent) component, content);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
