/*
 * Binds the delivery methods section. From the view model's summary state it observes a LiveData
 * of DeliveryMethodsPluginUiModel and shows the delivery method list, the delivery time and, when
 * more options exist, a clickable title. Setters and LiveData updates set bits in dirtyFlags;
 * executeBindings clears them and refreshes the views only when a bit in mask 0xd is set. A click
 * on titleText sends the current MoreTimetableAction item to the view model.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.listener3.ClickDelegate;
import checkout.deliverymethods.DeliveryMethodItem;
import checkout.deliverymethods.DeliveryMethodsAction;
import checkout.deliverymethods.DeliveryMethodsPlugin3;
import checkout.deliverymethods.DeliveryMethodsPluginViewModel;
import checkout.deliverymethods.DeliveryMethodsPluginUiModel;
import checkout.plugin.CheckoutPluginViewModel;
import checkout.plugin.PluginViewModel;
import ui.binding6.ViewBindingKt;

public class ListItemBinding extends ListItemBaseBinding implements ClickDelegate.ItemClickListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-only views, so mapBindings fills the four slots from
    // the layout's bound views alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final View.OnClickListener clickListener;
  private long dirtyFlags = -1L;
  private List<DeliveryMethodItem> items;

  public ListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    clickListener = new ClickDelegate(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 overlaps both mask 0xd and the one-time listener check, so a single pass sets up every
      // view.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Unchecked cast; local field 0 is registered only with the ui-model LiveData in
        // executeBindings.
        return onDataChanged((LiveData<DeliveryMethodsPluginUiModel>) object, fieldId);
    }
    return false;
  }

  private boolean onDataChanged(LiveData<DeliveryMethodsPluginUiModel> data, int fieldId) {
    switch (fieldId) {
      // Any change of the LiveData value sets bit 0x1, which lies inside 0xd, so the list and
      // texts are re-read on the next pass.
      case BindingIds._all: {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onItemClick(int handlerId, View view) {
    // handlerId is not checked because only one handler exists. A null item is still sent, while a
    // null view model drops the click.
    final CheckoutPluginViewModel viewModelSendViewAction = viewModel;
    final DeliveryMethodsAction.MoreTimetableAction itemObject = item;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModelSendViewAction) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModelSendViewAction.sendViewAction(itemObject);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BindingIds.item and BindingIds.viewModel are accepted; any other id returns false, and
    // a value of the wrong type throws ClassCastException.
    if (BindingIds.item == variableId) {
      setItem((DeliveryMethodsAction.MoreTimetableAction) variable);
    } else if (BindingIds.viewModel == variableId) {
      setViewModel((DeliveryMethodsPluginViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(DeliveryMethodsAction.MoreTimetableAction Item) {
    this.item = Item;
    synchronized (this) {
      // Bit 0x2 lies outside mask 0xd: a new item changes no view and is read only when the title
      // is clicked.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  public void setViewModel(DeliveryMethodsPluginViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CheckoutPluginViewModel pluginViewModel = viewModel;
    boolean hasMoreOptions = false;
    List deliveryMethods = null;
    // Example: setViewModel leaves 0x4, and 0xd & 0x4 = 0x4, so the state is re-read; setItem's
    // 0x2 gives 0xd & 0x2 = 0, so the state is skipped.
    long stateDirtyFlags = 0xdL & dirtyFlags;
    String timeContentDescription;
    String time;
    if (stateDirtyFlags != 0L) {
      PluginViewModel pluginState;
      if (pluginViewModel != null) {
        // getSummaryState() is cast to DeliveryMethodsPlugin3; any other state type throws
        // ClassCastException here.
        pluginState = (DeliveryMethodsPlugin3) pluginViewModel.getSummaryState();
      } else {
        pluginState = null;
      }
      LiveData data;
      if (pluginState != null) {
        data = pluginState.getUiModel();
      } else {
        data = null;
      }
      // Registers the LiveData as local field 0, replacing any earlier one, and a null drops the
      // observation. Data binding delivers LiveData changes only while a LifecycleOwner is set.
      updateLiveDataRegistration(0, data);
      DeliveryMethodsPluginUiModel value;
      if (data != null) {
        value = (DeliveryMethodsPluginUiModel) data.getValue();
      } else {
        value = null;
      }
      // A missing value leaves hasMoreOptions false and the list, time and description null, and
      // those are then applied to the views.
      if (value != null) {
        hasMoreOptions = value.getHasMoreOptions();
        time = value.getTime();
        deliveryMethods = value.getDeliveryMethods();
        timeContentDescription = value.getTimeContentDescription();
      } else {
        time = null;
        timeContentDescription = null;
      }
    } else {
      time = null;
      timeContentDescription = null;
    }
    if (stateDirtyFlags != 0L) {
      ViewBindingKt.setItems(this.recyclerView, items, deliveryMethods);
      ViewExtensionsKt.setVisible(this.titleText, hasMoreOptions);
      TextViewBindingAdapter.setText(this.subtitleText, time);
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.subtitleText.setContentDescription(timeContentDescription);
      }
    }
    if ((dirtyFlags & 0x8L) != 0L) {
      this.titleText.setOnClickListener(clickListener);
    }
    if (stateDirtyFlags != 0L) {
      // remembered so the next bind can diff against the previous list
      items = deliveryMethods;
    }
  }
}
