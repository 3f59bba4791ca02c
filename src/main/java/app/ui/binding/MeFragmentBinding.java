package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.home5.HomeViewModel;
import app.resources.codes.MeBindingIds;
import app.resources.codes.MeViewIds;
import app.resources.codes.ResCodes;
import app.wiring.screen.MeViewModel;
import referral.MemberGetMemberCampaignDetails;

/**
 * Binding for the "me" screen. Its one 64-bit dirty mask uses bit n for local field id n (0..30),
 * bit 31 for a new view model and bit 32 for a full rebind.
 */
public class MeFragmentBinding extends ScreenBinding {
    /**
     * Holds the include table. Its size of 32 must match the slot count passed to H in the public
     * constructor.
     */
    private static final i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Slots 0 and 1 are the containers. Slot 0 hosts the two header includes in slots 2-3, and
        // slot 1 hosts the 25 row includes in slots 4-28.
        sIncludes = new i_2(32);
        // The three arrays run in parallel, entry by entry. Adding or removing an include means
        // editing all three and the casts in the private constructor.
        MeFragmentBinding.sIncludes.a(0, new String[] { "me_logout_header", "me_logged_in_header" }, new int[] { 2, 3 }, new int[] { MeBindingIds.logoutHeader, MeBindingIds.loggedInHeader });
        MeFragmentBinding.sIncludes.a(1, new String[] { "member_get_member_card", "me_fragment_container_cards", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_loyalty_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_user_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_systemic_item_row", "me_fragment_test_mode_list_row" }, new int[] { 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 }, new int[] { MeBindingIds.memberGetMemberCard, MeBindingIds.containerCards, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.loyaltyItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.userItemRow, MeBindingIds.systemicItemRow, MeBindingIds.systemicItemRow, MeBindingIds.systemicItemRow, MeBindingIds.systemicItemRow, MeBindingIds.systemicItemRow, MeBindingIds.systemicItemRow, MeBindingIds.systemicItemRow, MeBindingIds.testModeListRow });
        (sViewsWithIds = new SparseIntArray()).put(MeViewIds.scrollView, 29);
        // Slots 29-31 are plain views with ids, not includes, so they are kept out of the include
        // table.
        MeFragmentBinding.sViewsWithIds.put(MeViewIds.spacerTop, 30);
        MeFragmentBinding.sViewsWithIds.put(MeViewIds.spacerBottom, 31);
    }

    public MeFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // The value 32 is the total slot count: 0-28 from the include table plus 29-31 from
        // sViewsWithIds.
        this(bindingComponent, root, H(bindingComponent, root, 32, MeFragmentBinding.sIncludes, MeFragmentBinding.sViewsWithIds));
    }

