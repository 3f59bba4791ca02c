/*
 * Abstract binding for the survey form layout, exposing thirteen views as public final fields. The
 * subclass supplies them in constructor order. inflate builds the concrete class from
 * SurveyBr.surveyForm and can attach it to a parent.
 */
package app.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyBr;

public abstract class SurveyFormBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final EditText commentInput;
    public final LinearLayout commentLayout;
    public final TextView commentLabel;
    public final TextView commentCounter;
    public final Button confirmButton;
    public final LinearLayout buttonsLayout;
    public final Button cancelButton;
    public final ImageButton closeButton;
    public final LinearLayout footerLayout;
    public final TextView footerTitleView;
    public final TextView titleView;
    public final ImageView iconView;

    /**
     * The subclass passes views by position. Several share a type (two Buttons, three
     * LinearLayouts, four TextViews), so a swapped argument still compiles but wires the wrong
     * view.
     */
    protected SurveyFormBinding(final Object obj, final View view, final int i, Button confirmButton, Button cancelButton, ImageButton closeButton, LinearLayout buttonsLayout, TextView titleView, ImageView iconView, FrameLayout contentLayout, LinearLayout commentLayout, EditText commentInput, TextView commentLabel, TextView commentCounter, LinearLayout footerLayout, TextView footerTitleView) {
        super(obj, view, i);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.buttonsLayout = buttonsLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.commentLayout = commentLayout;
        this.commentInput = commentInput;
        this.commentLabel = commentLabel;
        this.commentCounter = commentCounter;
        this.footerLayout = footerLayout;
        this.footerTitleView = footerTitleView;
    }

    /**
     * With z true the root joins viewGroup immediately; with false, viewGroup only supplies layout
     * parameters.
     */
    public static SurveyFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveyFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The Object argument is the DataBindingComponent; the shorter overload passes the default
        // one.
        return (SurveyFormBinding) ViewDataBinding.inflateInternal(layoutInflater, SurveyBr.surveyForm, viewGroup, z, obj);
    }
}
