/*
 * Concrete toolbar binding that feeds four LiveData values from the view model's view state, plus
 * an included SimpleToolbarBinding, into the title, subtitle and icon views. The included binding
 * uses local field 0, and each LiveData has its own local field from 1 to 4. A change reported
 * through onFieldChange sets bit 1 << field id, setViewModel sets 0x20, and executeBindings then
 * re-reads the view state, re-registers the LiveData and updates matching views. Invalidation, the
 * lifecycle owner and execution are passed on to the included binding.
 */
package app.toolbarbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.driver3.DriverModalViewModel;
import app.databinding10.SimpleToolbarBinding;
import app.driverinfo.presenter.DriverInfoPresenter;
import app.ids.ToolbarLayout;
import resources.ids.BR;
import app.layout.LayoutIcons;
import app.livedata.DistinctLiveData;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Configures toolbar components.
 */
public class ToolbarBindingImpl extends ToolbarBinding {


  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray sparseIncludes;
  /**
   * Bits: 0x1 included toolbar, 0x2 driverModal, 0x4 dialogTitle, 0x8 dialogMessage, 0x10
   * driverModalVisible, 0x20 viewModel, 0x40 full invalidation; -1 initially sets all.
   */
  private long dirtyFlags = -1;


  private final ConstraintLayout rootLayout;

  static {
    // Root slot 0 includes one layout, whose binding lands in bindings slot 4 and is created for
    // the ToolbarLayout.TOOLBAR layout id.
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(0, new String[] {"deprecated_common_simple_toolbar"}, new int[] {4}, new int[] {ToolbarLayout.TOOLBAR});
    sparseIncludes = null;

  }


  public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, sparseIncludes));
  }

  private boolean onChangeToolbar(SimpleToolbarBinding Toolbar, int fieldId) {
    // Only a change reported with BR.ZERO_DIM sets the bit; returning true makes the base class
    // request a rebind.
    if (fieldId == BR.ZERO_DIM) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(DistinctLiveData<Integer> Title, int fieldId) {
    if (fieldId == BR.ZERO_DIM) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(LiveData<String> Subtitle, int fieldId) {
    if (fieldId == BR.ZERO_DIM) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIcon(LiveData<String> Icon, int fieldId) {
    if (fieldId == BR.ZERO_DIM) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
    if (fieldId == BR.ZERO_DIM) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included binding's pending work counts too, since executeBindings runs it on every pass.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x40L;
    }
    // Invalidating the included binding as well makes a full rebind refresh it.
    toolbarBinding.invalidateAll();

    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, or 0 for the included binding,
    // and each handler sets bit 1 << localFieldId: slot 2 gives 0x4, slot 3 gives 0x8. The casts
    // rely on each slot holding only the type registered there.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
      case 1 :
        return onChangeTitle((DistinctLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeIcon((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeSubtitle((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData observation needs a lifecycle owner, so passing it down lets the included binding
    // observe its own data.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is bindable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((DriverInfoPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

  @Override
  public void setViewModel(DriverInfoPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean viewModelVisible = null;
    Integer driverTitle = null;
    String driverSubtitle = null;
    String driverTitle1 = null;
    int titleId = 0;
    DriverInfoPresenter viewModel = this.viewModel;
    LiveData<String> driverSubtitle1 = null;
    LiveData<Boolean> viewModelVisible1 = null;
    LiveData<String> driverTitle2 = null;
    LiveData<Integer> driverTitle3 = null;
    DriverModalViewModel dialogUiState = null;

    // 0x7e covers every bit except the included toolbar's 0x1. With a null viewModel the view
    // state and all four LiveData stay null.
    if ((dirtyFlags & 0x7eL) != 0) {

      if (viewModel != null) {
        dialogUiState = viewModel.getViewState();
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (dialogUiState != null) {
          driverTitle3 = dialogUiState.getDriverModal();
        }
        // Registering null drops the earlier observer in slot 1, so a replaced view model stops
        // driving this view; a non-null LiveData is observed and its changes set 0x2.
        updateLiveDataRegistration(1, driverTitle3);


        if (driverTitle3 != null) {
          driverTitle = driverTitle3.getValue();
        }
        // A null LiveData or null value gives resource id 0.
        titleId = ViewDataBinding.safeUnbox(driverTitle);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (dialogUiState != null) {
          driverTitle2 = dialogUiState.getDialogTitle();
        }
        updateLiveDataRegistration(2, driverTitle2);


        if (driverTitle2 != null) {
          driverTitle1 = driverTitle2.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (dialogUiState != null) {
          driverSubtitle1 = dialogUiState.getDialogMessage();
        }
        updateLiveDataRegistration(3, driverSubtitle1);


        if (driverSubtitle1 != null) {
          driverSubtitle = driverSubtitle1.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (dialogUiState != null) {
          viewModelVisible1 = dialogUiState.getDriverModalVisible();
        }
        updateLiveDataRegistration(4, viewModelVisible1);


        if (viewModelVisible1 != null) {
          viewModelVisible = viewModelVisible1.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // titleView's text comes from the Integer resource id from getDriverModal; its visibility
      // comes from getDriverModalVisible.
      ViewBindingKt.setTextRes(this.titleView, titleId);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      ViewExtensionsKt.setVisible(this.titleView, viewModelVisible);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleView, driverSubtitle);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // The String from getDialogTitle is the icon's image source, with LayoutIcons.MENU_ICON as
      // the fallback drawable.
      ImageLoader.loadImage(this.iconView, driverTitle1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), LayoutIcons.MENU_ICON));
    }

    // Runs the included toolbar's pending bindings after this layout's own updates.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // localFieldCount 5 reserves observer slots 0 to 4, the ids onFieldChange switches on.
      super(bindingComponent, view, 5
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (SimpleToolbarBinding) bindings[4]
            );
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the parent of the included one.
    setContainedBinding(this.toolbarBinding);
    setRootTag(view);
    // Sets 0x40, invalidates the included binding and requests the first bind.
    invalidateAll();
  }

}
