/*
 * Writes a BuildFilter and an AppReviewNavigator directly into two AppReviewThumbsFragment fields.
 * The two methods are independent, so they may run in either order, and neither checks for null.
 */
package app.survey.view;

import br.com.miretec.survey.appreview.presentation.view.AppReviewThumbsFragment;

import app.build.BuildFilter;

import app.menu.factory.AppReviewNavigator;

public final class AppReviewThumbsInjector {
  public static void injectRatingHandler(AppReviewThumbsFragment fragment, BuildFilter value) {
    fragment.isInternalBuildVariantUseCase = value;
  }

  public static void injectPresenter(AppReviewThumbsFragment fragment, AppReviewNavigator value) {
    fragment.router = value;
  }
}