    /**
     * Each array index cast here must match the slot given in the static block. A mismatch fails
     * with ClassCastException when the binding is built.
     */
    private MeFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The value 31 is the local field count, so J receives ids 0..30.
        super(bindingComponent, root, 31, (TextIconTextBinding)array[17], (Space)array[30], (IconLabelBinding)array[26], (Space)array[31], (TextIconTextBinding)array[6], (TextIconTextBinding)array[10], (IconLabelBinding)array[22], (MeCardItemBinding)array[5], (TextIconTextBinding)array[11], (TextIconTextBinding)array[18], (SwitchRowBinding)array[28], (TextIconTextBinding)array[14], (TextIconTextBinding)array[15], (IconLabelBinding)array[21], (TextIconTextBinding)array[8], (TextIconTextBinding)array[12], (TextIconTextBinding)array[19], (ImageCardBinding)array[3], (LoadingButtonBinding)array[2], (MeLogoutHeaderBinding)array[13], (GuidedContentBinding)array[4], (TextIconTextBinding)array[7], (TextIconTextBinding)array[16], (IconLabelBinding)array[25], (LinearLayout)array[0], (NestedScrollView)array[29], (IconLabelBinding)array[23], (TextIconTextBinding)array[9], (IconLabelBinding)array[24], (IconLabelBinding)array[27], (TextIconTextBinding)array[20]);
        // Every bit starts set, but E() below replaces this with the full-rebind bit only.
        this.mDirtyFlags = -1L;
        super.R((ViewDataBinding)(Object)this.titleView);
        super.R((ViewDataBinding)(Object)this.imageView);
        super.R((ViewDataBinding)(Object)this.labelView);
        super.R((ViewDataBinding)(Object)this.valueView);
        super.R((ViewDataBinding)(Object)this.iconView);
        super.R((ViewDataBinding)(Object)this.listView);
        super.R((ViewDataBinding)(Object)this.nameView);
        super.R((ViewDataBinding)(Object)this.dateView);
        super.R((ViewDataBinding)(Object)this.switchView);
        super.R((ViewDataBinding)(Object)this.statusView);
        super.R((ViewDataBinding)(Object)this.detailView);
        super.R((ViewDataBinding)(Object)this.thumbnailView);
        super.R((ViewDataBinding)(Object)this.countView);
        super.R((ViewDataBinding)(Object)this.priceView);
        super.R((ViewDataBinding)(Object)this.userRowView);
        super.R((ViewDataBinding)(Object)this.progressView);
        super.R((ViewDataBinding)(Object)this.footerView);
        super.R((ViewDataBinding)(Object)this.buttonBar);
        (this.mboundView0 = (LinearLayout)array[1]).setTag((Object)null);
        super.R((ViewDataBinding)(Object)this.toolbar);
        super.R((ViewDataBinding)(Object)this.badgeView);
        super.R((ViewDataBinding)(Object)this.errorView);
        super.R((ViewDataBinding)(Object)this.avatarView);
        this.contentLayout.setTag((Object)null);
        super.R((ViewDataBinding)(Object)this.bannerView);
        super.R((ViewDataBinding)(Object)this.footnoteView);
        super.R((ViewDataBinding)(Object)this.backgroundView);
        super.R((ViewDataBinding)(Object)this.overlayView);
        super.R((ViewDataBinding)(Object)this.hintView);
        // T runs before E() so the first rebind happens against the fully wired binding.
        this.T(root);
        this.E();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the 27 child bindings does.
     * The children are only asked when the own mask is zero.
     */
    @Override
    public boolean C() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This child list must stay in step with the ones in E, S and s whenever an include is
        // added.
        return this.footerView.C() || this.progressView.C() || this.toolbar.C() || this.listView.C() || this.labelView.C() || this.badgeView.C() || this.countView.C() || this.footnoteView.C() || this.valueView.C() || this.nameView.C() || this.priceView.C() || this.buttonBar.C() || this.statusView.C() || this.detailView.C() || this.errorView.C() || this.titleView.C() || this.dateView.C() || this.userRowView.C() || this.hintView.C() || this.thumbnailView.C() || this.iconView.C() || this.bannerView.C() || this.backgroundView.C() || this.avatarView.C() || this.imageView.C() || this.overlayView.C() || this.switchView.C();
    }

    /**
     * Schedules a full rebind of this binding and of every child.
     */
    @Override
    public void E() {
        synchronized (this) {
            // Bit 32 (0x100000000) is included in every mask tested in s(), so it forces each
            // bound value to refresh.
            this.mDirtyFlags = 4294967296L;
        }
        this.footerView.E();
        this.progressView.E();
        this.toolbar.E();
        this.listView.E();
        this.labelView.E();
        this.badgeView.E();
        this.countView.E();
        this.footnoteView.E();
        this.valueView.E();
        this.nameView.E();
        this.priceView.E();
        this.buttonBar.E();
        this.statusView.E();
        this.detailView.E();
        this.errorView.E();
        this.titleView.E();
        this.dateView.E();
        this.userRowView.E();
        this.hintView.E();
        this.thumbnailView.E();
        this.iconView.E();
        this.bannerView.E();
        this.backgroundView.E();
        this.avatarView.E();
        this.imageView.E();
        this.overlayView.E();
        this.switchView.E();
        // N is called after the children are invalidated, so one pass covers them all.
        this.N();
    }

    /**
     * Routes a change from local field id n to the handler that sets bit n. For example, id 11
     * sets 0x800 and id 30 sets 0x40000000. Unknown ids return false.
     */
    @Override
    protected boolean J(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 30: {
                return this.onAvatarChanged((TextIconTextBinding)o, n2);
            }
            case 29: {
                return this.onUserRowChanged((TextIconTextBinding)o, n2);
            }
            case 28: {
                return this.onRewardsChanged((MeCardItemBinding)o, n2);
            }
            case 27: {
                return this.onStatusChanged((TextIconTextBinding)o, n2);
            }
            case 26: {
                return this.onTierChanged((TextIconTextBinding)o, n2);
            }
            case 25: {
                return this.onBalanceChanged((TextIconTextBinding)o, n2);
            }
            case 24: {
                return this.onMemberCardChanged((IconLabelBinding)o, n2);
            }
            case 23: {
                return this.onBadgeChanged((IconLabelBinding)o, n2);
            }
            case 22: {
                return this.onLoggedInStateChanged((TextIconTextBinding)o, n2);
            }
            case 21: {
                return this.onVisibilityChanged((MutableLiveData<Boolean>)o, n2);
            }
            case 20: {
                return this.onVoucherChanged((IconLabelBinding)o, n2);
            }
            case 19: {
                return this.onSettingsChanged((TextIconTextBinding)o, n2);
            }
            case 18: {
                return this.onSubtitleChanged((TextIconTextBinding)o, n2);
            }
            case 17: {
                return this.onHeaderChanged((ImageCardBinding)o, n2);
            }
            case 16: {
                return this.onPromoChanged((LoadingButtonBinding)o, n2);
            }
            case 15: {
                return this.onLoyaltyChanged((SwitchRowBinding)o, n2);
            }
            case 14: {
                return this.onPointsChanged((TextIconTextBinding)o, n2);
            }
            case 13: {
                return this.onCountChanged((TextIconTextBinding)o, n2);
            }
            case 12: {
                return this.onIconChanged((TextIconTextBinding)o, n2);
            }
            case 11: {
                return this.onAddressChanged((IconLabelBinding)o, n2);
            }
            case 10: {
                return this.onEnabledChanged((MutableLiveData<Boolean>)o, n2);
            }
            case 9: {
                return this.onSelectedChanged((TextIconTextBinding)o, n2);
            }
            case 8: {
                return this.onMessageChanged((MutableLiveData<MemberGetMemberCampaignDetails>)o, n2);
            }
            case 7: {
                return this.onDetailChanged((IconLabelBinding)o, n2);
            }
            case 6: {
                return this.onDescriptionChanged((MeLogoutHeaderBinding)o, n2);
            }
            case 5: {
                return this.onHintChanged((GuidedContentBinding)o, n2);
            }
            case 4: {
                return this.onLoadingChanged((MutableLiveData<Boolean>)o, n2);
            }
            case 3: {
                return this.onTitleChanged((TextIconTextBinding)o, n2);
            }
            case 2: {
                return this.onNameChanged((TextIconTextBinding)o, n2);
            }
            case 1: {
                return this.onSessionChanged((IconLabelBinding)o, n2);
            }
            case 0: {
                return this.onPhotoChanged((IconLabelBinding)o, n2);
            }
        }
    }

    /**
     * Forwards the lifecycle owner to every child so their LiveData observers follow the same
     * owner.
     */
    @Override
    public void S(final LifecycleOwner lifecycleOwner) {
        super.S(lifecycleOwner);
        this.footerView.S(lifecycleOwner);
        this.progressView.S(lifecycleOwner);
        this.toolbar.S(lifecycleOwner);
        this.listView.S(lifecycleOwner);
        this.labelView.S(lifecycleOwner);
        this.badgeView.S(lifecycleOwner);
        this.countView.S(lifecycleOwner);
        this.footnoteView.S(lifecycleOwner);
        this.valueView.S(lifecycleOwner);
        this.nameView.S(lifecycleOwner);
        this.priceView.S(lifecycleOwner);
        this.buttonBar.S(lifecycleOwner);
        this.statusView.S(lifecycleOwner);
        this.detailView.S(lifecycleOwner);
        this.errorView.S(lifecycleOwner);
        this.titleView.S(lifecycleOwner);
        this.dateView.S(lifecycleOwner);
        this.userRowView.S(lifecycleOwner);
        this.hintView.S(lifecycleOwner);
        this.thumbnailView.S(lifecycleOwner);
        this.iconView.S(lifecycleOwner);
        this.bannerView.S(lifecycleOwner);
        this.backgroundView.S(lifecycleOwner);
        this.avatarView.S(lifecycleOwner);
        this.imageView.S(lifecycleOwner);
        this.overlayView.S(lifecycleOwner);
        this.switchView.S(lifecycleOwner);
    }

    /**
     * Bit 31 (0x80000000) is included in every mask in s(), so a new view model refreshes all four
     * LiveData-driven values.
     */
    @Override
    public void setViewModel(final MeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000000L;
        }
        this.j(ResCodes.FOOTER_CODE);
        super.N();
    }

    /**
     * Applies pending changes. The flags are copied and cleared under the lock, so changes that
     * arrive during the pass set fresh bits for the next one.
     */
    @Override
    protected void s() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MeViewModel viewModel = this.viewModel;
        Boolean b = null;
        Boolean b2;
        MemberGetMemberCampaignDetails memberGetMemberCampaignDetails;
        Boolean b3;
        // 0x180200510 is bits 31 and 32 plus bits 4, 8, 10 and 21, the four LiveData fields. The
        // view state is only read when one of them is dirty.
        if ((dirtyFlags & 0x180200510L) != 0x0L) {
            HomeViewModel viewState;
            if (viewModel != null) {
                viewState = viewModel.getViewState();
            }
            else {
                viewState = null;
            }
            // Mask 0x180000010 is bit 4 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x180000010L) != 0x0L) {
                LiveData<Boolean> statusMessage;
                if (viewState != null) {
                    statusMessage = viewState.getStatusMessage();
                }
                else {
                    statusMessage = null;
                }
                // Slot 4 is re-registered even when the value is null, so a changed source
                // replaces the old one. Changes on slot 4 come back through onLoadingChanged as
                // bit 4.
                this.Y(4, statusMessage);
                if (statusMessage != null) {
                    // If the LiveData is unset, b2 stays null.
                    b2 = statusMessage.getValue();
                }
                else {
                    b2 = null;
                }
            }
            else {
                b2 = null;
            }
            // Mask 0x180000100 is bit 8, the campaign details LiveData.
            if ((dirtyFlags & 0x180000100L) != 0x0L) {
                LiveData<MemberGetMemberCampaignDetails> item;
                if (viewState != null) {
                    item = viewState.getItem();
                }
                else {
                    item = null;
                }
                this.Y(8, item);
                if (item != null) {
                    memberGetMemberCampaignDetails = item.getValue();
                }
                else {
                    memberGetMemberCampaignDetails = null;
                }
            }
            else {
                memberGetMemberCampaignDetails = null;
            }
            // Mask 0x180000400 is bit 10, the refreshing LiveData.
            if ((dirtyFlags & 0x180000400L) != 0x0L) {
                LiveData<Boolean> refreshing;
                if (viewState != null) {
                    refreshing = viewState.isRefreshing();
                }
                else {
                    refreshing = null;
                }
                this.Y(10, refreshing);
                if (refreshing != null) {
                    b3 = refreshing.getValue();
                }
                else {
                    b3 = null;
                }
            }
            else {
                b3 = null;
            }
            // Mask 0x180200000 is bit 21, the loading LiveData. If this branch is skipped, b keeps
            // its initial null.
            if ((dirtyFlags & 0x180200000L) != 0x0L) {
                LiveData<Boolean> loading;
                if (viewState != null) {
                    loading = viewState.isLoading();
                }
                else {
                    loading = null;
                }
                this.Y(21, loading);
                if (loading != null) {
                    b = loading.getValue();
                }
            }
        }
        else {
            b = null;
            b2 = null;
            memberGetMemberCampaignDetails = null;
            b3 = null;
        }
        // Each view update is guarded by the same mask as its read, so a null from a skipped read
        // never reaches a view.
        if ((dirtyFlags & 0x180200000L) != 0x0L) {
            ViewExtensionsKt.setVisible(this.statusView.c(), b);
        }
        if ((dirtyFlags & 0x180000400L) != 0x0L) {
            ViewExtensionsKt.setVisible(this.priceView.c(), b3);
        }
        if ((dirtyFlags & 0x180000100L) != 0x0L) {
            this.toolbar.setCampaignDetails(memberGetMemberCampaignDetails);
        }
        if ((dirtyFlags & 0x180000010L) != 0x0L) {
            this.toolbar.setStatusMessage(b2);
        }
        // The children are processed every pass, whatever this binding's own bits are.
        ViewDataBinding.u((ViewDataBinding)(Object)this.footerView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.progressView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.toolbar);
        ViewDataBinding.u((ViewDataBinding)(Object)this.listView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.labelView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.badgeView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.countView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.footnoteView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.valueView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.nameView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.priceView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.buttonBar);
        ViewDataBinding.u((ViewDataBinding)(Object)this.statusView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.detailView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.errorView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.titleView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.dateView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.userRowView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.hintView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.thumbnailView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.iconView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.bannerView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.backgroundView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.avatarView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.imageView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.overlayView);
        ViewDataBinding.u((ViewDataBinding)(Object)this.switchView);
    }

    /**
     * Each handler below reacts only to ALL_CODE and sets the bit equal to its local field id. Any
     * other field code is ignored and returns false.
     */
    private boolean onAddressChanged(final IconLabelBinding iconLabelBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    private boolean onAvatarChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000000L;
                return true;
            }
        }
        return false;
    }

    private boolean onBadgeChanged(final IconLabelBinding iconLabelBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    private boolean onBalanceChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    private boolean onCountChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    private boolean onDescriptionChanged(final MeLogoutHeaderBinding meLogoutHeaderBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onDetailChanged(final IconLabelBinding iconLabelBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onEnabledChanged(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderChanged(final ImageCardBinding imageCardBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    private boolean onHintChanged(final GuidedContentBinding guidedContentBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onIconChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * This handler sets bit 4. That bit, not the name, ties it to the status message read in s().
     */
    private boolean onLoadingChanged(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onLoggedInStateChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    private boolean onLoyaltyChanged(final SwitchRowBinding switchRowBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    private boolean onMemberCardChanged(final IconLabelBinding iconLabelBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * This handler sets bit 8, which triggers the campaign details update in s().
     */
    private boolean onMessageChanged(final MutableLiveData<MemberGetMemberCampaignDetails> mutableLiveData, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onNameChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onPhotoChanged(final IconLabelBinding iconLabelBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onPointsChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    private boolean onPromoChanged(final LoadingButtonBinding loadingButtonBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    private boolean onRewardsChanged(final MeCardItemBinding meCardItemBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }

    private boolean onSelectedChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onSessionChanged(final IconLabelBinding iconLabelBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onSettingsChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    private boolean onStatusChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    private boolean onTierChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onUserRowChanged(final TextIconTextBinding textIconTextBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * This handler sets bit 21, which drives the statusView visibility in s().
     */
    private boolean onVisibilityChanged(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    private boolean onVoucherChanged(final IconLabelBinding iconLabelBinding, final int n) {
        if (n == ResCodes.ALL_CODE) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }
}
