/*
 * Holds five privacy values that cannot change once built: a consent status string, a UserConsent
 * and three Boolean flags, all filled in through the nested builder. A caller chains any of the
 * builder's setters and then calls build(), and the constructor pulls each value back out through
 * the builder's static getters. Any value that was never set stays null. equals and hashCode cover
 * all five fields with null matching only null, so two events built from the same settings compare
 * equal and hash alike.
 */
package com.alvotia.core;

public class PrivacyEvent implements Marker3 {
   private final String privacyConsentStatus;
   private final UserConsent userConsent;
   /**
    * Boxed Boolean, like the two flags below it, so null can mean the builder never set it, which
    * is distinct from false.
    */
   private final Boolean remoteOptOut;
   private final Boolean sdkOptOut;
   private final Boolean privacyConsentRequired;

   /**
    * Reads the builder once, so setter calls made on the builder afterwards do not change this
    * event, though a UserConsent object is shared by reference. A null builder fails with
    * NullPointerException in the first static getter.
    */
   public PrivacyEvent(PrivacyEvent.PrivacyEventBuilder builder) {
      privacyConsentStatus = PrivacyEventBuilder.getPrivacyConsentStatus(builder);
      userConsent = PrivacyEventBuilder.getUserConsent(builder);
      remoteOptOut = PrivacyEventBuilder.getRemoteOptOut(builder);
      sdkOptOut = PrivacyEventBuilder.getSdkOptOut(builder);
      privacyConsentRequired = PrivacyEventBuilder.getPrivacyConsentRequired(builder);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      // Comparing getClass rather than using instanceof keeps any subclass instance unequal to a
      // plain PrivacyEvent, so equality stays symmetric.
      if (o == null || getClass() != o.getClass()) return false;

      PrivacyEvent event = (PrivacyEvent) o;

      if (!(privacyConsentStatus != null ? privacyConsentStatus.equals(event.privacyConsentStatus) : event.privacyConsentStatus == null))
         return false;
      if (!(userConsent != null ? userConsent.equals(event.userConsent) : event.userConsent == null))
         return false;
      if (!(remoteOptOut != null ? remoteOptOut.equals(event.remoteOptOut) : event.remoteOptOut == null))
         return false;
      if (!(sdkOptOut != null ? sdkOptOut.equals(event.sdkOptOut) : event.sdkOptOut == null)) return false;
      return privacyConsentRequired != null ? privacyConsentRequired.equals(event.privacyConsentRequired) : event.privacyConsentRequired == null;
   }

   @Override
   public int hashCode() {
      // Combines the same five fields that equals compares, with 0 standing for null; an event
      // with every field unset therefore hashes to 0.
      int result = privacyConsentStatus != null ? privacyConsentStatus.hashCode() : 0;
      result = 31 * result + (userConsent != null ? userConsent.hashCode() : 0);
      result = 31 * result + (remoteOptOut != null ? remoteOptOut.hashCode() : 0);
      result = 31 * result + (sdkOptOut != null ? sdkOptOut.hashCode() : 0);
      result = 31 * result + (privacyConsentRequired != null ? privacyConsentRequired.hashCode() : 0);
      return result;
   }

   public String getPrivacyConsentStatus() {
      return privacyConsentStatus;
   }

   public UserConsent getUserConsent() {
      return userConsent;
   }

   public Boolean getRemoteOptOut() {
      return remoteOptOut;
   }

   public Boolean getSdkOptOut() {
      return sdkOptOut;
   }

   public Boolean getPrivacyConsentRequired() {
      return privacyConsentRequired;
   }

   @Override
   public String toString() {
      return "PrivacyEvent{" +
              "privacyConsentStatus='" + privacyConsentStatus + '\'' +
              ", userConsent=" + userConsent +
              ", remoteOptOut=" + remoteOptOut +
              ", sdkOptOut=" + sdkOptOut +
              ", privacyConsentRequired=" + privacyConsentRequired +
              '}';
   }

   /**
    * Mutable and unvalidated: every field is optional, and build can be called again after more
    * setters to get a further, independent event.
    */
   public static class PrivacyEventBuilder {
      private String privacyConsentStatus;
      private UserConsent userConsent;
      private Boolean remoteOptOut;
      private Boolean sdkOptOut;
      private Boolean privacyConsentRequired;

      /**
       * Static and taking the builder explicitly; the PrivacyEvent constructor uses these to read
       * the builder's private fields.
       */
      public static String getPrivacyConsentStatus(PrivacyEvent.PrivacyEventBuilder builder) {
         return builder.privacyConsentStatus;
      }

      public static UserConsent getUserConsent(PrivacyEvent.PrivacyEventBuilder builder) {
         return builder.userConsent;
      }

      public static Boolean getRemoteOptOut(PrivacyEvent.PrivacyEventBuilder builder) {
         return builder.remoteOptOut;
      }

      public PrivacyEvent.PrivacyEventBuilder setPrivacyConsentStatus(String privacyConsentStatus) {
         this.privacyConsentStatus = privacyConsentStatus;

         return this;
      }

      public PrivacyEvent.PrivacyEventBuilder setRemoteOptOut(Boolean remoteOptOut) {
         this.remoteOptOut = remoteOptOut;

         return this;
      }

      public PrivacyEvent.PrivacyEventBuilder setSdkOptOut(Boolean sdkOptOut) {
         this.sdkOptOut = sdkOptOut;

         return this;
      }

      public PrivacyEvent.PrivacyEventBuilder setUserConsent(UserConsent userConsent) {
         this.userConsent = userConsent;

         return this;
      }

      public PrivacyEvent.PrivacyEventBuilder setPrivacyConsentRequired(Boolean privacyConsentRequired) {
         this.privacyConsentRequired = privacyConsentRequired;

         return this;
      }

      public PrivacyEvent build() {
         return new PrivacyEvent(this);
      }

      public static Boolean getSdkOptOut(PrivacyEvent.PrivacyEventBuilder builder) {
         return builder.sdkOptOut;
      }

      public static Boolean getPrivacyConsentRequired(PrivacyEvent.PrivacyEventBuilder builder) {
         return builder.privacyConsentRequired;
      }
   }
}
