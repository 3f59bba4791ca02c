/*
 * Models a two-element ASN.1 sequence made of an object identifier followed by a data value. It
 * decodes from any sequence-like input and encodes back in the same element order.
 */
package app.asn1.types;

import asn1base.DataValue;
import asn1base.DerSequenceValue;
import asn1base.EncodableObject;
import asn1base.EncodableVector;
import asn1base.IdentifierValue;
import asn1base.PrimitiveValue;
import asn1base.SequenceValue;
import asn1base.TaggedValue;

public class PairSequence extends EncodableObject {
   IdentifierValue algorithm;
   DataValue parameters;

   public PairSequence(SequenceValue sequence) {
      // Both casts throw ClassCastException when the elements are not of the expected types, so
      // wrong input fails during construction.
      this.algorithm = (IdentifierValue)sequence.elementAt(0);
      this.parameters = (DataValue)sequence.elementAt(1);
   }

   public static PairSequence getInstance(Object obj) {
      if (obj instanceof PairSequence) {
         return (PairSequence)obj;
      } else {
         return obj != null ? new PairSequence(SequenceValue.getInstance(obj)) : null;
      }
   }

   /**
    * Unwraps the tagged value as a sequence, explicitly or implicitly as the flag says, then
    * decodes it through getInstance.
    */
   public static PairSequence getTagged(TaggedValue tagged, boolean explicit) {
      return getInstance(SequenceValue.getTagged(tagged, explicit));
   }

   @Override
   public PrimitiveValue toPrimitive() {
      EncodableVector vector = new EncodableVector(2);
      vector.add(this.algorithm);
      vector.add(this.parameters);
      return new DerSequenceValue(vector);
   }
}
