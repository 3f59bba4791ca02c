package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding10.ToolbarBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.resources.ids.SolroTra;
import app.usersecurity.di2.UserSecurityViewState;
import br.com.miretec.usersecurity.internal.databinding.UserSecurityFragmentBinding;

/**
 * Binds user_security_fragment: the loading view follows viewModel.loading, the password section
 * viewModel.isPasswordVisible and the device timeline section viewModel.isTimelineVisible.
 */
public class SectionsLayoutBindingImpl extends UserSecurityFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Five slots. The toolbar include lives in the root layout (slot 0) and fills slot 4.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0,
        new String[] {"custom_activity_simple_toolbar"},
        new int[] {4},
        new int[] {ToolbarLayout.customActivitySimpleToolbar});
    viewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public SectionsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  private SectionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed fields: loading 0, isPasswordVisible 1, isTimelineVisible 2, toolbar 3.
    super(bindingComponent, root, 4
        , (br.com.miretec.designsystem.widgets.SectionItemWidget) bindings[2]
        , (br.com.miretec.designsystem.widgets.SectionItemWidget) bindings[3]
        , (br.com.miretec.core.toolkit.view.LoadingView) bindings[1]
        , (ToolbarBinding) bindings[4]
        );
    this.firstSection.setTag(null);
    this.secondSection.setTag(null);
    this.loadingView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 lies in every mask in executeBindings, so it forces a full rebind.
      dirtyFlags = 0x20L;
    }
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
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (SolroTra.viewModel == variableId) {
      setViewModel((UserSecurityViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable UserSecurityViewState viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x10 makes every LiveData be fetched again and re-registered.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(SolroTra.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeFlag(long flag, int fieldId) {
    if (fieldId == SolroTra.all) {
      synchronized(this) {
        dirtyFlags |= flag;
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFlag(0x1L, fieldId);
      case 1 :
        return onChangeFlag(0x2L, fieldId);
      case 2 :
        return onChangeFlag(0x4L, fieldId);
      case 3 :
        return onChangeFlag(0x8L, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long localFieldDirtyFlags;
    synchronized(this) {
      localFieldDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    UserSecurityViewState viewModel = mViewModel;
    // Each block runs when its own flag, the view-model flag (0x10) or invalidate all (0x20) is set.
    if ((localFieldDirtyFlags & 0x31L) != 0) {
      LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
      updateLiveDataRegistration(0, loading);
      ViewExtensionsKt.setVisible(this.loadingView, loading != null ? loading.getValue() : null);
    }
    if ((localFieldDirtyFlags & 0x32L) != 0) {
      LiveData<Boolean> passwordVisible = viewModel != null ? viewModel.isPasswordVisible() : null;
      updateLiveDataRegistration(1, passwordVisible);
      ViewExtensionsKt.setVisible(this.firstSection, passwordVisible != null ? passwordVisible.getValue() : null);
    }
    if ((localFieldDirtyFlags & 0x34L) != 0) {
      LiveData<Boolean> timelineVisible = viewModel != null ? viewModel.isTimelineVisible() : null;
      updateLiveDataRegistration(2, timelineVisible);
      ViewExtensionsKt.setVisible(this.secondSection, timelineVisible != null ? timelineVisible.getValue() : null);
    }
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}
