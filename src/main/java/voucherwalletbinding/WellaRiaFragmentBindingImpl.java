package voucherwalletbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.support.WellaRiaViewModel;
import databinding.WellaRiaFragmentBinding;
import databinding.WellaRiaHeaderBinding;
import databinding.WellaRiaToolbarBinding;
import designsystem.CommonErrorStateBinding;
import res.R;
import screen.ScreenState;

/**
 * Binding Impl for databinding.WellaRiaFragmentBinding, which the wallet's mapper builds for the
 * tag "layout/voucher_wallet_fragment_0". The view model's isLoading drives the pull-to-refresh
 * spinner, isError and isRetrying show the error state; the toolbar's back button goes back
 * through screenListener.
 */
public class WellaRiaFragmentBindingImpl extends WellaRiaFragmentBinding {

  /**
   * Local fields observed on the view model: 0 isLoading, 1 isError, 2 isRetrying.
   */
  private static final int FIELD_LOADING = 0;
  private static final int FIELD_ERROR = 1;
  private static final int FIELD_RETRYING = 2;

  /**
   * Bits 1, 2 and 4 are the three observed flags, 8 is viewModel, 16 is screenListener, 32 a full
   * rebind.
   */
  private long mDirtyFlags = -1;

  public WellaRiaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 3,
        new CommonErrorStateBinding(bindingComponent, root.findViewById(R.id.error_state)),
        new WellaRiaHeaderBinding(bindingComponent, root.findViewById(R.id.placeholder_state)),
        (SwipeRefreshLayout) root.findViewById(R.id.refresh_layout),
        new WellaRiaToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar)),
        (TextInputLayout) root.findViewById(R.id.wella_ria_input),
        (RecyclerView) root.findViewById(R.id.wella_ria_list));
    setContainedBinding(this.errorState);
    setContainedBinding(this.placeholderState);
    setContainedBinding(this.toolbar);
    root.setTag(null);
    setRootTag(root);
    this.toolbar.backButton.setOnClickListener(view -> {
      ScreenState listener = mScreenListener;
      if (listener != null) {
        listener.goBack();
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 32L;
    }
    errorState.invalidateAll();
    placeholderState.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return errorState.hasPendingBindings() || placeholderState.hasPendingBindings()
        || toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable WellaRiaViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    requestRebind();
  }

  @Override
  public void setScreenListener(@Nullable ScreenState screenListener) {
    mScreenListener = screenListener;
    synchronized (this) {
      mDirtyFlags |= 16L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId < FIELD_LOADING || localFieldId > FIELD_RETRYING) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WellaRiaViewModel viewModel = mViewModel;
    if ((dirtyFlags & (1L | 2L | 4L | 8L | 32L)) != 0) {
      LiveData<Boolean> loading = viewModel == null ? null : viewModel.isLoading();
      LiveData<Boolean> error = viewModel == null ? null : viewModel.isError();
      LiveData<Boolean> retrying = viewModel == null ? null : viewModel.isRetrying();
      updateLiveDataRegistration(FIELD_LOADING, loading);
      updateLiveDataRegistration(FIELD_ERROR, error);
      updateLiveDataRegistration(FIELD_RETRYING, retrying);

      refreshLayout.setRefreshing(loading != null && Boolean.TRUE.equals(loading.getValue()));
      boolean showError = (error != null && Boolean.TRUE.equals(error.getValue()))
          || (retrying != null && Boolean.TRUE.equals(retrying.getValue()));
      errorState.getRoot().setVisibility(showError ? View.VISIBLE : View.GONE);
    }
    executeBindingsOn(errorState);
    executeBindingsOn(placeholderState);
    executeBindingsOn(toolbar);
  }
}
