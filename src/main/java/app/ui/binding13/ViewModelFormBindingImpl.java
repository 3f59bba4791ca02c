/*
 * Concrete binding for the view-model form. It shows or hides the subtitle according to the view
 * model's loading LiveData, and the helper text according to its submit-enabled LiveData, and it
 * forwards work to the toolbar include. The public constructor maps eight slots: the
 * ConstraintLayout root at 0, the helper text at 1, the subtitle at 2, the toolbar include at 3
 * and the id-mapped views at 4 to 7. setViewModel, LiveData changes and invalidateAll each set
 * bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the mask to decide
 * which views to refresh.
 */
package app.ui.binding13;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.databinding10.ToolbarBinding;
import app.screen.FormViewModel;
import res.BindingConstants;
import res.ResourceIds;

public class ViewModelFormBindingImpl extends ViewModelFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits directly in the root, slot 0, and fills slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"custom_activity_simple_toolbar"},
        new int[] {3},
        new int[] {ToolbarLayout.TOOLBAR});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.VM_TITLE, 4);
    sViewsWithIds.put(ResourceIds.VM_INPUT_LAYOUT, 5);
    sViewsWithIds.put(ResourceIds.VM_INPUT_TEXT, 6);
    sViewsWithIds.put(ResourceIds.VM_SUBMIT, 7);
  }

  // 0x1: subtitle visibility data, 0x2: footer, 0x4: helper visibility data,
  // 0x8: view model, 0x10: everything invalidated
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;

  public ViewModelFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private boolean onChangeSubtitleVisible(MutableLiveData<Boolean> subtitleVisible, int fieldId) {
    // Bit 0x1 is set only for a BindingConstants.ALL change of the LiveData in local slot 0; any
    // other id returns false.
    if (fieldId == BindingConstants.ALL) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeHelperVisible(MutableLiveData<Boolean> helperVisible, int fieldId) {
    if (fieldId == BindingConstants.ALL) {
      synchronized (this) {
        mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeFooter(ToolbarBinding binding, int fieldId) {
    if (fieldId == BindingConstants.ALL) {
      synchronized (this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the toolbar include counts as pending here.
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone means a full refresh. It is covered by every mask in executeBindings, so both
      // visibility updates run.
      mDirtyFlags = 16L;
    }
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object o, int fieldId) {
    // These slot numbers match the registrations in executeBindings: 0 for the loading LiveData, 2
    // for the submit-enabled LiveData, and 1 for the include.
    switch (index) {
      case 0:
        return onChangeSubtitleVisible((MutableLiveData<Boolean>) o, fieldId);
      case 1:
        return onChangeFooter((ToolbarBinding) o, fieldId);
      case 2:
        return onChangeHelperVisible((MutableLiveData<Boolean>) o, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BindingConstants.VIEW_MODEL is accepted, and any other id returns false. A value of
    // another type for that id fails the cast with a ClassCastException.
    boolean variableSet = true;
    if (BindingConstants.VIEW_MODEL == variableId) {
      setViewModel((FormViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FormViewModel viewModel) {
    // The reference is stored outside the lock, and bit 0x8 is then set under it. The next pass
    // therefore re-reads both LiveData getters and re-registers them.
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BindingConstants.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the mask in one locked step. A change that arrives during the pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FormViewModel viewModel = mViewModel;
    Boolean subtitleVisible = null;
    Boolean helperVisible = null;
    // 0x1d combines 0x1, 0x4, 0x8 and 0x10, so the LiveData reads are skipped when only the footer
    // bit 0x2 is set.
    if ((dirtyFlags & 0x1dL) != 0L) {
      // 0x19 covers the subtitle LiveData, the view model and a full refresh. For example, a mask
      // of 0x4 skips this block because 0x4 & 0x19 is 0.
      if ((dirtyFlags & 0x19L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getLoading() : null;
        // Registers the loading LiveData in slot 0 so its changes reach onChangeSubtitleVisible.
        // With a null view model, null is passed and no value is read, leaving subtitleVisible
        // null.
        updateLiveDataRegistration(0, data);
        if (data != null) {
          subtitleVisible = (Boolean) data.getValue();
        }
      }
      // 0x1c covers the helper LiveData, the view model and a full refresh. A mask of 0x4 enters
      // this block, since 0x4 & 0x1c is 0x4.
      if ((dirtyFlags & 0x1cL) != 0L) {
        LiveData data = viewModel != null ? viewModel.getSubmitEnabled() : null;
        updateLiveDataRegistration(2, data);
        if (data != null) {
          helperVisible = (Boolean) data.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      // Uses the same mask as the read, so the view is updated only when its value was just
      // recomputed; subtitleVisible may be null here.
      ViewExtensionsKt.setVisible(subtitleText, subtitleVisible);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      ViewExtensionsKt.setVisible(helperText, helperVisible);
    }
    // Runs on every pass, whatever bits were set, so the include is always brought up to date
    // together with this binding.
    executeBindingsOn(footer);
  }

  private ViewModelFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // A count of 3 gives listener slots for the subtitle LiveData, the toolbar include, and the
      // helper LiveData.
      super(bindingComponent, root, 3
      , (br.com.miretec.designsystem.button.LoadingButton) bindings[7]
      , (br.com.miretec.toolkit.view.ClearableEditText) bindings[6]
      , (br.com.miretec.designsystem.textfield.TextInputLayout) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (app.databinding10.ToolbarBinding) bindings[3]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Neither text is in sViewsWithIds; their tags are cleared once they are mapped, as with the
    // root.
    this.subtitleText.setTag(null);
    this.helperText.setTag(null);
    setContainedBinding(this.footer);
    setRootTag(root);
    invalidateAll();
  }

}
