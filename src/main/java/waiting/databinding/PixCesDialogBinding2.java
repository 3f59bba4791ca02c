/*
 * Binds a dialog's texts, the visibility of four views and the confirm button's enabled state to
 * four MutableLiveData values under the view model's view state. LiveData slots 0 to 3 own dirty
 * bits 0x1 to 0x8, setViewModel sets 0x10 and invalidateAll sets 0x40. executeBindings snapshots
 * the bits and updates only the views whose mask matches. One boolean drives two opposite groups:
 * the message view on one side, and the inner layout, steps list and confirm button on the other.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.miretec.waiting.presentation.viewmodel.PixCesDialogViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.delivery9.HandshakeUiState;
import waiting.BR;
import waiting.ViewIds;

public class PixCesDialogBinding2 extends PixCesDialogBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Only the dialog handle is found by id; it has no expression and lands in slot 7.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.dialogHandle, 7);
  }

  // one bit per observed LiveData and variable; all bits set until the first binding
  private long dirtyFlags = -1L;

  /**
   * Root layout; it is used here only to clear its binding tag.
   */
  private final LinearLayout mboundView0;

  /**
   * Inner layout in slot 4, shown whenever the visible value is not true.
   */
  private final RelativeLayout mboundView4;

  public PixCesDialogBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private PixCesDialogBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed LiveData slots; the casts put each view in the parent constructor's parameter
    // order.
    super(bindingComponent, root, 4
        , (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (View) bindings[7], (RecyclerView) bindings[3], (TextView) bindings[5]
        );
    this.messageView.setTag(null);
    this.labelView.setTag(null);
    this.subtitleView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.stepsList.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask below, so invalidation refreshes all views.
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match updateLiveDataRegistration: 0 visible, 1 loading, 2 subtitle, 3 label. Each
    // handler sets its bit only for a whole-object change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewStateVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewStateLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewStateSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewStateLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewStateVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewStateVisible,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewStateLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewStateLoading,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewStateSubtitle(androidx.lifecycle.MutableLiveData<String> ViewStateSubtitle,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewStateLabel(androidx.lifecycle.MutableLiveData<String> ViewStateLabel,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only dialogViewModel is accepted; any other id returns false.
        if (BR.dialogViewModel == variableId) {
            setViewModel((PixCesDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

  @Override
  public void setViewModel(PixCesDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every mask, so a new view model re-reads all four values; a null one leaves
      // every LiveData unobserved.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.dialogViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String viewStateLabelGet = null;
    Boolean viewStateVisibleGet = null;
    boolean viewStateVisibleGetNot = false;
    String viewStateSubtitleGet = null;
    Boolean viewStateLoadingGetValue = null;
    boolean viewStateLoadingGet = false;
    // Snapshot and clear under the lock, so updates during this pass set bits for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PixCesDialogViewModel viewModel = mViewModel;
    LiveData<Boolean> viewStateVisible = null;
    LiveData<Boolean> viewStateLoading = null;
    LiveData<String> viewStateSubtitle = null;
    HandshakeUiState viewState = null;
    LiveData<String> viewStateLabel = null;

    // 0x5f covers any LiveData bit, the view model or invalidation.
    if ((dirtyFlags & 0x5fL) != 0) {

        if (viewModel != null) {
          // read viewModel.viewState
          viewState = viewModel.getViewState();
        }

        // 0x51 covers the visible LiveData, the view model or invalidation. A null visible unboxes
        // to false, so its negation is true and the second group of views is shown.
        if ((dirtyFlags & 0x51L) != 0) {

              if (viewState != null) {
                // read viewModel.viewState.visible
                viewStateVisible = viewState.getVisible();
              }
              updateLiveDataRegistration(0, viewStateVisible);

              if (viewStateVisible != null) {
                // read viewModel.viewState.visible.getValue()
                viewStateVisibleGet = viewStateVisible.getValue();
              }

              // read !viewModel.viewState.visible.getValue()
              viewStateVisibleGetNot = !safeUnbox(viewStateVisibleGet);
        }
        // 0x52 covers loading, the view model or invalidation; only the confirm button's enabled
        // state depends on it.
        if ((dirtyFlags & 0x52L) != 0) {

              if (viewState != null) {
                // read viewModel.viewState.loading
                viewStateLoading = viewState.getLoading();
              }
              updateLiveDataRegistration(1, viewStateLoading);

              if (viewStateLoading != null) {
                // read viewModel.viewState.loading.getValue()
                viewStateLoadingGetValue = viewStateLoading.getValue();
              }

              // Null loading unboxes to false, which leaves the confirm button enabled.
              viewStateLoadingGet = safeUnbox(viewStateLoadingGetValue);
        }
        // 0x54 selects the subtitle, and 0x58 below selects the label.
        if ((dirtyFlags & 0x54L) != 0) {

              if (viewState != null) {
                // read viewModel.viewState.subtitle
                viewStateSubtitle = viewState.getSubtitle();
              }
              updateLiveDataRegistration(2, viewStateSubtitle);

              if (viewStateSubtitle != null) {
                // read viewModel.viewState.subtitle.getValue()
                viewStateSubtitleGet = viewStateSubtitle.getValue();
              }
        }
        if ((dirtyFlags & 0x58L) != 0) {

              if (viewState != null) {
                // read viewModel.viewState.label
                viewStateLabel = viewState.getLabel();
              }
              updateLiveDataRegistration(3, viewStateLabel);

              if (viewStateLabel != null) {
                // read viewModel.viewState.label.getValue()
                viewStateLabelGet = viewStateLabel.getValue();
              }
        }
    }
    // Example: visible true gives true to messageView and false to the inner layout, steps list
    // and confirm button; visible null gives null to messageView and true to the other three.
    if ((dirtyFlags & 0x51L) != 0) {

      // messageView receives the Boolean object as it is, which may be null.
      ViewExtensionsKt.setVisible(this.messageView, viewStateVisibleGet);
      ViewExtensionsKt.setVisible(this.mboundView4, viewStateVisibleGetNot);
      ViewExtensionsKt.setVisible(this.stepsList, viewStateVisibleGetNot);
      ViewExtensionsKt.setVisible(this.confirmButton, viewStateVisibleGetNot);
    }
    if ((dirtyFlags & 0x58L) != 0) {

      TextViewBindingAdapter.setText(this.labelView, viewStateLabelGet);
    }
    if ((dirtyFlags & 0x54L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleView, viewStateSubtitleGet);
    }
    if ((dirtyFlags & 0x52L) != 0) {

      // Enabled follows the inverse of the loading value.
      this.confirmButton.setEnabled(!viewStateLoadingGet);
    }
  }
}
