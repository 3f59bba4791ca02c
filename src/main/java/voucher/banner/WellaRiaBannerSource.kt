/*
 * Traceable source that tags banner errors with a fixed code.
 */
package voucher.banner

import tracing.Traceable

object WellaRiaBannerSource: Traceable<WellaRiaBannerError>(code = "BANNER-VOUCHER-WALLET")
