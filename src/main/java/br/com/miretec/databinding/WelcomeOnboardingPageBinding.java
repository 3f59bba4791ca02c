package br.com.miretec.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;

/**
 * Binding of welcome_onboarding_page, one page of the welcome onboarding: its image, title and
 * description. It has no variables, so rebinding only resets the dirty flag.
 */
public class WelcomeOnboardingPageBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.image, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(R.id.description, 3);
  }

  public final ImageView image;

  public final TextView title;

  public final TextView description;

  /**
   * Starts at -1 so hasPendingBindings returns true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public WelcomeOnboardingPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private WelcomeOnboardingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.image = (ImageView) bindings[1];
    this.title = (TextView) bindings[2];
    this.description = (TextView) bindings[3];
    // Drops the tag that mapBindings used to locate the root.
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Binds the inflated layout itself rather than through DataBindingUtil, so it needs no mapper
   * entry. Attached to root, the page is root's last child.
   */
  public static WelcomeOnboardingPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.welcome_onboarding_page, root, attachToRoot);
    View content = attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view;
    return new WelcomeOnboardingPageBinding(DataBindingUtil.getDefaultComponent(), content);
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
