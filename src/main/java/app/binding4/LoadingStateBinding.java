/*
 * Pushes LiveData values from a GarroRexViewModel into a checkout layout's text views, button and
 * groups, and forwards two click sources to a CheckoutState. Change notices and setter calls only
 * set dirty bits and request a rebind. executeBindings later snapshots and clears the bits, then
 * refreshes just the views whose inputs changed. A new view model dirties every LiveData-backed
 * view at once, while the CheckoutState is read only when a click arrives.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import app.loadstate.GarroRexViewModel;
import app.loadstate.TermsOfServiceUiModel;
import br.com.miretec.designsystem.button.LoadingButton;
import callback.ClickListeners;
import checkout.CheckoutState;
import designsystem.button.LoadingButtonUtilsKt;
import res.BR;
import res.ViewIds;
import ui.richtext.RichTextViewKt;

/**
 * Binds the checkout layout to a GarroRexViewModel and a CheckoutState, and serves its own
 * click callbacks through ClickListeners. Each observed LiveData owns one bit of mDirtyFlags,
 * numbered by its local field id.
 */
public class LoadingStateBinding extends CheckoutBinding implements ClickListeners.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 0 to 8 are the
     * root and the views found through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * rootLayout and groupView are kept here because the superclass constructor has no slot for
     * them; executeBindings sets both visibilities.
     */
    private final ConstraintLayout rootLayout;
    private final Group groupView;
    /**
     * The two ClickListeners wrappers are told apart in onClick by sourceId: 2 for submitButton, 1
     * for helper.
     */
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the value to 0x40000.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topGuide, 9);
        sViewsWithIds.put(ViewIds.bottomGuide, 10);
        sViewsWithIds.put(ViewIds.scroll, 11);
        sViewsWithIds.put(ViewIds.legal, 12);
        sViewsWithIds.put(ViewIds.separator, 13);
        sViewsWithIds.put(ViewIds.container, 14);
        sViewsWithIds.put(ViewIds.footerDivider, 15);
    }

    /**
     * mapBindings walks root and fills a 16-entry array: the root, the tagged views and the ids
     * listed in sViewsWithIds.
     */
    public LoadingStateBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot in the parameter order of the CheckoutBinding constructor; 15 is the count
     * of observed LiveData, matching local field ids 0 to 14 in onFieldChange.
     */
    private LoadingStateBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 15
                , (Guideline) bindings[9]
                , (LoadingButton) bindings[8]
                , (ScrollView) bindings[11]
                , (View) bindings[13]
                , (Guideline) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (View) bindings[15]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.submitButton.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.amount.setTag(null);
        this.total.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupView = (Group) bindings[6];
        this.groupView.setTag(null);
        this.note.setTag(null);
        this.helper.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Both listeners must exist before invalidateAll, since the full rebind it schedules
        // attaches them.
        this.secondClickListener = new ClickListeners(this, 2);
        this.firstClickListener = new ClickListeners(this, 1);
        // Must stay last: it schedules the first executeBindings, which reads every field assigned
        // above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x10000 from setState, which no view reads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them: 0x40000 is part of every mask tested in
            // executeBindings, so this bit alone runs all blocks. Example: 0x40000 & 0x60020 is
            // non-zero, so helper's text and visibility are refreshed.
            mDirtyFlags = 0X40000L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // case n handles the LiveData registered under id n; the unchecked casts rely on that
        // pairing.
        switch (localFieldId) {
            case 0:
                return onChangeStateFlow((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoadingText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 3:
                return onChangeEnabledLive((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeLoadingLive((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeItemLive((LiveData<TermsOfServiceUiModel>) object, fieldId);
            case 6:
                return onChangeHintText((LiveData<String>) object, fieldId);
            case 7:
                return onChangeCheckedLive((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeVisibleFlag((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeActionText((LiveData<String>) object, fieldId);
            case 10:
                return onChangeSubtitleText((LiveData<String>) object, fieldId);
            case 11:
                return onChangeVisibleLive((LiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeProgressLive((LiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeFooterText((LiveData<String>) object, fieldId);
            case 14:
                return onChangeSecondaryText((LiveData<String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }

    /**
     * Id 0 is the LiveData from getButtonEnabled; bit 0x1 drives submitButton's enabled state.
     * LiveData changes arrive as BR._all, and returning true makes the base class request a
     * rebind.
     */
    private boolean onChangeStateFlow(LiveData<Boolean> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1, getClubInfoLine3: bit 0x2 refreshes amount's rich text.
     */
    private boolean onChangeLoadingText(LiveData<String> loadingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2, getClubInfoLine1: bit 0x4 refreshes title's rich text.
     */
    private boolean onChangeTitleText(LiveData<String> titleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3, getHasClubInfoLine2: bit 0x8 sets subtitle's visibility.
     */
    private boolean onChangeEnabledLive(LiveData<Boolean> enabledLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4, getHasClubInfoLine4: bit 0x10 sets total's visibility.
     */
    private boolean onChangeLoadingLive(LiveData<Boolean> loadingLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5, getNavigationTarget: bit 0x20 refreshes helper's text and visibility.
     */
    private boolean onChangeItemLive(LiveData<TermsOfServiceUiModel> itemLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6, getClubTitle: bit 0x40 sets note's text.
     */
    private boolean onChangeHintText(LiveData<String> hintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7, getCheckoutLocked: bit 0x80 toggles submitButton's loading state.
     */
    private boolean onChangeCheckedLive(LiveData<Boolean> checkedLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8, getProcessing: bit 0x100 sets groupView's visibility.
     */
    private boolean onChangeVisibleFlag(LiveData<Boolean> visibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9, getClubInfoLine4: bit 0x200 refreshes total's rich text.
     */
    private boolean onChangeActionText(LiveData<String> actionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10, getClubInfoLine2: bit 0x400 refreshes subtitle's rich text.
     */
    private boolean onChangeSubtitleText(LiveData<String> subtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11, getHasClubInfoLine1: bit 0x800 sets title's visibility.
     */
    private boolean onChangeVisibleLive(LiveData<Boolean> visibleLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12, getHasClubInfoLine3: bit 0x1000 sets amount's visibility.
     */
    private boolean onChangeProgressLive(LiveData<Boolean> progressLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 13, getClubDescription: bit 0x2000 sets submitButton's text.
     */
    private boolean onChangeFooterText(LiveData<String> footerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14, getClubSubtitle: bit 0x4000 sets note's content description.
     */
    private boolean onChangeSecondaryText(LiveData<String> secondaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean stateNonNull = false;
        switch (sourceId) {
            // Source 2 comes from submitButton; with no state set, the click does nothing.
            case 2: {
                CheckoutState state = mState;
                if (state != null) {
                    stateNonNull = true;
                }
                if (stateNonNull) {
                    state.onSubmitClick();
                }
                break;
            }
            // Source 1 comes from helper. It needs a state, a view model, a non-null navigation
            // target LiveData and a current value, or the click is dropped. Example: before that
            // LiveData emits, getValue() returns null and onTermsActionClick is not called.
            case 1: {
                GarroRexViewModel viewModel = mViewModel;
                CheckoutState state = mState;
                boolean stateVmNonNull = state != null && viewModel != null;

                if (stateVmNonNull) {
                    LiveData<TermsOfServiceUiModel> navigationTarget = viewModel.getNavigationTarget();

                    stateVmNonNull = (navigationTarget != null);
                    if (stateVmNonNull) {
                        TermsOfServiceUiModel value = navigationTarget.getValue();
                        stateVmNonNull = (value != null);

                        if (stateVmNonNull) {
                            state.onTermsActionClick(value.getAction());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.state and BR.viewModel, so the caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((CheckoutState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GarroRexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10000 is in no mask tested by executeBindings, so the rebind this triggers updates no
     * view; the state matters only in onClick.
     */
    @Override
    public void setState(CheckoutState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that the BR.state property changed.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 reaches only the 0x48000 test, so this setter changes only rootLayout's
     * visibility. Unlike the other setters, it sends no property change notice.
     */
    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x20000 is in every LiveData mask from 0x60001 to 0x64000, so a new view model re-reads
     * all fifteen LiveData, moves each registration to the new instances and refreshes those
     * views. rootLayout's visibility and the click listeners stay unchanged.
     */
    @Override
    public void setViewModel(GarroRexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under one lock, so a change that arrives while views
        // are updating sets a fresh bit and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only when the view model, a LiveData or its value is null,
        // because each value is applied under the same mask that computes it.
        Boolean groupViewVisible = null;
        boolean viewModelCheckoutLockedObserve = false;
        String viewModelClubTitleObserveText = null;
        Boolean viewModelHasClubInfoLine3ObserveVisibility = null;
        String clubInfoLine3ValuesAmount = null;
        String viewModelClubInfoLine4ObserveHtml = null;
        String viewModelClubDescriptionObserveText = null;
        Boolean viewModelHasClubInfoLine1ObserveVisibility = null;
        String viewModelClubInfoLine2ObserveHtml = null;
        String viewModelClubSubtitleObserveContentDescription = null;
        String viewModelClubInfoLine1ObserveHtml = null;
        boolean rowListNavigationTargetValuesVisible = false;
        // Copied on every pass, but applied only under the 0x48000 test.
        Boolean enabled = mIsLoading;
        GarroRexViewModel viewModel = mViewModel;
        String rowListNavigationTargetValuesBtnName = null;
        boolean viewModelNavigateBackObserveBoolean = false;
        Boolean viewModelHasClubInfoLine4ObserveVisibility = null;
        Boolean viewModelHasClubInfoLine2ObserveVisibility = null;

        // 0x67fff covers bits 0x1 to 0x4000, the view-model bit and the full-rebind bit; a pass
        // caused only by setIsLoading or setState skips every LiveData read.
        if ((dirtyFlags & 0x67fffL) != 0) {
            // Each block's mask is its own LiveData bit plus 0x60000, so it also runs after a new
            // view model or a full rebind. Example: a change on id 3 sets 0x8; 0x8 & 0x60008 is
            // non-zero while 0x8 & 0x60001 is zero, so only the subtitle visibility block runs.
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData<Boolean> viewModelNavigateBack = null;
                if (viewModel != null) {
                    viewModelNavigateBack = viewModel.getButtonEnabled();
                }
                // Replaces whatever was registered under slot 0; passing null, as with a null view
                // model, drops the old observer.
                updateLiveDataRegistration(0, viewModelNavigateBack);
                // safeUnbox turns a null value into false, so the button stays disabled until the
                // LiveData has a value.
                viewModelNavigateBackObserveBoolean = ViewDataBinding.safeUnbox(viewModelNavigateBack != null ? viewModelNavigateBack.getValue() : null);
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData<String> viewModelClubInfoLine3 = null;
                if (viewModel != null) {
                    viewModelClubInfoLine3 = viewModel.getClubInfoLine3();
                }
                updateLiveDataRegistration(1, viewModelClubInfoLine3);
                if (viewModelClubInfoLine3 != null) {
                    clubInfoLine3ValuesAmount = viewModelClubInfoLine3.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData<String> viewModelClubInfoLine1 = null;
                if (viewModel != null) {
                    viewModelClubInfoLine1 = viewModel.getClubInfoLine1();
                }
                updateLiveDataRegistration(2, viewModelClubInfoLine1);
                if (viewModelClubInfoLine1 != null) {
                    viewModelClubInfoLine1ObserveHtml = viewModelClubInfoLine1.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData<Boolean> viewModelHasClubInfoLine2 = null;
                if (viewModel != null) {
                    viewModelHasClubInfoLine2 = viewModel.getHasClubInfoLine2();
                }
                updateLiveDataRegistration(3, viewModelHasClubInfoLine2);
                if (viewModelHasClubInfoLine2 != null) {
                    viewModelHasClubInfoLine2ObserveVisibility = viewModelHasClubInfoLine2.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData<Boolean> viewModelHasClubInfoLine4 = null;
                if (viewModel != null) {
                    viewModelHasClubInfoLine4 = viewModel.getHasClubInfoLine4();
                }
                updateLiveDataRegistration(4, viewModelHasClubInfoLine4);
                if (viewModelHasClubInfoLine4 != null) {
                    viewModelHasClubInfoLine4ObserveVisibility = viewModelHasClubInfoLine4.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                // Text and visibility both come from one TermsOfServiceUiModel value; with no
                // value, helper gets null text and false.
                LiveData<TermsOfServiceUiModel> viewModelNavigationTarget = null;
                TermsOfServiceUiModel viewModelNavigationTargetValue = null;
                if (viewModel != null) {
                    viewModelNavigationTarget = viewModel.getNavigationTarget();
                }
                updateLiveDataRegistration(5, viewModelNavigationTarget);
                if (viewModelNavigationTarget != null) {
                    viewModelNavigationTargetValue = viewModelNavigationTarget.getValue();
                }
                if (viewModelNavigationTargetValue != null) {
                    rowListNavigationTargetValuesBtnName = viewModelNavigationTargetValue.getText();
                    rowListNavigationTargetValuesVisible = viewModelNavigationTargetValue.getEnabled();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData<String> viewModelClubTitle = null;
                if (viewModel != null) {
                    viewModelClubTitle = viewModel.getClubTitle();
                }
                updateLiveDataRegistration(6, viewModelClubTitle);
                if (viewModelClubTitle != null) {
                    viewModelClubTitleObserveText = viewModelClubTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData<Boolean> viewModelCheckoutLocked = null;
                if (viewModel != null) {
                    viewModelCheckoutLocked = viewModel.getCheckoutLocked();
                }
                updateLiveDataRegistration(7, viewModelCheckoutLocked);
                // A null LiveData or value unboxes to false, which takes the button out of its
                // loading state.
                viewModelCheckoutLockedObserve = ViewDataBinding.safeUnbox(viewModelCheckoutLocked != null ? viewModelCheckoutLocked.getValue() : null);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData<Boolean> viewModelProcessing = null;
                if (viewModel != null) {
                    viewModelProcessing = viewModel.getProcessing();
                }
                updateLiveDataRegistration(8, viewModelProcessing);
                if (viewModelProcessing != null) {
                    // Kept boxed, so a null value reaches setVisible as null.
                    groupViewVisible = viewModelProcessing.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData<String> viewModelClubInfoLine4 = null;
                if (viewModel != null) {
                    viewModelClubInfoLine4 = viewModel.getClubInfoLine4();
                }
                updateLiveDataRegistration(9, viewModelClubInfoLine4);
                if (viewModelClubInfoLine4 != null) {
                    viewModelClubInfoLine4ObserveHtml = viewModelClubInfoLine4.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData<String> viewModelClubInfoLine2 = null;
                if (viewModel != null) {
                    viewModelClubInfoLine2 = viewModel.getClubInfoLine2();
                }
                updateLiveDataRegistration(10, viewModelClubInfoLine2);
                if (viewModelClubInfoLine2 != null) {
                    viewModelClubInfoLine2ObserveHtml = viewModelClubInfoLine2.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData<Boolean> viewModelHasClubInfoLine1 = null;
                if (viewModel != null) {
                    viewModelHasClubInfoLine1 = viewModel.getHasClubInfoLine1();
                }
                updateLiveDataRegistration(11, viewModelHasClubInfoLine1);
                if (viewModelHasClubInfoLine1 != null) {
                    viewModelHasClubInfoLine1ObserveVisibility = viewModelHasClubInfoLine1.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData<Boolean> viewModelHasClubInfoLine3 = null;
                if (viewModel != null) {
                    viewModelHasClubInfoLine3 = viewModel.getHasClubInfoLine3();
                }
                updateLiveDataRegistration(12, viewModelHasClubInfoLine3);
                if (viewModelHasClubInfoLine3 != null) {
                    viewModelHasClubInfoLine3ObserveVisibility = viewModelHasClubInfoLine3.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<String> viewModelClubDescription = null;
                if (viewModel != null) {
                    viewModelClubDescription = viewModel.getClubDescription();
                }
                updateLiveDataRegistration(13, viewModelClubDescription);
                if (viewModelClubDescription != null) {
                    viewModelClubDescriptionObserveText = viewModelClubDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData<String> viewModelClubSubtitle = null;
                if (viewModel != null) {
                    viewModelClubSubtitle = viewModel.getClubSubtitle();
                }
                updateLiveDataRegistration(14, viewModelClubSubtitle);
                if (viewModelClubSubtitle != null) {
                    viewModelClubSubtitleObserveContentDescription = viewModelClubSubtitle.getValue();
                }
            }
        }

        // Each view update repeats the mask of the block that computed its value, so no view is
        // written from an unread default.
        if ((dirtyFlags & 0x62000L) != 0) {
            this.submitButton.setText(viewModelClubDescriptionObserveText);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // setEnabled and the LoadingButton helper receive the same flag.
            this.submitButton.setEnabled(viewModelNavigateBackObserveBoolean);
            LoadingButtonUtilsKt.setButtonEnabled(this.submitButton, viewModelNavigateBackObserveBoolean);
        }
        // click listeners are attached only on the full rebind requested by invalidateAll()
        if ((dirtyFlags & 0x40000L) != 0) {
            this.submitButton.setOnClickListener(this.secondClickListener);
            this.helper.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            LoadingButtonUtilsKt.setButtonLoading(this.submitButton, viewModelCheckoutLockedObserve);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // title's text and visibility come from separate LiveData (bits 0x4 and 0x800), so
            // either can change without refreshing the other.
            RichTextViewKt.setRichText(this.title, viewModelClubInfoLine1ObserveHtml);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            ViewExtensionsKt.setVisible(this.title, viewModelHasClubInfoLine1ObserveVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            RichTextViewKt.setRichText(this.subtitle, viewModelClubInfoLine2ObserveHtml);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            ViewExtensionsKt.setVisible(this.subtitle, viewModelHasClubInfoLine2ObserveVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            RichTextViewKt.setRichText(this.amount, clubInfoLine3ValuesAmount);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            ViewExtensionsKt.setVisible(this.amount, viewModelHasClubInfoLine3ObserveVisibility);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            RichTextViewKt.setRichText(this.total, viewModelClubInfoLine4ObserveHtml);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            ViewExtensionsKt.setVisible(this.total, viewModelHasClubInfoLine4ObserveVisibility);
        }
        // 0x48000 is the full-rebind bit plus 0x8000, the bit for mIsLoading.
        if ((dirtyFlags & 0x48000L) != 0) {
            // enabled holds mIsLoading; a null value passes through to setVisible.
            ViewExtensionsKt.setVisible(this.rootLayout, enabled);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            ViewExtensionsKt.setVisible(this.groupView, groupViewVisible);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // setContentDescription is called only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.note.setContentDescription(viewModelClubSubtitleObserveContentDescription);
            }
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // note takes its text and its content description from different LiveData, under bits
            // 0x40 and 0x4000.
            TextViewBindingAdapter.setText(this.note, viewModelClubTitleObserveText);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Both helper calls share bit 0x20 because they read the same model value.
            RichTextViewKt.setRichText(this.helper, rowListNavigationTargetValuesBtnName);
            ViewExtensionsKt.setVisible(this.helper, rowListNavigationTargetValuesVisible);
        }
    }
}
