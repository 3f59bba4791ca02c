/*
 * Declares the views of the screen form layout as public final fields and inflates that layout. A
 * subclass passes every view, plus the SimpleToolbarBinding of the included toolbar, through the
 * protected constructor, which stores each one in its field. inflateForm loads Layouts.screen_form
 * without a parent and casts the result. The one-argument overload uses DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;
import app.resources.Layouts;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.button.ToggleButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextInputEditText inputName;
    @NonNull
    public final View separator;
    @NonNull
    public final TextInputLayout inputNameLayout;
    @NonNull
    public final FrameLayout frameFirst;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextInputEditText inputEmail;
    @NonNull
    public final TextInputLayout inputEmailLayout;
    @NonNull
    public final LinearLayout linearFirst;
    @NonNull
    public final FrameLayout frameSecond;
    @NonNull
    public final ToggleButton toggleFirst;
    @NonNull
    public final ToggleButton toggleSecond;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView hintText;
    /**
     * In ExtendedFormBinding this is the ImageView with id icon, from slot 5.
     */
    @NonNull
    public final ImageView mapPin;
    /**
     * Filled from the separator_three view, slot 4, in ExtendedFormBinding.
     */
    @NonNull
    public final View toolbarShadow;
    /**
     * ExtendedFormBinding fills this field and neighborhoodLayout with the views whose ids are
     * input_phone and input_phone_layout, slots 22 and 21.
     */
    @NonNull
    public final TextInputEditText neighborhoodInput;
    @NonNull
    public final TextInputLayout neighborhoodLayout;
    @NonNull
    public final TextInputEditText inputCity;
    @NonNull
    public final TextInputLayout inputCityLayout;
    @NonNull
    public final TextInputEditText inputZip;
    @NonNull
    public final TextInputLayout inputZipLayout;
    @NonNull
    public final FrameLayout frameThird;
    /**
     * Filled from the submit_button view, slot 35, in ExtendedFormBinding.
     */
    @NonNull
    public final LoadingButton saveButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RelativeLayout relativeRoot;
    @NonNull
    public final TextInputEditText inputNote;
    /**
     * ExtendedFormBinding passes the View with id input_note_action, slot 16, here.
     */
    @NonNull
    public final View separatorFour;
    @NonNull
    public final TextInputLayout inputNoteLayout;
    @NonNull
    public final FrameLayout frameFourth;
    /**
     * Receives the input_code view, slot 24, in ExtendedFormBinding, while inputCodeLayout gets
     * slot 23.
     */
    @NonNull
    public final TextInputEditText streetInput;
    @NonNull
    public final TextInputLayout inputCodeLayout;
    /**
     * This is the binding of the included toolbar layout, not a view. ExtendedFormBinding forwards
     * invalidation, pending checks and lifecycle calls to it.
     */
    @NonNull
    public final SimpleToolbarBinding toolbar;
    @NonNull
    public final View separatorFive;

    /**
     * Takes 35 views and one binding. The argument order must match exactly: many neighbouring
     * parameters share a type, so a swap would compile but put the wrong view in a field.
     */
    protected ScreenFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText inputName, View separator,
            TextInputLayout inputNameLayout, FrameLayout frameFirst, TextView headerText,
            TextInputEditText inputEmail, TextInputLayout inputEmailLayout,
            LinearLayout linearFirst, FrameLayout frameSecond, ToggleButton toggleFirst,
            ToggleButton toggleSecond, View separatorTwo, LinearLayout headerContainer,
            TextView headerTitle, TextView headerSubtitle, TextView hintText,
            ImageView mapPin, View toolbarShadow, TextInputEditText neighborhoodInput,
            TextInputLayout neighborhoodLayout, TextInputEditText inputCity,
            TextInputLayout inputCityLayout, TextInputEditText inputZip,
            TextInputLayout inputZipLayout, FrameLayout frameThird,
            LoadingButton saveButton, NestedScrollView scrollView,
            RelativeLayout relativeRoot, TextInputEditText inputNote, View separatorFour,
            TextInputLayout inputNoteLayout, FrameLayout frameFourth, TextInputEditText streetInput,
            TextInputLayout inputCodeLayout, SimpleToolbarBinding toolbar,
            View separatorFive) {
        // _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputName = inputName;
        this.separator = separator;
        this.inputNameLayout = inputNameLayout;
        this.frameFirst = frameFirst;
        this.headerText = headerText;
        this.inputEmail = inputEmail;
        this.inputEmailLayout = inputEmailLayout;
        this.linearFirst = linearFirst;
        this.frameSecond = frameSecond;
        this.toggleFirst = toggleFirst;
        this.toggleSecond = toggleSecond;
        this.separatorTwo = separatorTwo;
        this.headerContainer = headerContainer;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.hintText = hintText;
        this.mapPin = mapPin;
        this.toolbarShadow = toolbarShadow;
        this.neighborhoodInput = neighborhoodInput;
        this.neighborhoodLayout = neighborhoodLayout;
        this.inputCity = inputCity;
        this.inputCityLayout = inputCityLayout;
        this.inputZip = inputZip;
        this.inputZipLayout = inputZipLayout;
        this.frameThird = frameThird;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.relativeRoot = relativeRoot;
        this.inputNote = inputNote;
        this.separatorFour = separatorFour;
        this.inputNoteLayout = inputNoteLayout;
        this.frameFourth = frameFourth;
        this.streetInput = streetInput;
        this.inputCodeLayout = inputCodeLayout;
        this.toolbar = toolbar;
        this.separatorFive = separatorFive;
    }
    @NonNull
    public static ScreenFormBinding inflateForm(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was
        // set.
        return inflateForm(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScreenFormBinding inflateForm(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached root, which the caller must
        // attach. The cast relies on the screen_form layout mapping to a subclass of this type.
        return (ScreenFormBinding) ViewDataBinding.inflateInternal(inflater,
                Layouts.screen_form, null, false, bindingComponent);
    }
}
