package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.livedata.SingleLiveEvent;
import app.dialog.model.ToolbarCountdown;
import app.resources8.BindingIds;
import app.designsystem.binding.ViewExtensionsKt;
import viewmodel.OrderEditViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 toolbarState value, 0x2 view model, 0x4 full invalidate. Observer slot 0 is the
 * toolbar event.
 */
public class ReviewCardBindingImpl extends ReviewCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no id-mapped views. Both slots come from tagged views: 0 is the root frame and 1
    // is the title.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout frameLayout;

  private long dirtyFlags = -1;

  public ReviewCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private boolean onChangeToolbarCountdown(SingleLiveEvent<ToolbarCountdown> LiveData, int fieldId) {
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized (this) {
      // Marks only the toolbar bit. The 0x7 mask still forces the whole chain to be re-read.
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarCountdown((SingleLiveEvent<ToolbarCountdown>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewState(@Nullable OrderEditViewModel ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies under BindingIds.viewModel, even though the setter is named setViewState.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    boolean viewStateStateToolbarStateValueBadgeVisible = false;
    java.lang.String viewStateStateToolbarStateValueMessage = null;
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final OrderEditViewModel viewState = mViewState;
    SingleLiveEvent<ToolbarCountdown> viewStateStateToolbarState = null;
    app.dialog.model.OrderEditViewModel viewStateState = null;
    ToolbarCountdown viewStateStateToolbarStateValue = null;

    // 0x7 means any change re-walks view model, state, toolbarState and value, because each link
    // can be null.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewState != null) {
        // read viewState.state
        viewStateState = viewState.getViewState();
      }


      if (viewStateState != null) {
        // read viewState.state.toolbarState
        viewStateStateToolbarState = viewStateState.getToolbarState();
      }

      // Registration happens even for null, so replacing the view model detaches the observer on
      // the old event source.
      updateLiveDataRegistration(0, viewStateStateToolbarState);


      if (viewStateStateToolbarState != null) {
        // read viewState.state.toolbarState.getValue()
        viewStateStateToolbarStateValue = viewStateStateToolbarState.getValue();
      }


      // If any link is null, the message stays null and badgeVisible stays false, so the frame is
      // passed false.
      if (viewStateStateToolbarStateValue != null) {
        // read viewState.state.toolbarState.getValue().message
        viewStateStateToolbarStateValueMessage = viewStateStateToolbarStateValue.getMessage();
        // read viewState.state.toolbarState.getValue().badgeVisible
        viewStateStateToolbarStateValueBadgeVisible = viewStateStateToolbarStateValue.isBadgeVisible();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, viewStateStateToolbarStateValueMessage);
      ViewExtensionsKt.setVisible(this.frameLayout, viewStateStateToolbarStateValueBadgeVisible);
    }
  }
  
  private ReviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves observer slot 0 for the toolbar event.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
    titleView.setTag(null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewState((OrderEditViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
