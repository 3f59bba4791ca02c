/*
 * Binds a layout of a seek bar, two labels, a labels container and a guideline under a
 * ConstraintLayout root, and hands the views to the SeekBarBinding constructor. It declares no
 * variables and observes nothing, so the dirty flag only marks whether a binding pass is still
 * due, and executeBindings just clears it.
 */
package app.survey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyViewIds;

public class NpsPageBindingImpl extends SeekBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so hasPendingBindings reports true until executeBindings has run once.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these five
        // ids fill slots 1 to 5 of the six that the constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SurveyViewIds.labelsContainer, 1);
        sViewsWithIds.put(SurveyViewIds.seekBar, 2);
        sViewsWithIds.put(SurveyViewIds.firstLabel, 3);
        sViewsWithIds.put(SurveyViewIds.secondLabel, 4);
        sViewsWithIds.put(SurveyViewIds.guideline, 5);
    }
    public NpsPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NpsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the id map above: 4 and 3 are the labels, 5 the guideline, 1 the
        // container, 0 the root and 2 the seek bar.
        super(bindingComponent, root, 0, (TextView) bindings[4]
            , (Guideline) bindings[5]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatSeekBar) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
