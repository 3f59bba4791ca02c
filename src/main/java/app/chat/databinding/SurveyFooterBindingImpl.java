/*
 * Concrete binding for the survey_footer layout, whose root holds one included
 * survey_question_title_and_description layout and nothing else with an id. It keeps a two-bit
 * dirty word: 0x2 for a full invalidate, and 0x1 for a change reported by the include. It forwards
 * invalidation, pending checks, the lifecycle owner and bind execution to the included binding.
 * Construction maps the views, registers the include and then invalidates everything, so a first
 * bind is always scheduled.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.ids5.DefaultIds;
import app.resources.ids5.LayoutIds;

public class SurveyFooterBindingImpl extends SurveyFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and, through setIncludes, the included binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[] {"survey_question_title_and_description"}
                , new int[] {1}
                , new int[] {LayoutIds.survey_question_title_and_description});
        // No extra ids are mapped, because the root and the include fill both slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit set means the binding reports pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public SurveyFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding pending too, even when its own flags are zero.
        if (surveyQuestionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, replacing any earlier bits.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated with the parent so that one rebind refreshes both.
        surveyQuestionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        surveyQuestionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyQuestionTitle((app.chat.databinding.TwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyQuestionTitle(app.chat.databinding.TwoTextBinding SurveyQuestionTitle, int fieldId) {
        // A change tagged DefaultIds.DEFAULT_ID ORs in 0x1; for example, 0 becomes 0x1 and 0x2
        // becomes 0x3. Returning true tells the base class to schedule a rebind.
        if (fieldId == DefaultIds.DEFAULT_ID) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings each time, whatever bits were set.
        ViewDataBinding.executeBindingsOn(surveyQuestionTitle);
    }

    private SurveyFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 for the include, which is read from slot 1.
        super(bindingComponent, root, 1
            , (app.chat.databinding.TwoTextBinding) bindings[1]
            );
        // Without this registration, changes in the include would not reach onFieldChange.
        this.setContainedBinding(surveyQuestionTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
