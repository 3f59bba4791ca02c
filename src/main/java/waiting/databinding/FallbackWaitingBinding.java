/*
 * Binds the fallback waiting card to six LiveData values under the view model's view state, and
 * routes the action button's click back to the view model. Each observed LiveData owns one dirty
 * bit, 0x1 to 0x20 in slot order 0 to 5; setViewAction sets 0x40, setViewModel 0x80 and
 * invalidateAll 0x100. executeBindings snapshots the bits, re-reads and re-registers only the
 * LiveData whose mask matches, then writes texts, visibility and a text resource. The close action
 * is bound to no view; onItemClick reads it at click time.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.order.action.OrderAccessAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import app.ui.click3.PositionClickListener;
import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import app.delivery9.DeliveryTrackingViewModel;
import waiting.BR;
import waiting.ViewIds;

public class FallbackWaitingBinding extends FallbackWaitingBaseBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * The two guidelines have no expressions, so they are found by id and land in slots 6 and 7.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.bottomGuideline, 6);
    viewsWithIds.put(ViewIds.topGuideline, 7);
  }

  // one bit per observed LiveData and variable; all bits set until the first binding
  private long dirtyFlags = -1L;

  /**
   * Root card, not exposed by the base class; its visibility follows the canCancel value.
   */
  private final CardView mboundView0;

  /**
   * Created once in the constructor and attached to the action button only on a full-invalidation
   * pass.
   */
  private final View.OnClickListener mCallback1;

  public FallbackWaitingBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 to 5 come from binding tags, 6 and 7 from viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private FallbackWaitingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six observed LiveData slots, matching the six cases of onFieldChange.
    super(bindingComponent, root, 6
        , (TextView) bindings[2], (Guideline) bindings[6], (Guideline) bindings[7], (AppCompatImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.icon.setTag(null);
    this.message.setTag(null);
    this.actionButton.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    // Passes this binding as the click callback with position 1; onItemClick does not use the
    // position.
    mCallback1 = new PositionClickListener(this, 1);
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
        // 0x100 is in every mask that executeBindings uses, so a full invalidation rebinds every
        // view and attaches the click listener.
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateLiveDataRegistration in executeBindings: 0 subtitleText, 1
    // canCancel, 2 getShouldShowDialog, 3 addressText, 4 actionEnabled, 5 extraText.
    switch (localFieldId) {
      case 0 :
        return onChangeViewStateHeader((DistinctLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewStateVisible((DistinctLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewStateIcon((LiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewStateTitle((DistinctLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewStateEnabled((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewStateMessage((DistinctLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewStateHeader(DistinctLiveData<String> ViewStateHeader, int fieldId) {
    // As with every handler here, only a whole-object change sets the bit and asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewStateVisible(DistinctLiveData<Boolean> ViewStateVisible,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewStateIcon(LiveData<Integer> ViewStateIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewStateTitle(DistinctLiveData<String> ViewStateTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewStateEnabled(LiveData<Boolean> ViewStateEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewStateMessage(DistinctLiveData<String> ViewStateMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two variables are accepted; any other id returns false without touching state.
        if (BR.viewAction == variableId) {
            setViewAction((OrderAccessAction.CloseAccessPoint) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FallbackWaitingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

  @Override
  public void setViewAction(OrderAccessAction.CloseAccessPoint ViewAction) {
    this.mViewAction = ViewAction;
    synchronized(this) {
      // 0x40 is outside mask 0x1bf and outside every view mask, so a new action refreshes no view
      // and takes effect at the next click.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewAction);
    super.requestRebind();
  }

  @Override
  public void setViewModel(FallbackWaitingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in every LiveData mask, so a new view model re-reads all six values.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    LiveData<String> viewStateSubtitle = null;
    DeliveryTrackingViewModel viewState = null;
    Boolean viewStateCanCancelGet = null;
    Boolean viewStateActionVisibleGet = null;
    Integer viewStateIconGetValue = null;
    int viewStateIconGet = 0;
    LiveData<Boolean> viewStateActionVisible = null;
    String viewStateSubtitleGet = null;
    LiveData<String> viewStateMessage = null;
    LiveData<Integer> viewStateIcon = null;
    String viewStateMessageGet = null;
    LiveData<String> viewStateExtra = null;
    String viewStateExtraGet = null;
    LiveData<Boolean> viewStateCanCancel = null;
    // Snapshot and clear under the lock; bits set while this pass runs wait for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FallbackWaitingViewModel viewModel = mViewModel;

    // 0x1bf is every bit except 0x40: any LiveData, the view model or full invalidation.
    if ((dirtyFlags & 0x1bfL) != 0) {

          if (viewModel != null) {
            // read viewModel.viewState
            viewState = viewModel.getViewState();
          }

          // 0x181 means a subtitleText change, the view model or invalidation. A canCancel change
          // alone (0x2) skips this block and leaves the icon and message views as they are.
          if ((dirtyFlags & 0x181L) != 0) {

                if (viewState != null) {
                  // read viewModel.viewState.subtitleText
                  viewStateSubtitle = viewState.getSubtitleText();
                }
                // Follows a new LiveData, or drops observation of slot 0 when the view state is
                // null.
                updateLiveDataRegistration(0, viewStateSubtitle);

                if (viewStateSubtitle != null) {
                  // read viewModel.viewState.subtitleText.getValue()
                  viewStateSubtitleGet = viewStateSubtitle.getValue();
                }
          }
          if ((dirtyFlags & 0x182L) != 0) {

                if (viewState != null) {
                  // read viewModel.viewState.canCancel
                  viewStateCanCancel = viewState.getCanCancel();
                }
                updateLiveDataRegistration(1, viewStateCanCancel);

                if (viewStateCanCancel != null) {
                  // read viewModel.viewState.canCancel.getValue()
                  viewStateCanCancelGet = viewStateCanCancel.getValue();
                }
          }
          if ((dirtyFlags & 0x184L) != 0) {

                if (viewState != null) {
                  // read viewModel.viewState.dialogTitleRes
                  viewStateIcon = viewState.getShouldShowDialog();
                }
                updateLiveDataRegistration(2, viewStateIcon);

                if (viewStateIcon != null) {
                  // read viewModel.viewState.dialogTitleRes.getValue()
                  viewStateIconGetValue = viewStateIcon.getValue();
                }

                // A null Integer unboxes to 0 before it reaches setTextRes.
                viewStateIconGet = safeUnbox(viewStateIconGetValue);
          }
          if ((dirtyFlags & 0x188L) != 0) {

                if (viewState != null) {
                  // read viewModel.viewState.addressText
                  viewStateMessage = viewState.getAddressText();
                }
                updateLiveDataRegistration(3, viewStateMessage);

                if (viewStateMessage != null) {
                  // read viewModel.viewState.addressText.getValue()
                  viewStateMessageGet = viewStateMessage.getValue();
                }
          }
          if ((dirtyFlags & 0x190L) != 0) {

                if (viewState != null) {
                  // read viewModel.viewState.actionVisible
                  viewStateActionVisible = viewState.getActionEnabled();
                }
                updateLiveDataRegistration(4, viewStateActionVisible);

                if (viewStateActionVisible != null) {
                  // read viewModel.viewState.actionVisible.getValue()
                  viewStateActionVisibleGet = viewStateActionVisible.getValue();
                }
          }
          if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewState != null) {
                  // read viewModel.viewState.extraText
                  viewStateExtra = viewState.getExtraText();
                }
                updateLiveDataRegistration(5, viewStateExtra);

                if (viewStateExtra != null) {
                  // read viewModel.viewState.extraText.getValue()
                  viewStateExtraGet = viewStateExtra.getValue();
                }
          }
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      // The extraText value goes into the title view's content description, not its visible text,
      // behind an SDK-level check.
      if (getBuildSdkInt() >= 4) {
        this.titleText.setContentDescription(viewStateExtraGet);
      }
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // The title view's visible text comes from addressText.
      TextViewBindingAdapter.setText(this.titleText, viewStateMessageGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      // The nullable Boolean is passed on unchanged; nothing is unboxed for visibility here.
      ViewExtensionsKt.setVisible(this.mboundView0, viewStateCanCancelGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // The icon's visibility and the message's text and visibility all follow the single
      // subtitleText value.
      ViewBindingKt.setInvisibleIfNull(this.icon, viewStateSubtitleGet);
      TextViewBindingAdapter.setText(this.message, viewStateSubtitleGet);
      ViewBindingKt.setInvisibleIfNull(this.message, viewStateSubtitleGet);
    }
    // Only a full invalidation attaches the listener; later passes leave it in place.
    if ((dirtyFlags & 0x100L) != 0) {

      this.actionButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      ViewExtensionsKt.setVisible(this.actionButton, viewStateActionVisibleGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      // Sets the subtitle view's text from a resource id, which is 0 when the Integer was null.
      ViewBindingKt.setTextRes(this.subtitle, viewStateIconGet);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    // viewModel
    FallbackWaitingViewModel viewModel = mViewModel;
    // viewAction
    OrderAccessAction.CloseAccessPoint viewAction = mViewAction;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Both fields are read at click time, so the latest view model and action are used. With no
    // view model the click does nothing, and a null action is passed on as it is.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.dispatchViewAction(viewAction);
    }
  }
}
