/*
 * Abstract binding for a layout whose single view, a TextView, is exposed as textView. inflate
 * builds the concrete class from SurveyBr.text and can attach it to a given parent.
 */
package app.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyBr;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;

    protected TextBinding(Object obj, View view, int i, TextView textView2) {
        super(obj, view, i);
        this.textView = textView2;
    }

    /**
     * With z true the TextView is added to viewGroup at once; with false, viewGroup only supplies
     * layout parameters.
     */
    public static TextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TextBinding) ViewDataBinding.inflateInternal(layoutInflater, SurveyBr.text, viewGroup, z, obj);
    }
}
