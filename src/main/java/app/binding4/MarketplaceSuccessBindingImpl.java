/*
 * Binds a success screen to a GarroRexViewModel. The selected-offer LiveData fills texts, rich
 * text and visibilities, the loading flag drives the root layout's visibility, and three click
 * listeners route to a ButtonAction presenter. Two included voucher bindings share this binding's
 * lifecycle owner, invalidation and pending state, and they are executed at the end of every pass.
 * Setters and the LiveData callback set bits in dirtyFlags; executeBindings takes and clears them
 * under the lock and updates only the groups whose mask matches.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import actions.ButtonAction;

import app.designsystem.binding.ViewExtensionsKt;
import app.loadstate.GarroRexViewModel;
import app.loadstate.SuccessScreenUiModel;

import callback.ClickListeners;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.content.res.AppCompatResources;

import resources.BR;
import resources.DrawableIds;
import layouts.LayoutIds;
import resources.ViewIds;

import ui.richtext.RichTextViewKt;

public class MarketplaceSuccessBindingImpl extends MarketplaceSuccessBinding implements ClickListeners.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsById;

  static {
    // Twelve slots in total; the includes table reserves slots 7 and 8 for the voucher bindings.
    includes = new ViewDataBinding.IncludedLayouts(12);
    // both voucher boxes are included into the view at index 1
    includes.setIncludes(1, new String[] { "club_sylemex_success_voucher_box", "club_sylemex_success_voucher_box" }, new int[] { 7, 8 }, new int[] { LayoutIds.club_sylemex_success_voucher_box, LayoutIds.club_sylemex_success_voucher_box });
    viewsById = new SparseIntArray();
    // Slots 9 to 11 are found by id. Slots 0 to 6 are tagged views that the constructor untags.
    viewsById.put(ViewIds.scroll_view, 9);
    viewsById.put(ViewIds.animation_view, 10);
    viewsById.put(ViewIds.barrier, 11);
  }

  @NonNull
  private final ConstraintLayout firstLayout;

  @NonNull
  private final ConstraintLayout secondLayout;

  /**
   * Callback ids are fixed in the constructor: firstClickListener is 3, secondClickListener is 1
   * and thirdClickListener is 2.
   */
  @Nullable
  private final View.OnClickListener firstClickListener;

  @Nullable
  private final View.OnClickListener secondClickListener;

  @Nullable
  private final View.OnClickListener thirdClickListener;

  // --- FIELDS
  private long dirtyFlags = -1L;

  // --- CONSTRUCTOR
  public MarketplaceSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsById));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) return true;
    }
    // Pending work in either voucher counts as pending here.
    if (firstVoucher.hasPendingBindings()) return true;
    if (secondVoucher.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the full-rebind bit and appears in every mask. The vouchers are invalidated too,
      // so they rebind on the same pass.
      dirtyFlags = 64;
    }
    firstVoucher.invalidateAll();
    secondVoucher.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 are the voucher bindings; slot 2 is the selected-offer LiveData registered in
    // executeBindings.
    switch (localFieldId) {
      case 0: return onChangeFirstViewModel((ItemHeaderBinding)object, fieldId);
      case 1: return onChangeSecondViewModel((ItemHeaderBinding)object, fieldId);
      case 2: return onChangeDataLiveData((LiveData<SuccessScreenUiModel>)object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarding the owner keeps the voucher bindings on the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    firstVoucher.setLifecycleOwner(lifecycleOwner);
    secondVoucher.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void onClick(int _vmCallbackId, View view) {
    // As wired in executeBindings, callback 1 belongs to the action button, 2 to the subtitle text
    // and 3 to the title text.
    switch (_vmCallbackId) {
      case 1: {
        // Every link must be non-null: the presenter, the view model, the LiveData and its current
        // value. Otherwise the click does nothing. The route is read at click time, not taken from
        // the last bind.
        GarroRexViewModel viewModel = this.viewModel;
        ButtonAction presenter = this.presenter;
        if ((presenter != null) != false) {
          if ((viewModel != null) != false) {
            LiveData<SuccessScreenUiModel> selectedOfferLiveData = viewModel.getSelectedOffer();
            if ((selectedOfferLiveData != null) != false) {
              SuccessScreenUiModel selectedOffer = (SuccessScreenUiModel)selectedOfferLiveData.getValue();
              if ((selectedOffer != null) != false) {
                presenter.onPrimaryRouteClick(selectedOffer.getPrimaryButtonRoute());
              }
            }
          }
        }
        break;
      }
      case 2: {
        // Needs only the presenter; the view model is not consulted.
        ButtonAction presenter = this.presenter;
        if ((presenter != null) != false) {
          presenter.onSecondaryClick();
        }
        break;
      }
      case 3: {
        ButtonAction presenter = this.presenter;
        if ((presenter != null) != false) {
          presenter.onFooterClick();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each known id is cast and passed to its setter; unknown ids return false.
    if (BR.loading == variableId) {
      setLoading((Boolean) variable);
    } else if (BR.presenter == variableId) {
      setPresenter((ButtonAction) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((GarroRexViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.loading = loading;
    synchronized(this) {
      // Bit 0x8 reaches only the 0x48 block, which sets the root layout's visibility.
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ButtonAction presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // No mask tests bit 0x10, because the presenter is read only when a click arrives.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable GarroRexViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 is in mask 0x64, so a new view model registers the selected-offer LiveData again
      // and rebinds its values.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Boolean loading = this.loading;
    GarroRexViewModel viewModel = this.viewModel;
    boolean fallbackSecond = false;
    boolean informativeVisible = false;
    String firstLabel = null;
    String secondLabel = null;
    String button = null;
    boolean second = false;
    String views = null;
    String message = null;
    // 0x64 matches a full rebind, a new view model or a selected-offer change. Example: the
    // LiveData emits and onChangeDataLiveData sets 0x4. Only the 0x64 blocks run, so the
    // listeners, drawables and loading visibility stay as they were.
    if ((dirtyFlags & 0x64L) != 0L) {
      LiveData<SuccessScreenUiModel> dataLiveData = viewModel != null ? viewModel.getSelectedOffer() : null;
      // Registering slot 2 on each pass moves observation to the current LiveData, or drops it
      // when there is no view model.
      updateLiveDataRegistration(2, dataLiveData);
      SuccessScreenUiModel data = dataLiveData != null ? (SuccessScreenUiModel)dataLiveData.getValue() : null;
      // With no value, every local stays null or false, so null texts and false visibilities are
      // bound.
      if (data != null) {
        views = data.getSubtitle();
        firstLabel = data.getTitle();
        fallbackSecond = data.getShouldShowFallbackSecondaryText();
        secondLabel = data.getUsageInfo();
        informativeVisible = data.getShouldShowInformativeText();
        second = data.getShouldShowShareButton();
        button = data.getButtonTitle();
        message = data.getInformativeText();
      }
    }
    // Listeners and drawables never change, so they are set only on a full rebind.
    if ((dirtyFlags & 0x40L) != 0L) {
      this.titleText.setOnClickListener(firstClickListener);
      this.actionButton.setOnClickListener(secondClickListener);
      this.subtitleText.setOnClickListener(thirdClickListener);
      firstVoucher.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.first_icon));
      secondVoucher.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.second_icon));
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      // titleText's visibility follows the fallback-secondary flag, actionButton gets the button
      // title and subtitleText follows the share-button flag. footerText gets the title, and the
      // vouchers get the subtitle and the usage info.
      ViewExtensionsKt.setVisible(this.titleText, fallbackSecond);
      RichTextViewKt.setRichText(this.messageText, message);
      ViewExtensionsKt.setVisible(this.messageText, informativeVisible);
      RichTextViewKt.setRichText(this.actionButton, button);
      ViewExtensionsKt.setVisible(this.subtitleText, second);
      RichTextViewKt.setRichText(this.footerText, firstLabel);
      firstVoucher.setLabel(views);
      secondVoucher.setLabel(secondLabel);
    }
    if ((dirtyFlags & 0x48L) != 0L) {
      // loading is a nullable Boolean, passed straight to setVisible on the root layout.
      ViewExtensionsKt.setVisible(this.firstLayout, loading);
    }
    // Runs on every pass whatever the flags, so changes pending in the vouchers are applied along
    // with this binding's.
    ViewDataBinding.executeBindingsOn(firstVoucher);
    ViewDataBinding.executeBindingsOn(secondVoucher);
  }

  // --- CONSTRUCTOR
  private MarketplaceSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // Three observed slots. Index order puts titleText at 6, messageText at 3, actionButton at 4,
    // subtitleText at 5, footerText at 2 and the vouchers at 7 and 8.
    super(bindingComponent, root, 3, (Barrier)bindings[11], (LottieAnimationView)bindings[10], (ScrollView)bindings[9], (TextView)bindings[6], (TextView)bindings[3], (Button)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (ItemHeaderBinding)bindings[7], (ItemHeaderBinding)bindings[8]);
    titleText.setTag(null);
    messageText.setTag(null);
    firstLayout = (ConstraintLayout)bindings[0];
    firstLayout.setTag(null);
    secondLayout = (ConstraintLayout)bindings[1];
    secondLayout.setTag(null);
    actionButton.setTag(null);
    subtitleText.setTag(null);
    footerText.setTag(null);
    // Registers both vouchers as child bindings of this one.
    setContainedBinding(firstVoucher);
    setContainedBinding(secondVoucher);
    setRootTag(root);
    firstClickListener = new ClickListeners(this, 3);
    secondClickListener = new ClickListeners(this, 1);
    thirdClickListener = new ClickListeners(this, 2);
    // Sets bit 0x40 and invalidates the vouchers, so the first pass binds everything.
    invalidateAll();
  }

  /**
   * Sets bit 0x1, which no mask in executeBindings tests. Returning true still reports the change,
   * so a rebind is scheduled; the second voucher handler does the same with 0x2.
   */
  private boolean onChangeFirstViewModel(ItemHeaderBinding binding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) { dirtyFlags |= 1L; }
      return true;
    }
    return false;
  }

  private boolean onChangeSecondViewModel(ItemHeaderBinding binding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) { dirtyFlags |= 2L; }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x4, which mask 0x64 picks up on the next pass.
   */
  private boolean onChangeDataLiveData(LiveData<SuccessScreenUiModel> liveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) { dirtyFlags |= 4L; }
      return true;
    }
    return false;
  }
}
