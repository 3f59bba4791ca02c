/*
 * Sets the fragment's router field to the given AppReviewNavigator by direct assignment,
 * overwriting any earlier value without checking for null.
 */
package app.survey.view;

import br.com.miretec.survey.appreview.presentation.view.AppReviewInputAndButtonsFragment;

import app.menu.factory.AppReviewNavigator;

public final class AppReviewInputInjector {
  public static void injectPresenter(AppReviewInputAndButtonsFragment fragment, AppReviewNavigator value) {
    fragment.router = value;
  }
}
