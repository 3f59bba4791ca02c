/*
 * Binds a waiting-order detail screen to three view models (waiting, chat and order detail) and
 * two included child bindings, and sends clicks on the header and two buttons back to those view
 * models. Changes come in through the five variable setters or through LiveData observers. Each
 * one ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under a lock, recomputes only the values whose masks overlap them, and pushes those values
 * to the views, ending with the child bindings. The click handlers read the current fields at
 * click time, not the values from the last bind.
 */
package waiting.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resources9.GamifiedCashbackLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import image.ImageLoader;
import app.livedata.DistinctLiveData;
import app.order.action.ChatAction;
import app.order.action.OrderState;
import app.order.databinding.OrderFooterBinding;
import app.order.display.WaitingChatComponent;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.click3.PositionClickListener;
import app.ui.textview.TextViewExtensionsKt;
import waiting.BindingVariables;
import app.resources8.DrawableIds;
import waiting.LayoutIds;
import waiting.StringResourceIds;
import waiting.ViewIds;
import app.delivery9.ChatViewModel;
import app.delivery9.ChatNavigationViewModel;
import app.delivery9.WaitingViewState;

import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.waiting.presentation.view.custom.CustomImageButton;
import br.com.miretec.waiting.presentation.viewmodel.WaitingChatViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderDetailViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

/**
 * Implements ClickCallback so that the three PositionClickListener instances created in the
 * constructor call back into onItemClick with their own position number.
 */
