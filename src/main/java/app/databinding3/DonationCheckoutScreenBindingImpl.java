/*
 * Binds the donation checkout screen: a root RelativeLayout and a ScrollView, four nested
 * bindings, and four variables, a DonationViewModel and three listeners. Each setter stores its
 * value and sets its own dirty bit. The s() pass copies and clears the dirty bits under the lock,
 * rereads only the view model LiveData values whose bits are set, and pushes the results into the
 * nested bindings and the ScrollView. Change notifications reaching J set one bit per local field
 * id, so the next pass rereads just that value. E, C and S also forward to all four nested
 * bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.factory3.DonationViewModel;
import app.databinding10.DishItemBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.resources.ids2.BR;
import app.resources.ids2.DonationLayoutIds;
import app.resources.ids2.StringIds;
import app.valredex.callbacks.CampaignActionsListener;
import app.valredex.callbacks.CampaignRefreshCallback;
import screen.ScreenState;

public class DonationCheckoutScreenBindingImpl extends DonationSummaryBinding  {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.i_2(6);
        // The slot numbers 2, 4, 5 and 3 listed in these two calls are the bindings[] indexes that
        // the private constructor casts to nested bindings.
        sIncludes.a(0, new String[]{"deprecated_common_simple_toolbar", "donation_error_view", "donation_loading_view"}, new int[]{2, 4, 5}, new int[]{ToolbarLayout.toolbar, DonationLayoutIds.donationErrorView, DonationLayoutIds.donationLoadingView});
        sIncludes.a(1, new String[]{"donation_checkout_content"}, new int[]{3}, new int[]{DonationLayoutIds.donationCheckoutContent});
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Its visibility follows the view model's getContentVisible value in s().
     */
    private final ScrollView mboundView1;

    public DonationCheckoutScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 matches the bindings slots 0 to 5 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.H(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DonationCheckoutScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count; J handles ids 0 to 7. Slot 5 becomes checkoutContent, 3
        // donationCheckoutContent, 4 donationErrorView and 2 donationLoadingView.
        super(bindingComponent, root, 8
            , (ClubDetailRoute) bindings[5]
            , (BaseActionBinding) bindings[3]
            , (BaseSubmitBarBinding) bindings[4]
            , (DishItemBinding) bindings[2]
            );
        R(this.checkoutContent);
        R(this.donationCheckoutContent);
        R(this.donationErrorView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        R(this.donationLoadingView);
        T(root);
        // Calling E last sets the full-rebind bit, so the first pass of s() applies every value,
        // including the constant title and flags.
        E();
    }

    @Override
    public void E() {
        synchronized (this) {
                // Assigning instead of OR-ing replaces the all-ones start value with only 0x1000.
                // Every mask tested in s() includes 0x1000, so the next pass runs every branch.
                mDirtyFlags = 0x1000L;
        }
        this.donationLoadingView.E();
        this.donationCheckoutContent.E();
        this.donationErrorView.E();
        this.checkoutContent.E();
        N();
    }

    @Override
    public boolean C() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, or if any nested binding reports pending
            // itself; the first true found ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (donationLoadingView.C()) {
            return true;
        }
        if (donationCheckoutContent.C()) {
            return true;
        }
        if (donationErrorView.C()) {
            return true;
        }
        if (checkoutContent.C()) {
            return true;
        }
        return false;
    }

    @Override
    public void S(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All four nested bindings receive the same lifecycle owner as this one.
        super.S(lifecycleOwner);
        this.donationLoadingView.S(lifecycleOwner);
        this.donationCheckoutContent.S(lifecycleOwner);
        this.donationErrorView.S(lifecycleOwner);
        this.checkoutContent.S(lifecycleOwner);
    }

    @Override
    protected boolean J(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2, 4 and 5 are the view model LiveData values passed with those ids in s(); ids
        // 0, 3, 6 and 7 carry nested binding types. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((BaseActionBinding) object, fieldId);
            case 1 :
                return onChangeIsVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoadingView((DishItemBinding) object, fieldId);
            case 4 :
                return onChangeIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeError((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeToolbar((ClubDetailRoute) object, fieldId);
            case 7 :
                return onChangeErrorView((BaseSubmitBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets one bit, only for a BR.all notification, and reports whether it did.
     * The bit is 1 shifted by the local id: id 6 sets 0x40, id 1 sets 0x2 and id 0 sets 0x1.
     */
    private boolean onChangeToolbar(ClubDetailRoute Toolbar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVisible(LiveData<java.lang.Boolean> IsVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEnabled(LiveData<java.lang.Boolean> IsEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(DishItemBinding LoadingView, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(MutableLiveData<java.lang.Boolean> Error, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(BaseActionBinding Content, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(BaseSubmitBarBinding ErrorView, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContentListener(CampaignRefreshCallback ContentListener) {
        // The field is written before the bit is set, and s() reads it after clearing the bits, so
        // the next pass sees the new listener. Only the 0x1100 branch uses it, passing it to
        // donationErrorView.
        this.mContentListener = ContentListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        j(BR.contentListener);
        super.N();
    }
    @Override
    public void setViewModel(DonationViewModel ViewModel) {
        // Bit 0x200 is part of all four LiveData masks, so a new model makes s() call all four
        // getters on it again and forward it to donationCheckoutContent.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        j(BR.viewModel);
        super.N();
    }
    @Override
    public void setCheckoutListener(CampaignActionsListener CheckoutListener) {
        // Bit 0x400 drives only setActions on donationCheckoutContent.
        this.mCheckoutListener = CheckoutListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        j(BR.actions);
        super.N();
    }
    @Override
    public void setNavigationListener(ScreenState NavigationListener) {
        // Bit 0x800 sends the same handler to two nested bindings: to donationCheckoutContent as
        // its event handler and to donationLoadingView as its navigation listener.
        this.mNavigationListener = NavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        j(BR.eventHandler);
        super.N();
    }

    @Override
    protected void s() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps any bit set during this pass for the next pass
        // instead of wiping it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every branch of this pass uses the same
        // values even if a setter runs meanwhile.
        CampaignRefreshCallback contentListener = this.mContentListener;
        DonationViewModel viewModel = this.mViewModel;
        CampaignActionsListener checkoutListener = this.mCheckoutListener;
        ScreenState navigationListener = this.mNavigationListener;
        java.lang.Boolean mIsVisibleGetValue = null;
        java.lang.Boolean mIsEnabledGetValue = null;
        java.lang.Boolean mIsLoadingGetValue = null;
        java.lang.Boolean mErrorGetValue = null;
        LiveData<java.lang.Boolean> mIsEnabled = null, mIsLoading = null, mError = null;
        LiveData<java.lang.Boolean> mIsVisible = null;

        // 0x1236 joins the full-rebind, view model and four LiveData bits. When none of them is
        // set, the reads are skipped, and every later branch that uses their results is a subset
        // of this mask, so it is skipped too.
        if ((dirtyFlags & 0x1236L) != 0) {

            if ((dirtyFlags & 0x1202L) != 0) {
                if (viewModel != null) {
                    mIsVisible = viewModel.getLoadingVisible();
                }
                // Id 1 is the one J routes to onChangeIsVisible, which sets 0x2, the bit in this
                // block's mask 0x1202. A new getLoadingVisible value therefore reruns only this
                // read.
                Y(1, mIsVisible);
                if (mIsVisible != null) {
                    // With a null view model or a null LiveData the value stays null, and null is
                    // what reaches checkoutContent.setVisible below.
                    mIsVisibleGetValue = mIsVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1204L) != 0) {
                if (viewModel != null) {
                    // Holds getErrorVisible; its value is passed to donationErrorView.setVisible
                    // under mask 0x1204.
                    mIsEnabled = viewModel.getErrorVisible();
                }
                Y(2, mIsEnabled);
                if (mIsEnabled != null) {
                    mIsEnabledGetValue = mIsEnabled.getValue();
                }
            }

            if ((dirtyFlags & 0x1210L) != 0) {
                if (viewModel != null) {
                    // Holds getContentVisible; its value sets the ScrollView's visibility through
                    // ViewExtensionsKt.setVisible.
                    mIsLoading = viewModel.getContentVisible();
                }
                Y(4, mIsLoading);
                if (mIsLoading != null) {
                    mIsLoadingGetValue = mIsLoading.getValue();
                }
            }

            if ((dirtyFlags & 0x1220L) != 0) {
                if (viewModel != null) {
                    // Holds getToolbarActionVisible under id 5, whose handler sets 0x20; its value
                    // becomes donationLoadingView's show-action flag.
                    mError = viewModel.getToolbarActionVisible();
                }
                Y(5, mError);
                if (mError != null) {
                    mErrorGetValue = mError.getValue();
                }
            }
        }
        // Example: if only the id 1 value changed, dirtyFlags is 0x2. 0x2 & 0x1202 is nonzero,
        // while 0x1204, 0x1210 and 0x1220 give 0, so only checkoutContent is updated.
        if ((dirtyFlags & 0x1202L) != 0) {
                this.checkoutContent.setVisible(mIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                this.donationCheckoutContent.setActions(checkoutListener);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                this.donationCheckoutContent.setEventHandler(navigationListener);
                this.donationLoadingView.setNavigationListener(navigationListener);
        }
        // The view model object itself is forwarded only on a full rebind or after setViewModel,
        // not when one of its LiveData values changes.
        if ((dirtyFlags & 0x1200L) != 0) {
                this.donationCheckoutContent.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
                this.donationErrorView.setVisible(mIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
                this.donationErrorView.setListener(contentListener);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
                ViewExtensionsKt.setVisible(this.mboundView1, mIsLoadingGetValue);
        }
        // These three values are constants, so they are applied only on a full rebind, and the
        // title string is looked up from resources at that time.
        if ((dirtyFlags & 0x1000L) != 0) {
                this.donationLoadingView.setShowNavigation(Boolean.TRUE);
                this.donationLoadingView.setShowDivider(Boolean.FALSE);
                this.donationLoadingView.setTitle(c().getResources().getString(StringIds.donationInfo));
        }
        if ((dirtyFlags & 0x1220L) != 0) {
                this.donationLoadingView.setShowAction(mErrorGetValue);
        }
        ViewDataBinding.u(this.donationLoadingView);
        ViewDataBinding.u(this.donationCheckoutContent);
        ViewDataBinding.u(this.donationErrorView);
        ViewDataBinding.u(this.checkoutContent);
    }
    // one bit per observed field and variable, 0x1000 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
