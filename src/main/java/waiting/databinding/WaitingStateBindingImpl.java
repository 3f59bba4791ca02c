/*
 * Concrete binding for the waiting payment detail: an image, title, subtitle, value and action
 * text inside a root LinearLayout, all driven by one WaitingViewModel. Setting the view model
 * marks bit 0x200. executeBindings then reads the view state from the model and, for each of nine
 * LiveData values, registers the LiveData in its own observer slot and reads its current value.
 * When one of those LiveData later changes, onFieldChange sets the matching low bit, and the next
 * executeBindings refreshes only the views fed by that value. All flag changes go through
 * synchronized blocks on this binding.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.delivery9.WaitingViewState;
import app.livedata.DistinctLiveData;
import app.payment2.ImageUrlType.BrandIconUrl;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import waiting.BindingVariables;
import waiting.StringResourceIds;
import image.ImageLoader;
import ui.binding6.ViewBindingKt;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WaitingStateBindingImpl extends WaitingPaymentDetailBinding {

    /**
     * With no id table and no includes, mapBindings finds every view by its tag and fills six
     * slots: the root at 0 and five child views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root LinearLayout is kept in this class's own field so executeBindings can toggle its
     * visibility.
     */
    private final LinearLayout mRootLayout;

    // one bit per observed value (0x1..0x100), 0x200 for the view model, 0x400 rebinds everything
    private long mDirtyFlags = -1;

    public WaitingStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WaitingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed-field slots, one for each LiveData that executeBindings
        // registers with ids 0 to 8.
        super(bindingComponent, root, 9
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );

        // The tags were used by mapBindings to find the views, and they are cleared once the
        // references are held.
        this.imageView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings, so the next pass re-reads the view
            // state and rewrites every view.
            mDirtyFlags = 0x400L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the payment title, 1
        // the payment-visible flag, and so on up to 8 for the brand icon. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((DistinctLiveData<String>) object, fieldId);
            case 1:
                return onChangeModelLoading((DistinctLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeModelShownLiveData((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeModelVisibleLiveData((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeModelCount((DistinctLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeModelEnabled((DistinctLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeModelSubtitle((DistinctLiveData<String>) object, fieldId);
            case 7:
                return onChangeModelMessage((DistinctLiveData<String>) object, fieldId);
            case 8:
                return onChangeModelState((LiveData<BrandIconUrl>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTitle(DistinctLiveData<String> ViewModel, int fieldId) {
        // Only a whole-object change (_all) counts, which is how a LiveData update arrives. Any
        // other fieldId returns false, so no rebind is requested. The eight handlers below follow
        // the same pattern with bits 0x2 to 0x100.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoading(DistinctLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelShownLiveData(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVisibleLiveData(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCount(DistinctLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEnabled(DistinctLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(DistinctLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMessage(DistinctLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelState(LiveData<BrandIconUrl> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value of the wrong type for viewModel fails the cast with
        // ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((WaitingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WaitingViewModel ViewModel) {
        // The field is set before the bit, and executeBindings reads the field only after taking
        // the flags, so it sees the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String titleValue = null;
        String mpFormatTitleAny = null;
        Boolean loading = null;
        Boolean shown = null;
        Boolean visible = null;
        Integer countValue = null;
        Boolean enabled = null;
        String subtitleValue = null;
        String messageValue = null;
        BrandIconUrl iconValue = null;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps any change that arrives
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaitingViewModel viewModel = this.viewModel;

        // 0x7ff covers every bit, so this branch runs whenever anything is dirty. The view state
        // is looked up once and shared by all nine blocks, and a null view model gives null for
        // each of them.
        if ((dirtyFlags & 0x7ffL) != 0) {

            WaitingViewState viewState;
            if (viewModel != null) {
                viewState = viewModel.getViewState();
            } else {
                viewState = null;
            }

            // Each block's mask is its own bit plus 0x600, so it also runs when the view model is
            // replaced (0x200) or everything is invalidated (0x400). Example: if only the title
            // LiveData fired, the flags are 0x1. This block runs, and the eight others are skipped
            // along with their view updates below.
            if ((dirtyFlags & 0x601L) != 0) {

                LiveData<String> titleData;
                if (viewState != null) {
                    titleData = viewState.getPaymentTitle();
                } else {
                    titleData = null;
                }
                // Registering in slot 0 ties this LiveData to onFieldChange id 0. It is done on
                // every run of the block, so a new view state's LiveData takes over the slot.
                updateLiveDataRegistration(0, titleData);

                if (titleData != null) {
                    titleValue = titleData.getValue();
                } else {
                    titleValue = null;
                }

                // The format is applied even when titleValue is null, so mpFormatTitleAny is not
                // null on this path. The raw title is kept separately for the visibility call
                // below.
                mpFormatTitleAny = this.subtitleText.getResources().getString(StringResourceIds.titleFormat, titleValue);
            } else {
                titleValue = null;
                mpFormatTitleAny = null;
            }

            if ((dirtyFlags & 0x602L) != 0) {

                LiveData<Boolean> loadingData;
                if (viewState != null) {
                    loadingData = viewState.getPaymentVisible();
                } else {
                    loadingData = null;
                }
                // Slot 1, matching onChangeModelLoading; the value read here sets the root
                // layout's visibility.
                updateLiveDataRegistration(1, loadingData);

                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }

            if ((dirtyFlags & 0x604L) != 0) {

                LiveData<Boolean> shownData;
                if (viewState != null) {
                    shownData = viewState.getPaymentValueVisible();
                } else {
                    shownData = null;
                }
                // Slots 2 to 8 follow the same register-then-read pattern, and each slot number
                // matches its case in onFieldChange.
                updateLiveDataRegistration(2, shownData);

                if (shownData != null) {
                    shown = shownData.getValue();
                } else {
                    shown = null;
                }
            } else {
                shown = null;
            }

            if ((dirtyFlags & 0x608L) != 0) {

                LiveData<Boolean> visibleData;
                if (viewState != null) {
                    visibleData = viewState.getPaymentActionVisible();
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(3, visibleData);

                if (visibleData != null) {
                    visible = visibleData.getValue();
                } else {
                    visible = null;
                }
            } else {
                visible = null;
            }

            if ((dirtyFlags & 0x610L) != 0) {

                LiveData<Integer> countData;
                if (viewState != null) {
                    countData = viewState.getPaymentIconRes();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(4, countData);

                if (countData != null) {
                    countValue = countData.getValue();
                } else {
                    countValue = null;
                }
            } else {
                countValue = null;
            }

            if ((dirtyFlags & 0x620L) != 0) {

                LiveData<Boolean> enabledData;
                if (viewState != null) {
                    enabledData = viewState.getPaymentTitleVisible();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(5, enabledData);

                if (enabledData != null) {
                    enabled = enabledData.getValue();
                } else {
                    enabled = null;
                }
            } else {
                enabled = null;
            }

            if ((dirtyFlags & 0x640L) != 0) {

                LiveData<String> subtitleData;
                if (viewState != null) {
                    subtitleData = viewState.getPaymentAction();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(6, subtitleData);

                if (subtitleData != null) {
                    subtitleValue = subtitleData.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }

            if ((dirtyFlags & 0x680L) != 0) {

                LiveData<String> messageData;
                if (viewState != null) {
                    messageData = viewState.getPaymentValue();
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(7, messageData);

                if (messageData != null) {
                    messageValue = messageData.getValue();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }

            // Unlike the other blocks, this one has no else branch. iconValue keeps its initial
            // null when the block is skipped or the LiveData is null.
            if ((dirtyFlags & 0x700L) != 0) {

                LiveData<BrandIconUrl> stateData;
                if (viewState != null) {
                    stateData = viewState.getPaymentBrandIcon();
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(8, stateData);

                if (stateData != null) {
                    iconValue = stateData.getValue();
                }
            }
        }
        // The image view is written from two sources: a resource id from slot 4 and a BrandIconUrl
        // from slot 8. When both blocks run, as after invalidateAll or a new view model, loadImage
        // runs second.
        if ((dirtyFlags & 0x610L) != 0) {
            ImageLoader.setImageRes(this.imageView, countValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Every optional argument is passed as null; only the view and the icon value are
            // supplied.
            ImageLoader.loadImage(this.imageView, null, iconValue, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewExtensionsKt.setVisible(this.mRootLayout, loading);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewExtensionsKt.setVisible(this.titleText, enabled);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The raw title is passed for visibility. The text comes from the formatted string,
            // with the titleFallback resource text as the alternative.
            ViewBindingKt.setVisibleIfNotNull(this.subtitleText, titleValue);
            ViewBindingKt.setTextWithFallback(this.subtitleText, mpFormatTitleAny, this.subtitleText.getResources().getString(StringResourceIds.titleFallback));
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The text and the visibility of valueText come from separate LiveData, so either can
            // update without the other.
            TextViewBindingAdapter.setText(this.valueText, messageValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewExtensionsKt.setVisible(this.valueText, shown);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The same split applies to actionText: slot 6 sets its text and slot 3 its
            // visibility.
            TextViewBindingAdapter.setText(this.actionText, subtitleValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewExtensionsKt.setVisible(this.actionText, visible);
        }
    }
}
