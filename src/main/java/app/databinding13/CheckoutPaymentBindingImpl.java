/*
 * Binds a waiting-payment order to a card view. setViewModel and setViewActionHandler store their
 * values and set dirty bits. Seven LiveData sources and the included card-details binding report
 * changes through onFieldChange. executeBindings snapshots and clears mDirtyFlags, rereads only
 * the values whose bits are set, re-registers LiveData observers, updates the views and then runs
 * the included binding. Four ClickListener instances route clicks to _internalCallbackOnClick,
 * which turns them into OrderScreenEvent actions through the handler. Bits 0x1 to 0x80 are local
 * fields 0 to 7, 0x100 is the view model, 0x200 the handler and 0x400 a full invalidation.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.miretec.core.toolkit.view.CustomProgressBar;
import app.ui.callback.ClickListener;
import com.airbnb.lottie.LottieAnimationView;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import order.events.OrderScreenEvent;
import image.ImageLoader;
import order.model.OrderListItem;
import resources.BR;
import app.resources12.DrawableIds;
import app.resources12.LayoutIds;
import app.resources12.ResourceIds;
import ui.binding6.ViewBindingKt;
import app.viewaction.ViewActionHandler;

public class CheckoutPaymentBindingImpl extends CheckoutPaymentBinding implements ClickListener.ViewActionListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seventeen slots in total; the included card details fill slot 15 inside the ConstraintLayout
    // at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
        new String[] {"waiting_payment_card_details"},
        new int[] {15},
        new int[] {LayoutIds.waitingPaymentCardDetails});
    sViewsWithIds = new SparseIntArray();
    // The barrier has no bound attributes, so it is found only by id and placed in slot 16.
    sViewsWithIds.put(ResourceIds.actionBarrier, 16);
  }

  @NonNull
  private final CardView card;

  @NonNull
  private final ConstraintLayout root;

  /**
   * This and the next three listeners carry source ids 1 to 4, and each id selects one branch of
   * _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener onFirstActionClick;

  @Nullable
  private final View.OnClickListener onFourthActionClick;

  @Nullable
  private final View.OnClickListener onThirdActionClick;

  @Nullable
  private final View.OnClickListener onSecondActionClick;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x400.
   */
  private long mDirtyFlags = -1L;

  public CheckoutPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private CheckoutPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight is the count of local observable fields, matching ids 0 to 7 in onFieldChange and the
    // updateLiveDataRegistration calls in executeBindings.
    super(bindingComponent, root, 8
        , (Barrier) bindings[16]
        , (TextView) bindings[13]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (LottieAnimationView) bindings[3]
        , (LottieAnimationView) bindings[4]
        , (TextView) bindings[11]
        , (CustomProgressBar) bindings[12]
        , (ImageItemBinding) bindings[15]
        );
    this.headerText.setTag(null);
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    this.root = (ConstraintLayout) bindings[1];
    this.root.setTag(null);
    this.primaryIcon.setTag(null);
    this.secondaryIcon.setTag(null);
    this.amountText.setTag(null);
    this.cardNumberText.setTag(null);
    this.expiryText.setTag(null);
    this.installmentsText.setTag(null);
    this.securityCodeText.setTag(null);
    this.holderNameText.setTag(null);
    this.primaryAnimation.setTag(null);
    this.secondaryAnimation.setTag(null);
    this.statusText.setTag(null);
    this.progressBar.setTag(null);
    // Registers the included card-details binding as a child of this binding.
    setContainedBinding(this.waitingPaymentCard);
    setRootTag(root);
    // Ids 1 to 4 must stay in step with the cases of the switch in _internalCallbackOnClick.
    this.onFirstActionClick = new ClickListener(this, 1);
    this.onFourthActionClick = new ClickListener(this, 4);
    this.onThirdActionClick = new ClickListener(this, 3);
    this.onSecondActionClick = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included card details also counts, so the row reports pending until both
    // levels are bound.
    if (waitingPaymentCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, because 0x400 alone enters every block of executeBindings; for
      // example, masks 0x501 and 0x580 both contain it.
      mDirtyFlags = 0x400L;
    }
    // The included binding keeps its own dirty state, so it has to be invalidated separately.
    waitingPaymentCard.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets the
    // matching bit; for example, field 4 (isExpired) sets 0x10. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelIsActionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelProgressState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelIconRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelIsExpired((LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelCodeCopyEvent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeWaitingPaymentCard((ImageItemBinding) object, fieldId);
      case 7 :
        return onChangeViewModelSubtitleRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleRes, int fieldId) {
    // Only whole-object notifications (BR._all) set the bit and return true; any other fieldId
    // returns false, so no rebind follows. The handlers below use the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsActionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActionVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIconRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIconRes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsExpired(LiveData<java.lang.Boolean> ViewModelIsExpired, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCodeCopyEvent(androidx.lifecycle.LiveData<java.lang.String> ViewModelCodeCopyEvent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field 6 is the included binding, not a LiveData, and bit 0x40 is in no mask of
   * executeBindings, so it only makes hasPendingBindings return true until the next pass clears
   * it.
   */
  private boolean onChangeWaitingPaymentCard(ImageItemBinding WaitingPaymentCard, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitleRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubtitleRes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so that both bindings observe with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    waitingPaymentCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        OrderListItem.WaitingPixPaymentOrder viewModel_ = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_ = false;
        // viewActionHandler
        ViewActionHandler<OrderScreenEvent> viewActionHandler_ = viewActionHandler;
        // viewActionHandler != null
        boolean viewActionHandlerJavaLangObjectNull_ = false;



        viewActionHandlerJavaLangObjectNull_ = (viewActionHandler_) != (null);
        viewModelJavaLangObjectNull_ = (viewModel_) != (null);
        if (viewActionHandlerJavaLangObjectNull_) {


          if (viewModelJavaLangObjectNull_) {


            // A merchant icon click sends the model's payment-details event.
            viewActionHandler_.dispatchViewAction(viewModel_.toPaymentDetails());
          }
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        OrderListItem.WaitingPixPaymentOrder viewModel_ = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_ = false;
        // viewActionHandler
        ViewActionHandler<OrderScreenEvent> viewActionHandler_ = viewActionHandler;
        // viewActionHandler != null
        boolean viewActionHandlerJavaLangObjectNull_ = false;



        viewActionHandlerJavaLangObjectNull_ = (viewActionHandler_) != (null);
        viewModelJavaLangObjectNull_ = (viewModel_) != (null);
        if (viewActionHandlerJavaLangObjectNull_) {


          if (viewModelJavaLangObjectNull_) {


            // Reached only while the code text is clickable, and executeBindings ties that to the
            // order not being expired.
            viewActionHandler_.dispatchViewAction(viewModel_.toPixCodeCopy());
          }
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        OrderListItem.WaitingPixPaymentOrder viewModel_ = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_ = false;
        // viewActionHandler
        ViewActionHandler<OrderScreenEvent> viewActionHandler_ = viewActionHandler;
        // viewActionHandler != null
        boolean viewActionHandlerJavaLangObjectNull_ = false;



        viewActionHandlerJavaLangObjectNull_ = (viewActionHandler_) != (null);
        viewModelJavaLangObjectNull_ = (viewModel_) != (null);
        if (viewActionHandlerJavaLangObjectNull_) {


          if (viewModelJavaLangObjectNull_) {


            // A header click sends the Pix payment-details event.
            viewActionHandler_.dispatchViewAction(viewModel_.toPixPaymentDetails());
          }
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        OrderListItem.WaitingPixPaymentOrder viewModel_ = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_ = false;
        // viewActionHandler
        ViewActionHandler<OrderScreenEvent> viewActionHandler_ = viewActionHandler;
        // viewActionHandler != null
        boolean viewActionHandlerJavaLangObjectNull_ = false;



        viewActionHandlerJavaLangObjectNull_ = (viewActionHandler_) != (null);
        viewModelJavaLangObjectNull_ = (viewModel_) != (null);
        if (viewActionHandlerJavaLangObjectNull_) {


          if (viewModelJavaLangObjectNull_) {


            // A subtitle text click sends the order-details event.
            viewActionHandler_.dispatchViewAction(viewModel_.toOrderDetails());
          }
        }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item carries the order model and BR.viewActionHandler the handler; unknown ids return
        // false, so the caller can tell the variable was not matched.
        if (BR.item == variableId) {
            setViewModel((OrderListItem.WaitingPixPaymentOrder) variable);
        } else if (BR.viewActionHandler == variableId) {
            setViewActionHandler((ViewActionHandler) variable);
        } else {
            return false;
        }
        return true;
    }

  @Override
  public void setViewModel(@Nullable OrderListItem.WaitingPixPaymentOrder ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Every value-reading mask in executeBindings includes 0x100, so a new model rereads all its
      // values and re-registers its LiveData.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setViewActionHandler(@Nullable ViewActionHandler<OrderScreenEvent> ViewActionHandler) {
    this.viewActionHandler = ViewActionHandler;
    synchronized(this) {
      // Bit 0x200 is in no executeBindings mask, because the handler changes no view and is read
      // only when a click fires.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewActionHandler);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every block in this pass works from the same model.
    OrderListItem.WaitingPixPaymentOrder viewModel = this.viewModel;
    boolean viewModelIsMerchantCo2Enabled = false;
    java.lang.String viewModelMerchantName = null;
    java.lang.String viewModelPixPaymentCode = null;
    java.lang.String viewModelPixPaymentCodeLabel = null;
    java.lang.String viewModelMerchantIcon = null;
    boolean viewModelIsPix_booleanValue = false;
    boolean viewModelIsNotPix = false;
    LiveData<java.lang.Integer> viewModelTitleRes = null;
    int viewModelTitleRes_intValue = 0;
    LiveData<java.lang.Boolean> viewModelIsActionVisible = null;
    boolean viewModelIsActionVisible1 = false;
    LiveData<java.lang.Integer> viewModelProgressState = null;
    int viewModelProgressState2 = 0;
    LiveData<java.lang.Integer> viewModelIconRes = null;
    int viewModelIconRes_intValue = 0;
    LiveData<java.lang.Boolean> viewModelIsExpired = null;
    java.lang.Boolean viewModelIsExpired2 = null;
    boolean viewModelIsExpired3 = false;
    boolean viewModelIsExpired1 = false;
    LiveData<java.lang.String> codeCopyEvent = null;
    java.lang.String codeCopyEvent_value = null;
    LiveData<java.lang.Integer> viewModelSubtitleRes = null;
    int viewModelSubtitleRes1 = 0;

    // Mask 0x5bf is every bit except 0x40 (included binding) and 0x200 (handler), the two that
    // need no value read.
    if ((dirtyFlags & 0x5bfL) != 0) {


      if ((dirtyFlags & 0x501L) != 0) {

            if (viewModel != null) {
              // read viewModel.titleRes
              viewModelTitleRes = viewModel.getTitleRes();
            }
        // Slot 0 now observes this LiveData and drops any observer on an earlier one, so a null
        // model unregisters it. safeUnbox then turns a null or unset value into 0 for setTextRes.
        updateLiveDataRegistration(0, viewModelTitleRes);


        // read viewModel.titleRes.value
        viewModelTitleRes_intValue = ViewDataBinding.safeUnbox(viewModelTitleRes != null ? viewModelTitleRes.getValue() : null);
      }
      // These plain properties change only with the model itself, so only 0x400 or 0x100 (mask
      // 0x500) rereads them. With a null model isPix stays false, so the card details get true
      // from setVisible and the code text gets false.
      if ((dirtyFlags & 0x500L) != 0) {

            if (viewModel != null) {
              // read viewModel.isMerchantCo2Enabled
              viewModelIsMerchantCo2Enabled = viewModel.isMerchantCo2Enabled();
              // read viewModel.merchantName
              viewModelMerchantName = viewModel.getMerchantName();
              // read viewModel.pixPaymentCode
              viewModelPixPaymentCode = viewModel.getPixPaymentCode();
              // read viewModel.pixPaymentCodeLabel
              viewModelPixPaymentCodeLabel = viewModel.getPixPaymentCodeLabel();
              // read viewModel.merchantIcon
              viewModelMerchantIcon = viewModel.getMerchantIcon();
              // read viewModel.isPix
              viewModelIsPix_booleanValue = viewModel.isPix();
            }
        // read !viewModel.isPix
        viewModelIsNotPix = !viewModelIsPix_booleanValue;
      }
      // isActionVisible is observed on slot 1; a change reruns only this read and the progress
      // bar's indeterminate flag.
      if ((dirtyFlags & 0x502L) != 0) {

            if (viewModel != null) {
              // read viewModel.isActionVisible
              viewModelIsActionVisible = viewModel.isActionVisible();
            }
        updateLiveDataRegistration(1, viewModelIsActionVisible);


        // read viewModel.isActionVisible.value
        viewModelIsActionVisible1 = ViewDataBinding.safeUnbox(viewModelIsActionVisible != null ? viewModelIsActionVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x504L) != 0) {

            if (viewModel != null) {
              // read viewModel.progressState
              viewModelProgressState = viewModel.getRemainingTimeProgress();
            }
        updateLiveDataRegistration(2, viewModelProgressState);


        // read viewModel.progressState.value
        viewModelProgressState2 = ViewDataBinding.safeUnbox(viewModelProgressState != null ? viewModelProgressState.getValue() : null);
      }
      if ((dirtyFlags & 0x508L) != 0) {

            if (viewModel != null) {
              // read viewModel.iconRes
              viewModelIconRes = viewModel.getIconRes();
            }
        updateLiveDataRegistration(3, viewModelIconRes);


        // read viewModel.iconRes.value
        viewModelIconRes_intValue = ViewDataBinding.safeUnbox(viewModelIconRes != null ? viewModelIconRes.getValue() : null);
      }
      if ((dirtyFlags & 0x510L) != 0) {

            if (viewModel != null) {
              // read viewModel.isExpired
              viewModelIsExpired = viewModel.isExpired();
            }
        updateLiveDataRegistration(4, viewModelIsExpired);


        // The raw Boolean, possibly null, is kept for the second animation, while its negation
        // drives the rest. Null and false both unbox to false, so an unset isExpired gives true
        // and leaves the views below enabled.
        if (viewModelIsExpired != null) {
          // read viewModel.isExpired.value
          viewModelIsExpired2 = viewModelIsExpired.getValue();
        }
        // read !viewModel.isExpired.value
        viewModelIsExpired3 = !ViewDataBinding.safeUnbox(viewModelIsExpired2);
        viewModelIsExpired1 = ViewDataBinding.safeUnbox(viewModelIsExpired3);
      }
      if ((dirtyFlags & 0x520L) != 0) {

            if (viewModel != null) {
              // read viewModel.codeCopyEvent
              codeCopyEvent = viewModel.getCodeCopyEvent();
            }
        updateLiveDataRegistration(5, codeCopyEvent);


        // With no model or no LiveData the value stays null, and statusText is given null.
        if (codeCopyEvent != null) {
          // read viewModel.codeCopyEvent.value
          codeCopyEvent_value = codeCopyEvent.getValue();
        }
      }
      if ((dirtyFlags & 0x580L) != 0) {

            if (viewModel != null) {
              // read viewModel.subtitleRes
              viewModelSubtitleRes = viewModel.getSubtitleRes();
            }
        updateLiveDataRegistration(7, viewModelSubtitleRes);


        // read viewModel.subtitleRes.value
        viewModelSubtitleRes1 = ViewDataBinding.safeUnbox(viewModelSubtitleRes != null ? viewModelSubtitleRes.getValue() : null);
      }
    }
    // Listeners are attached only on a full invalidation, since they are fixed objects built in
    // the constructor; the code text's listener is set below together with its clickable state.
    if ((dirtyFlags & 0x400L) != 0) {

      this.headerText.setOnClickListener(this.onThirdActionClick);
      this.secondaryIcon.setOnClickListener(this.onFirstActionClick);
      this.cardNumberText.setOnClickListener(this.onFourthActionClick);
    }
    if ((dirtyFlags & 0x500L) != 0) {

      ViewExtensionsKt.setVisible(this.primaryIcon, viewModelIsMerchantCo2Enabled);
      // Passes the merchant icon value and the placeholder drawable to ImageLoader for
      // secondaryIcon.
      ImageLoader.loadImage(this.secondaryIcon, viewModelMerchantIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondaryIcon.getContext(), DrawableIds.placeholderImage));
      TextViewBindingAdapter.setText(this.amountText, viewModelMerchantName);
      ViewExtensionsKt.setVisible(this.securityCodeText, viewModelIsPix_booleanValue);
      TextViewBindingAdapter.setText(this.securityCodeText, viewModelPixPaymentCode);
      TextViewBindingAdapter.setText(this.holderNameText, viewModelPixPaymentCodeLabel);
      // isPix chooses which payment detail is visible: the code text for Pix, and the included
      // card details otherwise.
      ViewExtensionsKt.setVisible(this.waitingPaymentCard.getRoot(), viewModelIsNotPix);
      // The included binding gets the same model; executeBindingsOn at the end of this pass binds
      // it.
      this.waitingPaymentCard.setItem(viewModel);
    }
    if ((dirtyFlags & 0x580L) != 0) {

      // cardNumberText shows the subtitle resource, expiryText the title and installmentsText the
      // icon resource id; each is 0 when its model or LiveData is null.
      ViewBindingKt.setTextRes(this.cardNumberText, viewModelSubtitleRes1);
    }
    if ((dirtyFlags & 0x510L) != 0) {

      // Everything in this block follows the negated isExpired value, so an expired order disables
      // the texts, status and progress bar and makes the code text neither focusable nor
      // clickable.
      this.expiryText.setEnabled(viewModelIsExpired1);
      this.securityCodeText.setEnabled(viewModelIsExpired1);
      this.securityCodeText.setFocusable(viewModelIsExpired1);
      ViewBindingAdapter.setOnClick(this.securityCodeText, this.onSecondActionClick, viewModelIsExpired1);
      this.holderNameText.setEnabled(viewModelIsExpired1);
      // The two animations swap: the first shows while the order is not expired, and the second is
      // given the raw isExpired value.
      ViewExtensionsKt.setVisible(this.primaryAnimation, viewModelIsExpired3);
      ViewExtensionsKt.setVisible(this.secondaryAnimation, viewModelIsExpired2);
      this.statusText.setEnabled(viewModelIsExpired1);
      this.progressBar.setEnabled(viewModelIsExpired1);
    }
    if ((dirtyFlags & 0x501L) != 0) {

      ViewBindingKt.setTextRes(this.expiryText, viewModelTitleRes_intValue);
    }
    if ((dirtyFlags & 0x508L) != 0) {

      ViewBindingKt.setTextRes(this.installmentsText, viewModelIconRes_intValue);
    }
    if ((dirtyFlags & 0x520L) != 0) {

      TextViewBindingAdapter.setText(this.statusText, codeCopyEvent_value);
    }
    if ((dirtyFlags & 0x502L) != 0) {

      // The bar is indeterminate while isActionVisible is true; a null value unboxes to false.
      this.progressBar.setIndeterminate(viewModelIsActionVisible1);
    }
    if ((dirtyFlags & 0x504L) != 0) {

        // The progress value comes from getRemainingTimeProgress; a null value gives 0.
        this.progressBar.setProgress(viewModelProgressState2);
    }
    // Runs after setItem above, so the included card details bind the current model in this same
    // pass.
    executeBindingsOn(waitingPaymentCard);
  }
}
