/*
 * Binds the waiting screen to a WaitingViewModel. executeBindings reads eight LiveData from the
 * model's WaitingViewState: header image URL, description, time text and visibility, price
 * resource, price text and visibility, and subtitle. It registers each under a local field id and
 * writes the values, some formatted through string resources, into the views. Each LiveData change
 * sets one dirty bit, and the next pass refreshes only the views behind that bit. The included
 * payment-detail binding gets the same model and lifecycle owner, and its bindings run at the end
 * of each pass.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.delivery9.WaitingViewState;
import app.designsystem.binding.ViewExtensionsKt;
import image.ImageLoader;
import app.livedata.DistinctLiveData;
import app.resources.BindingVariables;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ViewIds;
import app.ui.textview.TextViewExtensionsKt;
import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;

public class WaitingFragmentBindingImpl extends MemberStates {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots: slot 1, the ConstraintLayout, holds an include whose
        // child binding goes into slot 8; id-only views take slots 9 to 15, and slots 0 and 2 to 7
        // are tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"waiting_payment_detail"},
            new int[] {8},
            new int[] {layouts.LayoutIds.waiting_payment_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_text, 9);
        sViewsWithIds.put(ViewIds.font_icon, 10);
        sViewsWithIds.put(ViewIds.footer_divider, 11);
        sViewsWithIds.put(ViewIds.overlay, 12);
        sViewsWithIds.put(ViewIds.divider, 13);
        sViewsWithIds.put(ViewIds.guideline_start, 14);
        sViewsWithIds.put(ViewIds.guideline_end, 15);
    }
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    private final FrameLayout rootFrame;

    public WaitingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 matches the slot count of sIncludes, so mapBindings has room for every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WaitingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields, ids 0 to 8, as dispatched in onFieldChange.
        super(bindingComponent, root, 9
            , (Guideline) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[12]
            , (Guideline) bindings[15]
            , (FontIcon) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (WaitingPaymentDetailBinding) bindings[8]
            , (View) bindings[13]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[11]
            );
        this.root.setTag(null);
        // rootFrame in slot 0 is the outermost FrameLayout and is kept only here; the inherited
        // root field is the ConstraintLayout in slot 1.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.subtitleText.setTag(null);
        // Makes this binding the container of the child, so rebinds the child requests are routed
        // through this binding.
        setContainedBinding(paymentDetail);
        this.imageView.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so callers checking hasPendingBindings also wait
        // for the payment-detail views.
        if (paymentDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough because every apply mask in executeBindings includes it,
                // so all views are refreshed; the child is invalidated separately.
                mDirtyFlags = 0x400L;
        }
        paymentDetail.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The view model is the only variable; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((WaitingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are 0 image URL, 1 payment-detail child, 2 description, 3 time visibility, 4
        // time text, 5 price resource, 6 subtitle, 7 price visibility and 8 price text; each
        // handler sets the bit 1 shifted left by its id.
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((DistinctLiveData<String>) object, fieldId);
            case 1 :
                return onChangePaymentDetail((WaitingPaymentDetailBinding) object, fieldId);
            case 2 :
                return onChangeDescriptionText((DistinctLiveData<String>) object, fieldId);
            case 3 :
                return onChangeTimeVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeTimeText((DistinctLiveData<String>) object, fieldId);
            case 5 :
                return onChangeProgress((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeSubtitleText((DistinctLiveData<String>) object, fieldId);
            case 7 :
                return onChangeFooterVisible((DistinctLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeProgressSelect((DistinctLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentDetail(WaitingPaymentDetailBinding PaymentDetail, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handler names follow the LiveData roles: FooterVisible is fed by getPriceVisible,
     * Progress by getPriceRes and ProgressSelect by getPriceText.
     */
    private boolean onChangeFooterVisible(DistinctLiveData<Boolean> FooterVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(DistinctLiveData<String> SubtitleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressSelect(DistinctLiveData<String> ProgressSelect, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(LiveData<Integer> Progress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeVisible(LiveData<Boolean> TimeVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl(DistinctLiveData<String> ImageUrl, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionText(DistinctLiveData<String> DescriptionText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeText(DistinctLiveData<String> TimeText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the child observe its own LiveData under the same lifecycle;
        // without an owner, its LiveData would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        paymentDetail.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(WaitingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every LiveData mask, so a new model re-reads all eight values, moves
            // every registration onto the new LiveData and reaches the child through the 0x600
            // branch.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local for the whole pass; a setViewModel made during the
        // pass sets its bit after the flags were swapped out, so it is applied on the next rebind.
        WaitingViewModel viewModel = mViewModel;
        int progress = 0;
        // footerVisible starts at null because the 0x680 branch below has no else; when that bit
        // is clear, it stays null and is not applied.
        Boolean footerVisible = null;
        String imageUrl;
        String description;
        Boolean timeVisible;
        String timeText;
        String progressText;
        String subtitle;
        String subtitleContentDescription;
        String statusContentDescription;

        // 0x7fd is every bit except 0x2, so any LiveData, model or full-refresh change enters this
        // block.
        if ((dirtyFlags & 0x7fdL) != 0) {
            WaitingViewState viewModelViewState = null;
            if (viewModel != null) {
                // read viewModel.getViewState()
                viewModelViewState = viewModel.getViewState();
            }
            // For example, if only the image URL changed, dirtyFlags is 0x1. It matches 0x601 here
            // and again below, so only the image is reloaded while the other values keep defaults
            // that are not applied.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<String> viewModelViewStateImageUrl = null;
                if (viewModelViewState != null) {
                    viewModelViewStateImageUrl = viewModelViewState.getHeaderImageUrl();
                }
                // Id 0 here matches case 0 in onFieldChange; registering a new LiveData under an
                // id drops the observer on the old one.
                updateLiveDataRegistration(0, viewModelViewStateImageUrl);
                if (viewModelViewStateImageUrl != null) {
                    imageUrl = viewModelViewStateImageUrl.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<String> viewModelViewStateDescriptionText = null;
                if (viewModelViewState != null) {
                    viewModelViewStateDescriptionText = viewModelViewState.getDescriptionText();
                }
                updateLiveDataRegistration(2, viewModelViewStateDescriptionText);
                if (viewModelViewStateDescriptionText != null) {
                    description = viewModelViewStateDescriptionText.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> viewModelViewStateTimeVisible = null;
                if (viewModelViewState != null) {
                    viewModelViewStateTimeVisible = viewModelViewState.getTimeVisible();
                }
                updateLiveDataRegistration(3, viewModelViewStateTimeVisible);
                if (viewModelViewStateTimeVisible != null) {
                    timeVisible = viewModelViewStateTimeVisible.getValue();
                } else {
                    timeVisible = null;
                }
            } else {
                timeVisible = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<String> viewModelViewStateTimeText = null;
                if (viewModelViewState != null) {
                    viewModelViewStateTimeText = viewModelViewState.getTimeText();
                }
                updateLiveDataRegistration(4, viewModelViewStateTimeText);
                if (viewModelViewStateTimeText != null) {
                    timeText = viewModelViewStateTimeText.getValue();
                } else {
                    timeText = null;
                }
                // The status description is built from a fixed label and the time text and goes
                // onto statusText, while the time text itself goes to timeText; both are
                // recomputed on 0x10.
                statusContentDescription = this.statusText.getResources().getString(StringResourceIds.status_content_description,
                        this.statusText.getResources().getString(StringResourceIds.status_label), timeText);
            } else {
                statusContentDescription = null;
                timeText = null;
            }
            // Price resource (0x20) and price text (0x100) are read and applied together because
            // setTextOrResource takes both; a null resource value unboxes to 0.
            if ((dirtyFlags & 0x720L) != 0) {
                LiveData<Integer> viewModelViewStateProgress;
                LiveData<String> viewModelViewStateProgressSelect;
                if (viewModelViewState != null) {
                    viewModelViewStateProgress = viewModelViewState.getPriceRes();
                    viewModelViewStateProgressSelect = viewModelViewState.getPriceText();
                } else {
                    viewModelViewStateProgress = null;
                    viewModelViewStateProgressSelect = null;
                }
                updateLiveDataRegistration(5, viewModelViewStateProgress);
                updateLiveDataRegistration(8, viewModelViewStateProgressSelect);
                Integer progressValue = viewModelViewStateProgress != null ? viewModelViewStateProgress.getValue() : null;
                progressText = viewModelViewStateProgressSelect != null ? viewModelViewStateProgressSelect.getValue() : null;
                progress = ViewDataBinding.safeUnbox(progressValue);
            } else {
                progressText = null;
                progress = 0;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<String> viewModelViewStateSubtitleText = null;
                if (viewModelViewState != null) {
                    viewModelViewStateSubtitleText = viewModelViewState.getSubtitleText();
                }
                updateLiveDataRegistration(6, viewModelViewStateSubtitleText);
                String subtitleValue;
                if (viewModelViewStateSubtitleText != null) {
                    subtitleValue = viewModelViewStateSubtitleText.getValue();
                } else {
                    subtitleValue = null;
                }
                // subtitleValue may be null and is passed to both formats as it is; the text and
                // its content description always change together under 0x640.
                subtitle = this.subtitleText.getResources().getString(StringResourceIds.subtitle_format, subtitleValue);
                subtitleContentDescription = this.subtitleText.getResources().getString(StringResourceIds.subtitle_content_description, subtitleValue);
            } else {
                subtitle = null;
                subtitleContentDescription = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> viewModelViewStateFooterVisible = null;
                if (viewModelViewState != null) {
                    viewModelViewStateFooterVisible = viewModelViewState.getPriceVisible();
                }
                updateLiveDataRegistration(7, viewModelViewStateFooterVisible);
                if (viewModelViewStateFooterVisible != null) {
                    footerVisible = viewModelViewStateFooterVisible.getValue();
                }
            }
        } else {
            subtitle = null;
            subtitleContentDescription = null;
            footerVisible = null;
            imageUrl = null;
            progressText = null;
            description = null;
            timeText = null;
            statusContentDescription = null;
            timeVisible = null;
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // content descriptions need API level 4
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.subtitleText.setContentDescription(subtitleContentDescription);
            }
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The model reaches the child only on a new model or a full refresh; LiveData changes
            // in this binding do not touch the child.
            this.paymentDetail.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ImageView view = this.imageView;
            // The placeholder drawable is resolved from the image view's context on each pass
            // through this branch, including when imageUrl is null.
            ImageLoader.loadImage(view, imageUrl, AppCompatResources.getDrawable(view.getContext(), DrawableIds.image_placeholder));
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // priceText's visibility comes from the price-visible LiveData, while its content
            // comes from the 0x720 branch below.
            ViewExtensionsKt.setVisible(this.priceText, footerVisible);
        }
        if ((dirtyFlags & 0x720L) != 0) {
            TextViewExtensionsKt.setTextOrResource(this.priceText, progressText, progress);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeText);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.statusText.setContentDescription(statusContentDescription);
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // One time-visibility value drives both timeText and statusText, and a null value is
            // passed to setVisible as it is.
            ViewExtensionsKt.setVisible(this.timeText, timeVisible);
            ViewExtensionsKt.setVisible(this.statusText, timeVisible);
        }
        // Runs the child's pending bindings after the parent's, so a model handed over above is
        // applied in the same pass.
        executeBindingsOn(paymentDetail);
    }
}
