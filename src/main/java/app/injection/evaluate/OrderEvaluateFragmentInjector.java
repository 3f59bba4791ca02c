/*
 * Writes three dependencies into fields of an OrderEvaluateFragment, one static setter per field.
 * Each setter assigns one field and nothing else, so they can run in any order. setState fills
 * evaluationRealizedRemoteConfigService with a ReviewRealizedScreenChecker, so look up each setter
 * by the field it assigns.
 */
package app.injection.evaluate;

import app.webview.navigation.WebViewNavigator;
import br.com.miretec.evaluating.legacy.view.OrderEvaluateFragment;
import evaluationrealized.EvaluationRealizedNavigator;
import review.realized.ReviewRealizedScreenChecker;

public final class OrderEvaluateFragmentInjector {
  public static void setTracker(OrderEvaluateFragment injectionTarget,
      EvaluationRealizedNavigator tracker) {
    // The navigator is stored in evaluationRealizedNavigator.
    injectionTarget.evaluationRealizedNavigator = tracker;
  }

  public static void setState(OrderEvaluateFragment injectionTarget,
      ReviewRealizedScreenChecker state) {
    injectionTarget.evaluationRealizedRemoteConfigService = state;
  }

  public static void setPresenter(OrderEvaluateFragment injectionTarget,
      WebViewNavigator presenter) {
    injectionTarget.webViewNavigator = presenter;
  }
}
