/*
 * Binds the voucher details screen to a VoucherDetailsViewModel. Its view state offers three
 * LiveData streams: a loading flag, a Voucher and a message text. executeBindings reads whichever
 * streams the dirty bits call for, re-registers them in observer slots 0, 2 and 3, and writes the
 * title, value, description, expiry and the cancel view's text and visibility. The included
 * toolbar binding is kept in step: invalidation, pending checks, lifecycle owner and a final
 * executeBindingsOn all reach it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dashboard.factory.VoucherDetailsViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.paymentdiscount.HomeViewModel;
import dralelor.BindingRes;
import dralelor.IdRes;
import dralelor.StringRes;
import app.screen2.Voucher;
import app.databinding10.SimpleToolbarBinding;
import br.com.miretec.voucher.view.custom.VoucherTimeCountdownDetails;
import voucher.view.VoucherTextBinder;

public class VoucherDetailsBindingImpl extends VoucherDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // Fifteen slots in total. The root (slot 0) includes the toolbar layout, whose binding lands
    // in slot 6. Slots 7 to 14 come from VIEW_IDS, and slots 1 to 5 are views found by binding
    // tag, whose tags the constructor clears.
    INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    INCLUDES.setIncludes(0, new String[] {"deprecated_common_simple_toolbar"}, new int[] {6}, new int[] {ToolbarLayout.deprecatedCommonSimpleToolbar});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(IdRes.scrollView, 7);
    VIEW_IDS.put(IdRes.iconView, 8);
    VIEW_IDS.put(IdRes.countdownDetails, 9);
    VIEW_IDS.put(IdRes.detailsContainer, 10);
    VIEW_IDS.put(IdRes.itemsView, 11);
    VIEW_IDS.put(IdRes.cancelView, 12);
    VIEW_IDS.put(IdRes.termsView, 13);
    VIEW_IDS.put(IdRes.footerView, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView3;

  /**
   * Bits: 0x1 loading, 0x2 toolbar, 0x4 voucher, 0x8 message, 0x10 view model, 0x20 full
   * invalidate. Starting at -1 keeps hasPendingBindings true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public VoucherDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
  }

  private VoucherDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, matching onFieldChange ids 0 to 3: slot 1 is the toolbar binding and the
    // others are LiveData.
    super(bindingComponent, root, 4
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[12]
        , (AppCompatImageView) bindings[8]
        , (TextView) bindings[13]
        , (ScrollView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[1]
        , (SimpleToolbarBinding) bindings[6]
        , (RecyclerView) bindings[11]
        , (LinearLayout) bindings[10]
        , (VoucherTimeCountdownDetails) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.codeView.setTag(null);
    this.valueView.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[0];
    this.mboundView3.setTag(null);
    this.titleView.setTag(null);
    // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests go
    // through this binding.
    setContainedBinding(this.toolbar);
    this.expiryView.setTag(null);
    this.descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    // The toolbar is invalidated too, since executeBindingsOn at the end of each pass only runs
    // its pending bindings.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar pass counts as pending for this binding as well.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingRes.viewModel == variableId) {
      setViewModel((VoucherDetailsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable VoucherDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 sits in every read mask (0x31, 0x34, 0x38), so a new view model re-reads all three
      // streams.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingRes.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelViewStateIsLoading((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelViewStateState((MutableLiveData<Voucher>) object, fieldId);
      case 3 :
        return onChangeViewModelViewStateMessage((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewStateIsLoading(MutableLiveData<Boolean> ViewState, int fieldId) {
    // Only the whole-object id sets a bit; any other id returns false and causes no rebind.
    if (fieldId == BindingRes._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(SimpleToolbarBinding Toolbar, int fieldId) {
    // 0x2 is in no read mask of executeBindings, so a toolbar change only leads to
    // executeBindingsOn(toolbar) at the end of the pass.
    if (fieldId == BindingRes._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelViewStateState(MutableLiveData<Voucher> ViewState, int fieldId) {
    if (fieldId == BindingRes._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelViewStateMessage(MutableLiveData<String> ViewState, int fieldId) {
    if (fieldId == BindingRes._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar's own LiveData observers follow the same lifecycle owner.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VoucherDetailsViewModel viewModel = mViewModel;
    Boolean viewModelViewStateIsLoadingGetValue = null;
    String viewModelViewStateStateGetValueTitle = null;
    String viewModelViewStateStateGetValueShortDescription = null;
    String viewModelViewStateMessageGetValue = null;
    Voucher viewModelViewStateStateGetValue = null;
    boolean shortDescriptionNull = false;
    String viewModelViewStateStateGetValueDescription = null;

    // 0x3d covers every bit except the toolbar's 0x2, so the view state is fetched only when a
    // stream, the view model or an invalidate is dirty.
    if ((dirtyFlags & 0x3dL) != 0) {
      HomeViewModel viewModelViewState = null;
      if (viewModel != null) {
        // read viewModel.viewState
        viewModelViewState = viewModel.getViewState();
      }

      if ((dirtyFlags & 0x31L) != 0) {
        LiveData<Boolean> viewModelViewStateIsLoading = null;
        if (viewModelViewState != null) {
          // read viewModel.viewState.isLoading()
          viewModelViewStateIsLoading = viewModelViewState.getLoading();
        }
        updateLiveDataRegistration(0, viewModelViewStateIsLoading);
        if (viewModelViewStateIsLoading != null) {
          // read viewModel.viewState.isLoading().getValue()
          viewModelViewStateIsLoadingGetValue = viewModelViewStateIsLoading.getValue();
        }
      }
      // 0x34 means voucher bit, view model or invalidate; the Voucher stream used here is the one
      // getMessage() returns.
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData<Voucher> viewModelViewStateState = null;
        if (viewModelViewState != null) {
          // read viewModel.viewState.state()
          viewModelViewStateState = viewModelViewState.getMessage();
        }
        updateLiveDataRegistration(2, viewModelViewStateState);
        if (viewModelViewStateState != null) {
          // read viewModel.viewState.state().getValue()
          viewModelViewStateStateGetValue = viewModelViewStateState.getValue();
        }
        // A null Voucher leaves all three strings null, so the title and description are cleared
        // and the value view takes the fallback text.
        if (viewModelViewStateStateGetValue != null) {
          viewModelViewStateStateGetValueTitle = viewModelViewStateStateGetValue.getTitle();
          viewModelViewStateStateGetValueDescription = viewModelViewStateStateGetValue.getDescription();
          viewModelViewStateStateGetValueShortDescription = viewModelViewStateStateGetValue.getShortDescription();
        }
        shortDescriptionNull = viewModelViewStateStateGetValueShortDescription == null;
        if ((dirtyFlags & 0x34L) != 0) {
          if (shortDescriptionNull) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
      }
      // 0x38 means message bit, view model or invalidate; the text stream used here is the one
      // getState() returns.
      if ((dirtyFlags & 0x38L) != 0) {
        LiveData<String> viewModelViewStateMessage = null;
        if (viewModelViewState != null) {
          // read viewModel.viewState.message()
          viewModelViewStateMessage = viewModelViewState.getState();
        }
        updateLiveDataRegistration(3, viewModelViewStateMessage);
        if (viewModelViewStateMessage != null) {
          // read viewModel.viewState.message().getValue()
          viewModelViewStateMessageGetValue = viewModelViewStateMessage.getValue();
        }
      }
    }
    // a missing short description falls back to a fixed text
    String valueText = ((dirtyFlags & 0x34L) != 0)
        ? (shortDescriptionNull ? valueView.getResources().getString(StringRes.valueFallback) : viewModelViewStateStateGetValueShortDescription)
        : null;

    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.cancelView, viewModelViewStateMessageGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The action button, labelled by the message, is shown by the loading flag.
      ViewExtensionsKt.setVisible(this.cancelView, viewModelViewStateIsLoadingGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.valueView, valueText);
      TextViewBindingAdapter.setText(this.titleView, viewModelViewStateStateGetValueTitle);
      TextView expiry = this.expiryView;
      // The expiry format string is read from resources on each such pass and passed with the
      // whole Voucher, which may be null.
      VoucherTextBinder.setAvailabilityText(expiry, expiry.getResources().getString(StringRes.expiryFormat), viewModelViewStateStateGetValue);
      TextViewBindingAdapter.setText(this.descriptionView, viewModelViewStateStateGetValueDescription);
    }
    // Runs the toolbar's pending bindings last, after this layout's own views, on every pass.
    executeBindingsOn(toolbar);
  }
}
