/*
 * Concrete binding for the icon row. Whenever the view model or the availability changes, it asks
 * the view model for two LiveData streams, one giving the title color resource and one giving the
 * icon's visibility. It observes these streams as local fields 0 and 1 and applies their current
 * values to the views. The dirty bits are 0x1 for a color emission, 0x2 for a visibility emission,
 * 0x4 for presenterModel set, 0x8 for viewModel set and 0x10 for a full invalidation.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.binding6.ViewBindingKt;
import app.designsystem.binding.ViewExtensionsKt;
import app.dashboard.factory.BaseVoucherListViewModel;
import app.dashboard.factory.VouchersViewModel;

public class ItemIconBindingImpl extends ItemIconBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  /**
   * -1 makes every mask test pass until the constructor's invalidateAll sets the flags to 0x10.
   */
  private long mDirtyFlags = -1;

  public ItemIconBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are reserved for the two LiveData registrations made in executeBindings;
    // the icon is at slot 2, the title at slot 1 and the root at slot 0.
    super(bindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[1]);
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return switch (localFieldId) {
      case 0 -> {
        // Local field 0 is the color LiveData registered in executeBindings; an emission from it
        // sets bit 0x1.
        yield onCountChanged((LiveData<Integer>) object, fieldId);
      }
      case 1 -> {
        yield onEnabledChanged((LiveData<Boolean>) object, fieldId);
      }
      default -> false;
    };
  }

  private boolean onCountChanged(LiveData<Integer> count, int fieldId) {
    // Only a whole-value change (_all) sets bit 0x1 and asks for a rebind; other field ids return
    // false.
    if (fieldId == dralelor.BindingRes._all) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same rule for local field 1, the visibility LiveData, which sets bit 0x2 instead.
   */
  private boolean onEnabledChanged(LiveData<Boolean> enabled, int fieldId) {
    if (fieldId == dralelor.BindingRes._all) {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  /**
   * Executes pendings.
   */
  @Override
  protected void executeBindings() {
    long _mDirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views update sets fresh bits and triggers another pass instead of being lost.
        _mDirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    VouchersViewModel.Availability presenterModel = this.presenterModel;
    BaseVoucherListViewModel viewModel = this.viewModel;
    // These defaults apply when the view model is null: color 0 and a null visibility.
    int textColor = 0;
    Boolean iconVisible = null;

    // 0x1f covers all five bits, and the inner masks split them. 0x1d is 0x10|0x8|0x4|0x1 and
    // recomputes the color; 0x1e is 0x10|0x8|0x4|0x2 and recomputes the visibility. Example: a
    // lone visibility emission gives flags 0x2, and 0x2 & 0x1d is 0, so the color branch is
    // skipped.
    if ((_mDirtyFlags & 0x1fL) != 0) {
      if ((_mDirtyFlags & 0x1dL) != 0) {
          LiveData<Integer> textColorData = null;
          if (viewModel != null) {
              // A fresh LiveData is fetched whenever either variable changes, because the stream
              // depends on both the view model and the availability value.
              textColorData = viewModel.getSelectedTabColor(presenterModel);
          }
          // Moves the observer on local field 0 to the new LiveData, or drops it when null, so
          // later emissions arrive through onCountChanged.
          this.updateLiveDataRegistration(0, textColorData);
          // safeUnbox turns a missing LiveData or a null value into 0.
          textColor = ViewDataBinding.safeUnbox(textColorData != null ? textColorData.getValue() : null);
      }
      if ((_mDirtyFlags & 0x1eL) != 0) {
          LiveData<Boolean> iconVisibleData = null;
          if (viewModel != null) {
              iconVisibleData = viewModel.observeEmptyState(presenterModel);
          }
          this.updateLiveDataRegistration(1, iconVisibleData);
          // iconVisible stays null when there is no LiveData or it holds no value yet, and is
          // passed on as null.
          if (iconVisibleData != null) {
              iconVisible = iconVisibleData.getValue();
          }
      }
    }

    // The view updates reuse the computation masks, so each view is touched only when its own
    // inputs could have changed.
    if ((_mDirtyFlags & 0x1eL) != 0) {
      ViewExtensionsKt.setVisible(this.iconImage, iconVisible);
    }
    if ((_mDirtyFlags & 0x1dL) != 0) {
      ViewBindingKt.setTextColorRes(this.titleText, textColor);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, which both inner masks include, so the next pass recomputes and applies
        // both views.
        mDirtyFlags = 0x10;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false, telling the caller the variable does not belong to this
    // layout.
    if (dralelor.BindingRes.presenterModel == variableId) {
      setPresenterModel((VouchersViewModel.Availability) variable);
    } else if (dralelor.BindingRes.viewModel == variableId) {
      setViewModel((BaseVoucherListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPresenterModel(VouchersViewModel.Availability presenterModel) {
    this.presenterModel = presenterModel;
    synchronized(this) {
        // Bit 0x4 lies in both 0x1d and 0x1e, so a new availability value refreshes both the color
        // and the visibility.
        mDirtyFlags |= 0x4;
    }
    // notifyPropertyChanged informs any observer of this binding; requestRebind then schedules
    // executeBindings.
    this.notifyPropertyChanged(dralelor.BindingRes.presenterModel);
    
    super.requestRebind();
  }

  @Override
  public void setViewModel(BaseVoucherListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x8 also lies in both inner masks, so a new view model re-fetches both LiveData
        // streams.
        mDirtyFlags |= 0x8;
    }
    this.notifyPropertyChanged(dralelor.BindingRes.viewModel);
    
    super.requestRebind();
  }
}
