/*
 * Reads two LiveData from the view model's summaryState and binds them: an enabled Boolean that
 * sets the visibility of the list, the loader and the empty text, and a uiModel whose items fill
 * the RecyclerView. Both LiveData are registered as observed fields, so emissions come back
 * through onFieldChange, set dirty bits and trigger executeBindings. The previous list is kept
 * between passes so it can be passed along with the new one.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.core.toolkit.view.LoadingView;

import java.util.List;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.modules.AlreNixDetailUiModel;
import app.modules.CrossSellPluginUiModel;
import app.modules.CrossSellViewModel;
import app.modules.GroceriesBridaNixPluginViewModel;
import ui.binding6.ViewBindingKt;

public class RecyclerLoadingBindingImpl extends RecyclerLoadingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  /**
   * Holds the list from the last pass; executeBindings passes it to setItems as the old value and
   * then replaces it, so it must be updated after that call.
   */
  private List<AlreNixDetailUiModel> list;

  private long dirtyFlags = -1;

  public RecyclerLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecyclerLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observer slot 0 for enabledLiveData and slot 1 for
    // uiModel, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[2]
        , (LoadingView) bindings[3]
        , (TextView) bindings[1]
    );
    this.recyclerView.setTag(null);
    this.loadingView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bits: 0x1 means enabledLiveData emitted, 0x2 means uiModel emitted, 0x4 means the view
      // model was replaced, and 0x8 means a full invalidation. Setting 0x8 hits both the 0xd and
      // 0xe masks.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onFlagChanged((LiveData<Boolean>) object, fieldId);
      case 1:
        return onListChanged((LiveData<CrossSellPluginUiModel>) object, fieldId);
    }
    return false;
  }

  private boolean onFlagChanged(LiveData<Boolean> Flag, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onListChanged(LiveData<CrossSellPluginUiModel> List, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The view model arrives under the viewModel id, not under a name matching the setItems
    // method, and is stored in the items field.
    if (BindingIds.viewModel == variableId) {
      setItems((GroceriesBridaNixPluginViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItems(
      @Nullable GroceriesBridaNixPluginViewModel items) {
    this.items = items;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean itemsEnabledLiveDataValueBoolean = null;
    GroceriesBridaNixPluginViewModel items = this.items;
    boolean itemsEnabledLiveDataValueBooleanXorTrue = false;
    LiveData<java.lang.Boolean> itemsEnabledLiveData = null;
    LiveData<CrossSellPluginUiModel> itemsUiModel = null;
    java.lang.Boolean itemsEnabledLiveDataValue = null;
    CrossSellViewModel itemsSummaryState = null;
    CrossSellPluginUiModel itemsEnabledLiveDataValueBoolean1 = null;
    List<AlreNixDetailUiModel> items1 = null;

    // The mask 0xf means any input changed. summaryState is cast to CrossSellViewModel, which
    // throws ClassCastException if it holds another type.
    if ((dirtyFlags & 0xfL) != 0) {

        if (items != null) {
            // read items.summaryState
            itemsSummaryState = (CrossSellViewModel) items.getSummaryState();
        }
      // The mask 0xd is 0x1, 0x4 or 0x8; a uiModel emission alone (0x2) skips re-reading
      // enabledLiveData and leaves visibility as it was.
      if ((dirtyFlags & 0xdL) != 0) {

        if (itemsSummaryState != null) {
          // read items.summaryState.enabledLiveData
          itemsEnabledLiveData = itemsSummaryState.getEnabledLiveData();
        }
        // The registration is redone on every pass, so a new summaryState's LiveData replaces the
        // old one in slot 0, and a null drops it.
        updateLiveDataRegistration(0, itemsEnabledLiveData);


        if (itemsEnabledLiveData != null) {
          // read items.summaryState.enabledLiveData.value
          itemsEnabledLiveDataValue = itemsEnabledLiveData.getValue();
        }


        // read ViewDataBinding.safeUnbox(items.summaryState.enabledLiveData.value)
        itemsEnabledLiveDataValueBoolean = ViewDataBinding.safeUnbox(itemsEnabledLiveDataValue);


        // read !ViewDataBinding.safeUnbox(items.summaryState.enabledLiveData.value)
        itemsEnabledLiveDataValueBooleanXorTrue = !itemsEnabledLiveDataValueBoolean;
      }
      // The mask 0xe is 0x2, 0x4 or 0x8. For example, when only uiModel emits, the flags are 0x2,
      // so 0x2 & 0xe is nonzero and the list rebinds while the visibility block is skipped.
      if ((dirtyFlags & 0xeL) != 0) {

        if (itemsSummaryState != null) {
          // read items.summaryState.uiModel
          itemsUiModel = itemsSummaryState.getUiModel();
        }
        updateLiveDataRegistration(1, itemsUiModel);


        if (itemsUiModel != null) {
          // read items.summaryState.uiModel.value
          itemsEnabledLiveDataValueBoolean1 = itemsUiModel.getValue();
        }


        if (itemsEnabledLiveDataValueBoolean1 != null) {
          // read items.summaryState.uiModel.value.items
          items1 = itemsEnabledLiveDataValueBoolean1.getItems();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Receives the previous list and the new items1, which may be null if the view model,
      // summaryState, uiModel or its value is null.
      ViewBindingKt.setItems(this.recyclerView, this.list, items1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The list and the empty text share the negated flag, so both are visible when enabled is
      // false or null. The loader gets the raw, possibly null, value.
      ViewExtensionsKt.setVisible(this.recyclerView, itemsEnabledLiveDataValueBooleanXorTrue);
      ViewExtensionsKt.setVisible(this.loadingView, itemsEnabledLiveDataValue);
      ViewExtensionsKt.setVisible(this.emptyText, itemsEnabledLiveDataValueBooleanXorTrue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.list = items1;
    }
  }

}
