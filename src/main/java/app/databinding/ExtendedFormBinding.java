/*
 * Fills the ScreenFormBinding view fields for a 37-slot form layout whose LinearLayout in slot 1
 * hosts an included simple toolbar. The static block tells mapBindings where each view goes: the
 * toolbar binding in slot 2, the views found by id in slots 3 through 36, and the root frame in
 * slot 0. The private constructor passes every slot except 1 to the superclass and keeps slot 1 as
 * rootLayout. Invalidation and lifecycle calls are forwarded to the toolbar binding, and its
 * full-change notifications mark this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import app.resources.BR;
import app.resources.Ids;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.button.ToggleButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ExtendedFormBinding extends ScreenFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized for all 37 slots. The toolbar include sits inside the view in slot 1, and its
        // SimpleToolbarBinding is stored in slot 2.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(37);
        includedLayouts.setIncludes(1, new String[]{"deprecated_common_simple_toolbar"},
                new int[]{2}, new int[]{ToolbarLayout.deprecated_common_simple_toolbar});
        // Maps each view resource id to the slot where mapBindings stores that view, so these slot
        // numbers must match the indexes cast in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.relative_root, 3);
        viewsWithIds.put(Ids.separator_three, 4);
        viewsWithIds.put(Ids.icon, 5);
        viewsWithIds.put(Ids.separator_two, 6);
        viewsWithIds.put(Ids.scroll_content, 7);
        viewsWithIds.put(Ids.frame_third, 8);
        viewsWithIds.put(Ids.linear_second, 9);
        viewsWithIds.put(Ids.hint_text, 10);
        viewsWithIds.put(Ids.title_text, 11);
        viewsWithIds.put(Ids.subtitle_text, 12);
        viewsWithIds.put(Ids.frame_fourth, 13);
        viewsWithIds.put(Ids.input_note_layout, 14);
        viewsWithIds.put(Ids.input_note, 15);
        viewsWithIds.put(Ids.input_note_action, 16);
        viewsWithIds.put(Ids.frame_first, 17);
        viewsWithIds.put(Ids.input_name_layout, 18);
        viewsWithIds.put(Ids.input_name, 19);
        viewsWithIds.put(Ids.separator, 20);
        viewsWithIds.put(Ids.input_phone_layout, 21);
        viewsWithIds.put(Ids.input_phone, 22);
        viewsWithIds.put(Ids.input_code_layout, 23);
        viewsWithIds.put(Ids.input_code, 24);
        viewsWithIds.put(Ids.input_city_layout, 25);
        viewsWithIds.put(Ids.input_city, 26);
        viewsWithIds.put(Ids.linear_first, 27);
        viewsWithIds.put(Ids.input_email_layout, 28);
        viewsWithIds.put(Ids.input_email, 29);
        viewsWithIds.put(Ids.header_text, 30);
        viewsWithIds.put(Ids.input_zip_layout, 31);
        viewsWithIds.put(Ids.input_zip, 32);
        viewsWithIds.put(Ids.toggle_first, 33);
        viewsWithIds.put(Ids.toggle_second, 34);
        viewsWithIds.put(Ids.submit_button, 35);
        viewsWithIds.put(Ids.separator_five, 36);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x2 records a full invalidation and 0x1 a full change in the toolbar binding. The
     * initial -1L lasts only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ExtendedFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37,
                includedLayouts, viewsWithIds));
    }
    /**
     * A slot holding a view of a different type than its cast makes this constructor throw
     * ClassCastException.
     */
    private ExtendedFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Values follow the superclass parameter order; slot 0, the root frame, fills the
        // frameSecond field and slot 2 fills toolbar.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[19]
                , (View) bindings[20]
                , (TextInputLayout) bindings[18]
                , (FrameLayout) bindings[17]
                , (TextView) bindings[30]
                , (TextInputEditText) bindings[29]
                , (TextInputLayout) bindings[28]
                , (LinearLayout) bindings[27]
                , (FrameLayout) bindings[0]
                , (ToggleButton) bindings[33]
                , (ToggleButton) bindings[34]
                , (View) bindings[6]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (ImageView) bindings[5]
                , (View) bindings[4]
                , (TextInputEditText) bindings[22]
                , (TextInputLayout) bindings[21]
                , (TextInputEditText) bindings[26]
                , (TextInputLayout) bindings[25]
                , (TextInputEditText) bindings[32]
                , (TextInputLayout) bindings[31]
                , (FrameLayout) bindings[8]
                , (LoadingButton) bindings[35]
                , (NestedScrollView) bindings[7]
                , (RelativeLayout) bindings[3]
                , (TextInputEditText) bindings[15]
                , (View) bindings[16]
                , (TextInputLayout) bindings[14]
                , (FrameLayout) bindings[13]
                , (TextInputEditText) bindings[24]
                , (TextInputLayout) bindings[23]
                , (SimpleToolbarBinding) bindings[2]
                , (View) bindings[36]
        );
        this.frameSecond.setTag(null);
        // Slot 1 is not passed to the superclass, so it is held only in this class's field.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 and schedules the first executeBindings, so the views are bound
        // once after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it must be invalidated directly as well.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so the result is true if either binding is
        // dirty.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the toolbar binding observes with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single slot reserved by the count 1 passed to the superclass. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(
                        (SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(
            SimpleToolbarBinding Toolbar, int fieldId) {
        // Only a full change (BR._all) dirties this binding. Any other fieldId returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are cleared before the toolbar runs, so a change reported during that run sets
        // 0x1 again instead of being lost.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
