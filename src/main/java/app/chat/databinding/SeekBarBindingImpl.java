/*
 * Concrete binding for the seek_bar layout, which includes survey_question_title_and_description
 * beside a NumericalSeekBar. The constructor maps three slots, registers the include as contained,
 * and marks everything dirty. After that, invalidation, pending checks, lifecycle owner and bind
 * execution are each forwarded to the included binding. The dirty-flag word uses two bits: 0x2
 * means a full invalidate, and 0x1 means the included binding reported a change.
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

public class SeekBarBindingImpl extends SeekBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: 0 is the root, and setIncludes places the included layout found
        // under slot 0 into slot 1 as a binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"survey_question_title_and_description"}
                , new int[] {1}
                , new int[] {LayoutIds.survey_question_title_and_description});
        sViewsWithIds = new SparseIntArray();
        // The seek bar takes slot 2, after the root and the include.
        sViewsWithIds.put(ViewIds.seek_bar, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1L sets both used bits and all others, so the binding is pending until its first bind.
     */
    private long mDirtyFlags = -1L;

    public SeekBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has nothing dirty, a pending include keeps the whole binding
        // pending.
        if (surveyQuestionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; the include's bit 0x1 is not set here.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well; without this, its views would keep stale values after a
        // full refresh.
        surveyQuestionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        surveyQuestionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, registered by setContainedBinding; this binding
        // has no other observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyQuestionTitle((app.chat.databinding.TwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyQuestionTitle(app.chat.databinding.TwoTextBinding SurveyQuestionTitle, int fieldId) {
        // Only a change reported with DefaultIds.DEFAULT_ID marks bit 0x1. For example, flags at
        // 0x2 become 0x3. Returning true makes the base class schedule a rebind; any other field
        // id is ignored.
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
        // The flags are not consulted; the included binding's pending bindings are run on every
        // pass.
        ViewDataBinding.executeBindingsOn(surveyQuestionTitle);
    }

    private SeekBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the included binding. Slot 1 is cast to TwoTextBinding
        // and slot 2 to NumericalSeekBar.
        super(bindingComponent, root, 1
            , (app.chat.databinding.TwoTextBinding) bindings[1]
            , (br.com.miretec.core.toolkit.NumericalSeekBar) bindings[2]
            );
        // Registers the include so that its changes reach onFieldChange with local field id 0.
        this.setContainedBinding(surveyQuestionTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
