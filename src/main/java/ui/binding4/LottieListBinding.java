/*
 * Binds a list plugin view model to a card. executeBindings reads the model's summary state,
 * observes its visibility and UI-model LiveData, and pushes title, subtitle, accessibility
 * description, list items and container visibility into the views. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the same lock and updates only the views they cover. Clicks on the content layout go
 * through a ClickDelegate to onItemClick, which forwards the current item model to the view model.
 * The list adapter receives both the previously bound list and the new one.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.BindingIds;
import app.R;
import app.listener3.ClickDelegate;
import app.designsystem.binding.ViewExtensionsKt;
import valvalia.ValvaLiaOptionUiModel;
import valvalia.ValvaLiaPluginAction;
import valvalia.ValvaLiaPluginState;
import valvalia.ValvaLiaPluginUiModel;
import valvalia.ValvaLiaPluginViewModel;
import checkout.plugin.CheckoutPluginViewModel;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.viewext.ViewExtensions;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

public class LottieListBinding extends AnimatedListBinding implements ClickDelegate.ItemClickListener  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, only these two views are found by id: animation goes to slot 5
        // and icon to slot 6, which must match the casts handed to the superclass constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation, 5);
        sViewsWithIds.put(R.id.icon, 6);
    }
    // views
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final ConstraintLayout mContentLayout;
    @Nullable
    private final View.OnClickListener mClickListener;
    // last bound list, passed to the adapter as the old value
    private List<ValvaLiaOptionUiModel> mItems;
    // dirty bits: 0x1 visibility, 0x2 content, 0x4 action, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public LottieListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a seven-slot array: tagged views
        // fill slots 0 to 4 and the id table fills 5 and 6; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LottieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange; observing another LiveData means raising
        // it and adding a case.
        super(bindingComponent, root, 2
            , (LottieAnimationView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // Clears the binding tags on the tag-located views now that they are held in fields; the
        // id-located animation and icon views have none to clear.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.valvaLiaValueList.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickDelegate(this, 1);
        // Called last so every field is assigned before the first rebind is scheduled; it replaces
        // the initial -1 dirty value with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 is in every mask
                // executeBindings tests (0x1b, 0x19, 0x1a and 0x10), so this bit alone refreshes
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x4 from setItemModel, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is visibility, 1 the UI
        // model. True asks the runtime to rebind; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeContent((LiveData<ValvaLiaPluginUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> vMIsPluginVisible, int fieldId) {
        // Only the catch-all id counts; bit 0x1 then makes the next pass re-read visibility
        // without touching text or list.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(LiveData<ValvaLiaPluginUiModel> vMValvaLiaUiModel, int fieldId) {
        // Bit 0x2 makes the next pass refresh title, subtitle, description and items while leaving
        // visibility alone.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through the ClickDelegate built in the constructor; the source id and view are
     * ignored. The item model is read here at click time, not during binding, and nothing is sent
     * before setLoadingModel supplies a view model.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CheckoutPluginViewModel viewModel = mLoadingModel;
        ValvaLiaPluginAction.InitialAction eventListener = mItemModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.sendViewAction(eventListener);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type makes the cast throw ClassCastException; an unknown id stores
        // nothing and returns false.
        if (BindingIds.itemModel == variableId) {
            setItemModel((ValvaLiaPluginAction.InitialAction) variable);
        } else if (BindingIds.viewModel == variableId) {
            setLoadingModel((ValvaLiaPluginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setItemModel(@Nullable ValvaLiaPluginAction.InitialAction eventListener) {
        // No executeBindings branch tests 0x4, so the new action changes no view and is picked up
        // by the next onItemClick.
        this.mItemModel = eventListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.itemModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable ValvaLiaPluginViewModel viewModel) {
        // Bit 0x8 lies in both the 0x19 and 0x1a masks, so the next pass re-fetches both LiveData
        // from the new model's summary state and moves both observers.
        this.mLoadingModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutPluginViewModel viewModel = mLoadingModel;
        String vMTitle = null;
        String vMSubtitle;
        List<ValvaLiaOptionUiModel> vMContentValvaLiaValues;
        Boolean vMLoadingValue;
        String vMContentDescription;

        // 0x1b is every bit except 0x4. Example: after only setItemModel the flags are 0x4, 0x4 &
        // 0x1b is 0, all outputs default to null, and since later blocks test subsets of the same
        // bits, no view is written.
        if ((dirtyFlags & 0x1bL) != 0) {
            ValvaLiaPluginState viewModelSummaryState;
            if (viewModel != null) {
                // The cast fails at runtime if the view model's summary state is not a
                // ValvaLiaPluginState.
                viewModelSummaryState = (ValvaLiaPluginState) viewModel.getSummaryState();
            } else {
                viewModelSummaryState = null;
            }

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> vMLoading;
                if (viewModelSummaryState != null) {
                    vMLoading = viewModelSummaryState.getVisibility();
                } else {
                    vMLoading = null;
                }
                // Registering slot 0 on every run of this branch moves the observer to the current
                // state's LiveData; null, when no model or state exists, leaves slot 0 unobserved.
                updateLiveDataRegistration(0, vMLoading);
                if (vMLoading != null) {
                    vMLoadingValue = vMLoading.getValue();
                } else {
                    vMLoadingValue = null;
                }
            } else {
                vMLoadingValue = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<ValvaLiaPluginUiModel> vMContent;
                if (viewModelSummaryState != null) {
                    vMContent = viewModelSummaryState.getUiModel();
                } else {
                    vMContent = null;
                }
                updateLiveDataRegistration(1, vMContent);
                ValvaLiaPluginUiModel vMContentValue;
                if (vMContent != null) {
                    vMContentValue = vMContent.getValue();
                } else {
                    vMContentValue = null;
                }
                // A missing UI model or LiveData value binds title, subtitle, description and
                // items all as null together.
                if (vMContentValue != null) {
                    vMContentDescription = vMContentValue.getHeadingContentDescription();
                    vMTitle = vMContentValue.getTitle();
                    vMSubtitle = vMContentValue.getSubtitle();
                    vMContentValvaLiaValues = vMContentValue.getValvaLiaValues();
                } else {
                    vMContentValvaLiaValues = null;
                    vMContentDescription = null;
                    vMSubtitle = null;
                }
            } else {
                vMContentValvaLiaValues = null;
                vMContentDescription = null;
                vMSubtitle = null;
            }
        } else {
            vMContentValvaLiaValues = null;
            vMContentDescription = null;
            vMLoadingValue = null;
            vMSubtitle = null;
        }

        // Example: a UI-model update alone gives 0x2, and 0x2 & 0x1a is 0x2, so text, list and
        // description refresh while visibility (0x19) and the click listener (0x10) are skipped.
        long contentDirtyFlags = 0x1aL & dirtyFlags;
        if (contentDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.title, vMTitle);
            TextViewBindingAdapter.setText(this.subtitle, vMSubtitle);
            ViewBindingKt.setItems(this.valvaLiaValueList, mItems, vMContentValvaLiaValues);
            // setContentDescription exists from API level 4, so only the description is skipped
            // below that.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mContentLayout.setContentDescription(vMContentDescription);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewExtensionsKt.setVisible(this.mContainer, vMLoadingValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listener and interactive flag depend on no variable, so only a full rebind sets
            // them, and the constructor's invalidateAll guarantees one.
            this.mContentLayout.setOnClickListener(mClickListener);
            ViewExtensions.setInteractive(this.mContentLayout, true);
        }
        if (contentDirtyFlags != 0) {
            // Saved after setItems so that call received the previous list as its old value; the
            // next content rebind uses this one as old.
            this.mItems = vMContentValvaLiaValues;
        }
    }
}
