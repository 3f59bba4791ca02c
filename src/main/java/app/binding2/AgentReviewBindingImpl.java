/*
 * Binds the agent review screen by mapping the inflated view tree into binding slots and tracking
 * which inputs changed in a bit set. On each rebind it applies the view model's submitting and
 * submitEnabled LiveData values to the loading button. It also applies the review target and fixed
 * resource texts to the included toolbar binding. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits and runs just
 * the branches whose masks they hit. The included toolbar binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

public class AgentReviewBindingImpl extends AgentReviewBinding2  {

    /**
     * Describes the one layout included under the root view at slot 0; the 12 is the total number
     * of binding slots, matching the count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // the simple toolbar layout is included at binding index 2
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new java.lang.String[]{"common_simple_toolbar"},
            new int[]{2},
            new int[]{app.ids.ToolbarLayout.commonSimpleToolbar});
        // Views that carry ids but no binding expressions get slots 3 to 11, while slots 0, 1 and
        // 2 hold the root, the loading button and the included toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ChatIds.scrollView, 3);
        sViewsWithIds.put(app.res.ChatIds.contentLayout, 4);
        sViewsWithIds.put(app.res.ChatIds.reviewWidget, 5);
        sViewsWithIds.put(app.res.ChatIds.subtitle_text, 6);
        sViewsWithIds.put(app.res.ChatIds.recyclerView, 7);
        sViewsWithIds.put(app.res.ChatIds.contentGroup, 8);
        sViewsWithIds.put(app.res.ChatIds.guidelineLeft, 9);
        sViewsWithIds.put(app.res.ChatIds.guidelineBottom, 10);
        sViewsWithIds.put(app.res.ChatIds.guidelineRight, 11);
    }
    /**
     * Root of the mapped tree, taken from slot 0.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Bits of pending change: 0x1 toolbar binding, 0x2 submitting, 0x4 submitEnabled, 0x8
     * reviewTarget, 0x10 reviewModel, 0x20 full invalidation; starting at -1 marks everything
     * pending until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public AgentReviewBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
             final android.view.View root) {
        // mapBindings walks the root and returns a 12-slot array of views and the included
        // binding, which the private constructor unpacks by slot.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AgentReviewBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching the three
        // cases of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (br.com.miretec.chat.presentation.widget.AgentReviewWidget) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (br.com.miretec.designsystem.button.LoadingButton) bindings[1]
            , (app.databinding10.DetailedItemBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the loading button.
        this.root.setTag(null);
        this.loadingButton.setTag(null);
        // Links the included toolbar binding to this one so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.detailedItem);
        setRootTag(root);
        // Schedules the first bind; 0x20 selects every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x20 alone already reaches every branch of
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so its own bindings are recomputed in the same
        // pass.
        detailedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or the included toolbar still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id, with BR.viewModel feeding setReviewModel; any id this
        // layout does not declare returns false and nothing is stored.
        if (app.res.BR.reviewTarget == variableId) {
            setReviewTarget((screen.ScreenState) variable);
        }
        else if (app.res.BR.viewModel == variableId) {
            setReviewModel((app.jl.di.CsatReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewTarget(screen.ScreenState ReviewTarget) {
        // Marks bit 0x8, which only the 0x28 branch reads, so a new target updates the toolbar
        // model without touching the button.
        this.reviewTarget = ReviewTarget;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.res.BR.reviewTarget);
        super.requestRebind();
    }
    @Override
    public void setReviewModel(app.jl.di.CsatReviewViewModel ReviewModel) {
        // Bit 0x10 falls in both the 0x32 and 0x34 masks, so a new model re-reads its state and
        // re-registers both LiveData slots.
        this.reviewModel = ReviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.res.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also given to the included binding so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ids given to updateLiveDataRegistration in executeBindings; each
        // handler sets its bit and returns true only for the BR._all change id.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryWidget((app.databinding10.DetailedItemBinding) object, fieldId);
            case 1 :
                return onChangeReviewModelStateSubmitting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReviewModelStateSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets 0x1, which no branch of executeBindings tests; the rebind pass still ends with
     * executeBindingsOn, which runs the toolbar's own bindings.
     */
    private boolean onChangeSummaryWidget(app.databinding10.DetailedItemBinding SummaryWidget, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewModelStateSubmitting(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewModelStateSubmitting, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewModelStateSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewModelStateSubmitEnabled, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so that a setter or callback firing during
        // this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        screen.ScreenState reviewTarget = this.reviewTarget;
        app.jl.di.CsatReviewState reviewModelState = null;
        boolean reviewModelStateSubmitEnabledAndroidxLifecycleLiveDataBooleanGetValueJavaLangBooleanFalse = false;
        app.jl.di.CsatReviewViewModel reviewModel = this.reviewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> reviewModelStateSubmitEnabled = null;
        boolean reviewModelStateSubmittingAndroidxLifecycleLiveDataBooleanGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean reviewModelStateSubmitEnabledAndroidxLifecycleLiveDataBooleanGetValue = null;
        java.lang.Boolean reviewModelStateSubmittingAndroidxLifecycleLiveDataBooleanGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> reviewModelStateSubmitting = null;

        // Skipped when only 0x1 or 0x8 are set, since neither needs the view model's state.
        if ((dirtyFlags & 0x36L) != 0) {



                if (reviewModel != null) {
                    // read reviewModel.state
                    reviewModelState = reviewModel.getState();
                }


                // Example: after setReviewModel alone dirtyFlags is 0x10; 0x10 & 0x32 and 0x10 &
                // 0x34 are both non-zero, so both LiveData values are read and applied, while the
                // 0x20 and 0x28 branches are skipped.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (reviewModelState != null) {
                            // read reviewModel.state.submitting
                            reviewModelStateSubmitting = reviewModelState.getSubmitting();
                        }
                        // Points observation slot 1 at the current submitting LiveData, or at
                        // nothing when it is null, so later value changes arrive as onFieldChange
                        // slot 1.
                        updateLiveDataRegistration(1, reviewModelStateSubmitting);


                        if (reviewModelStateSubmitting != null) {
                            // read reviewModel.state.submitting.getValue()
                            reviewModelStateSubmittingAndroidxLifecycleLiveDataBooleanGetValue = reviewModelStateSubmitting.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(reviewModel.state.submitting.getValue())
                        reviewModelStateSubmittingAndroidxLifecycleLiveDataBooleanGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(reviewModelStateSubmittingAndroidxLifecycleLiveDataBooleanGetValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (reviewModelState != null) {
                            // read reviewModel.state.submitEnabled
                            reviewModelStateSubmitEnabled = reviewModelState.getSubmitEnabled();
                        }
                        // Same for slot 2 with submitEnabled; a missing model, state or value
                        // leaves the unboxed result false, so the button is disabled.
                        updateLiveDataRegistration(2, reviewModelStateSubmitEnabled);


                        if (reviewModelStateSubmitEnabled != null) {
                            // read reviewModel.state.submitEnabled.getValue()
                            reviewModelStateSubmitEnabledAndroidxLifecycleLiveDataBooleanGetValue = reviewModelStateSubmitEnabled.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(reviewModel.state.submitEnabled.getValue())
                        reviewModelStateSubmitEnabledAndroidxLifecycleLiveDataBooleanGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(reviewModelStateSubmitEnabledAndroidxLifecycleLiveDataBooleanGetValue);
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.loadingButton.setEnabled(reviewModelStateSubmitEnabledAndroidxLifecycleLiveDataBooleanGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null model, state, LiveData or value all reach setButtonLoading as false through
            // safeUnbox.
            designsystem.button.LoadingButtonUtilsKt.setButtonLoading(this.loadingButton, reviewModelStateSubmittingAndroidxLifecycleLiveDataBooleanGetValueJavaLangBooleanFalse);
        }
        // The fixed toolbar texts and flags depend on no variable, so they are written only on a
        // full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.detailedItem.setName(getRoot().getResources().getString(app.res.ResourceIdsMain.reviewToolbarName));
            this.detailedItem.setFlagOne(false);
            this.detailedItem.setFlagTwo(true);
            this.detailedItem.setFlagThree(true);
            this.detailedItem.setFlagSix(false);
            this.detailedItem.setFlagSeven(false);
            this.detailedItem.setBrand(getRoot().getResources().getString(app.res.ResourceIdsMain.reviewToolbarBrand));
        }
        // 0x28 also contains 0x20, so the target is applied again on every full bind as well as
        // after setReviewTarget.
        if ((dirtyFlags & 0x28L) != 0) {

            this.detailedItem.setModel(reviewTarget);
        }
        // Runs after the toolbar setters above, so the included binding applies this pass's values
        // in the same pass.
        executeBindingsOn(detailedItem);
    }

}
