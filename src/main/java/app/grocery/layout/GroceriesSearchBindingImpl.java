/*
 * Connects a GroceriesMenuSearchViewModel2 to the search screen by observing eleven of its
 * LiveData values and writing them into visibility, text and nested-binding setters. Each observed
 * source and each nested binding owns a local field id from 0 to 13 with a matching dirty bit.
 * setViewModel adds bit 0x4000 and invalidateAll sets bit 0x8000. executeBindings takes and clears
 * the flags under the lock, re-reads and re-registers only the LiveData whose bits are set,
 * applies the values, and then runs the pending passes of the three nested bindings. LiveData
 * changes reach this binding only once a LifecycleOwner has been set.
 */
package app.grocery.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import groceryres.BR;
import groceryres.GroceriesSearchImplIds;
import groceryres.StringIds;
import groceryres.ViewIds;
import app.groceries.search.GroceriesMenuSearchViewModel2;
import app.livedata.DistinctLiveData;
import ui.text2.TextViewKtKt;
import toolbar.SearchToolbarViewModel;
import na2.ResourceIdHolder;
import ui.binding6.ViewBindingKt;
import app.designsystem.binding.ViewExtensionsKt;

public class GroceriesSearchBindingImpl extends GroceriesSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  static  {
    // Fourteen binding slots. The toolbar, loading and idle layouts are included inside slot 0
    // (the root) and land in slots 8, 9 and 10, each paired with its layout name and layout
    // resource id.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"search_toolbar", "groceries_search_loading_view", "groceries_search_idle_view"},new int[] {8, 9, 10},new int[] {ResourceIdHolder.resourceId, GroceriesSearchImplIds.groceries_search_loading_view, GroceriesSearchImplIds.groceries_search_idle_view});
    // Views found only by id, with no bound expressions: the bottom divider, barrier and top
    // divider go to slots 11, 12 and 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.bottom_divider, 11);
    sViewsWithIds.put(ViewIds.barrier, 12);
    sViewsWithIds.put(ViewIds.top_divider, 13);
  }
  
  /**
   * Local field id n uses bit 1 << n for n from 0 to 13 (for example, id 12 is 0x1000 and id 13 is
   * 0x2000). 0x4000 is the viewModel variable and 0x8000 is a full invalidation. The start value
   * of -1 keeps everything pending until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1;
  
  public GroceriesSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  
  private GroceriesSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the layout, not the parameter order; for example, the barrier is slot 12
    // and the root layout is slot 0. The local field count of 14 matches the ids 0 to 13 handled
    // in onFieldChange.
    super(bindingComponent, root, 14, (Barrier)bindings[12], (View)bindings[11], (View)bindings[13], (Group)bindings[3], (TextView)bindings[2], (TextView)bindings[1], (ConstraintLayout)bindings[0], (GroceriesIdleViewBinding)bindings[10], (LoadingAnimationBinding)bindings[9], (TextView)bindings[5], (TextView)bindings[4], (RecyclerView)bindings[6], (RecyclerView)bindings[7], (SearchToolbarViewModel)bindings[8]);
    // Clears the tags that mapBindings used to find the bound views.
    this.emptyText.setTag(null);
    this.errorText.setTag(null);
    this.loadingGroup.setTag(null);
    this.rootLayout.setTag(null);
    // Links each nested binding to this one, so a rebind it requests is scheduled through this
    // binding and its views are written by the executeBindingsOn calls at the end of
    // executeBindings.
    setContainedBinding(this.idleView);
    setContainedBinding(this.loadingView);
    this.titleText.setTag(null);
    this.resultsCountText.setTag(null);
    this.resultsList.setTag(null);
    this.secondList.setTag(null);
    setContainedBinding(this.searchView);
    setRootTag(root);
    // Sets bit 0x8000 so the first pass binds every value and applies the one-time toolbar
    // settings.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x8000 is set, but every LiveData mask in executeBindings includes it, so all values
      // are re-read. The nested bindings keep their own flags, so each is invalidated separately.
      this.mDirtyFlags = 32768L;
    } 
    this.searchView.invalidateAll();
    this.loadingView.invalidateAll();
    this.idleView.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in any nested binding also counts, because those passes run as part of this
    // binding's executeBindings.
    if (this.searchView.hasPendingBindings())
      return true; 
    if (this.loadingView.hasPendingBindings())
      return true; 
    if (this.idleView.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by local field id to the handler that sets that source's bit; returning true
    // makes the library schedule a rebind. Ids 3, 6 and 13 are the nested bindings. Id 0 leaves
    // the switch and reaches the focus-search handler below it.
    switch (localFieldId) {
      default:
        return false;
      case 13:
        return onChangeLoadingBinding((LoadingAnimationBinding)object, fieldId);
      case 12:
        return onChangeErrorVisible((LiveData<Boolean>)object, fieldId);
      case 11:
        return onChangeSearchText((DistinctLiveData<String>)object, fieldId);
      case 10:
        return onChangeSecondListVisible((LiveData<Boolean>)object, fieldId);
      case 9:
        return onChangeDividerVisible((LiveData<Boolean>)object, fieldId);
      case 8:
        return onChangeTitleCount((LiveData<Integer>)object, fieldId);
      case 7:
        return onChangeSelectedItem((LiveData<GroceriesMenuSearchViewModel2.IdleStateView>)object, fieldId);
      case 6:
        return onChangeIdleBinding((GroceriesIdleViewBinding)object, fieldId);
      case 5:
        return onChangeHasResults((LiveData<Boolean>)object, fieldId);
      case 4:
        return onChangeEmptyVisible((LiveData<Boolean>)object, fieldId);
      case 3:
        return onChangeSearchView((SearchToolbarViewModel)object, fieldId);
      case 2:
        return onChangeResultCount((LiveData<Integer>)object, fieldId);
      case 1:
        return onChangeLoading((LiveData<Boolean>)object, fieldId);
      case 0:
        break;
    } 
    return onChangeEnabled((DistinctLiveData<Boolean>)object, fieldId);
  }
  
  /**
   * Only BR._all, a whole-object change, sets the bit; any other field id is ignored and returns
   * false. Bit 0x2000 lies outside the 0xdfb7 read mask in executeBindings, so it causes no
   * LiveData reads and only lets the pass reach executeBindingsOn for the loading binding.
   */
  private boolean onChangeLoadingBinding(LoadingAnimationBinding loadingBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2000L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x1000 (id 12, getErrorVisible) drives the 0xd000 blocks, which set the visibility of
   * titleText and secondList.
   */
  private boolean onChangeErrorVisible(LiveData<Boolean> errorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1000L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x800 (id 11) shares the 0xc900 block with bit 0x100, so a new search query also re-reads
   * the header title, because both texts take the pair.
   */
  private boolean onChangeSearchText(DistinctLiveData<String> searchText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x800L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x400 (id 10) re-reads isItemsListVisible, which sets the visibility of resultsList.
   */
  private boolean onChangeSecondListVisible(LiveData<Boolean> secondListVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x400L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x200 (id 9) re-reads getIdleViewVisible, which sets the visibility of the idle view's
   * root.
   */
  private boolean onChangeDividerVisible(LiveData<Boolean> dividerVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x200L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x100 (id 8) re-reads the header title together with the search query.
   */
  private boolean onChangeTitleCount(LiveData<Integer> titleCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x100L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x80 (id 7) re-reads getIdleState and passes the value to idleView.setItem.
   */
  private boolean onChangeSelectedItem(LiveData<GroceriesMenuSearchViewModel2.IdleStateView> selectedItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Like 0x2000 and 0x8, bit 0x40 lies outside the read mask, so a change in the idle binding
   * costs no LiveData reads here.
   */
  private boolean onChangeIdleBinding(GroceriesIdleViewBinding idleBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x20 (id 5) re-reads isLoading, which feeds loadingView.setEnabled.
   */
  private boolean onChangeHasResults(LiveData<Boolean> hasResults, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x10 (id 4) re-reads getEmptyStateVisible, which sets loadingGroup's visibility.
   */
  private boolean onChangeEmptyVisible(LiveData<Boolean> emptyVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x4 (id 2) re-reads getHeaderSubtitle, which is bound as a text resource on emptyText.
   */
  private boolean onChangeResultCount(LiveData<Integer> resultCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onChangeSearchView(SearchToolbarViewModel searchView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x2 (id 1) re-reads getItemsListHeaderVisible, which sets resultsCountText's visibility.
   */
  private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x1 (id 0) re-reads getFocusSearchEvent, which is passed to searchView.setEditable.
   */
  private boolean onChangeEnabled(DistinctLiveData<Boolean> enabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Also passed to the three nested bindings, so any LiveData they observe follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.searchView.setLifecycleOwner(lifecycleOwner);
    this.loadingView.setLifecycleOwner(lifecycleOwner);
    this.idleView.setLifecycleOwner(lifecycleOwner);
  }
  
  /**
   * Only BR.searchViewModel is accepted; any other id returns false, telling the caller the
   * variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.searchViewModel == variableId) {
      setViewModel((GroceriesMenuSearchViewModel2)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  @Override
  public void setViewModel(GroceriesMenuSearchViewModel2 Viewmodel) {
    // Bit 0x4000 is in every LiveData mask, so a new view model, or null, re-reads and
    // re-registers all eleven sources and moves the observers off the old model's LiveData. It is
    // not in the 0x8000 test, so the IME action and hint are not applied again.
    this.viewModel = Viewmodel;
    synchronized (this) {
      this.mDirtyFlags |= 0x4000L;
    } 
    notifyPropertyChanged(BR.searchViewModel);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes that arrive during this pass set fresh bits
      // for the next pass instead of being wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    GroceriesMenuSearchViewModel2 viewModel = this.viewModel;
    int viewModelResultCountGet;
    Boolean viewModelHasResultsGet;
    Integer viewModelTitleCountGet;
    String viewModelSearchTextGet;
    Boolean viewModelDividerVisibleGet;
    boolean viewModelSecondListVisibleGet;
    boolean viewModelErrorVisibleUnboxed;
    Boolean viewModelEnabledGet;
    GroceriesMenuSearchViewModel2.IdleStateView viewModelSelectedItemGet;
    Boolean viewModelEmptyVisibleGet;
    Boolean viewModelLoadingGet;
    Boolean viewModelErrorVisibleGet;
    // 0xdfb7 covers every bit except 0x8, 0x40 and 0x2000, the nested-binding bits. When only
    // those bits are set, all values keep their defaults and only the executeBindingsOn calls at
    // the end do work.
    if ((dirtyFlags & 0xdfb7L) != 0L) {
      // Each block tests its own bit plus 0xc000 (view model or full refresh). With a null view
      // model the source is null, that id's registration is cleared, and the value falls back to
      // null.
      if ((dirtyFlags & 0xc001L) != 0L) {
        LiveData<Boolean> viewModelEnabled;
        if (viewModel != null) {
          viewModelEnabled = viewModel.getFocusSearchEvent();
        } else {
          viewModelEnabled = null;
        } 
        // Registers the LiveData under local field id 0, which is how its later changes arrive at
        // onFieldChange case 0.
        updateLiveDataRegistration(0, viewModelEnabled);
        if (viewModelEnabled != null) {
          viewModelEnabledGet = viewModelEnabled.getValue();
        } else {
          viewModelEnabledGet = null;
        } 
      } else {
        viewModelEnabledGet = null;
      } 
      if ((dirtyFlags & 0xc002L) != 0L) {
        LiveData<Boolean> viewModelLoading;
        if (viewModel != null) {
          viewModelLoading = viewModel.getItemsListHeaderVisible();
        } else {
          viewModelLoading = null;
        } 
        updateLiveDataRegistration(1, viewModelLoading);
        if (viewModelLoading != null) {
          viewModelLoadingGet = viewModelLoading.getValue();
        } else {
          viewModelLoadingGet = null;
        } 
      } else {
        viewModelLoadingGet = null;
      } 
      if ((dirtyFlags & 0xc004L) != 0L) {
        LiveData<Integer> viewModelResultCount;
        if (viewModel != null) {
          viewModelResultCount = viewModel.getHeaderSubtitle();
        } else {
          viewModelResultCount = null;
        } 
        updateLiveDataRegistration(2, viewModelResultCount);
        // safeUnbox turns a missing or null value into 0, so emptyText receives 0 rather than
        // null.
        viewModelResultCountGet = ViewDataBinding.safeUnbox(viewModelResultCount != null ? viewModelResultCount.getValue() : null);
      } else {
        viewModelResultCountGet = 0;
      } 
      if ((dirtyFlags & 0xc010L) != 0L) {
        LiveData<Boolean> viewModelEmptyVisible;
        if (viewModel != null) {
          viewModelEmptyVisible = viewModel.getEmptyStateVisible();
        } else {
          viewModelEmptyVisible = null;
        } 
        updateLiveDataRegistration(4, viewModelEmptyVisible);
        if (viewModelEmptyVisible != null) {
          viewModelEmptyVisibleGet = viewModelEmptyVisible.getValue();
        } else {
          viewModelEmptyVisibleGet = null;
        } 
      } else {
        viewModelEmptyVisibleGet = null;
      } 
      if ((dirtyFlags & 0xc020L) != 0L) {
        LiveData<Boolean> viewModelHasResults;
        if (viewModel != null) {
          viewModelHasResults = viewModel.isLoading();
        } else {
          viewModelHasResults = null;
        } 
        updateLiveDataRegistration(5, viewModelHasResults);
        if (viewModelHasResults != null) {
          viewModelHasResultsGet = viewModelHasResults.getValue();
        } else {
          viewModelHasResultsGet = null;
        } 
      } else {
        viewModelHasResultsGet = null;
      } 
      if ((dirtyFlags & 0xc080L) != 0L) {
        LiveData<GroceriesMenuSearchViewModel2.IdleStateView> viewModelSelectedItem;
        if (viewModel != null) {
          viewModelSelectedItem = viewModel.getIdleState();
        } else {
          viewModelSelectedItem = null;
        } 
        updateLiveDataRegistration(7, viewModelSelectedItem);
        if (viewModelSelectedItem != null) {
          viewModelSelectedItemGet = viewModelSelectedItem.getValue();
        } else {
          viewModelSelectedItemGet = null;
        } 
      } else {
        viewModelSelectedItemGet = null;
      } 
      // Title and query are read together because both text bindings below take the pair. Each
      // stays registered under its own id, 8 and 11.
      if ((dirtyFlags & 0xc900L) != 0L) {
        LiveData<Integer> viewModelTitleCount;
        LiveData<String> viewModelSearchText;
        if (viewModel != null) {
          viewModelTitleCount = viewModel.getHeaderTitle();
          viewModelSearchText = viewModel.getSearchQueryEvent();
        } else {
          viewModelTitleCount = null;
          viewModelSearchText = null;
        } 
        updateLiveDataRegistration(8, viewModelTitleCount);
        updateLiveDataRegistration(11, viewModelSearchText);
        if (viewModelTitleCount != null) {
          viewModelTitleCountGet = viewModelTitleCount.getValue();
        } else {
          viewModelTitleCountGet = null;
        } 
        if (viewModelSearchText != null) {
          viewModelSearchTextGet = viewModelSearchText.getValue();
        } else {
          viewModelSearchTextGet = null;
        } 
      } else {
        viewModelTitleCountGet = null;
        viewModelSearchTextGet = null;
      } 
      if ((dirtyFlags & 0xc200L) != 0L) {
        LiveData<Boolean> viewModelDividerVisible;
        if (viewModel != null) {
          viewModelDividerVisible = viewModel.getIdleViewVisible();
        } else {
          viewModelDividerVisible = null;
        } 
        updateLiveDataRegistration(9, viewModelDividerVisible);
        if (viewModelDividerVisible != null) {
          viewModelDividerVisibleGet = viewModelDividerVisible.getValue();
        } else {
          viewModelDividerVisibleGet = null;
        } 
      } else {
        viewModelDividerVisibleGet = null;
      } 
      if ((dirtyFlags & 0xc400L) != 0L) {
        LiveData<Boolean> viewModelSecondListVisible;
        if (viewModel != null) {
          viewModelSecondListVisible = viewModel.isItemsListVisible();
        } else {
          viewModelSecondListVisible = null;
        } 
        updateLiveDataRegistration(10, viewModelSecondListVisible);
        // A null visibility unboxes to false.
        viewModelSecondListVisibleGet = ViewDataBinding.safeUnbox(viewModelSecondListVisible != null ? viewModelSecondListVisible.getValue() : null);
      } else {
        viewModelSecondListVisibleGet = false;
      } 
      if ((dirtyFlags & 0xd000L) != 0L) {
        LiveData<Boolean> viewModelErrorVisible;
        if (viewModel != null) {
          viewModelErrorVisible = viewModel.getErrorVisible();
        } else {
          viewModelErrorVisible = null;
        } 
        updateLiveDataRegistration(12, viewModelErrorVisible);
        if (viewModelErrorVisible != null) {
          viewModelErrorVisibleGet = viewModelErrorVisible.getValue();
        } else {
          viewModelErrorVisibleGet = null;
        } 
        // Both forms of errorVisible are kept: titleText gets the Boolean as is, while secondList
        // gets the primitive, in which null becomes false.
        viewModelErrorVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelErrorVisibleGet);
      } else {
        viewModelErrorVisibleUnboxed = false;
        viewModelErrorVisibleGet = null;
      } 
    } else {
      viewModelErrorVisibleUnboxed = false;
      viewModelTitleCountGet = null;
      viewModelSearchTextGet = null;
      viewModelSelectedItemGet = null;
      viewModelErrorVisibleGet = null;
      viewModelLoadingGet = null;
      viewModelHasResultsGet = null;
      viewModelResultCountGet = 0;
      viewModelEmptyVisibleGet = null;
      viewModelDividerVisibleGet = null;
      viewModelSecondListVisibleGet = false;
      viewModelEnabledGet = null;
    } 
    if ((dirtyFlags & 0xc010L) != 0L)
      ViewExtensionsKt.setVisible(this.loadingGroup, viewModelEmptyVisibleGet); 
    if ((dirtyFlags & 0xc004L) != 0L)
      ViewBindingKt.setTextRes(this.emptyText, viewModelResultCountGet); 
    if ((dirtyFlags & 0xc900L) != 0L) {
      TextViewKtKt.setTextFromResource(this.errorText, viewModelTitleCountGet, viewModelSearchTextGet);
      TextViewKtKt.setTextFromResource(this.resultsCountText, viewModelTitleCountGet, viewModelSearchTextGet);
    } 
    // Setting the item only marks the idle binding dirty; its views are written by
    // executeBindingsOn at the end of this pass.
    if ((dirtyFlags & 0xc080L) != 0L)
      this.idleView.setItem(viewModelSelectedItemGet); 
    if ((dirtyFlags & 0xc200L) != 0L)
      ViewExtensionsKt.setVisible(this.idleView.getRoot(), viewModelDividerVisibleGet); 
    if ((dirtyFlags & 0xc020L) != 0L)
      this.loadingView.setEnabled(viewModelHasResultsGet); 
    // Example: when only getErrorVisible posts a value, the flags are 0x1000, so only the reads
    // and writes under 0xd000 run, plus the nested passes.
    if ((dirtyFlags & 0xd000L) != 0L) {
      ViewExtensionsKt.setVisible(this.titleText, viewModelErrorVisibleGet);
      ViewExtensionsKt.setVisible(this.secondList, viewModelErrorVisibleUnboxed);
    } 
    if ((dirtyFlags & 0xc002L) != 0L)
      ViewExtensionsKt.setVisible(this.resultsCountText, viewModelLoadingGet); 
    if ((dirtyFlags & 0xc400L) != 0L)
      ViewExtensionsKt.setVisible(this.resultsList, viewModelSecondListVisibleGet); 
    // Only a full invalidation (bit 0x8000), as done by the constructor, applies IME action code 3
    // and the hint string; a new view model does not.
    if ((dirtyFlags & 0x8000L) != 0L) {
      this.searchView.setImeAction(3);
      this.searchView.setHint(getRoot().getResources().getString(StringIds.search_hint));
    } 
    if ((dirtyFlags & 0xc001L) != 0L)
      this.searchView.setEditable(viewModelEnabledGet); 
    // Nested passes run last so the values handed to them above, such as the idle item and the
    // loading flag, are applied in this same pass.
    executeBindingsOn(this.searchView);
    executeBindingsOn(this.loadingView);
    executeBindingsOn(this.idleView);
  }
}
