/*
 * Concrete binding for the edit form, linking three LiveData of the view state to the form views.
 * Observed sources get local field ids 0 to 3: toolbar, isError, isLoading and isIdle. When one
 * reports a change, onFieldChange routes it to a handler that ORs its bit into dirtyFlags, which
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, rereads only
 * the LiveData whose bit or the viewModel or invalidate bit is set, re-registers observers for
 * them and pushes values to the views. It then runs the toolbar's bindings.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.ToolbarBinding;
import app.ids.ToolbarLayout;
import app.resources.ids.SolroTra;
import app.resources.ids.ViewIds;
import app.userprofile.personaldata.PersonalDataViewState;
import app.designsystem.binding.ViewExtensionsKt;
import ui.binding6.ViewBindingKt;

public class EditFormBindingImpl extends EditFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Ten slots. The include at slot 1, rootLayout, places the toolbar layout's binding at slot 7.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(1, 
        new String[] {"custom_activity_simple_toolbar"},
        new int[] {7},
        new int[] {ToolbarLayout.customActivitySimpleToolbar});
    // Only the two inputs are looked up by id; mapBindings fills the other slots from layout tags
    // and the include.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.secondaryInput, 8);
    viewsWithIds.put(ViewIds.primaryInput, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ScrollView scrollRoot;

  /**
   * -1 until the constructor's invalidateAll sets it to 0x20.
   */
  private long dirtyFlags = -1;

  public EditFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }
  private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields: the toolbar and the three LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (br.com.miretec.toolkit.view.ClearableEditText) bindings[9]
        , (br.com.miretec.designsystem.textfield.TextInputLayout) bindings[4]
        , (androidx.compose.ui.platform.ComposeView) bindings[2]
        , (br.com.miretec.toolkit.view.ClearableEditText) bindings[8]
        , (br.com.miretec.designsystem.textfield.TextInputLayout) bindings[3]
        , (br.com.miretec.designsystem.button.LoadingButton) bindings[5]
        , (br.com.miretec.designsystem.LoadingView) bindings[6]
        , (ToolbarBinding) bindings[7]
        );
    this.primaryLayout.setTag(null);
    this.composeView.setTag(null);
    this.secondaryLayout.setTag(null);
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.submitButton.setTag(null);
    this.loadingView.setTag(null);
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
    // Only a change to every property (SolroTra.all) marks the binding dirty; other property ids
    // are ignored.
    if (fieldId == SolroTra.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern as the toolbar handler: returning true requests a rebind, here through bit 0x8,
   * which executeBindings tests with the 0x38 mask.
   */
  private boolean onChangeViewModelFormVisible(LiveData<Boolean> viewModelIsFormVisible, int fieldId) {
    if (fieldId == SolroTra.all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x2 is tested by the 0x32 mask, which also covers a new viewModel (0x10) and invalidate
   * all (0x20).
   */
  private boolean onChangeViewModelVisceralError(LiveData<Boolean> viewModelIsVisceralError, int fieldId) {
    if (fieldId == SolroTra.all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x4 feeds the 0x34 mask that drives the submit button's loading state and the loading
   * view.
   */
  private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
    if (fieldId == SolroTra.all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed: 0x20 alone is enough, because every mask in executeBindings
        // includes it.
        dirtyFlags = 0x20L;
    }
    // The included toolbar is invalidated as well, so both rebind on the next pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // This binding can be clean while its toolbar still has work pending, so both are checked.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the toolbar's own LiveData are observed against the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable PersonalDataViewState viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x10 is part of every per-LiveData mask, so a new view state rereads all three LiveData.
        dirtyFlags |= 0x10L;
    }
    // Notifies observers of this binding that the viewModel property changed, then schedules a
    // rebind.
    notifyPropertyChanged(SolroTra.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id is rejected with false and nothing is stored.
    if (SolroTra.viewModel == variableId) {
      setViewModel((PersonalDataViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    // localFieldId is the slot used when the source was registered. An unmatched id returns false,
    // so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelVisceralError((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelFormVisible((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long localFieldDirtyFlags;
    synchronized(this) {
      // Copied and cleared under the lock, so a change arriving during the rebind sets fresh bits
      // and triggers another pass.
      localFieldDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    boolean viewModelIsLoadingValue = false;
    PersonalDataViewState viewModel = mViewModel;
    Boolean viewModelIsFormVisibleValue = null;
    Boolean viewModelIsVisceralErrorValue;
    // 0x3e is every bit except the toolbar's 0x1, so a change in the toolbar alone skips all
    // view-state reads.
    if ((localFieldDirtyFlags & 0x3eL) != 0) {
      if ((localFieldDirtyFlags & 0x32L) != 0) {
        LiveData<Boolean> viewModelIsVisceralError = null;
        // A null viewModel leaves the LiveData null, which clears registration slot 1 and makes
        // the value null.
        if (viewModel != null) {
          viewModelIsVisceralError = viewModel.isError();
        }
        // Re-registering on each pass moves the observer to the current LiveData when the view
        // state has been replaced.
        updateLiveDataRegistration(1, viewModelIsVisceralError);
        if (viewModelIsVisceralError != null) {
          viewModelIsVisceralErrorValue = viewModelIsVisceralError.getValue();
        } else {
          viewModelIsVisceralErrorValue = null;
        }
      } else {
        viewModelIsVisceralErrorValue = null;
      }
      if ((localFieldDirtyFlags & 0x34L) != 0) {
        LiveData<Boolean> viewModelIsLoading = null;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(2, viewModelIsLoading);
        // safeUnbox turns a null LiveData or a null value into false, so loading defaults to off.
        viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
      }
      if ((localFieldDirtyFlags & 0x38L) != 0) {
        LiveData<Boolean> viewModelIsFormVisible = null;
        if (viewModel != null) {
          // isIdle supplies form visibility. The value stays null when the state or its LiveData
          // is null.
          viewModelIsFormVisible = viewModel.isIdle();
        }
        updateLiveDataRegistration(3, viewModelIsFormVisible);
        if (viewModelIsFormVisible != null) {
          viewModelIsFormVisibleValue = viewModelIsFormVisible.getValue();
        }
      }
    } else {
      viewModelIsVisceralErrorValue = null;
    }
    // The three form views share one value: isIdle true shows all three, and null is handed to
    // setVisible as it is.
    if ((localFieldDirtyFlags & 0x38L) != 0) {
      ViewExtensionsKt.setVisible(this.primaryLayout, viewModelIsFormVisibleValue);
      ViewExtensionsKt.setVisible(this.secondaryLayout, viewModelIsFormVisibleValue);
      ViewExtensionsKt.setVisible(this.submitButton, viewModelIsFormVisibleValue);
    }
    if ((localFieldDirtyFlags & 0x32L) != 0) {
      ViewExtensionsKt.setVisible(this.composeView, viewModelIsVisceralErrorValue);
    }
    // Example: loading true puts the button in its loading state and passes false to setInvisible
    // for loadingView; loading false does the reverse.
    if ((localFieldDirtyFlags & 0x34L) != 0) {
      this.submitButton.setLoading(viewModelIsLoadingValue);
      ViewBindingKt.setInvisible(this.loadingView, !viewModelIsLoadingValue);
    }
    // Always runs last, whether or not the toolbar bit was set.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  /* flag mapping
    flag 0 (0x1L): toolbar
    flag 1 (0x2L): viewModel.isError()
    flag 2 (0x4L): viewModel.isLoading()
    flag 3 (0x8L): viewModel.isIdle()
    flag 4 (0x10L): viewModel
    flag 5 (0x20L): invalidate all
  flag mapping end*/
}
