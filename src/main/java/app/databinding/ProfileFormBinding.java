/*
 * Fills the AddressFormBinding view fields for a 37-slot profile form whose LinearLayout in slot 1
 * hosts an included simple toolbar. The static block places the toolbar binding in slot 2 and the
 * views found by id, including labels, a checkbox and plain EditText fields, in slots 3 through
 * 36. The private constructor passes every slot except 1 to the superclass in its parameter order
 * and keeps slot 1 as rootLayout. dirtyFlags work and the lifecycle owner are forwarded to the
 * toolbar binding, so the two rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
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

public class ProfileFormBinding extends AddressFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // 37 slots. The include sits inside the view in slot 1, and its binding lands in slot 2.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(37);
        includedLayouts.setIncludes(1, new String[]{"deprecated_common_simple_toolbar"},
                new int[]{2}, new int[]{ToolbarLayout.deprecated_common_simple_toolbar});
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // input_email maps to 26, which is passed on as an EditText.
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
        viewsWithIds.put(Ids.input_note_layout, 13);
        viewsWithIds.put(Ids.input_note, 14);
        viewsWithIds.put(Ids.input_name, 15);
        viewsWithIds.put(Ids.phone_label, 16);
        viewsWithIds.put(Ids.input_phone, 17);
        viewsWithIds.put(Ids.code_label, 18);
        viewsWithIds.put(Ids.input_code, 19);
        viewsWithIds.put(Ids.city_label, 20);
        viewsWithIds.put(Ids.input_city_layout, 21);
        viewsWithIds.put(Ids.input_city, 22);
        viewsWithIds.put(Ids.extra_label, 23);
        viewsWithIds.put(Ids.extra_input, 24);
        viewsWithIds.put(Ids.email_label, 25);
        viewsWithIds.put(Ids.input_email, 26);
        viewsWithIds.put(Ids.checkbox, 27);
        viewsWithIds.put(Ids.checkbox_label, 28);
        viewsWithIds.put(Ids.detail_label, 29);
        viewsWithIds.put(Ids.detail_input, 30);
        viewsWithIds.put(Ids.toggle_label, 31);
        viewsWithIds.put(Ids.toggle_container, 32);
        viewsWithIds.put(Ids.toggle_first, 33);
        viewsWithIds.put(Ids.toggle_second, 34);
        viewsWithIds.put(Ids.submit_button, 35);
        viewsWithIds.put(Ids.separator_five, 36);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x2, and a full
     * toolbar change adds 0x1.
     */
    private long dirtyFlags = -1L;

    public ProfileFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37,
                includedLayouts, viewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not slot order. A view of the wrong type in
     * a slot throws ClassCastException here.
     */
    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[15]
                , (EditText) bindings[26]
                , (FrameLayout) bindings[0]
                , (CheckBox) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
                , (ToggleButton) bindings[33]
                , (TextView) bindings[31]
                , (LinearLayout) bindings[32]
                , (ToggleButton) bindings[34]
                , (View) bindings[6]
                , (LinearLayoutCompat) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (ImageView) bindings[5]
                , (View) bindings[4]
                , (EditText) bindings[17]
                , (TextView) bindings[16]
                , (EditText) bindings[22]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[21]
                , (EditText) bindings[24]
                , (TextView) bindings[23]
                , (EditText) bindings[30]
                , (TextView) bindings[29]
                , (FrameLayout) bindings[8]
                , (LoadingButton) bindings[35]
                , (NestedScrollView) bindings[7]
                , (RelativeLayout) bindings[3]
                , (TextInputEditText) bindings[14]
                , (LinearLayoutCompat) bindings[13]
                , (EditText) bindings[19]
                , (TextView) bindings[18]
                , (SimpleToolbarBinding) bindings[2]
                , (View) bindings[36]
        );
        // Clears the lookup tag on the superclass's containerLayout view, now that mapBindings has
        // found it.
        this.containerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Links the toolbar binding so that its rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks this binding and the toolbar dirty and schedules the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it is invalidated directly.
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
        // Keeps the toolbar's observers tied to the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(
                        (SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(
            SimpleToolbarBinding Toolbar, int fieldId) {
        // Worked case: with the flags at 0 after a bind, a BR._all change in the toolbar sets them
        // to 0x1 and returns true. Any other fieldId returns false and leaves them at 0.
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
        // The flags are cleared before the toolbar runs, so a change reported during that run is
        // kept for the next pass.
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
