package app.resources11;

import br.com.miretec.R;

/**
 * View ids of the two-factor screens' bindings (app.binding), under the names they read; the
 * one-letter names are the ids of the views that each binding's constructor puts in that slot.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int label = R.id.label;
    public static final int secondInputLayout = R.id.secondInputLayout;
    public static final int secondInputField = R.id.secondInputField;
    public static final int inputLayout = R.id.inputLayout;
    public static final int inputField = R.id.inputField;
    public static final int editText = R.id.editText;
    public static final int firstText = R.id.firstText;
    public static final int secondText = R.id.secondText;
    public static final int thirdText = R.id.thirdText;
    public static final int fourthText = R.id.fourthText;
    public static final int fifthText = R.id.fifthText;
    public static final int widget = R.id.widget;
    public static final int informationView = R.id.informationView;
    public static final int separator = R.id.separator;
    public static final int title = R.id.title;
    public static final int icon = R.id.icon;
    public static final int subtitle = R.id.subtitle;
    public static final int layoutFieldOne = R.id.layoutFieldOne;
    public static final int inputFieldOne = R.id.inputFieldOne;
    public static final int layoutFieldTwo = R.id.layoutFieldTwo;
    public static final int inputFieldTwo = R.id.inputFieldTwo;
    public static final int layoutFieldThree = R.id.layoutFieldThree;
    public static final int inputFieldThree = R.id.inputFieldThree;
    public static final int layoutFieldFour = R.id.layoutFieldFour;
    public static final int inputFieldFour = R.id.inputFieldFour;
    public static final int layoutFieldFive = R.id.layoutFieldFive;
    public static final int inputFieldFive = R.id.inputFieldFive;
    public static final int layoutFieldSix = R.id.layoutFieldSix;
    public static final int inputFieldSix = R.id.inputFieldSix;
    public static final int divider = R.id.divider;
    public static final int headerText = R.id.headerText;
    public static final int clearIcon = R.id.clearIcon;
    public static final int titleView = R.id.titleView;
    public static final int passwordLayout = R.id.passwordLayout;
    public static final int passwordInput = R.id.passwordInput;
    public static final int cityLayout = R.id.cityLayout;
    public static final int cityInput = R.id.cityInput;
    public static final int stateLayout = R.id.stateLayout;
    public static final int stateInput = R.id.stateInput;
    public static final int phoneLayout = R.id.phoneLayout;
    public static final int phoneInput = R.id.phoneInput;
    public static final int emailLayout = R.id.emailLayout;
    public static final int emailInput = R.id.emailInput;
    public static final int zipLayout = R.id.zipLayout;
    public static final int zipInput = R.id.zipInput;

    // ButtonInputBinding: label, second layout, second field, first layout, first field
    public static final int v = label;
    public static final int q = secondInputLayout;
    public static final int p = secondInputField;
    public static final int f = inputLayout;
    public static final int e = inputField;
    // InformationViewBinding, InformationViewOnlyBinding: the information widget
    public static final int o = informationView;
    // TextViewsBinding: first, second, third, fourth text
    public static final int a = firstText;
    public static final int b = secondText;
    public static final int y = thirdText;
    public static final int z = fourthText;
}
