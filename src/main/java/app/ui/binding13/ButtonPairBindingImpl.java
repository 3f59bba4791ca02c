/*
 * Concrete binding for the button-pair layout; it has no variables and no observed data, so a
 * binding pass only clears a dirty mask. The public constructor maps the root into a three-slot
 * array using the id table. The private constructor casts slots 1 and 2 into the two buttons and
 * keeps slot 0 as the LinearLayout container. It then tags the root with this binding and
 * invalidates once so that a first pass is scheduled.
 */
package app.ui.binding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ResourceIds;

public class ButtonPairBindingImpl extends ButtonPairBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes the private constructor reads: slot 1 becomes
    // primaryButton and slot 2 becomes secondaryButton.
    sViewsWithIds.put(ResourceIds.PRIMARY_BUTTON, 1);
    sViewsWithIds.put(ResourceIds.SECONDARY_BUTTON, 2);
  }

  /**
   * Starts with every bit set. invalidateAll in the constructor replaces it with 1, and
   * executeBindings resets it to 0, which is the only state in which hasPendingBindings returns
   * false.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout container;

  public ButtonPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object o, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  private ButtonPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      super(bindingComponent, root, 0
      , (br.com.miretec.designsystem.button.LoadingButton) bindings[1]
      , (android.widget.Button) bindings[2]
      );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
