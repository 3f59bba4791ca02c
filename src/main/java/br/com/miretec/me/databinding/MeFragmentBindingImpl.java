package br.com.miretec.me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.resources.codes.MeBindingIds;
import app.resources.codes.ResCodes;
import app.ui.binding.GuidedContentBinding;
import app.ui.binding.IconLabelBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.LoadingButtonBinding;
import app.ui.binding.MeCardItemBinding;
import app.ui.binding.MeLogoutHeaderBinding;
import app.ui.binding.SwitchRowBinding;
import app.ui.binding.TextIconTextBinding;
import app.wiring.screen.MeViewModel;
import mestate.MeViewState;
import referral.MemberGetMemberCampaignDetails;

/**
 * Binding for the "me" screen. Its 64-bit dirty mask uses bit 0 for the member-get-member details
 * LiveData, bit 1 for the member-get-member visibility LiveData, bit 2 for a new view model and bit 3
 * for a full rebind.
 */
public class MeFragmentBindingImpl extends MeFragmentBinding {
    /**
     * Holds the include table. Its size of 30 must match the slot count passed to mapBindings in the
     * public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot 0 is the scroll view (the root) and slot 1 the row container, which hosts the 28
        // includes in slots 2-29, in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The three arrays run in parallel, entry by entry. Adding or removing an include means
        // editing all three and the casts in the private constructor.
        sIncludes.setIncludes(1, new String[] { "me_logout_header", "me_logged_in_header", "member_get_member_card", "me_fragment_container_cards", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_loyalty_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_test_mode_list_row", "me_fragment_systemic_item_row" }, new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 }, new int[] { MeBindingIds.ME_LOGOUT_HEADER, MeBindingIds.ME_LOGGED_IN_HEADER, MeBindingIds.MEMBER_GET_MEMBER_CARD, MeBindingIds.ME_FRAGMENT_CONTAINER_CARDS, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_LOYALTY_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_USER_ITEM_ROW, MeBindingIds.ME_FRAGMENT_SYSTEMIC_ITEM_ROW, MeBindingIds.ME_FRAGMENT_SYSTEMIC_ITEM_ROW, MeBindingIds.ME_FRAGMENT_SYSTEMIC_ITEM_ROW, MeBindingIds.ME_FRAGMENT_SYSTEMIC_ITEM_ROW, MeBindingIds.ME_FRAGMENT_SYSTEMIC_ITEM_ROW, MeBindingIds.ME_FRAGMENT_SYSTEMIC_ITEM_ROW, MeBindingIds.ME_FRAGMENT_SYSTEMIC_ITEM_ROW, MeBindingIds.ME_FRAGMENT_TEST_MODE_LIST_ROW, MeBindingIds.ME_FRAGMENT_SYSTEMIC_ITEM_ROW });
        sViewsWithIds = null;
    }

    public MeFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The value 30 is the total slot count: the root, the container and the 28 includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Each array index cast here must match the slot given in the static block. A mismatch fails
     * with ClassCastException when the binding is built.
     */
    private MeFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The value 2 is the local field count: the two member-get-member LiveData.
        super(bindingComponent, root, 2, (MeLogoutHeaderBinding) bindings[18], (TextIconTextBinding) bindings[25], (TextIconTextBinding) bindings[26], (MeLogoutHeaderBinding) bindings[10], (MeLogoutHeaderBinding) bindings[14], (TextIconTextBinding) bindings[22], (MeCardItemBinding) bindings[5], (MeLogoutHeaderBinding) bindings[13], (MeLogoutHeaderBinding) bindings[19], (MeLogoutHeaderBinding) bindings[15], (SwitchRowBinding) bindings[28], (MeLogoutHeaderBinding) bindings[11], (MeLogoutHeaderBinding) bindings[12], (MeLogoutHeaderBinding) bindings[8], (TextIconTextBinding) bindings[21], (TextIconTextBinding) bindings[27], (ImageCardBinding) bindings[3], (LoadingButtonBinding) bindings[2], (TextIconTextBinding) bindings[29], (IconLabelBinding) bindings[17], (GuidedContentBinding) bindings[4], (MeLogoutHeaderBinding) bindings[7], (MeLogoutHeaderBinding) bindings[9], (LinearLayout) bindings[1], (NestedScrollView) bindings[0], (TextIconTextBinding) bindings[23], (MeLogoutHeaderBinding) bindings[20], (MeLogoutHeaderBinding) bindings[16], (TextIconTextBinding) bindings[24], (MeLogoutHeaderBinding) bindings[6]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.loginOrRegisterLayout);
        setContainedBinding(this.loggedInLayout);
        setContainedBinding(this.memberGetMemberCard);
        setContainedBinding(this.containerCards);
        setContainedBinding(this.userProfile);
        setContainedBinding(this.notificationsLayout);
        setContainedBinding(this.galsaVexLayout);
        setContainedBinding(this.paymentWalletLayout);
        setContainedBinding(this.chatLayout);
        setContainedBinding(this.favoriteLayout);
        setContainedBinding(this.feedLayout);
        setContainedBinding(this.couponsLayout);
        setContainedBinding(this.clubLayout);
        setContainedBinding(this.dralaTecLayout);
        setContainedBinding(this.subscriptionLayout);
        setContainedBinding(this.loyaltyLayout);
        setContainedBinding(this.addressLayout);
        setContainedBinding(this.donationLayout);
        setContainedBinding(this.storeLayout);
        setContainedBinding(this.helpLayout);
        setContainedBinding(this.configsLayout);
        setContainedBinding(this.securityLayout);
        setContainedBinding(this.suggestLayout);
        setContainedBinding(this.appReviewLayout);
        setContainedBinding(this.beAPartnerLayout);
        setContainedBinding(this.internalSettingsLayout);
        setContainedBinding(this.enableTestModeLayout);
        setContainedBinding(this.logoutLayout);
        this.rootContainer.setTag(null);
        this.scrollView.setTag(null);
        // setRootTag runs before invalidateAll so the first rebind happens against the fully wired
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the 28 child bindings does.
     * The children are only asked when the own mask is zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.loginOrRegisterLayout.hasPendingBindings() || this.loggedInLayout.hasPendingBindings() || this.memberGetMemberCard.hasPendingBindings() || this.containerCards.hasPendingBindings() || this.userProfile.hasPendingBindings() || this.notificationsLayout.hasPendingBindings() || this.galsaVexLayout.hasPendingBindings() || this.paymentWalletLayout.hasPendingBindings() || this.chatLayout.hasPendingBindings() || this.favoriteLayout.hasPendingBindings() || this.feedLayout.hasPendingBindings() || this.couponsLayout.hasPendingBindings() || this.clubLayout.hasPendingBindings() || this.dralaTecLayout.hasPendingBindings() || this.subscriptionLayout.hasPendingBindings() || this.loyaltyLayout.hasPendingBindings() || this.addressLayout.hasPendingBindings() || this.donationLayout.hasPendingBindings() || this.storeLayout.hasPendingBindings() || this.helpLayout.hasPendingBindings() || this.configsLayout.hasPendingBindings() || this.securityLayout.hasPendingBindings() || this.suggestLayout.hasPendingBindings() || this.appReviewLayout.hasPendingBindings() || this.beAPartnerLayout.hasPendingBindings() || this.internalSettingsLayout.hasPendingBindings() || this.enableTestModeLayout.hasPendingBindings() || this.logoutLayout.hasPendingBindings();
    }

    /**
     * Schedules a full rebind of this binding and of every child.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is included in every mask tested in executeBindings, so it forces each bound
            // value to refresh.
            this.mDirtyFlags = 0x8L;
        }
        this.loginOrRegisterLayout.invalidateAll();
        this.loggedInLayout.invalidateAll();
        this.memberGetMemberCard.invalidateAll();
        this.containerCards.invalidateAll();
        this.userProfile.invalidateAll();
        this.notificationsLayout.invalidateAll();
        this.galsaVexLayout.invalidateAll();
        this.paymentWalletLayout.invalidateAll();
        this.chatLayout.invalidateAll();
        this.favoriteLayout.invalidateAll();
        this.feedLayout.invalidateAll();
        this.couponsLayout.invalidateAll();
        this.clubLayout.invalidateAll();
        this.dralaTecLayout.invalidateAll();
        this.subscriptionLayout.invalidateAll();
        this.loyaltyLayout.invalidateAll();
        this.addressLayout.invalidateAll();
        this.donationLayout.invalidateAll();
        this.storeLayout.invalidateAll();
        this.helpLayout.invalidateAll();
        this.configsLayout.invalidateAll();
        this.securityLayout.invalidateAll();
        this.suggestLayout.invalidateAll();
        this.appReviewLayout.invalidateAll();
        this.beAPartnerLayout.invalidateAll();
        this.internalSettingsLayout.invalidateAll();
        this.enableTestModeLayout.invalidateAll();
        this.logoutLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ResCodes.FOOTER_CODE == variableId) {
            setViewModel((MeViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Routes a change from local field id n to the bit n. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
            case 1:
                return onLiveDataChanged(localFieldId, fieldId);
            default:
                return false;
        }
    }

    /**
     * Forwards the lifecycle owner to every child so their LiveData observers follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loginOrRegisterLayout.setLifecycleOwner(lifecycleOwner);
        this.loggedInLayout.setLifecycleOwner(lifecycleOwner);
        this.memberGetMemberCard.setLifecycleOwner(lifecycleOwner);
        this.containerCards.setLifecycleOwner(lifecycleOwner);
        this.userProfile.setLifecycleOwner(lifecycleOwner);
        this.notificationsLayout.setLifecycleOwner(lifecycleOwner);
        this.galsaVexLayout.setLifecycleOwner(lifecycleOwner);
        this.paymentWalletLayout.setLifecycleOwner(lifecycleOwner);
        this.chatLayout.setLifecycleOwner(lifecycleOwner);
        this.favoriteLayout.setLifecycleOwner(lifecycleOwner);
        this.feedLayout.setLifecycleOwner(lifecycleOwner);
        this.couponsLayout.setLifecycleOwner(lifecycleOwner);
        this.clubLayout.setLifecycleOwner(lifecycleOwner);
        this.dralaTecLayout.setLifecycleOwner(lifecycleOwner);
        this.subscriptionLayout.setLifecycleOwner(lifecycleOwner);
        this.loyaltyLayout.setLifecycleOwner(lifecycleOwner);
        this.addressLayout.setLifecycleOwner(lifecycleOwner);
        this.donationLayout.setLifecycleOwner(lifecycleOwner);
        this.storeLayout.setLifecycleOwner(lifecycleOwner);
        this.helpLayout.setLifecycleOwner(lifecycleOwner);
        this.configsLayout.setLifecycleOwner(lifecycleOwner);
        this.securityLayout.setLifecycleOwner(lifecycleOwner);
        this.suggestLayout.setLifecycleOwner(lifecycleOwner);
        this.appReviewLayout.setLifecycleOwner(lifecycleOwner);
        this.beAPartnerLayout.setLifecycleOwner(lifecycleOwner);
        this.internalSettingsLayout.setLifecycleOwner(lifecycleOwner);
        this.enableTestModeLayout.setLifecycleOwner(lifecycleOwner);
        this.logoutLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 2 is included in every mask in executeBindings, so a new view model refreshes both
     * LiveData-driven values.
     */
    @Override
    public void setViewModel(final MeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResCodes.FOOTER_CODE);
        super.requestRebind();
    }

    /**
     * Applies pending changes. The flags are copied and cleared under the lock, so changes that
     * arrive during the pass set fresh bits for the next one.
     */
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MeViewModel viewModel = this.mViewModel;
        MemberGetMemberCampaignDetails details = null;
        Boolean visible = null;
        // 0xF is bits 0 and 1 plus the view-model and full-rebind bits. The view state is only read
        // when one of them is dirty.
        if ((dirtyFlags & 0xFL) != 0L) {
            final MeViewState viewState = viewModel != null ? viewModel.getViewState() : null;
            // Mask 0xD is bit 0, the campaign details LiveData.
            if ((dirtyFlags & 0xDL) != 0L) {
                final LiveData<MemberGetMemberCampaignDetails> item = viewState != null ? viewState.getMemberGetMemberDetails() : null;
                // Slot 0 is re-registered even when the value is null, so a changed source replaces
                // the old one.
                updateLiveDataRegistration(0, item);
                if (item != null) {
                    details = item.getValue();
                }
            }
            // Mask 0xE is bit 1, the card visibility LiveData.
            if ((dirtyFlags & 0xEL) != 0L) {
                final LiveData<Boolean> isVisible = viewState != null ? viewState.getMemberGetMemberVisible() : null;
                updateLiveDataRegistration(1, isVisible);
                if (isVisible != null) {
                    visible = isVisible.getValue();
                }
            }
        }
        // Each view update is guarded by the same mask as its read, so a null from a skipped read
        // never reaches a view.
        if ((dirtyFlags & 0xDL) != 0L) {
            this.memberGetMemberCard.setItem(details);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            ViewExtensionsKt.setVisible(this.memberGetMemberCard.getRoot(), visible);
        }
        // The children are processed every pass, whatever this binding's own bits are.
        executeBindingsOn(this.loginOrRegisterLayout);
        executeBindingsOn(this.loggedInLayout);
        executeBindingsOn(this.memberGetMemberCard);
        executeBindingsOn(this.containerCards);
        executeBindingsOn(this.userProfile);
        executeBindingsOn(this.notificationsLayout);
        executeBindingsOn(this.galsaVexLayout);
        executeBindingsOn(this.paymentWalletLayout);
        executeBindingsOn(this.chatLayout);
        executeBindingsOn(this.favoriteLayout);
        executeBindingsOn(this.feedLayout);
        executeBindingsOn(this.couponsLayout);
        executeBindingsOn(this.clubLayout);
        executeBindingsOn(this.dralaTecLayout);
        executeBindingsOn(this.subscriptionLayout);
        executeBindingsOn(this.loyaltyLayout);
        executeBindingsOn(this.addressLayout);
        executeBindingsOn(this.donationLayout);
        executeBindingsOn(this.storeLayout);
        executeBindingsOn(this.helpLayout);
        executeBindingsOn(this.configsLayout);
        executeBindingsOn(this.securityLayout);
        executeBindingsOn(this.suggestLayout);
        executeBindingsOn(this.appReviewLayout);
        executeBindingsOn(this.beAPartnerLayout);
        executeBindingsOn(this.internalSettingsLayout);
        executeBindingsOn(this.enableTestModeLayout);
        executeBindingsOn(this.logoutLayout);
    }

    /**
     * Reacts only to the whole-object change code and sets the bit equal to the local field id. Any
     * other field code is ignored and returns false.
     */
    private boolean onLiveDataChanged(final int localFieldId, final int fieldId) {
        if (fieldId == ResCodes.NONE) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << localFieldId;
                return true;
            }
        }
        return false;
    }
}
