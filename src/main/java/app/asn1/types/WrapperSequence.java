/*
 * Wraps a single ContentPrimitive, converting other input through ContentPrimitive.getInstance and
 * returning null for null. It encodes as that primitive unchanged, with no sequence or tag added
 * around it.
 */
package app.asn1.types;

import asn1base.ContentPrimitive;
import asn1base.EncodableObject;
import asn1base.PrimitiveValue;

public class WrapperSequence extends EncodableObject {
   private ContentPrimitive content;

   private WrapperSequence(ContentPrimitive content) {
      this.content = content;
   }

   public static WrapperSequence getInstance(Object obj) {
      if (obj instanceof WrapperSequence) {
         return (WrapperSequence)obj;
      } else {
         return obj != null ? new WrapperSequence(ContentPrimitive.getInstance(obj)) : null;
      }
   }

   @Override
   public PrimitiveValue toPrimitive() {
      return this.content;
   }
}
