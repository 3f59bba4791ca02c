/*
 * Concrete binding for the section list, linking five LiveData of the user data view state and the
 * included toolbar to the views. Each observed source has a local field id and a dirty bit, and a
 * reported change ORs that bit in through onFieldChange. executeBindings later snapshots and
 * clears the flags, then rereads each LiveData whose own bit, the viewModel bit 0x40 or the
 * invalidate bit 0x80 is set. For each one it re-registers its observer and updates the views. The
 * toolbar's bindings run last on every pass.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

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
import app.userprofile.di.UserDataViewState;
import ralnevan.RalneVanType;
import app.designsystem.binding.ViewExtensionsKt;
import ui.binding6.ViewBindingKt;

public class SectionListBindingImpl extends SectionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Seven slots. The include inside the root at slot 0 puts the toolbar binding at slot 6.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, 
        new String[] {"custom_activity_simple_toolbar"},
        new int[] {6},
        new int[] {ToolbarLayout.customActivitySimpleToolbar});
    // No view is located by id alone; every slot is filled from layout tags or the include.
    viewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 until invalidateAll sets it to 0x80.
   */
  private long dirtyFlags = -1;

  public SectionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }
  private SectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observed fields, numbered in the order of onFieldChange: ralneVanState 0, toolbar 1,
    // isLoading 2, isHighlighted 3, isBadgeVisible 4, isTitleVisible 5.
    super(bindingComponent, root, 6
        , (br.com.miretec.designsystem.widgets.SectionItemWidget) bindings[4]
        , (br.com.miretec.designsystem.widgets.SectionItemWidget) bindings[5]
        , (br.com.miretec.core.toolkit.view.LoadingView) bindings[1]
        , (br.com.miretec.designsystem.widgets.SectionItemWidget) bindings[3]
        , (br.com.miretec.userprofile.view.custom.RalneVanBannerWidget) bindings[2]
        , (ToolbarBinding) bindings[6]
        );
    // Clears the layout tags that mapBindings read, now that the views are held in fields.
    this.firstSection.setTag(null);
    this.secondSection.setTag(null);
    this.loadingView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thirdSection.setTag(null);
    this.ralneVanBanner.setTag(null);
    // Links the toolbar binding to this one as its container before the first invalidate.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  /**
   * Bit 0x2 is the one bit left out of the 0xfd mask, so a change in the toolbar alone rereads no
   * LiveData.
   */
  private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
    if (fieldId == SolroTra.all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x20 is tested with 0xe0, together with the viewModel and invalidate bits.
   */
  private boolean onChangeViewModelTitleVisible(LiveData<Boolean> viewModelIsTitleVisible, int fieldId) {
    if (fieldId == SolroTra.all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x4 pairs with the 0xc4 mask, which updates loadingView.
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

  /**
   * Bit 0x10 pairs with 0xd0, which sets the banner badge.
   */
  private boolean onChangeViewModelBadgeVisible(LiveData<Boolean> viewModelIsBadgeVisible, int fieldId) {
    if (fieldId == SolroTra.all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x8 pairs with 0xc8, which toggles the banner's visibility.
   */
  private boolean onChangeViewModelHighlighted(LiveData<Boolean> viewModelIsHighlighted, int fieldId) {
    if (fieldId == SolroTra.all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x1 pairs with 0xc1, which sets the banner's appearance.
   */
  private boolean onChangeViewModelRalneVanState(LiveData<RalneVanType> viewModelRalneVanState, int fieldId) {
    if (fieldId == SolroTra.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR-ed: 0x80 is in every mask, so this one bit forces a full reread.
        dirtyFlags = 0x80L;
    }
    // The nested toolbar is invalidated along with this binding.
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
    // Pending work in the toolbar alone still counts as pending.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar observes its own LiveData against the same owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable UserDataViewState viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x40 is in every per-LiveData mask, so a new state rereads all five.
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(SolroTra.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false and changes nothing; a matching id casts the value to
    // UserDataViewState.
    if (SolroTra.viewModel == variableId) {
      setViewModel((UserDataViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    // Cases follow the ids passed to updateLiveDataRegistration, with the toolbar at 1. An unknown
    // id returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRalneVanState((LiveData<RalneVanType>) object, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelHighlighted((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelBadgeVisible((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelTitleVisible((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long localFieldDirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes during this pass set new bits and request
      // another pass.
      localFieldDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    UserDataViewState viewModel = mViewModel;
    RalneVanType viewModelRalneVanStateValue;
    Boolean viewModelIsLoadingValue;
    boolean viewModelIsBadgeVisibleValue;
    boolean viewModelIsTitleVisibleValue;
    Boolean viewModelIsHighlightedValue;
    // 0xfd is every bit except the toolbar's 0x2.
    if ((localFieldDirtyFlags & 0xfdL) != 0) {
      // 0xc1 = ralneVanState, viewModel or invalidate all. The same pattern, its own bit plus
      // 0xc0, applies to each block below.
      if ((localFieldDirtyFlags & 0xc1L) != 0) {
        LiveData<RalneVanType> viewModelRalneVanState = null;
        if (viewModel != null) {
          // A null viewModel leaves the LiveData null, which clears registration slot 0 and gives
          // a null appearance value.
          viewModelRalneVanState = viewModel.getPunchStateLiveData();
        }
        // Registers the current LiveData at slot 0, replacing any observer of a previous one.
        updateLiveDataRegistration(0, viewModelRalneVanState);
        if (viewModelRalneVanState != null) {
          viewModelRalneVanStateValue = viewModelRalneVanState.getValue();
        } else {
          viewModelRalneVanStateValue = null;
        }
      } else {
        viewModelRalneVanStateValue = null;
      }
      if ((localFieldDirtyFlags & 0xc4L) != 0) {
        LiveData<Boolean> viewModelIsLoading = null;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.getLoadingLiveData();
        }
        // Replacing the view state moves the slot 2 observer to the new LiveData.
        updateLiveDataRegistration(2, viewModelIsLoading);
        if (viewModelIsLoading != null) {
          viewModelIsLoadingValue = viewModelIsLoading.getValue();
        } else {
          viewModelIsLoadingValue = null;
        }
      } else {
        viewModelIsLoadingValue = null;
      }
      if ((localFieldDirtyFlags & 0xc8L) != 0) {
        LiveData<Boolean> viewModelIsHighlighted = null;
        if (viewModel != null) {
          viewModelIsHighlighted = viewModel.getShowBannerLiveData();
        }
        updateLiveDataRegistration(3, viewModelIsHighlighted);
        if (viewModelIsHighlighted != null) {
          viewModelIsHighlightedValue = viewModelIsHighlighted.getValue();
        } else {
          viewModelIsHighlightedValue = null;
        }
      } else {
        viewModelIsHighlightedValue = null;
      }
      if ((localFieldDirtyFlags & 0xd0L) != 0) {
        LiveData<Boolean> viewModelIsBadgeVisible = null;
        if (viewModel != null) {
          viewModelIsBadgeVisible = viewModel.getShowPhoneBannerLiveData();
        }
        updateLiveDataRegistration(4, viewModelIsBadgeVisible);
        // safeUnbox maps a null LiveData or a null value to false, so the badge value defaults to
        // false.
        viewModelIsBadgeVisibleValue = ViewDataBinding.safeUnbox(viewModelIsBadgeVisible != null ? viewModelIsBadgeVisible.getValue() : null);
      } else {
        viewModelIsBadgeVisibleValue = false;
      }
      if ((localFieldDirtyFlags & 0xe0L) != 0) {
        LiveData<Boolean> viewModelIsTitleVisible = null;
        if (viewModel != null) {
          // Slot 5 reads the same getter as slot 2, and each is registered under its own id.
          viewModelIsTitleVisible = viewModel.getLoadingLiveData();
        }
        updateLiveDataRegistration(5, viewModelIsTitleVisible);
        viewModelIsTitleVisibleValue = ViewDataBinding.safeUnbox(viewModelIsTitleVisible != null ? viewModelIsTitleVisible.getValue() : null);
      } else {
        viewModelIsTitleVisibleValue = false;
      }
    } else {
      // Only the toolbar bit or nothing is set, so every mask below is clear and these defaults
      // only satisfy definite assignment.
      viewModelIsHighlightedValue = null;
      viewModelRalneVanStateValue = null;
      viewModelIsLoadingValue = null;
      viewModelIsTitleVisibleValue = false;
      viewModelIsBadgeVisibleValue = false;
    }

    // Example: a loading value of true passes true to setInvisible for all three sections; null or
    // false passes false.
    if ((localFieldDirtyFlags & 0xe0L) != 0) {
      ViewBindingKt.setInvisible(this.firstSection, viewModelIsTitleVisibleValue);
      ViewBindingKt.setInvisible(this.secondSection, viewModelIsTitleVisibleValue);
      ViewBindingKt.setInvisible(this.thirdSection, viewModelIsTitleVisibleValue);
    }
    if ((localFieldDirtyFlags & 0xc4L) != 0) {
      // The Boolean is passed as it is, so null reaches setVisible when the state or its LiveData
      // is missing.
      ViewExtensionsKt.setVisible(this.loadingView, viewModelIsLoadingValue);
    }
    if ((localFieldDirtyFlags & 0xd0L) != 0) {
      this.ralneVanBanner.setShowBadge(viewModelIsBadgeVisibleValue);
    }
    // Badge (0xd0) and banner visibility (0xc8) use separate bits, so either can change without
    // the other.
    if ((localFieldDirtyFlags & 0xc8L) != 0) {
      ViewExtensionsKt.setVisible(this.ralneVanBanner, viewModelIsHighlightedValue);
    }
    if ((localFieldDirtyFlags & 0xc1L) != 0) {
      this.ralneVanBanner.setRalneVanAppearance(viewModelRalneVanStateValue);
    }
    // Runs on every pass, after this binding's own view updates.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  /* flag mapping
    flag 0 (0x1L): viewModel.getPunchStateLiveData()
    flag 1 (0x2L): toolbar
    flag 2 (0x4L): viewModel.getLoadingLiveData()
    flag 3 (0x8L): viewModel.getShowBannerLiveData()
    flag 4 (0x10L): viewModel.getShowPhoneBannerLiveData()
    flag 5 (0x20L): viewModel.getLoadingLiveData()
    flag 6 (0x40L): viewModel
    flag 7 (0x80L): invalidate all
  flag mapping end*/
}
