/*
 * Binds one delivery mode row: each rebind copies the row model's title, subtitle, colours, icon,
 * selected and enabled state into the views, and clicks on the container reach the presenter as a
 * delivery mode selection. Setters store the presenter or model, set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits and updates only what those bits cover,
 * attaching the click listener once on the full pass the constructor schedules.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.BR;
import app.orderdetails.listener.PositionClickListener;
import delivery.modes.dialog.EvneVoDialogPresenter;
import deliverymode.DeliveryModeUIModel;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckableItemBinding extends AbstractCheckableItemBinding implements PositionClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.view.View.OnClickListener clickListener;

  /**
   * Bits are 0x1 viewModel, 0x2 presenter and 0x4 full invalidate; the starting all-ones value is
   * replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings finds the five tagged views under root and returns them in a five-slot array for
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void handleClick(int position, View v) {
    // Each field is read once into a local, so the null check and the call use the same objects.
    DeliveryModeUIModel viewModel = this.viewModel;
    EvneVoDialogPresenter presenter = this.presenter;
    if (presenter != null && viewModel != null) {
      presenter.selectDeliveryMode(viewModel.getSelectedMode());
    }
  }

  @Override
  public void setPresenter(EvneVoDialogPresenter presenter) {
    this.presenter = presenter;
    synchronized(this) {
        // No view update depends on this bit; the presenter is only read when a click arrives.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setViewModel(DeliveryModeUIModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so a setter running during this pass sets fresh
    // bits for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DeliveryModeUIModel viewModel = this.viewModel;
    String viewModelTitle = null;
    int viewModelIconRes = 0;
    String viewModelSubTitle = null;
    boolean viewModelIsEnabled = false;
    int viewModelTitleColor = 0;
    int viewModelSubtitleColor = 0;
    boolean viewModelSelected = false;
    // Mask 0x5 covers viewModel and full. For example, setViewModel leaves 0x1, and 0x1 & 0x5 is
    // nonzero; setPresenter alone leaves 0x2, which skips every view update.
    boolean viewModelChanged = (dirtyFlags & 0x5L) != 0;
    if (viewModelChanged && viewModel != null) {
      viewModelIsEnabled = viewModel.isEnabled();
      viewModelTitle = viewModel.getTitle();
      viewModelIconRes = viewModel.getIconRes();
      viewModelSubTitle = viewModel.getSubTitle();
      viewModelSubtitleColor = viewModel.getSubtitleColor();
      viewModelSelected = viewModel.isSelected();
      viewModelTitleColor = viewModel.getTitleColor();
    }
    // With a null model the defaults are still applied, so the row shows null text, resource 0 and
    // an unchecked box.
    if (viewModelChanged) {
      ViewBindingKt.setImageRes(this.icon, viewModelIconRes);
      CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelected);
      this.container.setFocusable(viewModelIsEnabled);
      TextViewBindingAdapter.setText(this.title, viewModelTitle);
      ViewBindingKt.setTextColorRes(this.title, viewModelTitleColor);
      TextViewBindingAdapter.setText(this.subtitle, viewModelSubTitle);
      ViewBindingKt.setTextColorRes(this.subtitle, viewModelSubtitleColor);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener never changes, so it is attached only on a full pass.
      this.container.setOnClickListener(clickListener);
    }
  }

  private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are 0 container, 1 icon, 2 title, 3 subtitle and 4 check box; there are zero local
    // fields since nothing is observed.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatCheckBox) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.icon.setTag(null);
    this.checkBox.setTag(null);
    this.container.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the scheduled full pass has a listener to attach to the
    // container.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.presenter == variableId) {
      setPresenter((EvneVoDialogPresenter) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((DeliveryModeUIModel) variable);
      return true;
    }
    return false;
  }
}