public class WaitingDetailBinding extends AbstractOrderBinding
        implements PositionClickListener.ClickCallback {

    /**
     * Says which slots of the 24-entry bindings array hold included layouts and which layout each
     * one inflates; built once and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to bindings-array slots 16 to 23, for views that mapBindings locates by id
     * instead of by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 24 must match the slot count passed to mapBindings in the public constructor,
        // because both size the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The container in slot 1 holds two included layouts whose bindings land in slots 14 and
        // 15, paired by position across the name, slot and layout-id arrays.
        sIncludes.setIncludes(1, new String[]{"waiting_payment_detail", "gamified_cashback_view"}, new int[]{14, 15},
                new int[]{LayoutIds.waiting_payment_detail, GamifiedCashbackLayout.gamified_cashback_view});
        // Slots 16 to 23 follow the 0 to 15 used by tagged views and includes, so every index
        // below 24 has exactly one owner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.label, 16);
        sViewsWithIds.put(ViewIds.icon, 17);
        sViewsWithIds.put(ViewIds.separator, 18);
        sViewsWithIds.put(ViewIds.barrier, 19);
        sViewsWithIds.put(ViewIds.guidelineStart, 20);
        sViewsWithIds.put(ViewIds.guidelineCenter, 21);
        sViewsWithIds.put(ViewIds.guidelineEnd, 22);
        sViewsWithIds.put(ViewIds.guidelineBottom, 23);
    }

    /**
     * Root view taken from slot 0; it is held only here and is not passed to the superclass.
     */
    private final FrameLayout mRootLayout;

    /**
     * Header click listener with position 1. It is built once in the constructor and attached in
     * executeBindings when the invalidate-all bit is set.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Primary button listener with position 3; the positions here do not follow field order, so
     * match them against onItemClick.
     */
    private final View.OnClickListener mCallback3;

    /**
     * Secondary button listener with position 2.
     */
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills a 24-slot array using sIncludes and sViewsWithIds;
     * the private constructor then unpacks that array by index.
     */
    public WaitingDetailBinding(DataBindingComponent bindingComponent, View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        24,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Expects an array shaped by the same sIncludes and sViewsWithIds, since each slot is cast to
     * a fixed view or binding type.
     */
    private WaitingDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 22 is the number of local observable field ids, matching cases 0 to 21 in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(
                bindingComponent,
                root,
                22,
                (Guideline) bindings[20],
                (Guideline) bindings[22],
                (ConstraintLayout) bindings[1],
                (View) bindings[12],
                (Guideline) bindings[21],
                (OrderFooterBinding) bindings[15],
                (View) bindings[10],
                (FontIcon) bindings[17],
                (CustomImageButton) bindings[13],
                (CustomImageButton) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[16],
                (TextView) bindings[4],
                (WaitingPaymentDetailBinding) bindings[14],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (Guideline) bindings[23],
                (TextView) bindings[9],
                (Barrier) bindings[19],
                (TextView) bindings[8],
                (View) bindings[18]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tag slot no
        // longer carries binding markers.
        this.header.setTag(null);
        this.chatIndicator.setTag(null);
        // Registers the included binding as a child of this one before any bind runs.
        this.setContainedBinding(toolbar);
        this.divider.setTag(null);
        // Assigned only after super returns, because a final field cannot be passed through the
        // superclass constructor call.
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.actionText.setTag(null);
        this.setContainedBinding(statusSection);
        this.image.setTag(null);
        this.description.setTag(null);
        this.caption.setTag(null);
        this.hint.setTag(null);
        this.footer.setTag(null);

        // Links this binding to the root view so that it can later be looked up from that view.
        this.setRootTag(root);

        // The second argument is the sourceId that onItemClick receives for this listener.
        this.mCallback1 = new PositionClickListener(this, 1);

        this.mCallback3 = new PositionClickListener(this, 3);

        this.mCallback2 = new PositionClickListener(this, 2);

        // The field initializer has already set mDirtyFlags to -1 by this point; invalidateAll
        // replaces it with the single invalidate-all bit and schedules the first full bind.
        this.invalidateAll();
    }

    /**
     * Bit layout: 0x1 to 0x200000 are local field ids 0 to 21, 0x400000 chatViewModel, 0x800000
     * orderState, 0x1000000 viewAction, 0x2000000 orderDetailViewModel, 0x4000000 viewModel, and
     * 0x8000000 invalidate-all. executeBindings also adds 0x10000000 and 0x20000000 to its local
     * copy only, to record whether gamified cashback is hidden or shown.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Locked because setters and LiveData callbacks can write the flags while executeBindings
        // is reading and clearing them.
        synchronized (this) {
            // 134217728 is 0x8000000, a bit included in every mask executeBindings tests except
            // the derived divider bit, so the next pass recomputes and reapplies every value.
            // Assigning rather than ORing is enough because this bit already covers all the
            // others.
            mDirtyFlags = 134217728;
        }
        // The child bindings are invalidated too, because their own flags are separate and
        // executeBindingsOn only runs what they have marked dirty.
        statusSection.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child has dirty flags; the local flags are
     * read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusSection.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleObservable((LiveData<String>) object, fieldId);

            case 1:
                return onChangeFooterObservable((OrderFooterBinding) object, fieldId);

            case 2:
                return onChangeGamifiedObservable((WaitingPaymentDetailBinding) object, fieldId);

            case 3:
                return onChangeSubtitleObservable((LiveData<String>) object, fieldId);

            case 4:
                return onChangeLoadingObservable((LiveData<Boolean>) object, fieldId);

            case 5:
                return onChangeEnabledObservable((LiveData<Boolean>) object, fieldId);

            case 6:
                return onChangeVisibleObservable((LiveData<Boolean>) object, fieldId);

            case 7:
                return onChangeHintObservable((LiveData<Boolean>) object, fieldId);

            case 8:
                return onChangeIconObservable((LiveData<String>) object, fieldId);

            case 9:
                return onChangeCheckedObservable((LiveData<Boolean>) object, fieldId);

            case 10:
                return onChangeActiveObservable((LiveData<Boolean>) object, fieldId);

            case 11:
                return onChangeMessageObservable((LiveData<String>) object, fieldId);

            case 12:
                return onChangeProgressObservable((LiveData<Boolean>) object, fieldId);

            case 13:
                return onChangeCountObservable((LiveData<Integer>) object, fieldId);

            case 14:
                return onChangeDescriptionObservable((LiveData<String>) object, fieldId);

            case 15:
                return onChangeActionTextObservable((LiveData<String>) object, fieldId);

            case 16:
                return onChangeDismissObservable((LiveData<Boolean>) object, fieldId);

            case 17:
                return onChangeBannerObservable((LiveData<Boolean>) object, fieldId);

            case 18:
                return onChangeStatusObservable((LiveData<String>) object, fieldId);

            case 19:
                return onChangeRatingObservable((LiveData<Integer>) object, fieldId);

            case 20:
                return onChangeColorObservable((LiveData<String>) object, fieldId);

            case 21:
                return onChangeTimerObservable((LiveData<WaitingChatComponent>) object, fieldId);

        }
        return false;
    }

    /**
     * Id 0 is registered in executeBindings with the waiting view state's header image URL, so bit
     * 0x1 drives the image load. Only fieldId _all, meaning a whole-value change, marks it dirty.
     */
    private boolean onChangeTitleObservable(LiveData<String> TitleObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterObservable(OrderFooterBinding FooterObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGamifiedObservable(WaitingPaymentDetailBinding GamifiedObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3 carries the waiting view state's description text; bit 0x8 drives only the description
     * view.
     */
    private boolean onChangeSubtitleObservable(LiveData<String> SubtitleObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 carries the chat view state's showBanner LiveData, which is registered only while
     * gamified cashback is visible. Bit 0x10 reruns the cashback visibility check so that the
     * divider can be recomputed.
     */
    private boolean onChangeLoadingObservable(LiveData<Boolean> LoadingObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5 carries chatSessionActive; bit 0x20 drives only the chat indicator's visibility.
     */
    private boolean onChangeEnabledObservable(LiveData<Boolean> EnabledObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6 carries the order detail view state's getVisible value, which feeds toolbar.setVisible.
     */
    private boolean onChangeVisibleObservable(LiveData<Boolean> VisibleObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7 carries captionVisible from the waiting view state.
     */
    private boolean onChangeHintObservable(LiveData<Boolean> HintObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 carries the caption text, which is recomputed together with its color (id 19) whenever
     * either one changes.
     */
    private boolean onChangeIconObservable(LiveData<String> IconObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9 carries showGamifiedCashback, which controls the visibility of the toolbar's root and,
     * through the derived bits, the divider.
     */
    private boolean onChangeCheckedObservable(LiveData<Boolean> CheckedObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10 carries titleVisible, which shows or hides both the title and the subtitle views.
     */
    private boolean onChangeActiveObservable(LiveData<Boolean> ActiveObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11 carries the title text, which is also formatted into the subtitle's content
     * description.
     */
    private boolean onChangeMessageObservable(LiveData<String> MessageObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12 carries callEnabled, which controls the primary button's visibility.
     */
    private boolean onChangeProgressObservable(LiveData<Boolean> ProgressObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 13 carries the badge count, which becomes the primary button's text.
     */
    private boolean onChangeCountObservable(LiveData<Integer> CountObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14 carries the gamified cashback value, shown as the toolbar title.
     */
    private boolean onChangeDescriptionObservable(LiveData<String> DescriptionObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 15 carries the gamified cashback description, shown as the toolbar subtitle.
     */
    private boolean onChangeActionTextObservable(LiveData<String> ActionTextObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 16 carries chatEnabled, which controls the secondary button's visibility.
     */
    private boolean onChangeDismissObservable(LiveData<Boolean> DismissObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 17 carries hintVisible, which shows or hides both the hint and footer views.
     */
    private boolean onChangeBannerObservable(LiveData<Boolean> BannerObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 18 carries the hint text, which is also formatted into the footer's content description.
     */
    private boolean onChangeStatusObservable(LiveData<String> StatusObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 19 carries the caption color, which is applied together with the caption text.
     */
    private boolean onChangeRatingObservable(LiveData<Integer> RatingObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 20 carries the action label, which is formatted into both the action text and its content
     * description.
     */
    private boolean onChangeColorObservable(LiveData<String> ColorObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 21 carries the chat availability component, which supplies the secondary button's text,
     * color and content description. onItemClick also reads it for the action to dispatch.
     */
    private boolean onChangeTimerObservable(LiveData<WaitingChatComponent> TimerObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusSection.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // 1: header, 2: secondary button, 3: primary button
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Dispatches the current orderState to the waiting view model; orderState is not
        // null-checked and is passed on even if it is null.
        if (sourceId == 1) {
            WaitingViewModel viewModel = this.viewModel;
            OrderState.Collapsed orderState = this.orderState;
            if (viewModel != null) {
                viewModel.dispatchViewAction(orderState);
            }
        } else if (sourceId == 2) {
            // Each link in the chain is null-checked, so a click does nothing until the chat view
            // model, its view state, the LiveData and its value all exist.
            WaitingChatViewModel chatViewModel = this.chatViewModel;
            if (chatViewModel != null) {
                ChatViewModel chatViewState = chatViewModel.getViewState();
                if (chatViewState != null) {
                    LiveData<WaitingChatComponent> data = chatViewState.getChatAvailabilityText();
                    if (data != null) {
                        // Reads the LiveData's value at click time, so the action dispatched
                        // matches what is current now, even if no rebind has run since the last
                        // change.
                        WaitingChatComponent secondaryButtonState = data.getValue();
                        if (secondaryButtonState != null) {
                            chatViewModel.dispatchViewAction(secondaryButtonState.getAction());
                        }
                    }
                }
            }
        } else if (sourceId == 3) {
            // Dispatches viewAction as it stands, even if it is null, as long as the chat view
            // model is set.
            ChatAction.CloseChat viewAction = this.viewAction;
            WaitingChatViewModel chatViewModel = this.chatViewModel;
            if (chatViewModel != null) {
                chatViewModel.dispatchViewAction(viewAction);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewAction == variableId) {
            setViewAction((ChatAction.CloseChat) variable);
        } else if (BindingVariables.orderState == variableId) {
            setOrderState((OrderState.Collapsed) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((WaitingViewModel) variable);
        } else if (BindingVariables.chatViewModel == variableId) {
            setChatViewModel((WaitingChatViewModel) variable);
        } else if (BindingVariables.orderDetailViewModel == variableId) {
            setOrderDetailViewModel((WaitingOrderDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewAction(ChatAction.CloseChat ViewAction) {
        // The field is stored before the flag is set, so a bind triggered by the flag always sees
        // the new value.
        this.viewAction = ViewAction;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies anything listening to this binding's own properties, separately from the view
        // rebind requested next.
        notifyPropertyChanged(BindingVariables.viewAction);
        super.requestRebind();
    }

    @Override
    public void setOrderState(OrderState.Collapsed OrderState) {
        this.orderState = OrderState;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BindingVariables.orderState);
        super.requestRebind();
    }

    @Override
    public void setViewModel(
            WaitingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setChatViewModel(
            WaitingChatViewModel ChatViewModel) {
        this.chatViewModel = ChatViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BindingVariables.chatViewModel);
        super.requestRebind();
    }

    @Override
    public void setOrderDetailViewModel(
            WaitingOrderDetailViewModel OrderDetailViewModel) {
        this.orderDetailViewModel = OrderDetailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BindingVariables.orderDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep each view model stable for the whole pass, even if a setter runs on
        // another thread.
        WaitingChatViewModel chatViewModel = this.chatViewModel;
        WaitingOrderDetailViewModel orderDetailViewModel = this.orderDetailViewModel;
        WaitingViewModel viewModel = this.viewModel;

        Boolean chatIndicatorVisible;
        int primaryButtonText;
        Boolean secondaryButtonVisible;
        int secondaryButtonContentDescription;
        int secondaryButtonText;
        Boolean primaryButtonVisible;
        ChatViewModel chatViewState;
        int secondaryButtonColor;
        // 0x8613020 combines field ids 5, 12, 13, 16 and 21 with the chat view model and
        // invalidate-all bits. For example, a change to chatSessionActive alone (0x20) enters this
        // block but matches only the 0x8400020 branch.
        if ((dirtyFlags & 0x8613020L) != 0L) {
            if (chatViewModel != null) {
                chatViewState = chatViewModel.getViewState();
            } else {
                chatViewState = null;
            }
            if ((dirtyFlags & 0x8400020L) != 0L) {
                LiveData<Boolean> data;
                if (chatViewState != null) {
                    data = chatViewState.getChatSessionActive();
                } else {
                    data = null;
                }
                // Re-registers id 5 against the LiveData fetched now; a null LiveData drops any
                // earlier registration under that id, so a replaced view state stops notifying
                // this binding.
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    chatIndicatorVisible = data.getValue();
                } else {
                    chatIndicatorVisible = null;
                }
            } else {
                chatIndicatorVisible = null;
            }
            if ((dirtyFlags & 0x8401000L) != 0L) {
                LiveData data;
                if (chatViewState != null) {
                    data = chatViewState.getCallEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    primaryButtonVisible = (Boolean) data.getValue();
                } else {
                    primaryButtonVisible = null;
                }
            } else {
                primaryButtonVisible = null;
            }
            if ((dirtyFlags & 0x8402000L) != 0L) {
                LiveData<Integer> data;
                if (chatViewState != null) {
                    data = chatViewState.getBadgeCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                // safeUnbox turns a missing LiveData or a null value into 0.
                primaryButtonText = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                primaryButtonText = 0;
            }
            if ((dirtyFlags & 0x8410000L) != 0L) {
                LiveData data;
                if (chatViewState != null) {
                    data = chatViewState.getChatEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    secondaryButtonVisible = (Boolean) data.getValue();
                } else {
                    secondaryButtonVisible = null;
                }
            } else {
                secondaryButtonVisible = null;
            }
            if ((dirtyFlags & 0x8600000L) != 0L) {
                LiveData<WaitingChatComponent> data;
                if (chatViewState != null) {
                    data = chatViewState.getChatAvailabilityText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                WaitingChatComponent secondaryButtonState;
                if (data != null) {
                    secondaryButtonState = data.getValue();
                } else {
                    secondaryButtonState = null;
                }
                // A null component yields 0 for the text, color and content description; those
                // zeros are still passed to the secondary button's setters.
                if (secondaryButtonState != null) {
                    secondaryButtonText = secondaryButtonState.getText();
                    secondaryButtonColor = secondaryButtonState.getColor();
                    secondaryButtonContentDescription = secondaryButtonState.getContentDescription();
                } else {
                    secondaryButtonContentDescription = 0;
                    secondaryButtonText = 0;
                    secondaryButtonColor = 0;
                }
            } else {
                secondaryButtonContentDescription = 0;
                secondaryButtonText = 0;
                secondaryButtonColor = 0;
            }
        } else {
            // None of these defaults reach a view, because every chat setter below is guarded by a
            // mask contained in 0x8613020.
            chatViewState = null;
            chatIndicatorVisible = null;
            primaryButtonVisible = null;
            primaryButtonText = 0;
            secondaryButtonContentDescription = 0;
            secondaryButtonText = 0;
            secondaryButtonVisible = null;
            secondaryButtonColor = 0;
        }

        String cashbackTitle;
        Boolean cashbackActive;
        boolean cashbackVisibleValue;
        String cashbackDescription;
        Boolean cashbackVisible;
        // 0xa40c250 covers ids 6, 9, 14 and 15, plus id 4 and the chat view model bit. The extra
        // two are there because cashback visibility must be recomputed whenever the banner or chat
        // state changes, to decide the divider.
        if ((dirtyFlags & 0xa40c250L) != 0L) {
            ChatNavigationViewModel orderDetailViewState;
            if (orderDetailViewModel != null) {
                orderDetailViewState = orderDetailViewModel.getViewState();
            } else {
                orderDetailViewState = null;
            }
            if ((dirtyFlags & 0xa000040L) != 0L) {
                LiveData data;
                if (orderDetailViewState != null) {
                    data = orderDetailViewState.getVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    cashbackActive = (Boolean) data.getValue();
                } else {
                    cashbackActive = null;
                }
            } else {
                cashbackActive = null;
            }
            // 0xa400210 holds ids 4 and 9 with the chat, order detail and invalidate-all bits; it
            // is kept as a local value because the divider uses the same mask later.
            long cashbackVisibleFlags = dirtyFlags & 0xa400210L;
            if (cashbackVisibleFlags != 0L) {
                LiveData data;
                if (orderDetailViewState != null) {
                    data = orderDetailViewState.getShowGamifiedCashback();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    cashbackVisible = (Boolean) data.getValue();
                } else {
                    cashbackVisible = null;
                }
                // Null, whether from a missing LiveData or a missing value, unboxes to false and
                // counts as hidden.
                cashbackVisibleValue = ViewDataBinding.safeUnbox(cashbackVisible);
                if (cashbackVisibleFlags != 0L) {
                    // Sets exactly one derived bit in the local copy. 0x20000000 makes the divider
                    // block read the banner; 0x10000000 is tested by no mask, so the banner is not
                    // read at all.
                    if (cashbackVisibleValue) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                cashbackVisible = null;
                cashbackVisibleValue = false;
            }
            // The cashback title and description each have their own mask, so a change to one does
            // not rewrite the other on the toolbar.
            if ((dirtyFlags & 0xa004000L) != 0L) {
                LiveData data;
                if (orderDetailViewState != null) {
                    data = orderDetailViewState.getGamifiedCashbackValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    cashbackTitle = (String) data.getValue();
                } else {
                    cashbackTitle = null;
                }
            } else {
                cashbackTitle = null;
            }
            if ((dirtyFlags & 0xa008000L) != 0L) {
                LiveData data;
                if (orderDetailViewState != null) {
                    data = orderDetailViewState.getGamifiedCashbackDescription();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    cashbackDescription = (String) data.getValue();
                } else {
                    cashbackDescription = null;
                }
            } else {
                cashbackDescription = null;
            }
        } else {
            // As with the chat block, every setter that would use these defaults is guarded by a
            // mask inside 0xa40c250, so none of them is applied.
            cashbackActive = null;
            cashbackVisible = null;
            cashbackTitle = null;
            cashbackDescription = null;
            cashbackVisibleValue = false;
        }

        String actionContentDescription;
        String hintText;
        String hintContentDescription;
        String descriptionText;
        Boolean captionVisible;
        String captionText;
        Boolean titleVisible;
        int captionColor;
        String titleText;
        String titleContentDescription;
        String imageUrl;
        String actionTextValue;
        Boolean hintVisible;
        // 0xc1e0d89 combines ids 0, 3, 7, 8, 10, 11, 17, 18, 19 and 20 with the viewModel and
        // invalidate-all bits.
        if ((dirtyFlags & 0xc1e0d89L) != 0L) {
            WaitingViewState waitingViewState;
            if (viewModel != null) {
                waitingViewState = viewModel.getViewState();
            } else {
                waitingViewState = null;
            }
            if ((dirtyFlags & 0xc000001L) != 0L) {
                LiveData data;
                if (waitingViewState != null) {
                    data = waitingViewState.getHeaderImageUrl();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    imageUrl = (String) data.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0xc000008L) != 0L) {
                LiveData data;
                if (waitingViewState != null) {
                    data = waitingViewState.getDescriptionText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    descriptionText = (String) data.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((dirtyFlags & 0xc000080L) != 0L) {
                LiveData data;
                if (waitingViewState != null) {
                    data = waitingViewState.getCaptionVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    captionVisible = (Boolean) data.getValue();
                } else {
                    captionVisible = null;
                }
            } else {
                captionVisible = null;
            }
            // 0xc080100 joins caption text (id 8) and caption color (id 19) so that setColoredText
            // always receives both current values, even when only one of them changed.
            if ((dirtyFlags & 0xc080100L) != 0L) {
                LiveData data;
                LiveData<Integer> colorData;
                if (waitingViewState != null) {
                    data = waitingViewState.getCaption();
                    colorData = waitingViewState.getCaptionColor();
                } else {
                    colorData = null;
                    data = null;
                }
                // Both registrations are refreshed together, keeping ids 8 and 19 pointed at the
                // same view state.
                updateLiveDataRegistration(8, data);
                updateLiveDataRegistration(19, colorData);
                if (data != null) {
                    captionText = (String) data.getValue();
                } else {
                    captionText = null;
                }
                // A missing color unboxes to 0, which is what setColoredText then receives.
                captionColor = ViewDataBinding.safeUnbox(colorData != null ? colorData.getValue() : null);
            } else {
                captionText = null;
                captionColor = 0;
            }
            if ((dirtyFlags & 0xc000400L) != 0L) {
                LiveData data;
                if (waitingViewState != null) {
                    data = waitingViewState.getTitleVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    titleVisible = (Boolean) data.getValue();
                } else {
                    titleVisible = null;
                }
            } else {
                titleVisible = null;
            }
            if ((dirtyFlags & 0xc000800L) != 0L) {
                LiveData data;
                if (waitingViewState != null) {
                    data = waitingViewState.getTitle();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    titleText = (String) data.getValue();
                } else {
                    titleText = null;
                }
                // The title string is formatted together with a label string into the subtitle's
                // content description, so the accessibility text changes whenever the title does.
                Resources resources = subtitle.getResources();
                titleContentDescription = resources.getString(StringResourceIds.labelValueFormat,
                        subtitle.getResources().getString(StringResourceIds.titleLabel), titleText);
            } else {
                titleText = null;
                titleContentDescription = null;
            }
            if ((dirtyFlags & 0xc020000L) != 0L) {
                LiveData<Boolean> data;
                if (waitingViewState != null) {
                    data = waitingViewState.getHintVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    hintVisible = data.getValue();
                } else {
                    hintVisible = null;
                }
            } else {
                hintVisible = null;
            }
            if ((dirtyFlags & 0xc040000L) != 0L) {
                LiveData data;
                if (waitingViewState != null) {
                    data = waitingViewState.getHint();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    hintText = (String) data.getValue();
                } else {
                    hintText = null;
                }
                // The hint's content description is built the same way as the title's, using the
                // hint label and the hint text, and is applied to the footer.
                Resources resources = footer.getResources();
                hintContentDescription = resources.getString(StringResourceIds.labelValueFormat,
                        footer.getResources().getString(StringResourceIds.hintLabel), hintText);
            } else {
                hintContentDescription = null;
                hintText = null;
            }
            if ((dirtyFlags & 0xc100000L) != 0L) {
                LiveData data;
                if (waitingViewState != null) {
                    data = waitingViewState.getActionLabel();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(20, data);
                String actionLabel;
                if (data != null) {
                    actionLabel = (String) data.getValue();
                } else {
                    actionLabel = null;
                }
                // Both strings come from the same actionLabel value through two different format
                // resources, so the visible text and its content description always change
                // together.
                actionTextValue = actionText.getResources().getString(StringResourceIds.actionTextFormat, actionLabel);
                actionContentDescription = actionText.getResources().getString(StringResourceIds.actionContentDescriptionFormat, actionLabel);
            } else {
                actionTextValue = null;
                actionContentDescription = null;
            }
        } else {
            // These defaults are unused as well: every waiting-view setter below is guarded by a
            // mask contained in 0xc1e0d89.
            titleText = null;
            titleVisible = null;
            actionTextValue = null;
            imageUrl = null;
            actionContentDescription = null;
            titleContentDescription = null;
            captionVisible = null;
            descriptionText = null;
            hintContentDescription = null;
            captionText = null;
            hintVisible = null;
            hintText = null;
            captionColor = 0;
        }

        boolean dividerVisible;
        // Entered only when this pass found gamified cashback visible, via the derived bit
        // 0x20000000 set earlier.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // The first block may have been skipped, for example when only showGamifiedCashback
            // (0x200) changed, which leaves chatViewState null; it is fetched again here when a
            // chat view model exists.
            if (chatViewModel != null) {
                chatViewState = chatViewModel.getViewState();
            }
            LiveData<Boolean> data;
            if (chatViewState != null) {
                data = chatViewState.getShowBanner();
            } else {
                data = null;
            }
            updateLiveDataRegistration(4, data);
            // A missing banner LiveData or value unboxes to false.
            dividerVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
        } else {
            dividerVisible = false;
        }
        // the divider is only shown together with the cashback section
        long dividerFlags = dirtyFlags & 0xa400210L;
        // Example: with cashback true and banner true the divider shows; with cashback false it
        // hides and the banner is never read. A change to the banner alone (0x10) rechecks
        // cashback first, so both conditions are always tested together.
        if (dividerFlags == 0L || !cashbackVisibleValue) {
            dividerVisible = false;
        }

        // Only the invalidate-all bit attaches the listeners; the constructor's invalidateAll
        // causes the first attach, and the listener instances never change afterward.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            header.setOnClickListener(mCallback1);
            primaryButton.setOnClickListener(mCallback3);
            secondaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x8400020L) != 0L) {
            // The setVisible extension receives a Boolean that may be null when no LiveData or
            // value is present.
            ViewExtensionsKt.setVisible(chatIndicator, chatIndicatorVisible);
        }
        // The included toolbar binding is fed the gamified cashback values: title, subtitle, its
        // own visible flag and, below, its root view's visibility.
        if ((dirtyFlags & 0xa004000L) != 0L) {
            toolbar.setTitle(cashbackTitle);
        }
        if ((dirtyFlags & 0xa008000L) != 0L) {
            toolbar.setSubtitle(cashbackDescription);
        }
        if ((dirtyFlags & 0xa000040L) != 0L) {
            toolbar.setVisible(cashbackActive);
        }
        if ((dirtyFlags & 0xa000200L) != 0L) {
            ViewExtensionsKt.setVisible(toolbar.getRoot(), cashbackVisible);
        }
        // Uses the mask saved earlier, so the divider is written in every pass that rechecked
        // cashback visibility, including passes where the banner was not read.
        if (dividerFlags != 0L) {
            ViewExtensionsKt.setVisible(divider, dividerVisible);
        }
        if ((dirtyFlags & 0x8402000L) != 0L) {
            // The unboxed badge count is passed as an int, 0 when absent.
            primaryButton.setText(primaryButtonText);
        }
        if ((dirtyFlags & 0x8401000L) != 0L) {
            ViewExtensionsKt.setVisible(primaryButton, primaryButtonVisible);
        }
        if ((dirtyFlags & 0x8600000L) != 0L) {
            // The same color int is applied to both the image and the text of the secondary
            // button.
            secondaryButton.setImageColor(secondaryButtonColor);
            secondaryButton.setText(secondaryButtonText);
            secondaryButton.setTextColor(secondaryButtonColor);
            secondaryButton.setContentDescription(secondaryButtonContentDescription);
        }
        if ((dirtyFlags & 0x8410000L) != 0L) {
            ViewExtensionsKt.setVisible(secondaryButton, secondaryButtonVisible);
        }
        if ((dirtyFlags & 0xc000800L) != 0L) {
            TextViewBindingAdapter.setText(title, titleText);
            // Content descriptions are only set when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                subtitle.setContentDescription(titleContentDescription);
            }
        }
        if ((dirtyFlags & 0xc000400L) != 0L) {
            // One visibility flag controls both views, so the title and subtitle always show or
            // hide together.
            ViewExtensionsKt.setVisible(title, titleVisible);
            ViewExtensionsKt.setVisible(subtitle, titleVisible);
        }
        if ((dirtyFlags & 0xc100000L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                actionText.setContentDescription(actionContentDescription);
            }
            TextViewBindingAdapter.setText(actionText, actionTextValue);
        }
        // Runs only when the view model changed or on a full rebind; statusSection gets the same
        // WaitingViewModel as this binding.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            statusSection.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc000001L) != 0L) {
            ImageView imageView = image;
            // The placeholder is resolved through AppCompatResources from the image view's own
            // context.
            ImageLoader.loadImage(imageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), DrawableIds.imagePlaceholder));
        }
        if ((dirtyFlags & 0xc000008L) != 0L) {
            TextViewBindingAdapter.setText(description, descriptionText);
        }
        if ((dirtyFlags & 0xc000080L) != 0L) {
            ViewExtensionsKt.setVisible(caption, captionVisible);
        }
        if ((dirtyFlags & 0xc080100L) != 0L) {
            // Applied only on the joint caption mask, so the text and color are pushed in one
            // call.
            TextViewExtensionsKt.setColoredText(caption, captionText, captionColor);
        }
        if ((dirtyFlags & 0xc040000L) != 0L) {
            TextViewBindingAdapter.setText(hint, hintText);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                footer.setContentDescription(hintContentDescription);
            }
        }
        if ((dirtyFlags & 0xc020000L) != 0L) {
            ViewExtensionsKt.setVisible(hint, hintVisible);
            // Like the title pair, the hint and footer views share one visibility flag.
            ViewExtensionsKt.setVisible(footer, hintVisible);
        }
        // The children run last, after this pass has pushed new values into them, so their views
        // reflect those values in the same frame.
        ViewDataBinding.executeBindingsOn(statusSection);
        ViewDataBinding.executeBindingsOn(toolbar);
    }

}
