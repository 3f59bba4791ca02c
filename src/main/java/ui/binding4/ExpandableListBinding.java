/*
 * Binds a list sheet whose list items and container visibility both come from LiveData on the view
 * model's summaryState. Two observable slots feed flag 0x1 (visibility) and flag 0x2 (UI model);
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings reads summaryState once, then
 * refreshes only the branches whose mask matches: 0xd for visibility and 0xe for items. The
 * previous item list is kept in items, so the list setter receives both the old and the new value.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ids2.BR;
import app.ids2.R;
import bridanix.BridaNixPluginViewModel;

public class ExpandableListBinding extends ListSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the top bar is mapped by id. The container and the list arrive as tagged views at indices
   * 0 and 1.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 2);
  }
  @NonNull
  private final LinearLayout container;
  // items last handed to the list adapter, compared against the next value
  private List<bridanix.BridaNixPluginItemUiModel> items;

  /**
   * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll sets 0x8.
   */
  private long mDirtyFlags = -1L;
  public ExpandableListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ExpandableListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 observes the visibility LiveData and slot 1 the UI model LiveData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    // The root LinearLayout is held here rather than by the base class, and executeBindings
    // toggles its visibility.
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.list.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the slot numbers passed to updateLiveDataRegistration in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeItems((androidx.lifecycle.LiveData<bridanix.BridaNixPluginUiModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> Expanded, int fieldId) {
    // Only BR._all, the id LiveData changes carry, sets flag 0x1. Returning true leads the base
    // class to request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(androidx.lifecycle.LiveData<bridanix.BridaNixPluginUiModel> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((BridaNixPluginViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BridaNixPluginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<bridanix.BridaNixPluginUiModel> viewModelSummaryStateItems = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSummaryStateExpanded = null;
    java.util.List<bridanix.BridaNixPluginItemUiModel> viewModelSummaryStateItemsGetValueItems = null;
    bridanix.BridaNixPluginUiModel viewModelSummaryStateItemsGetValue = null;
    java.lang.Boolean viewModelSummaryStateExpandedGetValue = null;
    java.util.List<bridanix.BridaNixPluginItemUiModel> viewModelItems = null;
    bridanix.BridaNixVisibilityModel viewModelSummaryState = null;
    checkout.plugin.CheckoutPluginViewModel viewModel = this.mViewModel;

    // 0xf covers every flag, so any pending change reads summaryState. That value is cast to
    // BridaNixVisibilityModel, and a state of another type throws ClassCastException.
    if ((dirtyFlags & 0xfL) != 0) {
        if (viewModel != null) {
          // read viewModel.summaryState
          viewModelSummaryState = (bridanix.BridaNixVisibilityModel) viewModel.getSummaryState();
        }


        // 0xd is flags 0x1, 0x4 and 0x8: a visibility change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModelSummaryState != null) {
            // read viewModel.summaryState.visibility
            viewModelSummaryStateExpanded = viewModelSummaryState.getVisibility();
          }
          // Registration runs even with a null LiveData, which drops any earlier visibility
          // observation in slot 0.
          this.updateLiveDataRegistration(0, viewModelSummaryStateExpanded);


          if (viewModelSummaryStateExpanded != null) {
            // read viewModel.summaryState.visibility.getValue()
            viewModelSummaryStateExpandedGetValue = viewModelSummaryStateExpanded.getValue();
          }
        }
        // 0xe is flags 0x2, 0x4 and 0x8. Example: if only the visibility LiveData fires, the flags
        // are 0x1 and 0x1 & 0xe is 0, so the item list is neither read nor pushed.
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModelSummaryState != null) {
            // read viewModel.summaryState.pluginUiModel
            viewModelSummaryStateItems = viewModelSummaryState.getUiModel();
          }
          this.updateLiveDataRegistration(1, viewModelSummaryStateItems);


          if (viewModelSummaryStateItems != null) {
            // read viewModel.summaryState.pluginUiModel.getValue()
            viewModelSummaryStateItemsGetValue = viewModelSummaryStateItems.getValue();
          }

          if (viewModelSummaryStateItemsGetValue != null) {
            // read viewModel.summaryState.pluginUiModel.getValue().items
            viewModelSummaryStateItemsGetValueItems = viewModelSummaryStateItemsGetValue.getItems();
          }
          // Stays null when any link from summaryState down to items is null.
          viewModelItems = viewModelSummaryStateItemsGetValueItems;
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The previous list is passed with the new one, and items is updated right after, so the
      // next call receives what was just set as its old value.
      ui.binding6.ViewBindingKt.setItems(this.list, this.items, viewModelItems);
      this.items = viewModelItems;
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A null Boolean, from a missing state or an unset LiveData, is passed through as is.
      app.designsystem.binding.ViewExtensionsKt.setVisible(this.container, viewModelSummaryStateExpandedGetValue);
    }
  }
  /* flag mapping
       flag 0 (0x1L): viewModel.summaryState.visibility
       flag 1 (0x2L): viewModel.summaryState.pluginUiModel
       flag 2 (0x4L): viewModel
       flag 3 (0x8L): null
    flag mapping end*/
}
