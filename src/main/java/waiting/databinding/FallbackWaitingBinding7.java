/*
 * Binds a FallbackWaitingViewModel's viewState to a root LinearLayout, an icon and three text
 * views. Six LiveData values from viewState are observed under local ids 0–5, and a change to any
 * of them sets one bit in mDirtyFlags. setViewModel sets bit 0x40 and invalidateAll sets 0x80.
 * executeBindings takes and clears those bits, then re-reads and re-applies only the views whose
 * mask overlaps them. Every mask includes 0x40 and 0x80, so a new view model or a full
 * invalidation refreshes all views.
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

import app.delivery9.DeliveryTrackingViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import app.livedata.NonNullLiveData;
import app.payment2.ImageUrlType;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import image.ImageLoader;
import ui.binding6.ViewBindingKt;
import waiting.BindingVariables;
import waiting.StringResourceIds;

public class FallbackWaitingBinding7 extends FallbackWaitingBinding6  {

    /**
     * No included layouts and no id-only views, so mapBindings finds the views by their binding
     * tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private FallbackWaitingViewModel mViewModel;

    public FallbackWaitingBinding7(DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array. Slot 0 is the root LinearLayout and slots 1–4 are
        // the icon and the three text views, which the private constructor casts in that order.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FallbackWaitingBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local field slots, matching ids 0–5 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags that mapBindings used to find the views are cleared once the views are
        // captured.
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x80 so the
        // first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x80 left by invalidateAll, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. That loses nothing
                // because 0x80 is part of every mask in executeBindings.
                mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the first argument of each updateLiveDataRegistration call: 0
        // title, 1 loading, 2 visible, 3 message, 4 subtitle, 5 the viewState iconUrl. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateTitle((DistinctLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewStateLoading((DistinctLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewStateVisible((NonNullLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewStateMessage((DistinctLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewStateSubtitle((DistinctLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAction((androidx.lifecycle.MutableLiveData<ImageUrlType.BrandIconUrl>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateTitle(DistinctLiveData<String> ViewStateTitle, int fieldId) {
        // Only a whole-value change (ALL) marks the title bit, and returning true tells the base
        // class a rebind is needed. The five handlers below follow the same pattern with bits 0x2
        // through 0x20.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateLoading(DistinctLiveData<Boolean> ViewStateLoading, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateVisible(NonNullLiveData<Boolean> ViewStateVisible, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateMessage(DistinctLiveData<String> ViewStateMessage, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateSubtitle(DistinctLiveData<String> ViewStateSubtitle, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAction(androidx.lifecycle.MutableLiveData<ImageUrlType.BrandIconUrl> ViewModelAction, int fieldId) {
        // Bit 0x20 drives both the icon's visibility and its image load.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id so the caller knows this binding does not accept
        // it.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((FallbackWaitingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(FallbackWaitingViewModel ViewModel) {
        // There is no null check. With a null view model, executeBindings reads every value as
        // null and re-registers each slot with null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so the next pass re-reads all six LiveData from the new
            // view model's viewState.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FallbackWaitingViewModel viewModel = mViewModel;
        boolean viewStateVisibleInverse = false;
        java.lang.String viewStateTitleGetValue = null;
        java.lang.String etaText = null;
        java.lang.String viewStateSubtitleGetValue = null;
        ImageUrlType.BrandIconUrl viewStateIconUrlGetValue = null;
        java.lang.String viewStateMessageGetValue = null;
        java.lang.Boolean viewStateVisibleGetValue = null;
        java.lang.Boolean viewStateLoadingGetValue = null;

        // 0xff covers all eight flags. For example, if only the title changed, dirtyFlags is 0x1,
        // so only the 0xc1 read block and the 0xc1 apply block run and the other views keep what
        // they show. The defaults above stay in place when viewModel or viewState is null.
        if ((dirtyFlags & 0xffL) != 0) {
                DeliveryTrackingViewModel viewState = null;

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewState = viewModel.getViewState();
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData viewStateTitle = null;

                        if (viewState != null) {
                            // read viewModel.viewState.title
                            viewStateTitle = viewState.getTitle();
                        }
                    // Re-registering on each pass moves the observer to the current title
                    // LiveData, or drops it when there is none, so a replaced viewState stops
                    // feeding this binding.
                    updateLiveDataRegistration(0, viewStateTitle);

                    if (viewStateTitle != null) {
                        // read viewModel.viewState.title.getValue()
                        viewStateTitleGetValue = (java.lang.String) viewStateTitle.getValue();
                    }
                    // etaText is computed only in this block, so it is used below only under the
                    // same 0xc1 mask.
                    etaText = firstText.getResources().getString(StringResourceIds.ETA_FORMAT, viewStateTitleGetValue);
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData viewStateLoading = null;

                        if (viewState != null) {
                            // read viewModel.viewState.loading
                            viewStateLoading = viewState.getLoading();
                        }
                    updateLiveDataRegistration(1, viewStateLoading);

                    if (viewStateLoading != null) {
                        // read viewModel.viewState.loading.getValue()
                        viewStateLoadingGetValue = (java.lang.Boolean) viewStateLoading.getValue();
                    }
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    NonNullLiveData<java.lang.Boolean> viewStateVisible = null;

                        if (viewState != null) {
                            // read viewModel.viewState.visible
                            viewStateVisible = viewState.getVisible();
                        }
                    updateLiveDataRegistration(2, viewStateVisible);

                    if (viewStateVisible != null) {
                        // read viewModel.viewState.visible.getValue()
                        viewStateVisibleGetValue = viewStateVisible.getValue();
                    }
                    // read !viewModel.viewState.visible.getValue()
                    viewStateVisibleInverse = !ViewDataBinding.safeUnbox(viewStateVisibleGetValue);
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData viewStateMessage = null;

                        if (viewState != null) {
                            // read viewModel.viewState.message
                            viewStateMessage = viewState.getMessage();
                        }
                    updateLiveDataRegistration(3, viewStateMessage);

                    if (viewStateMessage != null) {
                        // read viewModel.viewState.message.getValue()
                        viewStateMessageGetValue = (java.lang.String) viewStateMessage.getValue();
                    }
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                    LiveData viewStateSubtitle = null;

                        if (viewState != null) {
                            // read viewModel.viewState.subtitle
                            viewStateSubtitle = viewState.getSubtitle();
                        }
                    updateLiveDataRegistration(4, viewStateSubtitle);

                    if (viewStateSubtitle != null) {
                        // read viewModel.viewState.subtitle.getValue()
                        viewStateSubtitleGetValue = (java.lang.String) viewStateSubtitle.getValue();
                    }
                }

                if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData viewStateIconUrl = null;

                        if (viewState != null) {
                            // read viewModel.viewState.iconUrl
                            viewStateIconUrl = viewState.getIconUrl();
                        }
                    updateLiveDataRegistration(5, viewStateIconUrl);

                    if (viewStateIconUrl != null) {
                        // read viewModel.viewState.iconUrl.getValue()
                        viewStateIconUrlGetValue = (ImageUrlType.BrandIconUrl) viewStateIconUrl.getValue();
                    }
                }
        }
        // Each apply block uses the same mask as its read block. Changing one without the other
        // would push default nulls or false onto a view.
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingKt.setVisibleIfNotNull(this.icon, viewStateIconUrlGetValue);
            ImageLoader.loadImage(this.icon, null, viewStateIconUrlGetValue, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The loading value sets the visibility of the whole root layout.
            ViewExtensionsKt.setVisible(this.mboundView0, viewStateLoadingGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Visibility follows the raw title, while the text shown is the formatted etaText,
            // with the ETA_FALLBACK resource as the alternative text.
            ViewBindingKt.setVisibleIfNotNull(this.firstText, viewStateTitleGetValue);
            TextView firstTextView = this.firstText;
            ViewBindingKt.setTextWithFallbackText(firstTextView, etaText, firstTextView.getResources().getString(StringResourceIds.ETA_FALLBACK));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewStateSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // secondText and thirdText take opposite visibility from the same bit 0x4, so a change
            // to visible updates both in one pass.
            ViewExtensionsKt.setVisible(this.secondText, viewStateVisibleGetValue);
            ViewExtensionsKt.setVisible(this.thirdText, viewStateVisibleInverse);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewStateMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState.title
        flag 1 (0x2L): viewModel.viewState.loading
        flag 2 (0x4L): viewModel.viewState.visible
        flag 3 (0x8L): viewModel.viewState.message
        flag 4 (0x10L): viewModel.viewState.subtitle
        flag 5 (0x20L): viewModel.viewState.iconUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
