/*
 * Typed handle for the survey_options layout. It exposes the included title binding, two option
 * rows and three divider views. Each option row is a LinearLayout holding a RadioButton and a
 * TextView. The static inflate methods inflate the layout through the data-binding library and
 * return the concrete binding, which supplies every member through the protected constructor.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

public abstract class SurveyOptionsBinding extends ViewDataBinding {

    /**
     * Included title binding, not a view; its own views are reached through it.
     */
    @NonNull
    public final TwoTextBinding surveyQuestionTitle;

    /**
     * Row holding firstOption and firstOptionLabel.
     */
    @NonNull
    public final LinearLayout firstOptionContainer;

    @NonNull
    public final RadioButton firstOption;

    @NonNull
    public final TextView firstOptionLabel;

    /**
     * Row holding secondOption and secondOptionLabel.
     */
    @NonNull
    public final LinearLayout secondOptionContainer;

    @NonNull
    public final RadioButton secondOption;

    @NonNull
    public final TextView secondOptionLabel;

    /**
     * The three divider views are typed only as View, so they expose no widget-specific methods.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Takes ten members already resolved by the subclass, in field order. localFieldCount goes to
     * the base class, which uses it to size its tracking of observed fields.
     */
    protected SurveyOptionsBinding(Object bindingComponent, View root, int localFieldCount, TwoTextBinding surveyQuestionTitle, LinearLayout firstOptionContainer, RadioButton firstOption, TextView firstOptionLabel, LinearLayout secondOptionContainer, RadioButton secondOption, TextView secondOptionLabel, View firstDivider, View secondDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.surveyQuestionTitle = surveyQuestionTitle;
        this.firstOptionContainer = firstOptionContainer;
        this.firstOption = firstOption;
        this.firstOptionLabel = firstOptionLabel;
        this.secondOptionContainer = secondOptionContainer;
        this.secondOption = secondOption;
        this.secondOptionLabel = secondOptionLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.bottomDivider = bottomDivider;
    }

    @androidx.annotation.NonNull
    public static SurveyOptionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SurveyOptionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast fails at run time if LayoutIds.survey_options maps to a different binding
        // class.
        return (SurveyOptionsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.survey_options, root, attachToRoot, bindingComponent);
    }

}
