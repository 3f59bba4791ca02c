/*
 * Binds the donation summary content: the donationAmount and textDescription texts, an icon loaded
 * from a string, the donationSubmit and submitTerms views, and an included chips binding. Three
 * setters store a DonationViewModel, a CampaignActionsListener and a ScreenState handler, each
 * marking its own dirty bit. The s() pass reads the view model's four LiveData values for the bits
 * that are set and writes them into the views and the chips binding. Clicks reach onItemClick
 * through two OnClickHandler instances, and onItemClick calls the handler or the listener held at
 * click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.factory3.DonationCampaignUIModel;
import app.core.factory3.DonationViewModel;
import app.resources.ids2.BR;
import app.resources.ids2.DonationLayoutIds;
import app.resources.ids2.DonationSummaryIds;
import app.resources.ids2.DrawableIds;
import app.ui.click.OnClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import app.valredex.callbacks.CampaignActionsListener;
import screen.ScreenState;
import ui.binding6.ViewBindingKt;

public class DonationSummaryBindingImpl extends BaseActionBinding implements OnClickHandler.OnItemClickListener {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // one bit per observed field and variable, 0x100 requests a full rebind
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    /**
     * Set on donationSubmit; it is built with id 2, the case in onItemClick that calls
     * eventHandler.onSubmitClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Set on submitTerms; it is built with id 1, the case in onItemClick that calls
     * actions.onTermsClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = new ViewDataBinding.i_2(9);
        // Slot 6 is the one the constructor casts to BaseChipGroupBinding.
        sIncludes.a(0, new String[]{"donation_checkout_chips"}, new int[]{6}, new int[]{DonationLayoutIds.donationCheckoutChips});
        // Slots 7 and 8 are filled from these two ids; they are only handed to the superclass, and
        // s() sets nothing on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DonationSummaryIds.donationAmountContainer, 7);
        sViewsWithIds.put(DonationSummaryIds.donationSubmitBar, 8);
    }

    public DonationSummaryBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.H(
                bindingComponent,
                root,
                9,
                sIncludes,
                sViewsWithIds));
    }

    private DonationSummaryBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent,
                root,
                5,
                (BaseChipGroupBinding) bindings[6],
                (android.widget.TextView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[7],
                (android.widget.FrameLayout) bindings[8],
                (br.com.miretec.core.toolkit.view.LoadingButton) bindings[4],
                (android.widget.TextView) bindings[2]);
        // All bits stay set only until E, at the end of this constructor, narrows them to 0x100.
        mDirtyFlags = -1L;
        R(donationCheckoutChipsIncluded);
        donationAmount.setTag(null);
        donationIcon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        donationSubmit.setTag(null);
        submitTerms.setTag(null);
        textDescription.setTag(null);
        T(root);
        // Both listeners are created before E, so they already exist when the 0x100 branch of s()
        // attaches them.
        mCallback2 = new OnClickHandler(this, 2);
        mCallback1 = new OnClickHandler(this, 1);
        E();
    }

    @Override
    public void E() {
        synchronized (this) {
            // 256 is 0x100. Every mask tested in s() includes it, so the next pass runs every
            // branch, including the one that attaches the click listeners.
            mDirtyFlags = 256L;
        }
        donationCheckoutChipsIncluded.E();
        N();
    }

    @Override
    public boolean C() {
        // Pending if any dirty bit is set here or if the chips binding reports pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (donationCheckoutChipsIncluded.C()) {
            return true;
        }
        return false;
    }

    @Override
    public void S(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.S(lifecycleOwner);
        donationCheckoutChipsIncluded.S(lifecycleOwner);
    }

    @Override
    protected boolean J(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 shifted by the id on a BR.all notification: id 0 sets 0x1 and id
        // 4 sets 0x10. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeContent((BaseChipGroupBinding) object, fieldId);
            case 4:
                return onChangeDonationModel((MutableLiveData<DonationCampaignUIModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(MutableLiveData<Boolean> mLEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> mLoading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> mTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(BaseChipGroupBinding baseChipGroupBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDonationModel(MutableLiveData<DonationCampaignUIModel> mDonationModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActions(CampaignActionsListener Actions) {
        // Bit 0x40 reruns only setActions on the chips binding. onItemClick reads this field
        // directly, so the new listener serves the next click even before s() runs.
        this.actions = Actions;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        j(BR.actions);
        super.N();
    }

    @Override
    public void setEventHandler(ScreenState EventHandler) {
        // No branch of s() tests 0x80; the handler takes effect through onItemClick, which reads
        // this field on each click.
        this.eventHandler = EventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        j(BR.eventHandler);
        super.N();
    }

    @Override
    public void setViewModel(DonationViewModel ViewModel) {
        // Bit 0x20 is in every view model mask (0x121, 0x122, 0x124, 0x130 and 0x120), so a new
        // model makes s() reread all four LiveData values and pass the model to the chips binding.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        j(BR.viewModel);
        super.N();
    }

    @Override
    protected void s() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a notification during this pass
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DonationViewModel viewModel = this.viewModel;
        CampaignActionsListener actions = this.actions;
        java.lang.Boolean mLoadingGetValue = null;
        java.lang.Boolean mEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMEnabledGetValue = false;
        java.lang.String mTitleGetValue = null;
        DonationCampaignUIModel donationModelGetValue = null;
        java.lang.String donationModelGetHeader = null;
        java.lang.String donationModelGetTitle = null;
        LiveData<java.lang.Boolean> mEnabled = null;
        LiveData<java.lang.Boolean> mLoading = null;
        LiveData<DonationCampaignUIModel> donationModel = null;
        LiveData<java.lang.String> mTitle = null;

        // 0x137 joins the full-rebind, view model and four LiveData bits. Every later branch that
        // uses these reads has a mask inside it, so when none of these bits is set, nothing
        // downstream runs either.
        if ((dirtyFlags & 0x137L) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    mLoading = viewModel.getLoading();
                }
                // getLoading goes in under id 0, and J sends id 0 to onChangeEnabled, which sets
                // 0x1, the bit in this block's mask 0x121. A new loading value therefore reruns
                // this read.
                Y(0, mLoading);

                if (mLoading != null) {
                    // read viewModel.getLoading().getValue()
                    mLoadingGetValue = mLoading.getValue();
                }
                // The primitive stored here, not the possibly null Boolean, is what reaches
                // setButtonLoading on submitTerms under mask 0x121.
                androidxDatabindingViewDataBindingSafeUnboxMLoadingGetValue = ViewDataBinding.Q(mLoadingGetValue);
            }

            if ((dirtyFlags & 0x122L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEnabled()
                    mEnabled = viewModel.getEnabled();
                }
                // getEnabled goes in under id 1, whose handler sets 0x2, matching mask 0x122; the
                // result feeds submitTerms.setEnabled.
                Y(1, mEnabled);

                if (mEnabled != null) {
                    // read viewModel.getEnabled().getValue()
                    mEnabledGetValue = mEnabled.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxMEnabledGetValue = ViewDataBinding.Q(mEnabledGetValue);
            }

            if ((dirtyFlags & 0x124L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getImageUrl()
                    mTitle = viewModel.getImageUrl();
                }
                // Holds getImageUrl; id 2 maps to bit 0x4 in mask 0x124, and the string read below
                // is what ImageLoader.loadImage receives.
                Y(2, mTitle);

                if (mTitle != null) {
                    // read viewModel.getImageUrl().getValue()
                    mTitleGetValue = mTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x130L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDonationModel()
                    donationModel = viewModel.getDonationModel();
                }
                Y(4, donationModel);

                if (donationModel != null) {
                    // read viewModel.getDonationModel().getValue()
                    donationModelGetValue = donationModel.getValue();
                }

                // With no model or a null value, both text locals stay null, and null is what the
                // two setText calls receive.
                if (donationModelGetValue != null) {
                    // getAmountText fills donationAmount and getDescription fills textDescription.
                    donationModelGetTitle = donationModelGetValue.getAmountText();
                    donationModelGetHeader = donationModelGetValue.getDescription();
                }
            }
        }

        if ((dirtyFlags & 0x120L) != 0) {
            donationCheckoutChipsIncluded.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            donationCheckoutChipsIncluded.setActions(actions);
        }
        // Example: a new donation model value sets 0x10. 0x10 & 0x130 is nonzero, so both texts
        // update, while 0x124, 0x122 and 0x121 give 0, so the icon and submitTerms are left alone.
        if ((dirtyFlags & 0x130L) != 0) {
            TextViewBindingAdapter.setText(this.donationAmount, donationModelGetTitle);
            TextViewBindingAdapter.setText(this.textDescription, donationModelGetHeader);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            ImageView donationIconView = this.donationIcon;
            // The placeholder drawable is resolved from the icon's own context on each call.
            ImageLoader.loadImage(donationIconView, mTitleGetValue, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(donationIconView.getContext(), DrawableIds.imagePlaceholder), true);
        }
        // Listeners are attached only on a full rebind, because the two OnClickHandler instances
        // are created once and never replaced.
        if ((dirtyFlags & 0x100L) != 0) {
            this.donationSubmit.setOnClickListener(mCallback2);
            this.submitTerms.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // The enabled state and the loading state of submitTerms come from separate LiveData
            // values, so each changes without touching the other.
            this.submitTerms.setEnabled(androidxDatabindingViewDataBindingSafeUnboxMEnabledGetValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ViewBindingKt.setButtonLoading(this.submitTerms, androidxDatabindingViewDataBindingSafeUnboxMLoadingGetValue);
        }
        ViewDataBinding.u(donationCheckoutChipsIncluded);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Both are read at click time rather than from values cached by s(), so the most recent
        // setter call applies.
        ScreenState eventHandler = this.eventHandler;
        CampaignActionsListener actions = this.actions;
        boolean actionsJavaLangObjectNull = false;

        switch (sourceId) {
            case 2: {
                // sourceId 2 comes from mCallback2 on donationSubmit; with a null handler the
                // click does nothing.
                actionsJavaLangObjectNull = (eventHandler) != (null);
                if (actionsJavaLangObjectNull) {
                    eventHandler.onSubmitClick();
                }
                break;
            }
            case 1: {
                // sourceId 1 comes from mCallback1 on submitTerms; with a null listener the click
                // does nothing, and any other sourceId matches no case.
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onTermsClick();
                }
                break;
            }
        }
    }
}
