/*
 * Concrete binding for the survey_options layout. It resolves eleven slots: the root, an included
 * survey_question_title_and_description binding, and nine views with ids. The only observed field
 * is the include. The dirty word uses 0x2 for a full invalidate and 0x1 for a change the include
 * reports. Invalidation, pending checks, lifecycle owner and bind execution are all forwarded to
 * the include, so the title stays in step with this binding.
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
import app.resources.ids5.ViewIds;

public class SurveyOptionsBindingImpl extends SurveyOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root at 0, and the include placed in slot 1 by setIncludes.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
                , new String[] {"survey_question_title_and_description"}
                , new int[] {1}
                , new int[] {LayoutIds.survey_question_title_and_description});
        sViewsWithIds = new SparseIntArray();
        // The id slots run from 2 to 10 in this order, not in field order. The private constructor
        // must cast the same indexes, for example the first option container from 5 and the second
        // from 2.
        sViewsWithIds.put(ViewIds.second_option_container, 2);
        sViewsWithIds.put(ViewIds.second_option_label, 3);
        sViewsWithIds.put(ViewIds.second_option, 4);
        sViewsWithIds.put(ViewIds.first_option_container, 5);
        sViewsWithIds.put(ViewIds.first_option_label, 6);
        sViewsWithIds.put(ViewIds.first_option, 7);
        sViewsWithIds.put(ViewIds.first_divider, 8);
        sViewsWithIds.put(ViewIds.bottom_divider, 9);
        sViewsWithIds.put(ViewIds.second_divider, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * With every bit set, the binding is pending from construction until its first bind.
     */
    private long mDirtyFlags = -1L;

    public SurveyOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the include, so a pending title alone keeps this binding pending.
        if (surveyQuestionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with just the full-invalidate bit.
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidate into the include before the rebind is requested.
        surveyQuestionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as the outer binding.
        surveyQuestionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the included binding, the one local field declared to the base class.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyQuestionTitle((app.chat.databinding.TwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyQuestionTitle(app.chat.databinding.TwoTextBinding SurveyQuestionTitle, int fieldId) {
        // Only DefaultIds.DEFAULT_ID sets bit 0x1, and the true result makes the base class
        // schedule a rebind. For example, flags at 0 become 0x1. Any other field id leaves the
        // flags alone and returns false.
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
        // Executes the include's pending bindings on every pass; the cleared flags are not
        // inspected.
        ViewDataBinding.executeBindingsOn(surveyQuestionTitle);
    }

    private SurveyOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. Slots 5, 7 and 6 give the first
        // option's container, button and label; slots 2, 4 and 3 give the second option's; and
        // slots 8, 10 and 9 give the first, second and bottom dividers.
        super(bindingComponent, root, 1
            , (app.chat.databinding.TwoTextBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Registers the include so that its change events arrive as local field 0.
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
