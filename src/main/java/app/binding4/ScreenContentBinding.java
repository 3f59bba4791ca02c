/*
 * Binds the checkout content layout to a view model and a presenter, observing thirteen LiveData
 * sources and two click targets. Each LiveData is registered under a local field id from 0 to 12.
 * A change reported as BR._all for id N sets dirty bit 1<<N, while setViewModel, setPresenter and
 * invalidateAll set bits 15, 14 and 16. executeBindings takes and clears the dirty word under the
 * lock, re-reads only the sources whose masks match, and then writes texts, visibility and the
 * offers list to the views. Clicks come back into onClick by source id, and onClick calls the
 * presenter.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import app.loadstate.GarroRexOfferVariantsUiModel;
import app.loadstate.GarroRexViewModel2;
import app.loadstate.TermsOfServiceUiModel;
import br.com.miretec.designsystem.button.LoadingButton;
import callback.ClickListeners;
import app.checkout.MarketplaceState;
import resources.BR;
import resources.ViewIds;
import ui.binding6.ViewBindingKt;
import ui.richtext.RichTextViewKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class ScreenContentBinding extends ContentBindingBase implements ClickListeners.Listener {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Views found by id take slots 10 to 14. With the root in slot 0 and the bound views in slots
    // 1 to 9, this gives the 15 slots passed to mapBindings.
    viewsWithIds.put(ViewIds.startGuideline, 10);
    viewsWithIds.put(ViewIds.endGuideline, 11);
    viewsWithIds.put(ViewIds.contentScroll, 12);
    viewsWithIds.put(ViewIds.captionText, 13);
    viewsWithIds.put(ViewIds.divider, 14);
  }

  // views
  private final ConstraintLayout rootLayout;

  // variables
  // offers list last handed to the adapter, passed back as the previous list on the next update
  private List<GarroRexOfferVariantsUiModel> items;

  /**
   * Listener for the loading button. It is created with id 2, which onClick routes to
   * presenter.onButtonClick.
   */
  private final View.OnClickListener firstClickListener;

  /**
   * Listener for the terms text. It is created with id 1, which onClick uses to send the current
   * view effect's action to the presenter.
   */
  private final View.OnClickListener secondClickListener;

  public ScreenContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }

  private ScreenContentBinding(DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    // 13 is the number of observed local fields, matching cases 0 to 12 in onFieldChange. The
    // casts follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 13
    , (Guideline) bindings[10]
    , (LoadingButton) bindings[9]
    , (ScrollView) bindings[12]
    , (Guideline) bindings[11]
    , (RecyclerView) bindings[5]
    , (TextView) bindings[4]
    , (TextView) bindings[3]
    , (TextView) bindings[13]
    , (TextView) bindings[1]
    , (TextView) bindings[2]
    , (TextView) bindings[7]
    , (TextView) bindings[8]
    , (View) bindings[14]
    , (TextView) bindings[6]
    );
    this.loadingButton.setTag(null);
    // Slot 0 is not passed to the base constructor, so the root layout is kept in this class's own
    // field.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.multiOffers.setTag(null);
    this.dismissLabel.setTag(null);
    this.titleText.setTag(null);
    this.clubInfoLine1Text.setTag(null);
    this.clubInfoLine3Text.setTag(null);
    this.clubInfoLine4Text.setTag(null);
    this.termsText.setTag(null);
    this.clubInfoLine4Label.setTag(null);
    // setRootTag links this binding to the root view, so the library can find the binding again
    // from that view.
    setRootTag(root);
    // listeners
    firstClickListener = new ClickListeners(this, 2);
    secondClickListener = new ClickListeners(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 16. Every mask that writes a view includes this bit, so the next pass
        // re-reads all sources and reattaches the listeners.
        dirtyFlags = 0x10000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any bit is set. executeBindings clears the word before it writes views.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only a whole-object change (BR._all) marks the source dirty; any other field id is reported as
   * not handled. Every onChange method below follows this pattern, each with its own bit.
   */
  private boolean onChangeSubtitle(LiveData<String> Subtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCaption(LiveData<String> Caption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBadge(LiveData<String> Badge, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHint(LiveData<String> Hint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisible(LiveData<Boolean> Visible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgress(LiveData<Boolean> Progress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnabled(LiveData<Boolean> Enabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChecked(DistinctLiveData<Boolean> Checked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 6 reruns the offers block, which re-reads the list and passes both the previous list and
   * the new list to setItems.
   */
  private boolean onChangeItems(LiveData<List<GarroRexOfferVariantsUiModel>> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooter(LiveData<String> Footer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 4 reruns the block that reads the view effect's text and enabled flag for the terms text.
   */
  private boolean onChangeState(LiveData<TermsOfServiceUiModel> State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeSubtitle((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeEnabled((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeState((LiveData<TermsOfServiceUiModel>) object, fieldId);
      case 5 :
        return onChangeHint((LiveData<String>) object, fieldId);
      case 6 :
        return onChangeItems((LiveData<List<GarroRexOfferVariantsUiModel>>) object, fieldId);
      case 7 :
        return onChangeChecked((DistinctLiveData<Boolean>) object, fieldId);
      case 8 :
        return onChangeBadge((LiveData<String>) object, fieldId);
      case 9 :
        return onChangeCaption((LiveData<String>) object, fieldId);
      case 10 :
        return onChangeVisible((LiveData<Boolean>) object, fieldId);
      case 11 :
        return onChangeProgress((LiveData<Boolean>) object, fieldId);
      case 12 :
        return onChangeFooter((LiveData<String>) object, fieldId);
    }
    // Ids outside 0 to 12 are not observed by this binding.
    return false;
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        MarketplaceState presenter = this.presenter;
        // A null presenter turns the button click into a no-op.
        if (presenter != null) {
          presenter.onButtonClick();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        GarroRexViewModel2 viewModel = this.viewModel;
        MarketplaceState presenter = this.presenter;
        // Every link in the chain must be non-null (presenter, view model, view effect LiveData
        // and its current value), or the click is ignored. The action is read at click time, not
        // taken from the last bound value.
        if (presenter != null && viewModel != null) {
          LiveData<TermsOfServiceUiModel> viewModelState = viewModel.getViewEffect();
          if (viewModelState != null) {
            TermsOfServiceUiModel viewModelStateValue = viewModelState.getValue();
            if (viewModelStateValue != null) {
              presenter.onActionClick(viewModelStateValue.getAction());
            }
          }
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only presenter and viewModel are accepted. Any other id returns false, so the caller can
    // tell that the variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.presenter == variableId) {
      setPresenter((MarketplaceState) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((GarroRexViewModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(MarketplaceState Presenter) {
    // Bit 14 is in no binding mask, so a new presenter changes no view; the presenter is only read
    // when a click arrives.
    this.presenter = Presenter;
    synchronized(this) {
      dirtyFlags |= 0x4000L;
    }
    // notifyPropertyChanged informs observers of this binding, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setViewModel(GarroRexViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 15 is in every view-model mask, so swapping the view model re-reads every LiveData and
      // re-registers each id against the new instances.
      dirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.Boolean visible = this.visible;
    GarroRexViewModel2 viewModel = this.viewModel;
    java.lang.String viewModelClubInfoLine3Value = null;
    java.lang.String viewModelClubInfoLine1AndLine2 = null;
    java.lang.Boolean viewModelHasClubInfoLine4Value = null;
    java.lang.String viewModelStateText = null;
    boolean viewModelStateEnabled = false;
    java.lang.String viewModelTitleValue = null;
    java.util.List<GarroRexOfferVariantsUiModel> viewModelOffersValue = null;
    java.lang.Boolean viewModelDismissRequestedValue = null;
    java.lang.String viewModelClubInfoLine4Value = null;
    boolean viewModelHasClubInfoLine1Value = false;
    java.lang.Boolean viewModelHasClubInfoLine3Value = null;
    java.lang.String viewModelSubtitleValue = null;
    boolean viewModelHasClubInfoLine2Value = false;

    // 0x19fff covers bits 0 to 12 plus the view model (bit 15) and the full pass (bit 16). If none
    // of these is set, no source is read.
    if ((dirtyFlags & 0x19fffL) != 0) {
      if ((dirtyFlags & 0x18001L) != 0) {
        LiveData<String> viewModelClubInfoLine3 = null;
        if (viewModel != null) {
          viewModelClubInfoLine3 = viewModel.getClubInfoLine3();
        }
        // Registration runs even when the view model is null. In that case null is passed, which
        // drops any earlier observation under id 0.
        updateLiveDataRegistration(0, viewModelClubInfoLine3);
        if (viewModelClubInfoLine3 != null) {
          viewModelClubInfoLine3Value = viewModelClubInfoLine3.getValue();
        }
      }
      if ((dirtyFlags & 0x18202L) != 0) {
        LiveData<String> viewModelClubInfoLine1 = null;
        LiveData<String> viewModelClubInfoLine2 = null;
        if (viewModel != null) {
          viewModelClubInfoLine1 = viewModel.getClubInfoLine1();
          viewModelClubInfoLine2 = viewModel.getClubInfoLine2();
        }
        updateLiveDataRegistration(1, viewModelClubInfoLine1);
        updateLiveDataRegistration(9, viewModelClubInfoLine2);
        java.lang.String viewModelClubInfoLine1Value = viewModelClubInfoLine1 != null ? viewModelClubInfoLine1.getValue() : null;
        java.lang.String viewModelClubInfoLine2Value = viewModelClubInfoLine2 != null ? viewModelClubInfoLine2.getValue() : null;
        // String concatenation turns a null line into the text null. For example, lines Gold and
        // Member give Gold Member.
        java.lang.String viewModelClubInfoLine1ValueSpace = viewModelClubInfoLine1Value + " ";
        viewModelClubInfoLine1AndLine2 = viewModelClubInfoLine1ValueSpace + viewModelClubInfoLine2Value;
      }
      if ((dirtyFlags & 0x18008L) != 0) {
        LiveData<Boolean> viewModelHasClubInfoLine4 = null;
        if (viewModel != null) {
          viewModelHasClubInfoLine4 = viewModel.getHasClubInfoLine4();
        }
        updateLiveDataRegistration(3, viewModelHasClubInfoLine4);
        if (viewModelHasClubInfoLine4 != null) {
          viewModelHasClubInfoLine4Value = viewModelHasClubInfoLine4.getValue();
        }
      }
      if ((dirtyFlags & 0x18010L) != 0) {
        LiveData<TermsOfServiceUiModel> viewModelState = null;
        if (viewModel != null) {
          viewModelState = viewModel.getViewEffect();
        }
        updateLiveDataRegistration(4, viewModelState);
        TermsOfServiceUiModel viewModelStateValue = null;
        if (viewModelState != null) {
          viewModelStateValue = viewModelState.getValue();
        }
        // With no current view effect, the terms text binds to null and is hidden, because enabled
        // keeps its default of false.
        if (viewModelStateValue != null) {
          viewModelStateText = viewModelStateValue.getText();
          viewModelStateEnabled = viewModelStateValue.getEnabled();
        }
      }
      if ((dirtyFlags & 0x18020L) != 0) {
        LiveData<String> viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.getTitle();
        }
        updateLiveDataRegistration(5, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleValue = viewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x18040L) != 0) {
        LiveData<List<GarroRexOfferVariantsUiModel>> viewModelOffers = null;
        if (viewModel != null) {
          viewModelOffers = viewModel.getOffers();
        }
        updateLiveDataRegistration(6, viewModelOffers);
        if (viewModelOffers != null) {
          viewModelOffersValue = viewModelOffers.getValue();
        }
      }
      if ((dirtyFlags & 0x18080L) != 0) {
        LiveData<Boolean> viewModelDismissRequested = null;
        if (viewModel != null) {
          viewModelDismissRequested = viewModel.getDismissRequested();
        }
        updateLiveDataRegistration(7, viewModelDismissRequested);
        if (viewModelDismissRequested != null) {
          viewModelDismissRequestedValue = viewModelDismissRequested.getValue();
        }
      }
      if ((dirtyFlags & 0x18100L) != 0) {
        LiveData<String> viewModelClubInfoLine4 = null;
        if (viewModel != null) {
          viewModelClubInfoLine4 = viewModel.getClubInfoLine4();
        }
        updateLiveDataRegistration(8, viewModelClubInfoLine4);
        if (viewModelClubInfoLine4 != null) {
          viewModelClubInfoLine4Value = viewModelClubInfoLine4.getValue();
        }
      }
      if ((dirtyFlags & 0x18404L) != 0) {
        LiveData<Boolean> viewModelHasClubInfoLine1 = null;
        if (viewModel != null) {
          viewModelHasClubInfoLine1 = viewModel.getHasClubInfoLine1();
        }
        updateLiveDataRegistration(10, viewModelHasClubInfoLine1);
        viewModelHasClubInfoLine1Value = ViewDataBinding.safeUnbox(viewModelHasClubInfoLine1 != null ? viewModelHasClubInfoLine1.getValue() : null);
        if ((dirtyFlags & 0x18404L) != 0) {
          // line 2 only needs to be read while line 1 is hidden
          if (viewModelHasClubInfoLine1Value) {
            dirtyFlags |= 0x40000L;
          }
          else {
            dirtyFlags |= 0x20000L;
          }
        }
      }
      if ((dirtyFlags & 0x18800L) != 0) {
        LiveData<Boolean> viewModelHasClubInfoLine3 = null;
        if (viewModel != null) {
          viewModelHasClubInfoLine3 = viewModel.getHasClubInfoLine3();
        }
        updateLiveDataRegistration(11, viewModelHasClubInfoLine3);
        if (viewModelHasClubInfoLine3 != null) {
          viewModelHasClubInfoLine3Value = viewModelHasClubInfoLine3.getValue();
        }
      }
      if ((dirtyFlags & 0x19000L) != 0) {
        LiveData<String> viewModelSubtitle = null;
        if (viewModel != null) {
          viewModelSubtitle = viewModel.getSubtitle();
        }
        updateLiveDataRegistration(12, viewModelSubtitle);
        if (viewModelSubtitle != null) {
          viewModelSubtitleValue = viewModelSubtitle.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x20000L) != 0) {
      LiveData<Boolean> viewModelHasClubInfoLine2 = null;
      if (viewModel != null) {
        viewModelHasClubInfoLine2 = viewModel.getHasClubInfoLine2();
      }
      updateLiveDataRegistration(2, viewModelHasClubInfoLine2);
      viewModelHasClubInfoLine2Value = ViewDataBinding.safeUnbox(viewModelHasClubInfoLine2 != null ? viewModelHasClubInfoLine2.getValue() : null);
    }
    boolean viewModelHasClubInfoLine1OrLine2 = (dirtyFlags & 0x18404L) != 0 ? (viewModelHasClubInfoLine1Value ? true : viewModelHasClubInfoLine2Value) : false;

    if ((dirtyFlags & 0x10000L) != 0) {
      // The listeners are attached only on the full pass (bit 16), not on every rebind.
      this.loadingButton.setOnClickListener(firstClickListener);
      this.termsText.setOnClickListener(secondClickListener);
    }
    if ((dirtyFlags & 0x12000L) != 0) {
      // visible comes from the base class, and bit 13 or the full pass rewrites it onto the root
      // layout.
      ViewExtensionsKt.setVisible(this.rootLayout, visible);
    }
    if ((dirtyFlags & 0x18040L) != 0) {
      // At this point items still holds the list from the previous pass, because it is updated
      // only at the end of the pass.
      ViewBindingKt.setItems(this.multiOffers, items, viewModelOffersValue);
    }
    if ((dirtyFlags & 0x18080L) != 0) {
      ViewExtensionsKt.setVisible(this.dismissLabel, viewModelDismissRequestedValue);
    }
    // The title text's content description comes from the subtitle LiveData. Builds below SDK 4
    // skip this write.
    if (((dirtyFlags & 0x19000L) != 0) && (getBuildSdkInt() >= 4)) {
      this.titleText.setContentDescription(viewModelSubtitleValue);
    }
    if ((dirtyFlags & 0x18020L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
    }
    if ((dirtyFlags & 0x18202L) != 0) {
      RichTextViewKt.setRichText(this.clubInfoLine1Text, viewModelClubInfoLine1AndLine2);
    }
    if ((dirtyFlags & 0x18404L) != 0) {
      ViewExtensionsKt.setVisible(this.clubInfoLine1Text, viewModelHasClubInfoLine1OrLine2);
    }
    if ((dirtyFlags & 0x18001L) != 0) {
      RichTextViewKt.setRichText(this.clubInfoLine3Text, viewModelClubInfoLine3Value);
    }
    if ((dirtyFlags & 0x18800L) != 0) {
      ViewExtensionsKt.setVisible(this.clubInfoLine3Text, viewModelHasClubInfoLine3Value);
    }
    if ((dirtyFlags & 0x18100L) != 0) {
      RichTextViewKt.setRichText(this.clubInfoLine4Text, viewModelClubInfoLine4Value);
    }
    if ((dirtyFlags & 0x18008L) != 0) {
      ViewExtensionsKt.setVisible(this.clubInfoLine4Text, viewModelHasClubInfoLine4Value);
      ViewExtensionsKt.setVisible(this.clubInfoLine4Label, viewModelHasClubInfoLine4Value);
    }
    if ((dirtyFlags & 0x18010L) != 0) {
      RichTextViewKt.setRichText(this.termsText, viewModelStateText);
      // Text and visibility both come from the same view effect value read in the 0x18010 block.
      ViewExtensionsKt.setVisible(this.termsText, viewModelStateEnabled);
    }
    if ((dirtyFlags & 0x18040L) != 0) {
      // Updated under the same mask as setItems, so items changes only when the offers were
      // re-read.
      this.items = viewModelOffersValue;
    }
  }

  // dirty flag
  private long dirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.clubInfoLine3
      flag 1 (0x2L): viewModel.clubInfoLine1
      flag 2 (0x4L): viewModel.hasClubInfoLine2
      flag 3 (0x8L): viewModel.hasClubInfoLine4
      flag 4 (0x10L): viewModel.state
      flag 5 (0x20L): viewModel.title
      flag 6 (0x40L): viewModel.offers
      flag 7 (0x80L): viewModel.dismissRequested
      flag 8 (0x100L): viewModel.clubInfoLine4
      flag 9 (0x200L): viewModel.clubInfoLine2
      flag 10 (0x400L): viewModel.hasClubInfoLine1
      flag 11 (0x800L): viewModel.hasClubInfoLine3
      flag 12 (0x1000L): viewModel.subtitle
      flag 13 (0x2000L): visible
      flag 14 (0x4000L): presenter
      flag 15 (0x8000L): viewModel
      flag 16 (0x10000L): null
      flag 17 (0x20000L): !viewModel.hasClubInfoLine1
      flag 18 (0x40000L): viewModel.hasClubInfoLine1
    flag mapping end*/
}
