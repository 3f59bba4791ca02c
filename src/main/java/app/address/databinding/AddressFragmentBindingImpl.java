/*
 * Keeps the address screen's views in step with a PageViewModel whose LiveData fields drive
 * visibility, text and refresh state, and forwards a ScreenState to the included toolbar binding.
 * Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads and re-registers just the LiveData whose bits are
 * set, writes the matching views, then runs the toolbar binding. The constructor maps the views,
 * attaches the toolbar as a contained binding and calls invalidateAll, so the first pass applies
 * everything.
 */
package app.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import app.pageaction.PageViewModel;

import discovery.di.BR;
import discovery.di.DiscoveryViewIds;

import screen.ScreenState;

import ui.richtext.RichTextViewKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressFragmentBindingImpl extends AddressFragmentBinding {
  /**
   * Says that binding slot 1 (the collapsing toolbar) includes common_simple_toolbar, whose
   * binding lands in slot 10 of the 13-slot array.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  /**
   * Views found by id rather than by binding tag. The two ids map to slots 11 and 12, which become
   * appBarLayout and recyclerView.
   */
  private static final SparseIntArray VIEW_IDS;

  // One bit per observed field or bound variable that still has to be applied.
  private long dirtyFlags = -1L;

  static {
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(13);
    INCLUDED_LAYOUTS.setIncludes(1, new String[] {"common_simple_toolbar"}, new int[] {10}, new int[] {ToolbarLayout.COMMON_SIMPLE_TOOLBAR});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(DiscoveryViewIds.DISCOVERY_LIST_VIEW, 11);
    VIEW_IDS.put(DiscoveryViewIds.DISCOVERY_BANNER_VIEW, 12);
  }

  /**
   * Public entry used on inflation. mapBindings walks the root's tagged views and the id table
   * into a 13-element array, which the private constructor unpacks by index.
   */
  public AddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  private AddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 11 is the count of observable slots, matching local field ids 0 to 10 used by onFieldChange
    // and updateLiveDataRegistration. The casts pull each view from its fixed slot; slot 0 is the
    // root CoordinatorLayout.
    super(bindingComponent, root, 11
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (br.com.miretec.address.presentation.emptystate.AddressEmptyState) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (SimpleToolbarBinding) bindings[10]
        );
    // Clears the binding tags that mapBindings read to find these views. appBarLayout and
    // recyclerView are skipped because they were found by id.
    this.collapsingToolbarLayout.setTag(null);
    this.emptyState.setTag(null);
    this.imageView.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.titleView.setTag(null);
    this.emptyStateCard.setTag(null);
    this.contentCard.setTag(null);
    this.errorMessageView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    this.headerTitleView.setTag(null);
    // Links the toolbar binding as a child of this one. invalidateAll, hasPendingBindings and
    // executeBindings below also pass through to it.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Forces a first full pass. Without it, views would keep their layout defaults until some
    // variable or LiveData changed.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs, leaving only the full-refresh bit. Every mask in executeBindings
   * includes that bit, so this single bit is enough to rewrite all views.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits 0x1 to 0x400 are local fields 0 to 10, 0x800 is viewState, 0x1000 is callback and
      // 0x2000 (8192) is a full refresh.
      dirtyFlags = 8192L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding has any dirty bit, or if the toolbar child still has
   * bindings to run.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Hands the same owner to the toolbar, so its LiveData observers follow this screen's lifecycle
   * too.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Called when an observed slot reports a change, and the local field id picks the handler. Slot
   * 3 is the toolbar binding; the other slots are LiveData of the view state. Unknown ids return
   * false, so no rebind is scheduled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHeaderChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onLoadingChanged((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onSearchTextChanged((LiveData<String>) object, fieldId);
      case 3 :
        return onItemChanged((SimpleToolbarBinding) object, fieldId);
      case 4 :
        return onSubtitleChanged((LiveData<String>) object, fieldId);
      case 5 :
        return onShowEmptyChanged((LiveData<Boolean>) object, fieldId);
      case 6 :
        return onEmptyStateChanged((LiveData<Boolean>) object, fieldId);
      case 7 :
        return onErrorVisibleChanged((LiveData<Boolean>) object, fieldId);
      case 8 :
        return onButtonLabelChanged((LiveData<String>) object, fieldId);
      case 9 :
        return onBannerVisibleChanged((LiveData<Boolean>) object, fieldId);
      case 10 :
        return onSwipeEnabledChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * LiveData changes arrive with fieldId BR._all. Only that case marks bit 0x1 and returns true,
   * which asks for a rebind. Each handler below does the same for its own bit, from 0x2 up to
   * 0x400.
   */
  private boolean onHeaderChanged(LiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onLoadingChanged(LiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onSearchTextChanged(LiveData<String> ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks bit 0x8 when the toolbar binding reports a whole-object change.
   */
  private boolean onItemChanged(SimpleToolbarBinding ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onSubtitleChanged(LiveData<String> ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onShowEmptyChanged(LiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onEmptyStateChanged(LiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onErrorVisibleChanged(LiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onButtonLabelChanged(LiveData<String> ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onBannerVisibleChanged(LiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onSwipeEnabledChanged(LiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Returns false for ids this layout does not declare, so callers can tell the variable was not
   * applied.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewState == variableId) {
      setViewState((PageViewModel) variable);
    } else if (BR.callback == variableId) {
      setCallback((ScreenState) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Bit 0x800 is in every LiveData mask, so a new view state makes the next pass re-read and
   * re-register all ten LiveData, moving observers off the old model.
   */
  @Override
  public void setViewState(PageViewModel viewState) {
    this.pageViewModel = viewState;
    synchronized(this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.viewState);
    // Only schedules work. The views change when executeBindings runs, not before this method
    // returns.
    super.requestRebind();
  }

  /**
   * Bit 0x1000 reaches only the toolbar's setModel, whose mask 0x3000 is the callback bit or the
   * full-refresh bit. No LiveData is re-read.
   */
  @Override
  public void setCallback(ScreenState callback) {
    this.screenState = callback;
    synchronized(this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock. A change that arrives while views are being
    // written then sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PageViewModel viewState = this.pageViewModel;
    ScreenState callback = this.screenState;
    // Values left null or false when their block is skipped are never written, since each write
    // below checks the same mask as its read.
    Boolean viewStateHeaderVisibleValue = null;
    Boolean viewStateContentVisibleValue = null;
    String viewStateTitle = null;
    String viewStateMessage = null;
    Boolean viewStateEmptyStateVisibleValue = null;
    boolean viewStateRefreshing = false;
    Boolean viewStateErrorVisibleValue = null;
    String viewStateHeaderTitle = null;
    Boolean viewStateToolbarFlagValue = null;
    Boolean viewStateEmptyStateCardVisibleValue = null;

    // 0x2ff7 is every LiveData bit plus viewState and full refresh. It leaves out 0x8 (toolbar)
    // and 0x1000 (callback), which need no LiveData read. Example: if only the title LiveData
    // fires, the flags are 0x4. Then 0x4 & 0x2ff7 is nonzero, the title block (mask 0x2804) runs,
    // and every other block and write is skipped.
    if ((dirtyFlags & 0x2ff7L) != 0) {
      if ((dirtyFlags & 0x2801L) != 0) {
        // A null view state yields null LiveData. updateLiveDataRegistration then drops slot 0's
        // observer, and the value stays null. Slot 0 follows getErrorVisible and later sets
        // headerTitleView visibility.
        LiveData<Boolean> headerVisible = viewState != null ? viewState.getErrorVisible() : null;
        updateLiveDataRegistration(0, headerVisible);
        if (headerVisible != null) {
          viewStateHeaderVisibleValue = headerVisible.getValue();
        }
      }
      if ((dirtyFlags & 0x2802L) != 0) {
        LiveData<Boolean> contentVisible = viewState != null ? viewState.getContentVisible() : null;
        updateLiveDataRegistration(1, contentVisible);
        if (contentVisible != null) {
          viewStateContentVisibleValue = contentVisible.getValue();
        }
      }
      if ((dirtyFlags & 0x2804L) != 0) {
        LiveData<String> title = viewState != null ? viewState.getTitle() : null;
        updateLiveDataRegistration(2, title);
        if (title != null) {
          viewStateTitle = title.getValue();
        }
      }
      if ((dirtyFlags & 0x2810L) != 0) {
        LiveData<String> message = viewState != null ? viewState.getErrorMessage() : null;
        updateLiveDataRegistration(4, message);
        if (message != null) {
          viewStateMessage = message.getValue();
        }
      }
      if ((dirtyFlags & 0x2820L) != 0) {
        LiveData<Boolean> emptyStateVisible = viewState != null ? viewState.getEmptyStateVisible() : null;
        updateLiveDataRegistration(5, emptyStateVisible);
        if (emptyStateVisible != null) {
          viewStateEmptyStateVisibleValue = emptyStateVisible.getValue();
        }
      }
      if ((dirtyFlags & 0x2840L) != 0) {
        LiveData<Boolean> refreshing = viewState != null ? viewState.getRefreshing() : null;
        updateLiveDataRegistration(6, refreshing);
        // safeUnbox turns a missing or null value into false, so setRefreshing always receives a
        // primitive.
        viewStateRefreshing = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);
      }
      if ((dirtyFlags & 0x2880L) != 0) {
        // Slot 7 follows getProgressVisible. Its value sets the error message view's visibility
        // under mask 0x2880.
        LiveData<Boolean> errorVisible = viewState != null ? viewState.getProgressVisible() : null;
        updateLiveDataRegistration(7, errorVisible);
        if (errorVisible != null) {
          viewStateErrorVisibleValue = errorVisible.getValue();
        }
      }
      if ((dirtyFlags & 0x2900L) != 0) {
        LiveData<String> headerTitle = viewState != null ? viewState.getHeaderTitle() : null;
        updateLiveDataRegistration(8, headerTitle);
        if (headerTitle != null) {
          viewStateHeaderTitle = headerTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x2a00L) != 0) {
        // Slot 9 follows getRetryVisible and feeds the toolbar's setFlagSix.
        LiveData<Boolean> toolbarFlag = viewState != null ? viewState.getRetryVisible() : null;
        updateLiveDataRegistration(9, toolbarFlag);
        if (toolbarFlag != null) {
          viewStateToolbarFlagValue = toolbarFlag.getValue();
        }
      }
      if ((dirtyFlags & 0x2c00L) != 0) {
        // Slot 10 follows getLoading and sets emptyStateCard visibility.
        LiveData<Boolean> emptyStateCardVisible = viewState != null ? viewState.getLoading() : null;
        updateLiveDataRegistration(10, emptyStateCardVisible);
        if (emptyStateCardVisible != null) {
          viewStateEmptyStateCardVisibleValue = emptyStateCardVisible.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x2820L) != 0) {
        ViewExtensionsKt.setVisible(this.emptyState, viewStateEmptyStateVisibleValue);
    }
    if ((dirtyFlags & 0x2802L) != 0) {
        // The content-visible value drives the image and the content card together.
        ViewExtensionsKt.setVisible(this.imageView, viewStateContentVisibleValue);
        ViewExtensionsKt.setVisible(this.contentCard, viewStateContentVisibleValue);
    }
    if ((dirtyFlags & 0x2804L) != 0) {
        RichTextViewKt.setRichText(this.titleView, viewStateTitle);
    }
    if ((dirtyFlags & 0x2c00L) != 0) {
        ViewExtensionsKt.setVisible(this.emptyStateCard, viewStateEmptyStateCardVisibleValue);
    }
    if ((dirtyFlags & 0x2810L) != 0) {
        TextViewBindingAdapter.setText(this.errorMessageView, viewStateMessage);
    }
    if ((dirtyFlags & 0x2880L) != 0) {
        ViewExtensionsKt.setVisible(this.errorMessageView, viewStateErrorVisibleValue);
    }
    if ((dirtyFlags & 0x2840L) != 0) {
        this.swipeRefreshLayout.setRefreshing(viewStateRefreshing);
    }
    // The header title goes both to headerTitleView and to the toolbar as its brand.
    if ((dirtyFlags & 0x2900L) != 0) {
        TextViewBindingAdapter.setText(this.headerTitleView, viewStateHeaderTitle);
        this.toolbar.setBrand(viewStateHeaderTitle);
    }
    if ((dirtyFlags & 0x2801L) != 0) {
        ViewExtensionsKt.setVisible(this.headerTitleView, viewStateHeaderVisibleValue);
    }
    if ((dirtyFlags & 0x3000L) != 0) {
        this.toolbar.setModel(callback);
    }
    // Only a full refresh reaches this. flagThree is therefore set to true on the first pass and
    // after invalidateAll, and never by later changes.
    if ((dirtyFlags & 0x2000L) != 0) {
        this.toolbar.setFlagThree(Boolean.TRUE);
    }
    if ((dirtyFlags & 0x2a00L) != 0) {
        this.toolbar.setFlagSix(viewStateToolbarFlagValue);
    }
    // Runs the child binding last, in the same pass, so the brand, model and flags set above show
    // now rather than on its own later rebind.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}
