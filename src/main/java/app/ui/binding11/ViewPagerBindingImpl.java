/*
 * Feeds the pager screen's included DetailedItemBinding. A full rebind sets two flags and a title
 * string from resources on it, and each setFormData call passes the screen state on as its model.
 * The pager and the button are only exposed as fields and are not bound here. Dirty bits: 0x1 is
 * an included-binding change, 0x2 is formData and 0x4 is a full rebind.
 */
package app.ui.binding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import privoto.BR;
import privoto.R;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;

import br.com.miretec.core.toolkit.view.LoadingButton;

public class ViewPagerBindingImpl extends ViewPagerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the include sits under the root (slot 0) and its binding takes slot 1, while the
    // pager and the button get slots 2 and 3 through their ids.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[]{"common_simple_toolbar"},
            new int[]{1},
            new int[]{R.layout.common_simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.button, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1;

  public ViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, for the included binding; its changes reach onChangeLoadingState.
    super(bindingComponent, root, 1
        , (LoadingButton) bindings[3]
        , (ViewPager2) bindings[2]
        , (DetailedItemBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as a child so its changes and pending work are tracked here.
    setContainedBinding(this.viewModel);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning 4 leaves only the full-rebind bit set; the included binding is invalidated
            // as well.
            mDirtyFlags = 4;
    }
    viewModel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts here, because executeBindings runs it.
    if (viewModel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((DetailedItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(DetailedItemBinding LoadingState, int fieldId) {
        // Only a whole-object change marks bit 0x1. No mask in executeBindings tests that bit, but
        // executeBindingsOn at the end still runs the child's own pending work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding observes under the same lifecycle.
    viewModel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other variable id returns false and changes nothing.
      if (BR.formData == variableId) {
            setFormData((ScreenState) variable);
        }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setFormData(@Nullable ScreenState FormData) {
    this.mFormData = FormData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.formData);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so changes made during this pass schedule a new
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScreenState formData = this.mFormData;
    // Bit 0x4 marks values that depend on no variable and are set once per full rebind. The title
    // is read through the root view's resources at that moment.
    if ((dirtyFlags & 0x4L) != 0) {

        this.viewModel.setFlagOne(Boolean.TRUE);
        this.viewModel.setFlagSeven(Boolean.FALSE);
        this.viewModel.setBrand(getRoot().getResources().getString(R.string.view_pager_title));
    }
    // 0x6 means formData or a full rebind; for example, setFormData(null) still sets the included
    // model to null.
    if ((dirtyFlags & 0x6L) != 0) {

        this.viewModel.setModel(formData);
    }
    // Runs the included binding's pending work now, so both layouts show the same pass.
    executeBindingsOn(viewModel);
  }
}
