/*
 * Shows the text of a ShoppingListBottomSheetViewModel's state count in the toolbar title. The
 * chain viewModel.getState().getCount() yields a NonNullLiveData that is observed under local
 * field 0. Changes to that LiveData set bit 0x1, a new view model sets 0x2, and invalidateAll sets
 * 0x4. Any of these bits makes executeBindings walk the chain again, re-register the LiveData, and
 * pass its value to setTextWithFallbackText, or null when a link in the chain is missing.
 */
package app.grocery.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import groceryres.BR;
import groceryres.ViewIds;
import app.livedata.NonNullLiveData;
import app.groceries.shoppinglist.ShoppingListBottomSheetViewModel;
import app.groceries.shoppinglist.ShoppingListState;
import textbinding.TextBindingKt;

public class SearchToolbarBindingImpl extends SearchToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Id-only views: container, subtitle and icon land in slots 2, 3 and 4. The title (slot 1) is
    // found by its binding tag, and the root FrameLayout is slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.container, 2);
    sViewsWithIds.put(ViewIds.subtitle, 3);
    sViewsWithIds.put(ViewIds.icon, 4);
  }

  private long mDirtyFlags = -1;

  public SearchToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SearchToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 matches the single observed LiveData at id 0.
    super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
    // Only the title and the root carried binding tags, so only their tags are cleared.
    this.title.setTag(null);
    this.frame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // BR.viewModel is the only variable; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ShoppingListBottomSheetViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the count LiveData; no other ids are observed.
    switch (localFieldId) {
        case 0 :
            return onChangeText((NonNullLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeText(NonNullLiveData<String> viewModelText, int fieldId) {
    // Only a whole-object change (BR._all) marks the text dirty and requests a rebind; other field
    // ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ShoppingListBottomSheetViewModel Viewmodel) {
    // Bit 0x2 makes executeBindings follow the chain from the new model, which moves the field 0
    // registration to that model's count LiveData.
    this.viewModel = Viewmodel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    String viewModelTextGet = null;
    NonNullLiveData<String> viewModelText = null;
    ShoppingListState viewModelState = null;
    ShoppingListBottomSheetViewModel viewModel = this.viewModel;

    // Example: after setViewModel(m) the flags are 0x2, and 0x2 & 0x7 is nonzero, so
    // m.getState().getCount() is read. If getState() returns null, the registration is cleared and
    // null goes to the title.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.state
            viewModelState = viewModel.getState();
        }
        if (viewModelState != null) {
            // read viewModel.state.count
            viewModelText = viewModelState.getCount();
        }

        // Registering even a null LiveData keeps field 0 tied to the current chain, so a count
        // from an earlier state no longer reaches onFieldChange.
        updateLiveDataRegistration(0, viewModelText);


        if (viewModelText != null) {
            // read viewModel.state.count.getValue()
            viewModelTextGet = viewModelText.getValue();
        }
    }
    // Runs whenever the read above ran, so the title is written even when the text is null; how
    // null is shown is left to setTextWithFallbackText.
    if ((dirtyFlags & 0x7L) != 0) {
        TextBindingKt.setTextWithFallbackText(this.title, viewModelTextGet);
    }
  }
}
