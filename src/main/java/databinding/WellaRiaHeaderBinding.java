package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;
import screen.ScreenState;

/**
 * Binding of the voucher wallet's header (R.layout.voucher_wallet_header): brand is the title
 * text, flagFour shows the subtitle link (the voucher history), model is the screen it belongs to.
 */
public class WellaRiaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  protected String mBrand;

  protected ScreenState mModel;

  protected Boolean mFlagFour;

  /**
   * Bit 1 is brand, bit 2 is model, bit 4 is flagFour, bit 8 a full rebind.
   */
  private long dirtyFlags = -1L;

  public WellaRiaHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.titleView = root.findViewById(R.id.title);
    this.subtitleView = root.findViewById(R.id.subtitle);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public void setBrand(@Nullable String brand) {
    mBrand = brand;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public ScreenState getModel() {
    return mModel;
  }

  public void setModel(@Nullable ScreenState model) {
    mModel = model;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Nullable
  public Boolean getFlagFour() {
    return mFlagFour;
  }

  public void setFlagFour(@Nullable Boolean flagFour) {
    mFlagFour = flagFour;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((dirty & 0x9L) != 0) {
      titleView.setText(mBrand);
    }
    if ((dirty & 0xcL) != 0) {
      subtitleView.setVisibility(Boolean.TRUE.equals(mFlagFour) ? View.VISIBLE : View.GONE);
    }
  }
}
