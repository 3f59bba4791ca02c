/*
 * Typed handle for the survey_result layout, exposing a LinearLayout container and four text
 * views: primary, secondary, value and footer. The static inflate methods inflate that layout
 * through the data-binding library and return the concrete binding it creates. That binding passes
 * the five views to the protected constructor.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

public abstract class SurveyResultBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout resultContainer;

    @NonNull
    public final TextView primaryLabel;

    @NonNull
    public final TextView secondaryLabel;

    @NonNull
    public final TextView valueLabel;

    @NonNull
    public final TextView footerLabel;

    /**
     * The views must already come from the inflated tree. localFieldCount is handed to the base
     * class, which uses it to size field observation.
     */
    protected SurveyResultBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout resultContainer, TextView primaryLabel, TextView secondaryLabel, TextView valueLabel, TextView footerLabel) {
        super(bindingComponent, root, localFieldCount);
        this.resultContainer = resultContainer;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.valueLabel = valueLabel;
        this.footerLabel = footerLabel;
    }

    @androidx.annotation.NonNull
    public static SurveyResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SurveyResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Relies on LayoutIds.survey_result mapping to a subclass of this type; otherwise the cast
        // throws.
        return (SurveyResultBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.survey_result, root, attachToRoot, bindingComponent);
    }

}
