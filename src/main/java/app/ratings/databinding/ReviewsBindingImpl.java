/*
 * Connects the reviews layout to a RatingsViewModel and a ScreenState and forwards their values
 * into the included summary binding. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * summaryView properties whose inputs changed, then runs both included bindings. The two LiveData
 * values are observed through local fields 0 and 2, and the base class needs a lifecycle owner to
 * watch them.
 */
package app.ratings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.LoadingView;

import bz.ScreenState;
import app.ids.ToolbarLayout;
import d82.RatingsViewModel;
import m72.BindingVariables;
import m72.ReviewStringIds;
import m72.ReviewViewIds;
import app.databinding10.DishItemBinding;
import app.designsystem.binding.ActionButtonBinding;

public class ReviewsBindingImpl extends ReviewsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the bindings array. The root, slot 0, includes two layouts whose
        // bindings land in slots 1 and 2, and the constructor uses those as summaryView and
        // headerContent.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"deprecated_common_simple_toolbar",
                        "common_error_state"}, new int[]{1, 2}, new int[]
                        {ToolbarLayout.deprecated_common_simple_toolbar,
                                br.com.miretec.designsystem.DesignSystemViewIds.common_error_state});
        sViewsWithIds = new SparseIntArray();
        // Only the list and the loading view are found by id; they take slots 3 and 4, after the
        // included ones.
        sViewsWithIds.put(ReviewViewIds.reviews_list, 3);
        sViewsWithIds.put(ReviewViewIds.loading_view, 4);
    }

    private final RelativeLayout rootLayout;

    /**
     * Bit meanings: 0x1 isVisible LiveData, 0x2 summary binding, 0x4 subtitle LiveData, 0x8 header
     * binding, 0x10 viewModel, 0x20 statusModel, 0x40 full invalidation. Starting at -1 marks
     * everything pending.
     */
    private long mDirtyFlags = -1L;

    public ReviewsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; then each included binding is checked, because
        // executeBindings also runs them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryView.hasPendingBindings()) {
            return true;
        }
        if (headerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x40 alone is enough, because every mask tested in executeBindings includes
            // 0x40, so all properties are rebound. The included bindings are invalidated too, so
            // they redraw fully.
            mDirtyFlags = 0x40L;
        }
        summaryView.invalidateAll();
        headerContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8 in that order. Any other
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIsVisible((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSummary((DishItemBinding) object, fieldId);
            case 2 :
                return onChangeSubtitle((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeHeaderContent((ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsVisible(MutableLiveData<Boolean> IsVisible, int fieldId) {
        // Only a change reported as BindingVariables._all marks the bit. Any other fieldId returns
        // false and leaves the flags unchanged.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(DishItemBinding Summary, int fieldId) {
        // Same pattern with bit 0x2. No mask in executeBindings tests 0x2, so the resulting pass
        // only reruns the included bindings.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(MutableLiveData<String> Subtitle, int fieldId) {
        // Sets 0x4, which both 0x55 and 0x54 catch, so the next pass re-reads the subtitle and
        // updates the title text.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderContent(ActionButtonBinding HeaderContent, int fieldId) {
        // Bit 0x8 is also untested by executeBindings, so a header change only leads to
        // executeBindingsOn for the included bindings.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their own LiveData under the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        summaryView.setLifecycleOwner(lifecycleOwner);
        headerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than viewModel and statusModel, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RatingsViewModel) variable);
        }
        else if (BindingVariables.statusModel == variableId) {
            setStatusModel((ScreenState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RatingsViewModel ViewModel) {
        // The value is stored before 0x10 is marked, so the next executeBindings reads the new
        // model. The rebind is scheduled rather than run at once, so several setter calls before
        // the pass are handled together.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setStatusModel(ScreenState StatusModel) {
        // 0x20 only passes the 0x60 test, so a status change re-applies setImage and skips both
        // LiveData reads.
        this.statusModel = StatusModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.statusModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingsViewModel viewModel = this.viewModel;
        LiveData<Boolean> isVisibleLiveData = null;
        Boolean viewModelIsVisibleGetValue = null;
        ScreenState statusModel = this.statusModel;
        LiveData<String> viewModelSubtitle = null;
        String viewModelSubtitleGetValue = null;

        // 0x55 is the union of 0x51 and 0x54: full invalidation, a new viewModel, or either
        // LiveData change. Example: the subtitle emits and onChangeSubtitle sets 0x4. 0x4 & 0x51
        // is zero, so isVisible is not re-read; 0x4 & 0x54 is nonzero, so the subtitle is read and
        // passed to setTitleText.
        if ((dirtyFlags & 0x55L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVisible()
                    isVisibleLiveData = viewModel.isVisible();
                }
                // Runs even when viewModel is null. A replaced or cleared model therefore drops
                // the old observer on field 0, and setSecondaryVisible then receives null.
                updateLiveDataRegistration(0, isVisibleLiveData);

                if (isVisibleLiveData != null) {
                    // read viewModel.isVisible().getValue()
                    viewModelIsVisibleGetValue = isVisibleLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // Same for field 2: a null viewModel or null LiveData leaves
                // viewModelSubtitleGetValue null, and setTitleText receives that null.
                updateLiveDataRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
        }
        // Only a full invalidation sets selection and the info text. These come from a constant
        // and a string resource and do not depend on either variable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.summaryView.setSelected(true);
            this.summaryView.setInfoText(getRoot().getResources().getString(ReviewStringIds.summary_info_text));
        }
        // 0x60 covers full invalidation and setStatusModel. statusModel may be null and is passed
        // on unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
                this.summaryView.setImage(statusModel);
            }
        if ((dirtyFlags & 0x51L) != 0) {
                this.summaryView.setSecondaryVisible(viewModelIsVisibleGetValue);
            }
        if ((dirtyFlags & 0x54L) != 0) {
                this.summaryView.setTitleText(viewModelSubtitleGetValue);
            }
        // The included bindings run after their properties are set, so they bind the new values
        // within this same pass.
        executeBindingsOn(this.summaryView);
        executeBindingsOn(this.headerContent);
    }

    private ReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares local fields 0 to 3 handled by onFieldChange. The slots come from
        // sIncludes (1 and 2) and sViewsWithIds (3 and 4).
        super(bindingComponent, root, 4, (ActionButtonBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (LoadingView) bindings[4]
            , (DishItemBinding) bindings[1]
            );
        // Marks each included binding as contained by this one, so their rebind requests are
        // routed through this binding. This happens before invalidateAll, which then invalidates
        // them as well.
        setContainedBinding(this.headerContent);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.summaryView);
        setRootTag(root);
        invalidateAll();
    }

}
