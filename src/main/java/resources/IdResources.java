/*
 * NONE is assigned in a static block, so it is not a compile-time constant.
 */
package resources;

import br.com.miretec.R;

public final class IdResources {
   public static final int NONE;
   public static final int guided_voucher_checkout = R.layout.guided_voucher_checkout;

   static {
      NONE = 2131559006;
   }
}
