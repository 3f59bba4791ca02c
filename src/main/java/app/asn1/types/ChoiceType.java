/*
 * Represents a two-way ASN.1 CHOICE that holds either a name or a data value. getInstance decodes
 * it from an existing choice, a DER data value, an explicitly tagged value, or any other input
 * read as a name. toPrimitive encodes it under an explicit tag chosen from the type of the held
 * value.
 */
package app.asn1.types;

import asn1base.ChoiceMarker;
import asn1base.DataValue;
import asn1base.DerDataValue;
import asn1base.DerTaggedValue;
import asn1base.Encodable;
import asn1base.EncodableObject;
import asn1base.PrimitiveValue;
import asn1base.TaggedValue;

import asn1name.NameValue;

public class ChoiceType extends EncodableObject implements ChoiceMarker {
   private Encodable choice;

   public ChoiceType(NameValue name) {
      this.choice = name;
   }

   public ChoiceType(DataValue data) {
      this.choice = data;
   }

   public static ChoiceType getInstance(Object obj) {
      if (obj instanceof ChoiceType) {
         return (ChoiceType)obj;
      } else if (obj instanceof DerDataValue) {
         return new ChoiceType((DerDataValue)obj);
      } else if (obj instanceof TaggedValue) {
         TaggedValue tagged = (TaggedValue)obj;
         // Tag 1 carries a name, any other tag a data value.
         return tagged.tagNumber() == 1 ? new ChoiceType(NameValue.getTagged(tagged, true)) : new ChoiceType(DataValue.getTagged(tagged, true));
      } else {
         return new ChoiceType(NameValue.getInstance(obj));
      }
   }

   @Override
   public PrimitiveValue toPrimitive() {
      Encodable value = this.choice;
      // Data values are written under explicit tag 2 and names under tag 1, so data read under any
      // tag other than 1 is written back under tag 2.
      return value instanceof DataValue ? new DerTaggedValue(true, 2, value) : new DerTaggedValue(true, 1, value);
   }
}
