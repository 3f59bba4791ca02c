/*
 * Concrete binding for the shopping list view. It reads LiveData from a
 * ShoppingListDetailsViewModel2 and pushes the values into the RecyclerView, the subtitle text and
 * the title's visibility. Each of the four LiveData sources is registered as a local field during
 * executeBindings, so its changes come back through onFieldChange and set one dirty bit;
 * setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings groups its work by mask:
 * 0x33 for the error and empty-list visibility, 0x34 for the items and 0x38 for the badge count
 * text. Each mask also fires on a new model or a full invalidation.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids9.BR;
import app.resources.ids9.ViewIds;
import br.com.miretec.designsystem.button.LoadingButton;
import alrenix.ShoppingItem;
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel2;
import java.util.List;
import app.designsystem.binding.ViewExtensionsKt;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShoppingListBinding extends AbstractListViewBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.SECOND_LABEL, 4);
    viewIdMap.put(ViewIds.LIST_ICON, 5);
    viewIdMap.put(ViewIds.LIST_DIVIDER, 6);
    viewIdMap.put(ViewIds.SECOND_DIVIDER, 7);
    viewIdMap.put(ViewIds.FIRST_LABEL, 8);
    viewIdMap.put(ViewIds.THIRD_LABEL, 9);
    viewIdMap.put(ViewIds.BUTTON, 10);
  }

  /**
   * Text view from slot 3 that shows the badge count; the base class has no field for it.
   */
  private final AppCompatTextView subtitle;

  public ShoppingListBinding(DataBindingComponent _bindingComponent, View _root) {
    // Eleven slots: 0 container, 1 title, 2 list, 3 subtitle, and 4 to 10 found through viewIdMap.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, includes, viewIdMap));
  }

  /**
   * Called for local field 3, the badge count LiveData; bit 0x8 reruns only the 0x38 text branch.
   */
  private boolean onTitleChanged(LiveData<String> OldTitle, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called for local field 0, the empty-list LiveData; bit 0x1 lies in the 0x33 mask, so it reruns
   * the visibility branch.
   */
  private boolean onLoadingChanged(LiveData<Boolean> OldLoading, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called for local field 1, the getError LiveData; bit 0x2 also reruns the visibility branch.
   */
  private boolean onButtonEnabledChanged(LiveData<Boolean> OldButtonEnabled, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called for local field 2, the items LiveData; bit 0x4 reruns only the list branch.
   */
  private boolean onItemsChanged(LiveData<List<ShoppingItem>> OldItems, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x20 lies in every mask, so a full invalidation reruns all branches and re-registers
          // all sources.
          mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onLoadingChanged((LiveData<Boolean>) object, fieldId);
      }
      case 1: {
        return onButtonEnabledChanged((LiveData<Boolean>) object, fieldId);
      }
      case 2: {
        return onItemsChanged((LiveData<List<ShoppingItem>>) object, fieldId);
      }
      case 3: {
        return onTitleChanged((LiveData<String>) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.viewModel is accepted; the cast throws if an object of another type is given under
    // that id.
    if (BR.viewModel == variableId) {
      setViewModel((ShoppingListDetailsViewModel2) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ShoppingListDetailsViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
          // 0x10 is also in every mask, so a new model re-reads and re-registers all four LiveData
          // sources.
          mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules a pass rather than binding at once, so several setter calls fold into one
    // executeBindings pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> loading = null;
    // Locals default to null or false, and those defaults are what get written when viewModel is
    // null.
    ShoppingListDetailsViewModel2 viewModel = this.viewModel;
    LiveData<List<ShoppingItem>> items = null;
    boolean boolean2 = false;
    java.util.List<ShoppingItem> ItemsList1 = null;
    LiveData<Boolean> emptyList = null;
    boolean ViewModelLoading = false;
    LiveData<String> title = null;
    java.lang.String ViewModelTitleGetValue = null;
    boolean visible = false;

    // 0x3f covers every bit that can be set from outside this method; 0x40 and 0x80 are only set
    // below, within this pass.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x33L) != 0) {

        if (viewModel != null) {
          // read viewModel.getError()
          loading = viewModel.getError();
        }
        // Ties local field 1 to this LiveData so its changes come back through onFieldChange; a
        // null source, such as when viewModel is null, clears the previous registration.
        updateLiveDataRegistration(1, loading);


        // safeUnbox turns a missing value into false, so no error is assumed until one is posted.
        boolean2 = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        // Records the error result in a bit: 0x80 when an error is set, 0x40 otherwise, so the
        // empty-list read below runs only when there is no error.
        if((dirtyFlags & 0x33L) != 0) {
          if(boolean2) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
      }

      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.getItems()
          items = viewModel.getItems();
        }
        updateLiveDataRegistration(2, items);


        if (items != null) {
          // read viewModel.getItems().getValue()
          ItemsList1 = items.getValue();
        }
      }
      // The badge count LiveData is held in the local named title, and its value is later written
      // to the subtitle view.
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.getBadgeCount()
          title = viewModel.getBadgeCount();
        }
        updateLiveDataRegistration(3, title);


        if (title != null) {
          // read viewModel.getBadgeCount().getValue()
          ViewModelTitleGetValue = title.getValue();
        }
      }
    }
    // the empty-list state is only read when there is no error
    if ((dirtyFlags & 0x40L) != 0) {

      // Reached only when the error value was false; when an error is set, the empty-list LiveData
      // is neither read nor re-registered in this pass.
      if (viewModel != null) {
        // read viewModel.getEmptyList()
        emptyList = viewModel.getEmptyList();
      }
      updateLiveDataRegistration(0, emptyList);


      ViewModelLoading = ViewDataBinding.safeUnbox(emptyList != null ? emptyList.getValue() : null);
    }

    // Example: error false and empty list true gives visible true; error true gives true without
    // reading the empty list; both false gives false.
    if((dirtyFlags & 0x33L) != 0) {

          // read viewModel.getError().getValue() ? true : viewModel.getEmptyList().getValue()
          visible = ((boolean2) ? (true) : (ViewModelLoading));
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // Hands over the items from the previous pass together with the new ones; previousItems is
      // null on the first pass.
      ViewBindingKt.setItems(this.list, previousItems, ItemsList1);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // Text comes from getBadgeCount and is null if the model or the value is missing.
      TextViewBindingAdapter.setText(this.subtitle, ViewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x33L) != 0) {
      // The title view, not the list, is what the error and empty-list states show or hide.
      ViewExtensionsKt.setVisible(this.title, visible);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // Updated after setItems, so the next pass hands this list in as the old value.
      previousItems = ItemsList1;
    }
  }
  // items last handed to the list
  private List<ShoppingItem> previousItems;
  /**
   * This initializer runs before the constructor body, whose invalidateAll then replaces the value
   * with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  private ShoppingListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Four local fields, one for each LiveData registered in executeBindings; the slots are passed
    // in the base constructor's parameter order.
    super(_bindingComponent, _root, 4
      , ((LoadingButton) bindings[10])
      , ((AppCompatImageView) bindings[5])
      , ((View) bindings[6])
      , ((View) bindings[7])
      , ((RecyclerView) bindings[2])
      , ((AppCompatTextView) bindings[1])
      , ((ConstraintLayout) bindings[0])
      , ((AppCompatTextView) bindings[8])
      , ((AppCompatTextView) bindings[4])
      , ((AppCompatTextView) bindings[9])
    );
    // Clears the tags on the views that mapBindings found by tag, slots 0 to 3.
    this.list.setTag(null);
    this.subtitle = ((AppCompatTextView) bindings[3]);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    this.container.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

}
