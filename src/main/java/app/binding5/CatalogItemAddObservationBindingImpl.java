/*
 * Binds a ContactInfoViewState to the catalog layout, where three LiveData<Boolean> values from
 * the view model (error, loading, idle) drive the visibility of the Compose view, the loading view
 * and the content views. Each change source sets its own bit in dirtyFlags. executeBindings takes
 * and clears those bits under the lock, re-reads only the values whose bits are set and updates
 * only the views that depend on them. The included toolbar binding is tied in through
 * setContainedBinding, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn,
 * so it is invalidated and rebound together with this binding.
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

import br.com.miretec.designsystem.LoadingView;
import contact.list.ContactInfoViewState;
import app.ids.ToolbarLayout;
import app.resources.ids.SolroTra;
import app.databinding10.ToolbarBinding;
import ui.binding6.ViewBindingKt;

public class CatalogItemAddObservationBindingImpl extends CatalogItemAddObservationBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * No view is looked up by id; every slot is filled from binding tags or the include.
   */
  private static final SparseIntArray viewIdsMap = null;

  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 is the toolbar, 0x2, 0x4 and 0x8 are the LiveData in local fields 1 to 3, 0x10 is
   * setViewModel and 0x20 is invalidateAll. The initial -1 is replaced by 0x20 when the
   * constructor calls invalidateAll.
   */
  private long dirtyFlags = -1;

  static {
    // Ten binding slots; the toolbar include sits under slot 1, the ConstraintLayout, and its
    // binding is stored in slot 9.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(1, new String[] {"custom_activity_simple_toolbar"}, new int[] {9}, new int[] {ToolbarLayout.custom_activity_simple_toolbar});
  }

  public CatalogItemAddObservationBindingImpl(DataBindingComponent component,
      View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdsMap)
)
;
  }

  private CatalogItemAddObservationBindingImpl(DataBindingComponent component, View root,
      Object[] fields) {
    // Slot order: 0 scroll view (root), 1 ConstraintLayout, 2 Compose view, 3 footer, 4 title, 5
    // items list, 6 subtitle, 7 options list, 8 loading view, 9 toolbar binding. The 4 is the
    // number of observable local fields, matching the cases in onFieldChange.
    super(component, root, 4, (LoadingView) fields[8], (NestedScrollView) fields[0], (TextView) fields[4], (RecyclerView) fields[5], (ComposeView) fields[2], (TextView) fields[6], (RecyclerView) fields[7], (ToolbarBinding) fields[9], (TextView) fields[3]);
    // Clears the binding tag that mapBindings used to find each view.
    this.loadingView.setTag(null);
    this.scrollView.setTag(null);
    this.titleView.setTag(null);
    this.itemsRecyclerView.setTag(null);
    this.composeView.setTag(null);
    this.rootLayout = (ConstraintLayout) fields[1];
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.optionsRecyclerView.setTag(null);
    setContainedBinding(this.toolbar);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
/**
 * Only a whole-object change (_all) marks the toolbar bit, and other field ids are reported as
 * unhandled. No mask in executeBindings tests 0x1, so the bit only keeps hasPendingBindings true
 * until the next pass clears it.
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
 * Fires for local field 1, the error LiveData; 0x2 falls in mask 0x32, so only the error value and
 * the Compose view are refreshed.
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
 * Fires for local field 3, the idle LiveData; 0x8 falls in mask 0x38, which re-reads idle and
 * updates the title, both lists, the subtitle and the footer.
 */
private boolean onChangeFooterVisible(LiveData<Boolean> FooterVisible, int field) {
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
 * Fires for local field 2, the loading LiveData; 0x4 falls in mask 0x34, which re-reads loading
 * and updates only the loading view.
 */
private boolean onChangeTitleVisible(LiveData<Boolean> TitleVisible, int field) {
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
   * Assigns rather than ORs, because 0x20 alone hits all three masks (0x32, 0x34, 0x38), so the
   * next pass re-reads every value. The toolbar is invalidated as well so that its own pass redoes
   * everything.
   */
  @Override
  public void invalidateAll() {
        synchronized(this) {
                        dirtyFlags = 0x20L
;
                }
                this.toolbar.invalidateAll();
            requestRebind()
;
    }

  /**
   * Maps the local field id given to updateLiveDataRegistration (or 0 for the toolbar) to its
   * handler; an unknown id returns false and marks nothing dirty.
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
                return onChangeTitleVisible((LiveData<Boolean>) object, fieldId)
;
            }
            case 3: {
                return onChangeFooterVisible((LiveData<Boolean>) object, fieldId)
;
            }
        }
        return false;
    }

  /**
   * LiveData registrations observe only while a lifecycle owner is set, so the toolbar is given
   * the same owner.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
  /**
   * Only the viewModel variable id is accepted, and a value of another type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (SolroTra.viewModel == variableId) {
      setViewModel((ContactInfoViewState) variable);
      return true;
    }
    return false;
  }

  /**
   * Sets 0x10, which all three masks include, so the next pass re-reads error, loading and idle
   * from the new object and moves each LiveData registration to it.
   */
  @Override
  public void setViewModel(ContactInfoViewState ViewModel) {
        this.viewModel = ViewModel
;
        synchronized(this) {
                        dirtyFlags |= 0x10L
;
                }
                notifyPropertyChanged(SolroTra.viewModel)
;
            super.requestRebind();
    }
  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so bits set by a change during the pass are kept for the
    // following pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ContactInfoViewState viewModel = this.viewModel;
    boolean viewModelError;
    boolean viewModelIdle;
    boolean viewModelLoading;

    // Example: only the loading LiveData changed, so dirtyFlags is 0x4. Because 0x4 & 0x32 and 0x4
    // & 0x38 are 0, error and idle stay false and their views below are skipped. Because 0x4 &
    // 0x34 is non-zero, only the loading view is updated.
    if ((dirtyFlags & 0x3eL) != 0) {

        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Boolean> error = null;
            if (viewModel != null) {
                    error = viewModel.getError();
            }
            updateLiveDataRegistration(1, error);
            // safeUnbox turns a null view model, null LiveData or unset value into false.
            viewModelError = safeUnbox(error != null ? error.getValue() : null);
        } else {
            viewModelError = false;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Boolean> loading = null;
            if (viewModel != null) {
                    loading = viewModel.getLoading();
            }
            updateLiveDataRegistration(2, loading);
            viewModelLoading = safeUnbox(loading != null ? loading.getValue() : null);
        } else {
            viewModelLoading = false;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Boolean> idle = null;
            if (viewModel != null) {
                    idle = viewModel.getIdle();
            }
            updateLiveDataRegistration(3, idle);
            viewModelIdle = safeUnbox(idle != null ? idle.getValue() : null);
        } else {
            viewModelIdle = false;
        }
    } else {
        viewModelIdle = false;
        viewModelError = false;
        viewModelLoading = false;
    }
    if ((dirtyFlags & 0x34L) != 0) {
            // A false or missing loading value hands true to setInvisible.
            ViewBindingKt.setInvisible(this.loadingView, !viewModelLoading)
;
    }
    if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingKt.setInvisible(this.titleView, !viewModelIdle)
;
            ViewBindingKt.setInvisible(this.itemsRecyclerView, !viewModelIdle)
;
            ViewBindingKt.setInvisible(this.subtitleView, !viewModelIdle)
;
            ViewBindingKt.setInvisible(this.optionsRecyclerView, !viewModelIdle)
;
            ViewBindingKt.setInvisible(this.footerView, !viewModelIdle)
;
    }
    if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingKt.setInvisible(this.composeView, !viewModelError)
;
    }
    // Runs the toolbar's pending bindings on every pass, whichever bits were set here.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

}
