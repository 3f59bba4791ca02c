package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;
import br.com.miretec.navigation.view.NavView;

/**
 * Binding of layout/app_navigation_container_fragment: the root ConstraintLayout and the
 * navigation view. It has no variables, so there is nothing to rebind.
 */
public class AppNavigationContainerFragmentBinding extends ViewDataBinding {

  @NonNull
  public final NavView nav;

  private long mDirtyFlags = -1L;

  protected AppNavigationContainerFragmentBinding(@NonNull View root, @NonNull NavView nav) {
    super(null, root, 0);
    this.nav = nav;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return (ConstraintLayout) super.getRoot();
  }

  @NonNull
  public static AppNavigationContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNavigationContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_navigation_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNavigationContainerFragmentBinding bind(@NonNull View root) {
    NavView nav = root.findViewById(R.id.nav);
    if (nav == null) {
      String missingId = root.getResources().getResourceName(R.id.nav);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AppNavigationContainerFragmentBinding(root, nav);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
