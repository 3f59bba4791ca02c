/*
 * Binds a PhoneManagementViewModel to the user profile layout through six LiveData<Boolean>
 * values. Error, loading and idle switch the Compose view, the loading view and the first help
 * block through setInvisible. addPhoneEnabled, showEmptyState and canAddFirstPhone pass their
 * nullable values to setVisible for the title, the dividers, the second help widget and the second
 * list. Each source owns one bit of dirtyFlags, and executeBindings takes and clears the bits
 * under the lock, then re-reads and reapplies only the groups whose bits are set. The included
 * toolbar is invalidated, given the lifecycle owner and rebound alongside, and its pending work
 * counts toward hasPendingBindings.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.userprofile.view.custom.TitleHelpWidget;
import app.credential.PhoneManagementViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.resources.ids.SolroTra;
import app.databinding10.ToolbarBinding;
import ui.binding6.ViewBindingKt;

public class UserProfileTitleHelpBindingImpl extends UserProfileTitleHelpBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Every view is found through binding tags or the include, none by id.
   */
  private static final SparseIntArray viewIdsMap = null;

  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 is the toolbar, 0x2 to 0x40 are the LiveData in local fields 1 to 6 in order, 0x80
   * is setViewModel and 0x100 is invalidateAll. The initial -1 is overwritten by the constructor's
   * invalidateAll.
   */
  private long dirtyFlags = -1;

  static {
    // Thirteen slots; the toolbar include lives under the ConstraintLayout in slot 1, and its
    // binding lands in slot 12.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(1, new String[] {"custom_activity_simple_toolbar"}, new int[] {12}, new int[] {ToolbarLayout.custom_activity_simple_toolbar});
  }

  public UserProfileTitleHelpBindingImpl(DataBindingComponent component,
      View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 13, includedLayouts, viewIdsMap)
)
;
  }

  private UserProfileTitleHelpBindingImpl(DataBindingComponent component, View root,
      Object[] fields) {
    // Slots: 0 scroll view (root), 1 ConstraintLayout, 2 Compose view, 3 loading view, 4 footer, 5
    // first help widget, 6 first list, 7 second help widget, 8 second list, 9 first divider, 10
    // title, 11 second divider, 12 toolbar. There are 7 observable local fields, with ids 0 to 6
    // as dispatched in onFieldChange.
    super(component, root, 7, (TextView) fields[10], (NestedScrollView) fields[0], (View) fields[9], (View) fields[11], (TitleHelpWidget) fields[5], (RecyclerView) fields[6], (ComposeView) fields[2], (LoadingView) fields[3], (TitleHelpWidget) fields[7], (RecyclerView) fields[8], (ToolbarBinding) fields[12], (TextView) fields[4]);
    // Drops the binding tags that mapBindings used to locate the views.
    this.titleView.setTag(null);
    this.scrollView.setTag(null);
    this.firstDivider.setTag(null);
    this.secondDivider.setTag(null);
    this.firstHelpWidget.setTag(null);
    this.firstRecyclerView.setTag(null);
    this.composeView.setTag(null);
    this.loadingView.setTag(null);
    this.rootLayout = (ConstraintLayout) fields[1];
    this.rootLayout.setTag(null);
    this.secondHelpWidget.setTag(null);
    this.secondRecyclerView.setTag(null);
    setContainedBinding(this.toolbar);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
/**
 * Reacts only to a whole-object change (_all). No mask in executeBindings tests 0x1, so the bit
 * only keeps hasPendingBindings true until the next pass.
 */
private boolean onChangeToolbar(ToolbarBinding Toolbar, int field) {
    if (field == SolroTra._all)
            {
        
                    synchronized(this) {
                            dirtyFlags |= 0x1L
;
                    }
                    return true;
                
            }
                    return false;
}
/**
 * Local field 4, the addPhoneEnabled LiveData; 0x10 lies in mask 0x190, which refreshes the title
 * and both dividers.
 */
private boolean onChangeTitleVisible(LiveData<Boolean> TitleVisible, int field) {
    if (field == SolroTra._all)
            {
        
                    synchronized(this) {
                            dirtyFlags |= 0x10L
;
                    }
                    return true;
                
            }
                    return false;
}
/**
 * Local field 5, the showEmptyState LiveData; 0x20 lies in mask 0x1a0, which refreshes the second
 * help widget.
 */
private boolean onChangeFooterVisible(LiveData<Boolean> FooterVisible, int field) {
    if (field == SolroTra._all)
            {
        
                    synchronized(this) {
                            dirtyFlags |= 0x20L
;
                    }
                    return true;
                
            }
                    return false;
}
/**
 * Local field 1, the error LiveData; 0x2 lies in mask 0x182, which refreshes the Compose view.
 */
private boolean onChangeLoading(LiveData<Boolean> Loading, int field) {
    if (field == SolroTra._all)
            {
        
                    synchronized(this) {
                            dirtyFlags |= 0x2L
;
                    }
                    return true;
                
            }
                    return false;
}
/**
 * Local field 3, the idle LiveData; 0x8 lies in mask 0x188, which refreshes the first help widget,
 * the first list and the footer.
 */
private boolean onChangeFirstHelpVisible(LiveData<Boolean> FirstHelpVisible, int field) {
    if (field == SolroTra._all)
            {
        
                    synchronized(this) {
                            dirtyFlags |= 0x8L
;
                    }
                    return true;
                
            }
                    return false;
}
/**
 * Local field 2, the loading LiveData; 0x4 lies in mask 0x184, which refreshes the loading view.
 */
private boolean onChangeSecondHelpVisible(LiveData<Boolean> SecondHelpVisible, int field) {
    if (field == SolroTra._all)
            {
        
                    synchronized(this) {
                            dirtyFlags |= 0x4L
;
                    }
                    return true;
                
            }
                    return false;
}
/**
 * Local field 6, the canAddFirstPhone LiveData; 0x40 lies in mask 0x1c0, which refreshes the
 * second list.
 */
private boolean onChangeSecondTitleVisible(LiveData<Boolean> SecondTitleVisible, int field) {
    if (field == SolroTra._all)
            {
        
                    synchronized(this) {
                            dirtyFlags |= 0x40L
;
                    }
                    return true;
                
            }
                    return false;
}
  /**
   * Pending while any own bit is set or the toolbar still has bindings to run.
   */
  @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                        return true;
                    }
            }
        if(this.toolbar.hasPendingBindings())
            {
                return true;
            }
                return false;

    }

  /**
   * 0x100 is part of every group mask, so the next pass re-reads all six values and resets every
   * view they control. The toolbar is invalidated so that its own pass redoes everything too.
   */
  @Override
  public void invalidateAll() {
        synchronized(this) {
                        dirtyFlags = 0x100L
;
                }
                this.toolbar.invalidateAll();
            requestRebind()
;
    }

  /**
   * Ids match the indices given to updateLiveDataRegistration below, with 0 for the toolbar; any
   * other id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ToolbarBinding) object, fieldId)
;
            }
            case 1: {
                return onChangeLoading((LiveData<Boolean>) object, fieldId)
;
            }
            case 2: {
                return onChangeSecondHelpVisible((LiveData<Boolean>) object, fieldId)
;
            }
            case 3: {
                return onChangeFirstHelpVisible((LiveData<Boolean>) object, fieldId)
;
            }
            case 4: {
                return onChangeTitleVisible((LiveData<Boolean>) object, fieldId)
;
            }
            case 5: {
                return onChangeFooterVisible((LiveData<Boolean>) object, fieldId)
;
            }
            case 6: {
                return onChangeSecondTitleVisible((LiveData<Boolean>) object, fieldId)
;
            }
        }
        return false;
    }

  /**
   * LiveData registrations observe only while a lifecycle owner is set, so the toolbar is given
   * the same one.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
  /**
   * Accepts only the viewModel variable id; for any other id it returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (SolroTra.viewModel == variableId) {
      setViewModel((PhoneManagementViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * 0x80 is in every group mask, so the next pass re-reads all six LiveData from the new object
   * and moves each registration to it.
   */
  @Override
  public void setViewModel(PhoneManagementViewModel ViewModel) {
        this.viewModel = ViewModel
;
        synchronized(this) {
                        dirtyFlags |= 0x80L
;
                }
                notifyPropertyChanged(SolroTra.viewModel)
;
            super.requestRebind();
    }
  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so bits set by a change during the pass survive for the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PhoneManagementViewModel viewModel = this.viewModel;
    // Starts false because the idle branch has no else. When 0x188 is clear the value stays false,
    // but the views that use it are skipped.
    boolean viewModelIdle = false;
    // Likewise stays null when 0x1c0 is clear, in which case the second list is left untouched.
    Boolean canAddFirstPhoneValue = null;
    boolean viewModelError;
    boolean viewModelLoading;
    Boolean addPhoneEnabledValue;
    Boolean showEmptyStateValue;

    // 0x1fe covers every bit except the toolbar's 0x1, so a toolbar-only change skips all reads
    // and goes straight to rebinding the toolbar.
    if ((dirtyFlags & 0x1feL) != 0) {

        if ((dirtyFlags & 0x182L) != 0) {
            LiveData<Boolean> error = null;
            if (viewModel != null) {
                    error = viewModel.getError();
            }
            updateLiveDataRegistration(1, error);
            // safeUnbox maps a null view model, null LiveData or unset value to false.
            viewModelError = safeUnbox(error != null ? error.getValue() : null);
        } else {
            viewModelError = false;
        }

        if ((dirtyFlags & 0x184L) != 0) {
            LiveData<Boolean> loading = null;
            if (viewModel != null) {
                    loading = viewModel.getLoading();
            }
            updateLiveDataRegistration(2, loading);
            viewModelLoading = safeUnbox(loading != null ? loading.getValue() : null);
        } else {
            viewModelLoading = false;
        }

        if ((dirtyFlags & 0x188L) != 0) {
            LiveData<Boolean> idle = null;
            if (viewModel != null) {
                    idle = viewModel.getIdle();
            }
            updateLiveDataRegistration(3, idle);
            viewModelIdle = safeUnbox(idle != null ? idle.getValue() : null);
        }

        if ((dirtyFlags & 0x190L) != 0) {
            LiveData<Boolean> addPhoneEnabled = null;
            if (viewModel != null) {
                    addPhoneEnabled = viewModel.getAddPhoneEnabled();
            }
            updateLiveDataRegistration(4, addPhoneEnabled);
            // Keeps the raw Boolean, so a missing view model, LiveData or value reaches setVisible
            // as null rather than false.
            if (addPhoneEnabled != null) {
                    addPhoneEnabledValue = addPhoneEnabled.getValue();
            } else {
                    addPhoneEnabledValue = null;
            }
        } else {
            addPhoneEnabledValue = null;
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            LiveData<Boolean> showEmptyState = null;
            if (viewModel != null) {
                    showEmptyState = viewModel.getShowEmptyState();
            }
            updateLiveDataRegistration(5, showEmptyState);
            if (showEmptyState != null) {
                    showEmptyStateValue = showEmptyState.getValue();
            } else {
                    showEmptyStateValue = null;
            }
        } else {
            showEmptyStateValue = null;
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            LiveData<Boolean> canAddFirstPhone = null;
            if (viewModel != null) {
                    canAddFirstPhone = viewModel.getCanAddFirstPhone();
            }
            updateLiveDataRegistration(6, canAddFirstPhone);
            if (canAddFirstPhone != null) {
                    canAddFirstPhoneValue = canAddFirstPhone.getValue();
            }
        }
    } else {
        showEmptyStateValue = null;
        canAddFirstPhoneValue = null;
        addPhoneEnabledValue = null;
        viewModelIdle = false;
        viewModelError = false;
        viewModelLoading = false;
    }
    // Example: only addPhoneEnabled changed, so dirtyFlags is 0x10. Only 0x10 & 0x190 is non-zero,
    // so the title and dividers get the new value and every other view keeps its state.
    if ((dirtyFlags & 0x190L) != 0) {
            ViewExtensionsKt.setVisible(this.titleView, addPhoneEnabledValue)
;
            ViewExtensionsKt.setVisible(this.firstDivider, addPhoneEnabledValue)
;
            ViewExtensionsKt.setVisible(this.secondDivider, addPhoneEnabledValue)
;
    }
    if ((dirtyFlags & 0x188L) != 0) {
            // A false or missing idle value passes true to setInvisible for all three views.
            ViewBindingKt.setInvisible(this.firstHelpWidget, !viewModelIdle)
;
            ViewBindingKt.setInvisible(this.firstRecyclerView, !viewModelIdle)
;
            ViewBindingKt.setInvisible(this.footerView, !viewModelIdle)
;
    }
    if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingKt.setInvisible(this.composeView, !viewModelError)
;
    }
    if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingKt.setInvisible(this.loadingView, !viewModelLoading)
;
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
            ViewExtensionsKt.setVisible(this.secondHelpWidget, showEmptyStateValue)
;
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
            ViewExtensionsKt.setVisible(this.secondRecyclerView, canAddFirstPhoneValue)
;
    }
    // The toolbar's pending bindings run at the end of every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

}
