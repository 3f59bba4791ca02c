/*
 * Binds a tab bar to a DeliveryModePluginViewModel. The view model's summaryState is cast to
 * DeliveryMethodPlugin, its uiModel LiveData is observed in slot 0, and the value's selected
 * option index picks the tab. DeliveryModeTabsBinder.bindTabs then receives the view model and the
 * current value. Bits: 0x1 means uiModel emitted, 0x2 means the view model changed, and 0x4 means
 * a full invalidation; any of them triggers the whole binding block.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import checkout.plugin.PluginViewModel;
import app.ids2.BindingIds;
import app.ids2.Ids;
import app.mellara.deliverymethod.DeliveryMethodUiModel;
import app.mellara.deliverymethod.DeliveryModePluginViewModel;
import app.mellara.deliverymethod.DeliveryMethodPlugin;
import app.tabs.TabLayoutExtensionsKt;
import app.ui.delivery.DeliveryModeTabsBinder;

public class TabLayoutBinding extends TabsContainerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The divider and the two tab items are found by id in slots 2 to 4; the root (slot 0) and the
    // TabLayout (slot 1) come from binding tags.
    sViewsWithIds.put(Ids.tabsDivider, 2);
    sViewsWithIds.put(Ids.firstTabItem, 3);
    sViewsWithIds.put(Ids.secondTabItem, 4);
  }

  private long dirtyFlags = -1;

  public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observer slot used for the uiModel LiveData.
    super(bindingComponent, root, 1
        , (TabItem) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TabLayout) bindings[1]
        , (TabItem) bindings[4]
        , (View) bindings[2]
    );
    this.constraintLayout.setTag(null);
    this.tabLayout.setTag(null);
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
      // Bit 0x4 falls inside the 0x7 mask that executeBindings checks, so a full invalidation
      // rereads the LiveData and reselects the tab.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTabDataChanged((LiveData<DeliveryMethodUiModel>) object, fieldId);
    }
    return false;
  }

  private boolean onTabDataChanged(LiveData<DeliveryMethodUiModel> TabData, int fieldId) {
    // Any emission from the observed uiModel reports _all, which sets bit 0x1 and returns true so
    // the library schedules a rebind.
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.viewModel == variableId) {
            setViewModel((DeliveryModePluginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(
            @Nullable DeliveryModePluginViewModel viewModel) {
        // Setting a new view model only marks bit 0x2; the LiveData registration moves to the new
        // summaryState's uiModel during the next executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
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
    LiveData<DeliveryMethodUiModel> TabData = null;
    int tabIndex = 0;
    DeliveryModePluginViewModel viewModel = this.viewModel;
    DeliveryMethodUiModel tabDataGetValue = null;
    PluginViewModel viewModelSummaryState = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.summaryState
            viewModelSummaryState = (DeliveryMethodPlugin) viewModel.getSummaryState();
        }

        if (viewModelSummaryState != null) {
            // read viewModel.summaryState.uiModel
            TabData = viewModelSummaryState.getUiModel();
        }
      // This runs on every pass, so a new or null uiModel replaces or clears the observation in
      // slot 0.
      updateLiveDataRegistration(0, TabData);


        if (TabData != null) {
            // read viewModel.summaryState.uiModel.value
            tabDataGetValue = TabData.getValue();
        }


        // tabIndex stays 0 when the view model, summaryState, uiModel or its value is null, so in
        // those cases the first tab is selected.
        if (tabDataGetValue != null) {
            // read viewModel.summaryState.uiModel.value.selectedIndex
            tabIndex = tabDataGetValue.getSelectedOptionIndex();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TabLayoutExtensionsKt.selectTab(this.tabLayout, tabIndex);
        // Receives the view model and the value read above, either of which may be null.
        DeliveryModeTabsBinder.bindTabs(this.tabLayout, viewModel, tabDataGetValue);
    }
  }

}
