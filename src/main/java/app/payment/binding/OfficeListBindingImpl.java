/*
 * Drives the policy list screen from a TaldeRixPoliciesViewModel. The model's policies feed the
 * RecyclerView, its success flag shows or hides the content views, and its loading flag controls
 * the loading view. Three LiveData values and the two nested bindings occupy local field slots 0
 * to 4, and each change marks one dirty bit; setViewModel, setQuery and invalidateAll add bits
 * 0x20, 0x40 and 0x80. executeBindings reads only the LiveData whose masks match, updates the
 * matching views, forwards the query and view model to the error state, then runs both nested
 * bindings.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import app.factory.checkout.TaldeRixPoliciesModel;
import app.factory.checkout.TaldeRixPoliciesViewModel;
import app.ids.ToolbarLayout;
import app.designsystem.binding.ViewExtensionsKt;
import app.res.ids7.DataBindingIds;
import app.res.ids7.LayoutIds;
import ui.binding6.ViewBindingKt;
import talderix.TaldeRixPolicyItemUiModel;

import br.com.miretec.core.toolkit.view.LoadingView;

import java.util.List;

public class OfficeListBindingImpl
  extends OfficeListBinding
{
  /**
   * Eight binding slots; the includes table below places the two included layouts in slots 6 and
   * 7.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
  private static final SparseIntArray viewsWithIds = null;
  // Each bit marks a variable, included binding or observable that needs rebinding
  private long dirtyFlags = -1L;
  /**
   * The policy list last handed to setItems, kept so the next call receives both the previous list
   * and the new one.
   */
  private List<TaldeRixPolicyItemUiModel> items;
  private final ConstraintLayout rootLayout;
  
  static
  {
    // Both includes sit inside the root (slot 0): the toolbar in slot 6 and the error state in
    // slot 7.
    includes.setIncludes(0, new String[] { "deprecated_common_simple_toolbar", "office_detail_error_state" }, new int[] { 6, 7 }, new int[] { ToolbarLayout.deprecated_common_simple_toolbar, LayoutIds.office_detail_error_state });
  }
  
  public OfficeListBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  
  private OfficeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order: 1 icon, 2 footer, 3 title, 4 list, 5 loading view, 6 toolbar, 7 error state.
    super(bindingComponent, root, 5, (AppCompatTextView)bindings[3], (LabelBinding)bindings[7], (AppCompatImageView)bindings[1], (LoadingView)bindings[5], (RecyclerView)bindings[4], (AppCompatTextView)bindings[2], (SimpleToolbarBinding)bindings[6]);
    this.titleText.setTag(null);
    setContainedBinding(this.errorState);
    this.icon.setTag(null);
    this.loadingView.setTag(null);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.footerText.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Slot 2. Bit 0x4 is tested by no mask in executeBindings, so it only makes this binding report
   * pending work; the nested binding still runs at the end of every pass.
   */
  private boolean onChangeErrorState(LabelBinding errorState, int fieldId)
  {
    if (fieldId == DataBindingIds._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeToolbar(SimpleToolbarBinding toolbar, int fieldId)
  {
    if (fieldId == DataBindingIds._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 3 holds the model's isSuccess LiveData, and bit 0x8 drives the content visibility.
   */
  private boolean onChangeViewModelEmptyState(LiveData<Boolean> data, int fieldId)
  {
    if (fieldId == DataBindingIds._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 4 holds isLoading, and bit 0x10 drives only the loading view.
   */
  private boolean onChangeViewModelIsLoading(LiveData<Boolean> data, int fieldId)
  {
    if (fieldId == DataBindingIds._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 0 holds the policies LiveData, and bit 0x1 drives only the list contents.
   */
  private boolean onChangeViewModelItems(LiveData<List<TaldeRixPolicyItemUiModel>> itemsData, int fieldId)
  {
    if (fieldId == DataBindingIds._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // There is pending work if this binding has dirty bits or either nested binding still has
    // pending work.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    if (this.errorState.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 0x80 is part of every mask in executeBindings, so a full rebind recomputes every view. The
      // nested bindings are invalidated too.
      this.dirtyFlags = 128L;
    }
    this.toolbar.invalidateAll();
    this.errorState.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    default: 
      return false;
    case 4: 
      return onChangeViewModelIsLoading((LiveData)object, fieldId);
    case 3: 
      return onChangeViewModelEmptyState((LiveData)object, fieldId);
    case 2: 
      return onChangeErrorState((LabelBinding)object, fieldId);
    case 1: 
      return onChangeToolbar((SimpleToolbarBinding)object, fieldId);
    case 0: 
      return onChangeViewModelItems((LiveData)object, fieldId);
    }
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    // The nested bindings get the same owner, so their LiveData observers follow this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.errorState.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setQuery(String query)
  {
    this.query = query;
    synchronized (this)
    {
      // 0x40 falls only in mask 0xC0, so a query change reaches only the error state's text.
      this.dirtyFlags |= 64L;
    }
    notifyPropertyChanged(DataBindingIds.text);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(TaldeRixPoliciesViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      // 0x20 is in every LiveData mask and in 0xA0, so a new view model re-reads all three
      // LiveData values and is passed on to the error state.
      this.dirtyFlags |= 32L;
    }
    notifyPropertyChanged(DataBindingIds.viewModel);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TaldeRixPoliciesViewModel currentViewModel = this.viewModel;
    String currentQuery = this.query;
    List<TaldeRixPolicyItemUiModel> policies;
    Boolean isLoading;
    Boolean isSuccess;
    // 0xB9 is the union of the three masks below: 0xA1 for policies, 0xA8 for success and 0xB0 for
    // loading. Example: an isLoading emission gives flags 0x10; 0x10 & 0xB9 is nonzero, but 0x10 &
    // 0xA1 and 0x10 & 0xA8 are 0, so only the loading LiveData is read.
    if ((0xB9 & flags) != 0L) {
      TaldeRixPoliciesModel model;
      if (currentViewModel != null) {
        model = currentViewModel.getModel();
      } else {
        model = null;
      }
      if ((flags & 0xA1) != 0L) {
        LiveData policiesData;
        if (model != null) {
          policiesData = model.getTaldeRixPolicies();
        } else {
          policiesData = null;
        }
        // Re-registers slot 0 on the current model's LiveData, so an old model's list no longer
        // triggers rebinds.
        updateLiveDataRegistration(0, policiesData);
        if (policiesData != null) {
          policies = (List<TaldeRixPolicyItemUiModel>)policiesData.getValue();
        } else {
          policies = null;
        }
      } else {
        policies = null;
      }
      if ((flags & 0xA8) != 0L) {
        LiveData<Boolean> isSuccessData;
        if (model != null) {
          isSuccessData = model.isSuccess();
        } else {
          isSuccessData = null;
        }
        updateLiveDataRegistration(3, isSuccessData);
        if (isSuccessData != null) {
          isSuccess = isSuccessData.getValue();
        } else {
          isSuccess = null;
        }
      } else {
        isSuccess = null;
      }
      if ((flags & 0xB0) != 0L) {
        LiveData<Boolean> isLoadingData;
        if (model != null) {
          isLoadingData = model.isLoading();
        } else {
          isLoadingData = null;
        }
        updateLiveDataRegistration(4, isLoadingData);
        if (isLoadingData != null) {
          isLoading = isLoadingData.getValue();
        } else {
          isLoading = null;
        }
      } else {
        isLoading = null;
      }
    } else {
      isLoading = null;
      policies = null;
      isSuccess = null;
    }
    // Values left null above are never applied, because each view update below tests the same mask
    // that decided whether its value was read.
    long queryFlags = 0xC0 & flags;
    if ((flags & 0xA8) != 0L) {
      // Title, icon, list and footer all follow isSuccess together.
      ViewExtensionsKt.setVisible(this.titleText, isSuccess);
      ViewExtensionsKt.setVisible(this.icon, isSuccess);
      ViewExtensionsKt.setVisible(this.recyclerView, isSuccess);
      ViewExtensionsKt.setVisible(this.footerText, isSuccess);
    }
    if (queryFlags != 0L) {
      this.errorState.setText(currentQuery);
    }
    if ((0xA0 & flags) != 0L) {
      this.errorState.setViewModel(currentViewModel);
    }
    if ((0xB0 & flags) != 0L) {
      ViewExtensionsKt.setVisible(this.loadingView, isLoading);
    }
    long itemsFlags = flags & 0xA1;
    if (itemsFlags != 0L) {
      // Must run before items is updated, since setItems receives the previous list alongside the
      // new one.
      ViewBindingKt.setItems(this.recyclerView, this.items, policies);
    }
    if (itemsFlags != 0L) {
      this.items = policies;
    }
    // Runs after the forwarded setText and setViewModel calls, so the nested bindings apply those
    // values in the same pass.
    ViewDataBinding.executeBindingsOn(this.toolbar);
    ViewDataBinding.executeBindingsOn(this.errorState);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The text variable id sets the query here, and setQuery notifies the same id.
    if (DataBindingIds.text == variableId) {
      setQuery((String) variable);
    } else if (DataBindingIds.viewModel == variableId) {
      setViewModel((TaldeRixPoliciesViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
