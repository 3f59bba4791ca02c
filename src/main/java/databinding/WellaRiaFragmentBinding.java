package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.support.WellaRiaViewModel;
import designsystem.CommonErrorStateBinding;
import res.R;
import screen.ScreenState;

/**
 * Binding of the voucher wallet screen (R.layout.voucher_wallet_fragment): toolbar, header, code
 * input, the pull-to-refresh card list and the error state. viewModel holds the screen's LiveData
 * flags; screenListener is told when the toolbar's back button is pressed.
 */
public abstract class WellaRiaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonErrorStateBinding errorState;

  @NonNull
  public final WellaRiaHeaderBinding placeholderState;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final WellaRiaToolbarBinding toolbar;

  @NonNull
  public final TextInputLayout wellaRiaInput;

  @NonNull
  public final RecyclerView wellaRiaList;

  protected WellaRiaViewModel mViewModel;

  protected ScreenState mScreenListener;

  protected WellaRiaFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      CommonErrorStateBinding errorState, WellaRiaHeaderBinding placeholderState,
      SwipeRefreshLayout refreshLayout, WellaRiaToolbarBinding toolbar,
      TextInputLayout wellaRiaInput, RecyclerView wellaRiaList) {
    super(bindingComponent, root, localFieldCount);
    this.errorState = errorState;
    this.placeholderState = placeholderState;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.wellaRiaInput = wellaRiaInput;
    this.wellaRiaList = wellaRiaList;
  }

  public abstract void setViewModel(@Nullable WellaRiaViewModel viewModel);

  @Nullable
  public WellaRiaViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setScreenListener(@Nullable ScreenState screenListener);

  @Nullable
  public ScreenState getScreenListener() {
    return mScreenListener;
  }

  @NonNull
  public static WellaRiaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WellaRiaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WellaRiaFragmentBinding) ViewDataBinding.bind(component, view, R.layout.voucher_wallet_fragment);
  }
}
