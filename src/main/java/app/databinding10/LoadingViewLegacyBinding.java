package app.databinding10;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import br.com.miretec.R;

/**
 * Binding of loading_view_legacy, the core toolkit LoadingView's content: one animation view. It has
 * no variables, so rebinding only resets the dirty flag.
 */
public class LoadingViewLegacyBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.animation, 1);
  }

  public final LottieAnimationView animation;

  /**
   * Starts at -1 so hasPendingBindings returns true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public LoadingViewLegacyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  private LoadingViewLegacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.animation = (LottieAnimationView) bindings[1];
    // Drops the tag that mapBindings used to locate the root.
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static LoadingViewLegacyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the inflated layout itself rather than through DataBindingUtil, so it does not depend on
   * the core module's mapper. Attached to root, the layout's view is root's last child.
   */
  @Deprecated
  public static LoadingViewLegacyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    View view = inflater.inflate(R.layout.loading_view_legacy, root, attachToRoot);
    View content = attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view;
    return new LoadingViewLegacyBinding((DataBindingComponent) component, content);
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
