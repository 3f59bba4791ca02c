/*
 * Binds the checkout summary to three state objects. The summary state fills the price, total and
 * footer texts, the cart state's loading LiveData is passed to setButtonLoading for the confirm
 * button, and the item model goes to the included binding. Each setter stores its value, ORs one
 * bit into dirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, then
 * updates only the views whose mask matches. The loading LiveData and the included binding are
 * watched as local fields 0 and 1, and their changes return through onFieldChange as more bits.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.miretec.designsystem.button.LoadingButton;
import designsystem.button.LoadingButtonUtilsKt;
import app.ids.ToolbarLayout;
import fendemex.onboarding.OnboardingViewState;
import fendemex.onboarding.FendeMexOnboardingUiModel;
import res.AttrIds;
import res.ViewIds;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;

public class CheckoutSummaryBindingImpl extends CheckoutSummaryBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = new IncludedLayouts(16);
    // The include sits under slot 1, the inner ConstraintLayout, and its binding lands in slot 6
    // of the 16-slot array.
    INCLUDES.setIncludes(1, new String[] {"common_simple_toolbar"}, new int[] {6}, new int[] {ToolbarLayout.COMMON_SIMPLE_TOOLBAR});
        VIEW_IDS = new SparseIntArray();
        // Views found only by id fill slots 7 to 15; slots 0 to 5 are the scroll view, the inner
        // layout and the four views that receive bound values.
        VIEW_IDS.put(ViewIds.SUMMARY_ACTION_TEXT, 7);
        VIEW_IDS.put(ViewIds.SUMMARY_ICON_IMAGE, 8);
        VIEW_IDS.put(ViewIds.SUMMARY_BADGE_TEXT, 9);
        VIEW_IDS.put(ViewIds.SUMMARY_SUBTITLE_TEXT, 10);
        VIEW_IDS.put(ViewIds.SUMMARY_QUANTITY_TEXT, 11);
        VIEW_IDS.put(ViewIds.SUMMARY_DISCOUNT_TEXT, 12);
        VIEW_IDS.put(ViewIds.SUMMARY_TITLE_TEXT, 13);
        VIEW_IDS.put(ViewIds.SUMMARY_END_GUIDELINE, 14);
        VIEW_IDS.put(ViewIds.SUMMARY_START_GUIDELINE, 15);
      }

  private final ConstraintLayout rootLayout;

  private final ScrollView scrollView;

  // 0x1 loading data, 0x2 included binding, 0x4 cart state, 0x8 item model,
  // 0x10 summary state, 0x20 full rebind
  private long dirtyFlags = -1L;

  public CheckoutSummaryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
  }

  private CheckoutSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are reserved: 0 for the loading LiveData and 1 for the included binding.
    super(bindingComponent, root, 2
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (Guideline) bindings[15]
        , (Guideline) bindings[14]
        , (TextView) bindings[9]
        , (AppCompatImageView) bindings[8]
        , (TextView) bindings[7]
        , (LoadingButton) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (DetailedItemBinding) bindings[6]
        );
    this.priceText.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.confirmButton.setTag(null);
    this.totalText.setTag(null);
    this.footerText.setTag(null);
    setContainedBinding(this.loadingBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field ids match the registrations above; any other id is ignored.
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeFooterModel((DetailedItemBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
    // Only a whole-object change (AttrIds.ALL) marks bit 0x1; any other field id returns false.
    if (fieldId == AttrIds.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFooterModel(DetailedItemBinding FooterModel, int fieldId) {
    if (fieldId == AttrIds.ALL) {
      synchronized(this) {
        // Bit 0x2 is in none of the executeBindings masks; it only makes a rebind happen, during
        // which the included binding executes.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Routes by id to the three setters and returns false for any other id. A value of the wrong
    // type throws ClassCastException.
    if (AttrIds.ITEM_MODEL == variableId) {
      setItemModel((ScreenState) variable);
    } else if (AttrIds.STATE == variableId) {
      setSummaryState((FendeMexOnboardingUiModel) variable);
    } else if (AttrIds.CART_STATE == variableId) {
      setCartState((OnboardingViewState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(ScreenState itemModel) {
    // The field is written before the bit is set and the rebind requested, so the pass that
    // consumes 0x8 reads the new model.
    this.mItemModel = itemModel;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(AttrIds.ITEM_MODEL);
    super.requestRebind();
  }

  @Override
  public void setSummaryState(FendeMexOnboardingUiModel summaryState) {
    this.mSummaryState = summaryState;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(AttrIds.STATE);
    super.requestRebind();
  }

  @Override
  public void setCartState(OnboardingViewState cartState) {
    this.mCartState = cartState;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(AttrIds.CART_STATE);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock: a setter racing with this pass sets its bit again and
    // schedules another rebind, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OnboardingViewState cartState = mCartState;
    ScreenState itemModel = mItemModel;
    FendeMexOnboardingUiModel summaryState = mSummaryState;
    boolean Loading = false;
    LiveData<Boolean> cartStateGetLoading = null;
    String summaryStateGetFirstText = null;
    java.lang.Boolean loadingBindingGetValue = null;
    String summaryStateGetSecondText = null;
    String summaryStateGetThirdText = null;

    // 0x25 = loading 0x1 | cart state 0x4 | full 0x20. For example, after setCartState alone the
    // flags are 0x4. 0x4 & 0x25 is non-zero, so loading is re-read and the button updated, while
    // 0x4 & 0x28 and 0x4 & 0x30 are zero, so the texts and the included model are left alone.
    long dirtyFlagsAny = dirtyFlags & 0x25L;
    if (dirtyFlagsAny != 0) {
      if (cartState != null) {
        cartStateGetLoading = cartState.isLoading();
      }
      // Re-registers local field 0 on the current cart state's LiveData; with a null cart state
      // null is registered and loading ends up false.
      updateLiveDataRegistration(0, cartStateGetLoading);
      if (cartStateGetLoading != null) {
        loadingBindingGetValue = cartStateGetLoading.getValue();
      }
      // safeUnbox turns a missing value into false, so the button is set not loading until the
      // LiveData holds a value.
      Loading = ViewDataBinding.safeUnbox(loadingBindingGetValue);
    }
    long dirtyFlagsAny2 = dirtyFlags & 0x28L;
    // 0x28 covers the item model and full rebind; 0x30 covers the summary state and full rebind.
    long dirtyFlagsAny3 = dirtyFlags & 0x30L;
    if ((dirtyFlagsAny3 != 0) && (summaryState != null)) {
      summaryStateGetThirdText = summaryState.getThirdText();
      summaryStateGetSecondText = summaryState.getSecondText();
      summaryStateGetFirstText = summaryState.getFirstText();
    }
    // Runs even with a null summary state, in which case all three texts are set from null.
    if (dirtyFlagsAny3 != 0) {
      TextViewBindingAdapter.setText(this.priceText, summaryStateGetFirstText);
      TextViewBindingAdapter.setText(this.totalText, summaryStateGetSecondText);
      TextViewBindingAdapter.setText(this.footerText, summaryStateGetThirdText);
    }
    if (dirtyFlagsAny != 0) {
      LoadingButtonUtilsKt.setButtonLoading(this.confirmButton, Loading);
    }
    if (dirtyFlagsAny2 != 0) {
      this.loadingBinding.setModel(itemModel);
    }
    // Only a full rebind, from invalidateAll or the constructor, sends the two fixed flags to the
    // included binding.
    if ((dirtyFlags & 0x20L) != 0) {
      this.loadingBinding.setFlagOne(java.lang.Boolean.TRUE);
      this.loadingBinding.setFlagSeven(java.lang.Boolean.FALSE);
    }
    // Runs the included binding's pending work in this same pass, after its model and flags were
    // set above.
    ViewDataBinding.executeBindingsOn(loadingBinding);
  }
}
