package app.splash

import host.VoucherPagerListener

/**
 * This adds no members beyond VoucherPagerListener.
 */
interface SplashScreenListener : VoucherPagerListener
