package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import br.com.miretec.R;
import uistate.FilterState;

/**
 * Binding of the club profile's toolbar (R.layout.club_sylemex_profile_toolbar), as
 * RefreshableScreenBinding includes it: the back button calls filterState.onBackClick; while
 * isError is true the retry action shows and calls filterState.onRetryClick.
 */
public class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView retryButton;

  protected Boolean isError;

  protected FilterState filterState;

  /**
   * Bit 1 is isError, bit 2 is filterState, bit 4 a full rebind.
   */
  private long dirtyFlags = -1L;

  public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.backButton = root.findViewById(R.id.back_button);
    this.retryButton = root.findViewById(R.id.retry_button);
    root.setTag(null);
    setRootTag(root);
    this.backButton.setOnClickListener(view -> {
      FilterState state = this.filterState;
      if (state != null) {
        state.onBackClick();
      }
    });
    this.retryButton.setOnClickListener(view -> {
      FilterState state = this.filterState;
      if (state != null) {
        state.onRetryClick();
      }
    });
    invalidateAll();
  }

  public void setIsError(@Nullable Boolean isError) {
    this.isError = isError;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public Boolean getIsError() {
    return isError;
  }

  public void setFilterState(@Nullable FilterState filterState) {
    this.filterState = filterState;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Nullable
  public FilterState getFilterState() {
    return filterState;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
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
    if ((dirty & 0x5L) != 0) {
      ViewExtensionsKt.setVisible(retryButton, isError);
    }
  }
}
