/*
 * Holds the thirteen views of a form layout as public final fields that subclasses fill through
 * the protected constructor: a frame container plus header, info, input and footer parts. The
 * static inflate methods turn the layout id TalleNorLayoutIds.form into a binding through
 * ViewDataBinding.inflateInternal, which builds whichever binding class the data-binding setup
 * maps to that layout.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import tallenor.TalleNorLayoutIds;

public abstract class FormBinding extends ViewDataBinding {
    public final FrameLayout formContainer;

    public final TextView footerText;

    public final TextView inputLabel;

    public final TextInputEditText inputField;

    public final TextView inputDescription;

    public final TextView infoText;

    public final TextView inputFeedback;

    public final TextView infoDetailText;

    public final LinearLayout headerLayout;

    public final TextView headerSubtitle;

    public final TextView headerTitle;

    public final LinearLayout inputLayout;

    public final TextView inputTitle;

    /**
     * The parameters are positional: textView through textView9 become footerText, inputLabel,
     * inputDescription, infoText, inputFeedback, infoDetailText, headerSubtitle, headerTitle and
     * inputTitle, in that order. Because all nine share one type, reordering them still compiles
     * but binds the wrong views.
     */
    protected FormBinding(Object obj, View view, int i, FrameLayout frameLayout, TextView textView, TextView textView2, TextInputEditText textInputEditText, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout, TextView textView7, TextView textView8, LinearLayout linearLayout2, TextView textView9) {
        super(obj, view, i);
        this.formContainer = frameLayout;
        this.footerText = textView;
        this.inputLabel = textView2;
        this.inputField = textInputEditText;
        this.inputDescription = textView3;
        this.infoText = textView4;
        this.inputFeedback = textView5;
        this.infoDetailText = textView6;
        this.headerLayout = linearLayout;
        this.headerSubtitle = textView7;
        this.headerTitle = textView8;
        this.inputLayout = linearLayout2;
        this.inputTitle = textView9;
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormBinding inflateWithComponent(LayoutInflater inflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself. The cast assumes the layout resolves to a FormBinding subclass and throws
        // ClassCastException otherwise.
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, TalleNorLayoutIds.form, null, false, obj);
    }
}
