// Stand-in for the minified name of androidx.compose.ui.platform.ViewCompositionStrategy's nested strategies that the gift-card home screen reads (letters follow the nested classes in name order: a Companion, b DisposeOnDetachedFromWindow, c DisposeOnDetachedFromWindowOrReleasedFromPool).
package br.com.miretec.payment.homeifoodcard.presentation.view.home

import androidx.compose.ui.platform.ViewCompositionStrategy

/** `ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool`, the default strategy. */
internal val ViewCompositionStrategy.Companion.c_2: ViewCompositionStrategy
    get() = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
