/*
 * Typed handle for the survey_footer layout, whose only exposed member is the binding of an
 * included title-and-description layout. The static inflate methods inflate the layout through the
 * data-binding library and return the concrete binding, which passes that member to the protected
 * constructor.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

public abstract class SurveyFooterBinding extends ViewDataBinding {

    @NonNull
    public final TwoTextBinding surveyQuestionTitle;

    /**
     * Takes the included binding already built by the subclass. localFieldCount passes unchanged
     * to the base class.
     */
    protected SurveyFooterBinding(Object bindingComponent, View root, int localFieldCount, TwoTextBinding surveyQuestionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.surveyQuestionTitle = surveyQuestionTitle;
    }

    @androidx.annotation.NonNull
    public static SurveyFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SurveyFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only while LayoutIds.survey_footer resolves to a subclass of this type.
        return (SurveyFooterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.survey_footer, root, attachToRoot, bindingComponent);
    }

}
