/*
 * Binds a survey rating layout made of a root LinearLayout, an included title-and-description
 * layout and a RatingBar. The public constructor maps the inflated view tree into three binding
 * slots. It passes slots 2 and 1 to the parent constructor as the rating bar and title binding,
 * then forces a first rebind. This binding has no variables of its own, so its dirty flags track
 * only the included title binding. Invalidation, pending-binding checks, the lifecycle owner and
 * binding execution are all forwarded to that included binding.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.resources.ids5.LayoutIds;
import app.resources.ids5.ViewIds;
import br.com.miretec.core.toolkit.RatingBar;

public class SurveyQuestionRatingBinding extends RatingWithTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    // views
    private final LinearLayout rootLayout;

    // bit 0: included title binding changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;
    static {
        // There are three slots: 0 is the root layout, 1 is the included title layout, and 2 is
        // the rating bar, found by its view id. The size must match the 3 passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"survey_question_title_and_description"}, new int[]{1}, new int[] {LayoutIds.survey_question_title_and_description});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.rating_bar, 2);
    }
    public SurveyQuestionRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private SurveyQuestionRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single local field id. onFieldChange later receives it as 0, which
        // stands for the included title binding.
        super(bindingComponent, root, 1
            , (RatingBar) bindings[2]
            , (TwoTextBinding) bindings[1]
            );
        // Registering the included binding routes its change notifications into onFieldChange
        // here.
        this.setContainedBinding(this.surveyQuestionTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets bit 1 and schedules the first rebind, so the title is bound even if nothing changes
        // later.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.surveyQuestionTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any earlier title-change bit instead of OR-ing with it.
            // Until executeBindings clears the flags, hasPendingBindings stays true.
            this.dirtyFlags = 0x2L;
        }
        this.surveyQuestionTitle.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables of its own; like the generated code, any id counts as
        // handled.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can hold its own pending work while this binding's flags are zero.
        if (surveyQuestionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((TwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(TwoTextBinding TitleBinding, int fieldId) {
        // Only a BR._all notification sets bit 0 and counts as handled. Any other field id returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding executes. A change that arrives
            // during that execution therefore sets a fresh bit instead of being erased.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(surveyQuestionTitle);
    }
}
