/*
 * Implements the item detail binding. It maps the inflated view tree into fields, tracks changed
 * inputs in an 18-bit dirty mask, and in executeBindings reads the GroceriesItemDetailViewModel
 * LiveData values whose bits are set, pushing them into the views and six included bindings. The
 * variable setters and the change callbacks from seven LiveData sources and the included bindings
 * only set bits and request a rebind. Clicks on the back button and on the flv tag root go through
 * two OnClickHandler instances into onItemClicked, which calls the current ViewCallback. The
 * included bindings share the lifecycle owner and are invalidated and flushed together with this
 * one.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callbacks2.CompletionListener;
import app.databinding10.SimpleToolbarBinding;
import app.groceries.detail2.GroceriesItemDetailViewModel;
import app.resources.ids9.BR;
import app.resources.ids9.BindingVariables;
import app.resources.ids9.ViewIds;
import app.ids.ToolbarLayout;
import app.resource.ids.GroceriesAndroidIds;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import app.ui.binding10.FlvTagBinding;
import app.ui.binding10.FrostyItemBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ui.click.OnClickHandler;
import br.com.melvono.ui.toolkit.viewpager.ImageCarouselViewPager;
import alrenix.GroceriesItemDetailUiModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import screen.ScreenState;
import ui.callback.ViewCallback;

public class ItemDetailsBindingImpl extends ItemDetailsBinding implements OnClickHandler.OnItemClickListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots: 0 is the root, 1 the collapsing toolbar, 2 the carousel, 3 the back button
    // and 4 a LinearLayoutCompat container. Slots 5 to 7 are layouts included inside slot 1, 8 to
    // 10 layouts included inside slot 4, and 11 to 14 views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
        new String[] {"common_simple_toolbar", "groceries_flv_tag_content", "groceries_frosty_item_content"},
        new int[] {5, 6, 7},
        new int[] {ToolbarLayout.commonSimpleToolbar, GroceriesAndroidIds.GROCERIES_FLV_TAG_CONTENT, GroceriesAndroidIds.GROCERIES_FROSTY_ITEM_CONTENT});
    sIncludes.setIncludes(4, 
        new String[] {"groceries_item_details_content", "groceries_error_view", "groceries_loading_view"},
        new int[] {8, 9, 10},
        new int[] {BindingVariables.itemDetailsContentLayout, GroceriesAndroidIds.groceriesErrorView, GroceriesAndroidIds.groceriesLoadingView});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.appBar, 11);
    sViewsWithIds.put(ViewIds.gradientOverlay, 12);
    sViewsWithIds.put(ViewIds.bottomOverlay, 13);
    sViewsWithIds.put(ViewIds.scrollView, 14);
  }


  /**
   * The container of the content, error and loading includes; it is held only so that its lookup
   * tag can be cleared.
   */
  @NonNull
  private final LinearLayoutCompat mboundView4;

  /**
   * Created once in the constructor. Each handler carries a source id into onItemClicked: 2 for
   * the flv tag root and 1 for the back button.
   */
  @NonNull
  private final View.OnClickListener mCallback2;

  @NonNull
  private final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20000 before
   * any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 13 is the number of observed local fields and matches cases 0 to 12 in onFieldChange.
    // The casts rely on the slot order from the static block, so both must change together.
    super(bindingComponent, root, 13
        , (CollapsingToolbarLayout) bindings[1]
        , (ValreDexBinding) bindings[8]
        , (ErrorBinding) bindings[9]
        , (FlvTagBinding) bindings[6]
        , (FrostyItemBinding) bindings[7]
        , (AnimationBaseBinding) bindings[10]
        , (ImageCarouselViewPager) bindings[2]
        , (ImageView) bindings[3]
        , (View) bindings[12]
        , (NestedScrollView) bindings[14]
        , (View) bindings[13]
        , (CoordinatorLayout) bindings[0]
        , (AppBarLayout) bindings[11]
        , (SimpleToolbarBinding) bindings[5]
        );
    // Clears the lookup tags used by mapBindings on the plain views and links each included
    // binding to this one as its container.
    this.collapsingToolbar.setTag(null);
    setContainedBinding(this.contentView);
    setContainedBinding(this.errorView);
    setContainedBinding(this.flvTagView);
    setContainedBinding(this.frostyItemView);
    setContainedBinding(this.loadingView);
    this.imageCarousel.setTag(null);
    this.backButton.setTag(null);
    this.mboundView4 = (LinearLayoutCompat) bindings[4];
    this.mboundView4.setTag(null);
    this.rootLayout.setTag(null);
    setContainedBinding(this.summaryView);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickHandler(this, 2);
    mCallback1 = new OnClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns exactly 0x20000, the bit that every mask in executeBindings contains, so the
        // next pass rebinds everything, including the click listeners and setFlagOne that are set
        // only under this bit.
        mDirtyFlags = 0x20000L;
    }
    // Each of the six included bindings is invalidated too, so each re-applies its own values when
    // flushed.
    summaryView.invalidateAll();
    flvTagView.invalidateAll();
    frostyItemView.invalidateAll();
    contentView.invalidateAll();
    errorView.invalidateAll();
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own bits first under the lock, then each included binding in turn, and returns
    // true at the first one with pending work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (summaryView.hasPendingBindings()) {
        return true;
    }
    if (flvTagView.hasPendingBindings()) {
        return true;
    }
    if (frostyItemView.hasPendingBindings()) {
        return true;
    }
    if (contentView.hasPendingBindings()) {
        return true;
    }
    if (errorView.hasPendingBindings()) {
        return true;
    }
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Four variable ids are accepted and routed to the typed setters; any other id returns false and
   * leaves all state unchanged, and a value of the wrong type throws ClassCastException at the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((GroceriesItemDetailViewModel) variable);
    } else if (BR.listener == variableId) {
      setListener((ViewCallback) variable);
    } else if (BR.stepper == variableId) {
      setStepper((ScreenState) variable);
    } else if (BR.item == variableId) {
      setItem((CompletionListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2000 is in all seven LiveData masks, so a new view model re-reads and re-registers every
   * LiveData; the listener, stepper and item blocks do not run.
   */
  @Override
  public void setViewModel(@Nullable GroceriesItemDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  /**
   * Bit 0x4000 only rebinds contentView.setPriceModel. Click handling reads this field at click
   * time, so clicks use a new listener without a rebind.
   */
  @Override
  public void setListener(@Nullable ViewCallback listener) {
    this.listener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  /**
   * Bit 0x8000 reaches only the 0x28000 block, which passes the stepper to summaryView.setModel.
   */
  @Override
  public void setStepper(@Nullable ScreenState stepper) {
    this.stepper = stepper;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(BR.stepper);
    super.requestRebind();
  }
  /**
   * Bit 0x10000 reaches only the 0x30000 block, which passes the item to errorView.setListener.
   */
  @Override
  public void setItem(@Nullable CompletionListener item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Slots 0, 3, 5, 6, 8, 9 and 12 are the viewModel LiveData registered in executeBindings; slots
   * 1, 2, 4, 7, 10 and 11 are the included bindings. Each handler sets bit 1 << slot, for example
   * slot 12 sets 0x1000.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeContentView((ValreDexBinding) object, fieldId);
      case 2 :
        return onChangeLoadingView((AnimationBaseBinding) object, fieldId);
      case 3 :
        return onChangeViewModelProductState((androidx.lifecycle.MutableLiveData<GroceriesItemDetailUiModel>) object, fieldId);
      case 4 :
        return onChangeSummaryView((SimpleToolbarBinding) object, fieldId);
      case 5 :
        return onChangeViewModelIsCarouselVisible((LiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelIsFlvTagVisible((LiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeErrorView((ErrorBinding) object, fieldId);
      case 8 :
        return onChangeViewModelIsError((LiveData<Boolean>) object, fieldId);
      case 9 :
        return onChangeViewModelIsFrostyTagVisible((LiveData<Boolean>) object, fieldId);
      case 10 :
        return onChangeFlvTagView((FlvTagBinding) object, fieldId);
      case 11 :
        return onChangeFrostyItemView((FrostyItemBinding) object, fieldId);
      case 12 :
        return onChangeViewModelIsButtonLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets the bit; any other field id returns false and causes
   * no rebind. Every handler below follows this pattern.
   */
  private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * The included-binding bits 0x2, 0x4, 0x10, 0x80, 0x400 and 0x800 appear in no mask of
   * executeBindings, so such a change re-reads nothing in this binding.
   */
  private boolean onChangeContentView(ValreDexBinding ContentView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingView(AnimationBaseBinding LoadingView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProductState(androidx.lifecycle.MutableLiveData<GroceriesItemDetailUiModel> ViewModelProductState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummaryView(SimpleToolbarBinding SummaryView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsCarouselVisible(LiveData<Boolean> ViewModelIsCarouselVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFlvTagVisible(LiveData<Boolean> ViewModelIsFlvTagVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorView(ErrorBinding ErrorView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsError(LiveData<Boolean> ViewModelIsError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFrostyTagVisible(LiveData<Boolean> ViewModelIsFrostyTagVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlvTagView(FlvTagBinding FlvTagView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFrostyItemView(FrostyItemBinding FrostyItemView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsButtonLoading(LiveData<Boolean> ViewModelIsButtonLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is handed to all six included bindings, so LiveData observed inside them
    // follows this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    summaryView.setLifecycleOwner(lifecycleOwner);
    flvTagView.setLifecycleOwner(lifecycleOwner);
    frostyItemView.setLifecycleOwner(lifecycleOwner);
    contentView.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under one lock, so a change arriving during the pass sets
    // fresh bits for the next one. For example, a new isError value arrives at slot 8 and sets
    // 0x100; only the 0x22100 read block and its write block match, so errorView.setVisible gets
    // the fresh value and nothing else is re-read.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once, so the whole pass uses one set of variables even if a
    // setter runs meanwhile.
    GroceriesItemDetailViewModel viewModel = this.viewModel;
    ViewCallback listener = this.listener;
    ScreenState stepper = this.stepper;
    CompletionListener item = this.item;
    LiveData<Boolean> viewModelIsLoading = null;
    Boolean viewModelIsLoadingGetValue = null;
    androidx.lifecycle.MutableLiveData<GroceriesItemDetailUiModel> viewModelProductState = null;
    GroceriesItemDetailUiModel viewModelProductStateGetValue = null;
    String viewModelProductStateGetValueUnitPriceFormat = null;
    String viewModelProductStateGetValueName = null;
    LiveData<Boolean> viewModelIsCarouselVisible = null;
    Boolean viewModelIsCarouselVisibleGetValue = null;
    boolean viewModelIsCarouselVisibleInverted = false;
    LiveData<Boolean> viewModelIsFlvTagVisible = null;
    Boolean viewModelIsFlvTagVisibleGetValue = null;
    LiveData<Boolean> viewModelIsError = null;
    Boolean viewModelIsErrorGetValue = null;
    LiveData<Boolean> viewModelIsFrostyTagVisible = null;
    Boolean viewModelIsFrostyTagVisibleGetValue = null;
    LiveData<Boolean> viewModelIsButtonLoading = null;
    Boolean viewModelIsButtonLoadingGetValue = null;

    // 0x23369 is the union of the seven LiveData masks below (bits 0, 3, 5, 6, 8, 9 and 12 plus
    // 0x2000 and 0x20000); when none is set, no LiveData is read.
    if ((dirtyFlags & 0x23369L) != 0) {
      if ((dirtyFlags & 0x22001L) != 0) {
          if (viewModel != null) {
            // read viewModel.isLoading
            viewModelIsLoading = viewModel.isLoading();
          }
          // Registering under slot 0 makes later emissions arrive at onFieldChange case 0; with a
          // null view model the slot is updated with null and the value stays null.
          updateLiveDataRegistration(0, viewModelIsLoading);


          if (viewModelIsLoading != null) {
            // read viewModel.isLoading.getValue()
            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
          }
      }
      // productState comes from getItemDetail(). A null LiveData or a null value leaves name and
      // unit price null, and those nulls, along with the whole model, are passed on to summaryView
      // and contentView.
      if ((dirtyFlags & 0x22008L) != 0) {
          if (viewModel != null) {
            // read viewModel.productState
            viewModelProductState = viewModel.getItemDetail();
          }
          updateLiveDataRegistration(3, viewModelProductState);


          if (viewModelProductState != null) {
            // read viewModel.productState.getValue()
            viewModelProductStateGetValue = viewModelProductState.getValue();
          }


          if (viewModelProductStateGetValue != null) {
            // read viewModel.productState.getValue().unitPriceFormat
            viewModelProductStateGetValueUnitPriceFormat = viewModelProductStateGetValue.getUnitPriceFormat();
            // read viewModel.productState.getValue().name
            viewModelProductStateGetValueName = viewModelProductStateGetValue.getName();
          }
      }
      // One carousel read feeds two targets: the raw Boolean goes to the carousel and its negation
      // to the back button. A null value unboxes to false, so the back button receives true.
      if ((dirtyFlags & 0x22020L) != 0) {
          if (viewModel != null) {
            // read viewModel.isCarouselVisible
            viewModelIsCarouselVisible = viewModel.isImageCarouselVisible();
          }
          updateLiveDataRegistration(5, viewModelIsCarouselVisible);


          if (viewModelIsCarouselVisible != null) {
            // read viewModel.isCarouselVisible.getValue()
            viewModelIsCarouselVisibleGetValue = viewModelIsCarouselVisible.getValue();
          }
          // read !ViewDataBinding.safeUnbox(viewModel.isCarouselVisible.getValue())
          viewModelIsCarouselVisibleInverted = !ViewDataBinding.safeUnbox(viewModelIsCarouselVisibleGetValue);
      }
      if ((dirtyFlags & 0x22040L) != 0) {
          if (viewModel != null) {
            // read viewModel.isFlvTagVisible
            viewModelIsFlvTagVisible = viewModel.isFlvTagVisible();
          }
          updateLiveDataRegistration(6, viewModelIsFlvTagVisible);


          if (viewModelIsFlvTagVisible != null) {
            // read viewModel.isFlvTagVisible.getValue()
            viewModelIsFlvTagVisibleGetValue = viewModelIsFlvTagVisible.getValue();
          }
      }
      if ((dirtyFlags & 0x22100L) != 0) {
          if (viewModel != null) {
            // read viewModel.isError
            viewModelIsError = viewModel.isError();
          }
          updateLiveDataRegistration(8, viewModelIsError);


          if (viewModelIsError != null) {
            // read viewModel.isError.getValue()
            viewModelIsErrorGetValue = viewModelIsError.getValue();
          }
      }
      if ((dirtyFlags & 0x22200L) != 0) {
          if (viewModel != null) {
            // read viewModel.isFrostyTagVisible
            viewModelIsFrostyTagVisible = viewModel.isFrostyTagVisible();
          }
          updateLiveDataRegistration(9, viewModelIsFrostyTagVisible);


          if (viewModelIsFrostyTagVisible != null) {
            // read viewModel.isFrostyTagVisible.getValue()
            viewModelIsFrostyTagVisibleGetValue = viewModelIsFrostyTagVisible.getValue();
          }
      }
      // The isButtonLoading source is read from isSuccess(); its bit 0x1000 together with 0x2000
      // and 0x20000 forms the 0x23000 mask, and its value goes to contentView.setFlagEnabled.
      if ((dirtyFlags & 0x23000L) != 0) {
          if (viewModel != null) {
            // read viewModel.isButtonLoading
            viewModelIsButtonLoading = viewModel.isSuccess();
          }
          updateLiveDataRegistration(12, viewModelIsButtonLoading);


          if (viewModelIsButtonLoading != null) {
            // read viewModel.isButtonLoading.getValue()
            viewModelIsButtonLoadingGetValue = viewModelIsButtonLoading.getValue();
          }
      }
    }
    // The write blocks reuse the masks of the read phase, so a view is written only when its
    // source was read in this pass.
    if ((dirtyFlags & 0x23000L) != 0) {
      this.contentView.setFlagEnabled(viewModelIsButtonLoadingGetValue);
    }
    if ((dirtyFlags & 0x22008L) != 0) {
      this.contentView.setRestaurantInfo(viewModelProductStateGetValue);
      this.summaryView.setSubtitle(viewModelProductStateGetValueUnitPriceFormat);
      this.summaryView.setBrand(viewModelProductStateGetValueName);
    }
    // listener, stepper and item each have their own mask combined only with 0x20000, so changing
    // one of them does not re-read any LiveData.
    if ((dirtyFlags & 0x24000L) != 0) {
      this.contentView.setPriceModel(listener);
    }
    if ((dirtyFlags & 0x22100L) != 0) {
      this.errorView.setVisible(viewModelIsErrorGetValue);
    }
    if ((dirtyFlags & 0x30000L) != 0) {
      this.errorView.setListener(item);
    }
    // Runs only when 0x20000 is set, that is after invalidateAll; the click listeners and
    // setFlagOne(TRUE) depend on no input, so ordinary changes do not rewrite them.
    if ((dirtyFlags & 0x20000L) != 0) {
      this.flvTagView.getRoot().setOnClickListener(mCallback2);
      this.backButton.setOnClickListener(mCallback1);
      this.summaryView.setFlagOne(Boolean.TRUE);
    }
    // The flv tag and frosty item includes are shown or hidden through their root views, using the
    // raw Boolean values read above.
    if ((dirtyFlags & 0x22040L) != 0) {
      ViewExtensionsKt.setVisible(this.flvTagView.getRoot(), viewModelIsFlvTagVisibleGetValue);
    }
    if ((dirtyFlags & 0x22200L) != 0) {
      ViewExtensionsKt.setVisible(this.frostyItemView.getRoot(), viewModelIsFrostyTagVisibleGetValue);
    }
    if ((dirtyFlags & 0x22001L) != 0) {
      this.loadingView.setValue(viewModelIsLoadingGetValue);
    }
    if ((dirtyFlags & 0x22020L) != 0) {
      ViewExtensionsKt.setVisible(this.imageCarousel, viewModelIsCarouselVisibleGetValue);
      ViewExtensionsKt.setVisible(this.backButton, viewModelIsCarouselVisibleInverted);
    }
    if ((dirtyFlags & 0x28000L) != 0) {
      this.summaryView.setModel(stepper);
    }
      // The included bindings are flushed last, so the values just set on them are applied in this
      // same pass.
      executeBindingsOn(summaryView);
      executeBindingsOn(flvTagView);
      executeBindingsOn(frostyItemView);
      executeBindingsOn(contentView);
      executeBindingsOn(errorView);
      executeBindingsOn(loadingView);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClicked(int sourceId , View callbackArg_0) {
    // listener
    ViewCallback listener = this.listener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // Source 1 comes from mCallback1 on the back button and calls onStop; source 2 comes from
    // mCallback2 on the flv tag root and calls onFlvTagClick. The listener is read at click time,
    // so with a null listener the click does nothing, and any other source id is ignored.
    switch(sourceId) {
      case 1: {
        // listener
        listener = this.listener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




          listener.onStop();
        }
        break;
      }
      case 2: {
        // listener
        listener = this.listener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listener.onFlvTagClick();
        }
        break;
      }
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): contentView
      flag 2 (0x4L): loadingView
      flag 3 (0x8L): viewModel.productState
      flag 4 (0x10L): summaryView
      flag 5 (0x20L): viewModel.isCarouselVisible
      flag 6 (0x40L): viewModel.isFlvTagVisible
      flag 7 (0x80L): errorView
      flag 8 (0x100L): viewModel.isError
      flag 9 (0x200L): viewModel.isFrostyTagVisible
      flag 10 (0x400L): flvTagView
      flag 11 (0x800L): frostyItemView
      flag 12 (0x1000L): viewModel.isButtonLoading
      flag 13 (0x2000L): viewModel
      flag 14 (0x4000L): listener
      flag 15 (0x8000L): stepper
      flag 16 (0x10000L): item
      flag 17 (0x20000L): null
  flag mapping end*/
}
