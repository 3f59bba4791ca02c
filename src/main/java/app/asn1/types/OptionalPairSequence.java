/*
 * Holds an identifier wrapper plus an optional PairSequence, read from a one- or two-element
 * sequence and written back the same way. The constructor decodes element 0 through
 * WrapperSequence and, only when a second element exists, unwraps it as an explicitly tagged
 * PairSequence. toPrimitive writes the extension under explicit tag 0, and only when it is set.
 */
package app.asn1.types;

import asn1base.DerSequenceValue;
import asn1base.DerTaggedValue;
import asn1base.EncodableObject;
import asn1base.EncodableVector;
import asn1base.PrimitiveValue;
import asn1base.SequenceValue;
import asn1base.TaggedValue;

public class OptionalPairSequence extends EncodableObject {
   WrapperSequence identifier;
   PairSequence optionalExtension;

   private OptionalPairSequence(SequenceValue sequence) {
      this.identifier = WrapperSequence.getInstance(sequence.elementAt(0));
      // The second element is optional and explicitly tagged.
      if (sequence.size() == 2) {
         // The cast throws ClassCastException if the second element is not a tagged value.
         this.optionalExtension = PairSequence.getTagged((TaggedValue)sequence.elementAt(1), true);
      }

   }

   public static OptionalPairSequence getInstance(Object obj) {
      if (obj instanceof OptionalPairSequence) {
         return (OptionalPairSequence)obj;
      } else {
         // A null input gives null rather than an empty object; any other input is first converted
         // to a sequence.
         return obj != null ? new OptionalPairSequence(SequenceValue.getInstance(obj)) : null;
      }
   }

   @Override
   public PrimitiveValue toPrimitive() {
      EncodableVector vector = new EncodableVector(2);
      vector.add(this.identifier);
      if (this.optionalExtension != null) {
         vector.add(new DerTaggedValue(true, 0, this.optionalExtension));
      }

      return new DerSequenceValue(vector);
   }
}
