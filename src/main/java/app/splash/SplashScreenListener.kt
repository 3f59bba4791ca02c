package app.splash

import listeners.VoucherPagerListener

/**
 * This adds no members beyond VoucherPagerListener.
 */
interface SplashScreenListener : VoucherPagerListener
