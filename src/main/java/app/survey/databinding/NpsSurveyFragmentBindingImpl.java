/*
 * Binds the NPS survey screen to an NpsViewModel's view state: the seek bar and score label follow
 * the rate, the comment input follows the comment, the feedback label and toolbar subtitle follow
 * the title, and the submit button follows a boolean. Setters and LiveData observers only OR bits
 * into mDirtyFlags and request a rebind; executeBindings snapshots and clears those bits and
 * refreshes views whose masks match. User edits flow back through two inverse listeners, and
 * submit clicks reach the presenter through onItemClick.
 */
package app.survey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids.ToolbarLayout;
import app.listeners3.IndexedClickListener;
import screen.ScreenState;
import app.donation.resources.SurveyStrings;
import app.donation.resources.SurveyViewIds;
import app.donation.resources.ValueIds;
import app.databinding10.SimpleToolbarBinding;
import app.viewmodel.factory.NpsViewModel;
import app.viewmodel.factory.NpsViewState;
import app.viewmodel.factory.ViewAction;

import br.com.miretec.survey.nps.widget.NpsSeekBarWidget;

public class NpsSurveyFragmentBindingImpl extends NpsSurveyFragmentBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with id 1 and attached to the submit button on the first
     * full pass; it calls back into onItemClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    // Writes the typed comment back into the view state
    private InverseBindingListener commentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelCommentInputGetTextToString = TextViewBindingAdapter.getTextString(commentInput);
            NpsViewModel viewModel = mPresenter;
            boolean viewModelJavaLangObjectNull = false;
            NpsViewState viewModelViewState = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelViewStateComment = null;
            boolean viewModelViewStateJavaLangObjectNull = false;
            boolean viewModelViewStateCommentJavaLangObjectNull = false;

            // If the presenter, its view state or the comment LiveData is null, the edit is
            // dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {

                    viewModelViewStateComment = viewModelViewState.getComment();

                    viewModelViewStateCommentJavaLangObjectNull = (viewModelViewStateComment) != (null);
                    if (viewModelViewStateCommentJavaLangObjectNull) {

                        // Setting the value fires the observer in slot 3, which sets bit 0x8 and
                        // rebinds commentInput with the same text.
                        viewModelViewStateComment.setValue(((java.lang.String) (viewModelCommentInputGetTextToString)));
                    }
                }
            }
        }
    };
    // Writes the selected seek bar progress back into the view state
    private InverseBindingListener scoreProgressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Progress is read first, then the same null chain as the comment listener applies;
            // the boxed int goes into the rate LiveData, which feeds both slot 0 and slot 4.
            int viewModelScoreSeekBarGetProgress = scoreSeekBar.getProgress();
            NpsViewModel viewModel = mPresenter;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelViewStateRate = null;
            NpsViewState viewModelViewState = null;
            boolean viewModelViewStateRateJavaLangObjectNull = false;
            boolean viewModelViewStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {

                    viewModelViewStateRate = viewModelViewState.getRate();

                    viewModelViewStateRateJavaLangObjectNull = (viewModelViewStateRate) != (null);
                    if (viewModelViewStateRateJavaLangObjectNull) {

                        viewModelViewStateRate.setValue(((java.lang.Integer) (viewModelScoreSeekBarGetProgress)));
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 rate for the seek bar, 0x2 submit enabled, 0x4 toolbar, 0x8 comment, 0x10 rate for
     * the label, 0x20 title, 0x40 viewAction, 0x80 mViewModel, 0x100 presenter, 0x200 full
     * invalidation. Starting at -1 keeps hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: the root at 0 includes the toolbar layout into slot 6, and the title view,
        // found by its id, goes into slot 7; the views in slots 1 to 5 are located by their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{6}, new int[]{ToolbarLayout.commonSimpleToolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SurveyViewIds.title, 7);
    }
    public NpsSurveyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NpsSurveyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. Indexes
        // must match the layout: 3 comment, 7 title, 4 score label, 5 submit, 2 seek bar, 1
        // feedback label, 6 toolbar.
        super(bindingComponent, root, 6, (EditText) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            , (NpsSeekBarWidget) bindings[2]
            , (TextView) bindings[1]
            , (SimpleToolbarBinding) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views, so the views keep no binding
        // markers.
        this.commentInput.setTag(null);
        this.scoreLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.scoreSeekBar.setTag(null);
        this.feedbackLabel.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarViewModel);

        setRootTag(root);
        // Must be assigned before the first executeBindings pass, which attaches it to
        // submitButton.
        mCallback1 = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is part of every mask tested in executeBindings, so the next pass refreshes
            // every view and runs the one-time wiring block.
            mDirtyFlags = 512L;
        }
        toolbarViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, since executeBindings ends by running the toolbar's
        // bindings.
        if (toolbarViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner for its LiveData observation to follow this screen's
        // lifecycle.
        this.toolbarViewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and returning true asks for a rebind. Bit 0x4, set for slot 2, appears in no mask of
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeScoreValue((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModel((SimpleToolbarBinding) object, fieldId);
            case 3 :
                return onChangeCommentText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeScoreLabelValue((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeFeedbackText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreValue(MutableLiveData<Integer> ViewModelScoreValue, int fieldId) {
        // Only ValueIds.zero counts as a change; any other fieldId is ignored and causes no
        // rebind.
        if (fieldId == ValueIds.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(LiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == ValueIds.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(SimpleToolbarBinding ToolbarViewModel, int fieldId) {
        if (fieldId == ValueIds.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentText(MutableLiveData<String> ViewModelCommentText, int fieldId) {
        if (fieldId == ValueIds.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreLabelValue(LiveData<Integer> ViewModelScoreLabelValue, int fieldId) {
        if (fieldId == ValueIds.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackText(MutableLiveData<String> ViewModelFeedbackText, int fieldId) {
        if (fieldId == ValueIds.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // mViewAction is read at click time, so a later setViewAction takes effect without a
        // rebind, and the id argument is ignored. With no presenter the click does nothing; a null
        // viewAction is still passed on.
        ViewAction.Submit viewAction = mViewAction;
        boolean presenterJavaLangObjectNull = false;
        NpsViewModel viewModel = mPresenter;

        presenterJavaLangObjectNull = (mPresenter) != (null);
        if (presenterJavaLangObjectNull) {

            viewModel.dispatchViewAction(viewAction);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A variable of the wrong type fails the cast with a ClassCastException; unknown ids
        // return false, telling the caller the variable is not part of this layout.
        if (ValueIds.firstCode == variableId) {
            setViewAction((ViewAction.Submit) variable);
        } else if (ValueIds.secondCode == variableId) {
            setPresenter((NpsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewAction(ViewAction.Submit ViewAction) {
        this.mViewAction = ViewAction;
        synchronized(this) {
            // Bit 0x40 matches no mask in executeBindings, so no view is refreshed; the value is
            // only read in onItemClick.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ValueIds.firstCode);
        super.requestRebind();
    }
    @Override
    public void setPresenter(NpsViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x100 falls in every mask except 0x200 and 0x280, so a new presenter re-reads
            // all view-state LiveData and re-registers observers on it, but the one-time wiring
            // and the toolbar model are not redone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ValueIds.secondCode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState viewModel = mViewModel;
        NpsViewModel presenter = mPresenter;
        boolean viewModelSubmitEnabledGetValue = false;
        java.lang.String viewModelCommentInputGetTextToString = null;
        java.lang.String scoreLabelDescription = null;
        java.lang.String scoreLabelText = null;
        boolean scoreLabelShown = false;
        int viewModelScoreValue1 = 0;
        java.lang.String feedbackLabelDescription = null;
        java.lang.String feedbackLabelText = null;
        java.lang.String toolbarSubtitle = null;

        // 0x33b is the union of the five masks below, so the view state is fetched only when some
        // LiveData-backed value may have changed. Example: a rate change sets 0x1, which passes
        // here and at 0x301, so only the seek bar progress is recomputed.
        if ((dirtyFlags & 0x33bL) != 0) {
            NpsViewState viewModelViewState = null;
            if (presenter != null) {
                viewModelViewState = presenter.getViewState();
            }
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<Integer> viewModelScoreValue = null;
                if (viewModelViewState != null) {
                    viewModelScoreValue = viewModelViewState.getRate();
                }
                // Registering in slot 0 swaps the observer onto the current LiveData, and
                // safeUnbox turns a missing or null rate into progress 0.
                updateLiveDataRegistration(0, viewModelScoreValue);
                viewModelScoreValue1 = ViewDataBinding.safeUnbox(viewModelScoreValue != null ? viewModelScoreValue.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> viewModelSubmitEnabled = null;
                if (viewModelViewState != null) {
                    viewModelSubmitEnabled = viewModelViewState.getSubmitEnabled();
                }
                updateLiveDataRegistration(1, viewModelSubmitEnabled);
                // A missing or null enabled value becomes false, so submit stays disabled.
                viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<String> viewModelCommentText = null;
                if (viewModelViewState != null) {
                    viewModelCommentText = viewModelViewState.getComment();
                }
                updateLiveDataRegistration(3, viewModelCommentText);
                if (viewModelCommentText != null) {
                    viewModelCommentInputGetTextToString = viewModelCommentText.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Integer> viewModelScoreLabelValue = null;
                if (viewModelViewState != null) {
                    // The same rate LiveData is observed again in slot 4, so one rate change sets
                    // both 0x1 and 0x10.
                    viewModelScoreLabelValue = viewModelViewState.getRate();
                }
                updateLiveDataRegistration(4, viewModelScoreLabelValue);
                java.lang.Integer viewModelScoreLabelValueGetValue = null;
                if (viewModelScoreLabelValue != null) {
                    viewModelScoreLabelValueGetValue = viewModelScoreLabelValue.getValue();
                }
                scoreLabelDescription = String.format(scoreLabel.getResources().getString(SurveyStrings.scoreLabelDescription), viewModelScoreLabelValueGetValue);
                scoreLabelText = String.format(scoreLabel.getResources().getString(SurveyStrings.scoreLabelText), viewModelScoreLabelValueGetValue);
                // safeUnbox maps a null rate to 0, so the label shows for null or any rate of 0 or
                // more and hides for negative rates. Example: rate -1 gives false and GONE, rate 7
                // gives true and VISIBLE.
                scoreLabelShown = ViewDataBinding.safeUnbox(viewModelScoreLabelValueGetValue) >= 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<String> viewModelFeedbackText = null;
                if (viewModelViewState != null) {
                    viewModelFeedbackText = viewModelViewState.getTitle();
                }
                updateLiveDataRegistration(5, viewModelFeedbackText);
                java.lang.String viewModelFeedbackTextGetValue = null;
                if (viewModelFeedbackText != null) {
                    viewModelFeedbackTextGetValue = viewModelFeedbackText.getValue();
                }
                // The title value fills three resource strings: the label text, its content
                // description and the toolbar subtitle.
                feedbackLabelDescription = feedbackLabel.getResources().getString(SurveyStrings.feedbackLabelDescription, viewModelFeedbackTextGetValue);
                feedbackLabelText = feedbackLabel.getResources().getString(SurveyStrings.feedbackLabelText, viewModelFeedbackTextGetValue);
                toolbarSubtitle = getRoot().getResources().getString(SurveyStrings.toolbarSubtitle, viewModelFeedbackTextGetValue);
            }
        }

        if ((dirtyFlags & 0x308L) != 0) {
            // Runs on a comment change or a new presenter and pushes the LiveData value into the
            // input; commentTextListener carries edits the other way.
            TextViewBindingAdapter.setText(this.commentInput, viewModelCommentInputGetTextToString);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only on full invalidation: the listeners and fixed toolbar settings are attached
            // once here, not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentTextListener);
            this.submitButton.setOnClickListener(mCallback1);
            this.scoreSeekBar.setProgressAttrChanged(scoreProgressListener);
            Boolean flagOff = Boolean.FALSE;
            this.toolbarViewModel.setFlagOne(flagOff);
            this.toolbarViewModel.setFlagTwo(Boolean.TRUE);
            this.toolbarViewModel.setFlagThree(flagOff);
            this.toolbarViewModel.setFlagSix(flagOff);
            this.toolbarViewModel.setFlagSeven(flagOff);
            this.toolbarViewModel.setBrand(getRoot().getResources().getString(SurveyStrings.toolbarTitle));
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // content descriptions need API 4 or later
            if (getBuildSdkInt() >= 4) {
                scoreLabel.setContentDescription(scoreLabelDescription);
            }
            TextViewBindingAdapter.setText(this.scoreLabel, scoreLabelText);
            // The score shows once one is picked (the rate starts at -1).
            this.scoreLabel.setVisibility(scoreLabelShown ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            submitButton.setEnabled(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            scoreSeekBar.setProgress(viewModelScoreValue1);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.feedbackLabel, feedbackLabelText);
            this.toolbarViewModel.setSubtitle(toolbarSubtitle);
            if (getBuildSdkInt() >= 4) {
                feedbackLabel.setContentDescription(feedbackLabelDescription);
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Runs on full invalidation or bit 0x80, handing mViewModel to the toolbar as its
            // model.
            this.toolbarViewModel.setModel(viewModel);
        }
        // Runs the toolbar's pending bindings now, after the values above have been set on it.
        executeBindingsOn(this.toolbarViewModel);
    }
}
