/*
 * Immutable snapshot of a postal address with optional coordinates, built through
 * UserAddressBuilder and turned back into one with toBuilder. The builder takes the locale in its
 * constructor and every other field through chained setters, each of which accepts null. The
 * private constructor copies the builder's values but keeps latitude and longitude only as a pair:
 * if either is null, both end up null. equals, hashCode and toString cover all fourteen fields,
 * and toBuilder feeds the current values back so a caller can change some of them and build a new
 * address.
 */
package com.alvotia.core;

import java.util.Locale;

public class UserAddress
{
    /**
     * Must be non-null: equals and hashCode dereference it without a null check, so an address
     * built with a null locale throws NullPointerException from both.
     */
    final private Locale  locale;
    final private String  countryName;
    final private String  countryCode;
    final private String  adminArea;
    final private String  subAdminArea;
    final private String  locality;
    final private String  subLocality;
    final private String  thoroughfare;
    final private String  subThoroughfare;
    final private String  postalCode;
    /**
     * Latitude and longitude are either both set or both null, as the constructor allows no other
     * combination.
     */
    final private Double  latitude;
    final private Double  longitude;
    final private String  addressLine;
    /**
     * A plain boolean, so it is false when the builder's setter is never called.
     */
    final private boolean areCoordinatesFromGeocoder;
    
    
    /**
     * Runs only through UserAddressBuilder.build; it reads each value through the builder's static
     * accessors.
     */
    private UserAddress(final UserAddressBuilder address) {
        this.locale = UserAddressBuilder.getLocale(address);
        this.countryName = UserAddressBuilder.getCountryName(address);
        this.countryCode = UserAddressBuilder.getCountryCode(address);
        this.adminArea = UserAddressBuilder.getAdminArea(address);
        this.subAdminArea = UserAddressBuilder.getSubAdminArea(address);
        this.locality = UserAddressBuilder.getLocality(address);
        this.subLocality = UserAddressBuilder.getSubLocality(address);
        this.thoroughfare = UserAddressBuilder.getThoroughfare(address);
        this.subThoroughfare = UserAddressBuilder.getSubThoroughfare(address);
        this.postalCode = UserAddressBuilder.getPostalCode(address);
        // A half-set pair is dropped: latitude 52.5 with a null longitude yields null for both.
        if (UserAddressBuilder.getLatitude(address) != null && UserAddressBuilder.getLongitude(address) != null)
        {
            this.latitude = UserAddressBuilder.getLatitude(address);
            this.longitude = UserAddressBuilder.getLongitude(address);
        }
        else
        {
            this.latitude = null;
            this.longitude = null;
        }
        
        this.addressLine = UserAddressBuilder.getAddressLine(address);
        this.areCoordinatesFromGeocoder = UserAddressBuilder.getAreCoordinatesFromGeocoder(address);
    }
    
    /**
     * Compares the class first, then the flag, the locale and each nullable field, returning false
     * at the first difference; a nullable field matches when both sides are null.
     */
    public boolean equals( Object o )
    {
        if ( this == o )
        {
            return true;
        }
        if ( o == null || getClass() != o.getClass() )
        {
            return false;
        }

        UserAddress that = (UserAddress) o;

        if ( areCoordinatesFromGeocoder != that.areCoordinatesFromGeocoder )
        {
            return false;
        }
        // that.locale may be null, in which case Locale.equals returns false.
        if ( !locale.equals( that.locale ) )
        {
            return false;
        }
        if ( countryName != null ? !countryName.equals( that.countryName ) : that.countryName != null )
        {
            return false;
        }
        if ( countryCode != null ? !countryCode.equals( that.countryCode ) : that.countryCode != null )
        {
            return false;
        }
        if ( adminArea != null ? !adminArea.equals( that.adminArea ) : that.adminArea != null )
        {
            return false;
        }
        if ( subAdminArea != null ? !subAdminArea.equals( that.subAdminArea ) : that.subAdminArea != null )
        {
            return false;
        }
        if ( locality != null ? !locality.equals( that.locality ) : that.locality != null )
        {
            return false;
        }
        if ( subLocality != null ? !subLocality.equals( that.subLocality ) : that.subLocality != null )
        {
            return false;
        }
        if ( thoroughfare != null ? !thoroughfare.equals( that.thoroughfare ) : that.thoroughfare != null )
        {
            return false;
        }
        if ( subThoroughfare != null ? !subThoroughfare.equals( that.subThoroughfare )
                                     : that.subThoroughfare != null )
        {
            return false;
        }
        if ( postalCode != null ? !postalCode.equals( that.postalCode ) : that.postalCode != null )
        {
            return false;
        }
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ and NaN equals NaN, unlike
        // ==.
        if ( latitude != null ? !latitude.equals( that.latitude ) : that.latitude != null )
        {
            return false;
        }
        if ( longitude != null ? !longitude.equals( that.longitude ) : that.longitude != null )
        {
            return false;
        }
        return addressLine != null ? addressLine.equals( that.addressLine ) : that.addressLine == null;
    }

    @Override
    public int hashCode()
    {
        // Starts from the locale hash and folds each later field in with factor 31, using 0 for a
        // null and 1 or 0 for the flag, so addresses that equals accepts hash equally.
        int result = locale.hashCode();
        result = 31 * result + ( countryName != null ? countryName.hashCode() : 0 );
        result = 31 * result + ( countryCode != null ? countryCode.hashCode() : 0 );
        result = 31 * result + ( adminArea != null ? adminArea.hashCode() : 0 );
        result = 31 * result + ( subAdminArea != null ? subAdminArea.hashCode() : 0 );
        result = 31 * result + ( locality != null ? locality.hashCode() : 0 );
        result = 31 * result + ( subLocality != null ? subLocality.hashCode() : 0 );
        result = 31 * result + ( thoroughfare != null ? thoroughfare.hashCode() : 0 );
        result = 31 * result + ( subThoroughfare != null ? subThoroughfare.hashCode() : 0 );
        result = 31 * result + ( postalCode != null ? postalCode.hashCode() : 0 );
        result = 31 * result + ( latitude != null ? latitude.hashCode() : 0 );
        result = 31 * result + ( longitude != null ? longitude.hashCode() : 0 );
        result = 31 * result + ( addressLine != null ? addressLine.hashCode() : 0 );
        result = 31 * result + ( areCoordinatesFromGeocoder ? 1 : 0 );
        return result;
    }

    /**
     * Copies every field, including the flag, into a new builder; because the constructor already
     * paired the coordinates, building the copy unchanged gives an address equal to this one.
     */
    public UserAddressBuilder toBuilder()
    {
        return new UserAddressBuilder( locale )
                .setCountryName( countryName )
                .setCountryCode( countryCode )
                .setAdminArea( adminArea )
                .setSubAdminArea( subAdminArea )
                .setLocality( locality )
                .setSubLocality( subLocality )
                .setThoroughfare( thoroughfare )
                .setSubThoroughfare( subThoroughfare )
                .setPostalCode( postalCode )
                .setLatitude( latitude )
                .setLongitude( longitude )
                .setAddressLine( addressLine )
                .setAreCoordinatesFromGeocoder( areCoordinatesFromGeocoder );
    }

    /**
     * Mutable and independent of any address it builds, so one builder can produce several
     * addresses, each holding the values current at its build call.
     */
    public static class UserAddressBuilder
    {
        private String  countryName;
        private String  countryCode;
        private String  adminArea;
        private String  subAdminArea;
        private String  locality;
        private String  subLocality;
        private String  thoroughfare;
        private String  subThoroughfare;
        private String  postalCode;
        private Double  latitude;
        private Double  longitude;
        private String  addressLine;
        private boolean areCoordinatesFromGeocoder;
        /**
         * Fixed at construction; the only field without a setter.
         */
        private final Locale  locale;
        
        public UserAddressBuilder(final Locale locale) {
            this.locale = locale;
        }

        /**
         * Static accessors give UserAddress's private constructor read access to the builder's
         * private fields.
         */
        public static Locale getLocale(UserAddressBuilder address) {
            return address.locale;
        }

        public static String getCountryName(UserAddressBuilder address) {
            return address.countryName;
        }

        public static Double getLatitude(UserAddressBuilder address) {
            return address.latitude;
        }

        public static Double getLongitude(UserAddressBuilder address) {
            return address.longitude;
        }

        public static String getAddressLine(UserAddressBuilder address) {
            return address.addressLine;
        }

        public static boolean getAreCoordinatesFromGeocoder(UserAddressBuilder address) {
            return address.areCoordinatesFromGeocoder;
        }

        public static String getCountryCode(UserAddressBuilder address) {
            return address.countryCode;
        }

        public static String getAdminArea(UserAddressBuilder address) {
            return address.adminArea;
        }

        public static String getSubAdminArea(UserAddressBuilder address) {
            return address.subAdminArea;
        }

        public static String getLocality(UserAddressBuilder address) {
            return address.locality;
        }

        public static String getSubLocality(UserAddressBuilder address) {
            return address.subLocality;
        }

        public static String getThoroughfare(UserAddressBuilder address) {
            return address.thoroughfare;
        }

        public static String getSubThoroughfare(UserAddressBuilder address) {
            return address.subThoroughfare;
        }

        public static String getPostalCode(UserAddressBuilder address) {
            return address.postalCode;
        }

        /**
         * Setting only one coordinate has no effect on the built address, since the constructor
         * needs both to keep either.
         */
        public UserAddressBuilder setLatitude( Double latitude )
        {
            this.latitude = latitude;

            return this;
        }

        public UserAddressBuilder setAddressLine( String addressLine )
        {
            this.addressLine = addressLine;

            return this;
        }

        public UserAddressBuilder setAdminArea( String adminArea )
        {
            this.adminArea = adminArea;

            return this;
        }

        public UserAddressBuilder setLongitude( Double longitude )
        {
            this.longitude = longitude;

            return this;
        }

        public UserAddressBuilder setCountryCode( String countryCode )
        {
            this.countryCode = countryCode;

            return this;
        }

        public UserAddressBuilder setCountryName( String countryName )
        {
            this.countryName = countryName;

            return this;
        }

        public UserAddressBuilder setLocality( String locality )
        {
            this.locality = locality;

            return this;
        }

        public UserAddressBuilder setPostalCode( String postalCode )
        {
            this.postalCode = postalCode;

            return this;
        }

        public UserAddressBuilder setSubAdminArea( String subAdminArea )
        {
            this.subAdminArea = subAdminArea;

            return this;
        }

        public UserAddressBuilder setSubLocality( String subLocality )
        {
            this.subLocality = subLocality;

            return this;
        }

        public UserAddressBuilder setSubThoroughfare( String subThoroughfare )
        {
            this.subThoroughfare = subThoroughfare;

            return this;
        }

        public UserAddressBuilder setThoroughfare( String thoroughfare )
        {
            this.thoroughfare = thoroughfare;

            return this;
        }

        /**
         * Stored independently of the coordinates, so it is kept even when the constructor drops a
         * half-set pair.
         */
        public UserAddressBuilder setAreCoordinatesFromGeocoder( boolean areCoordinatesFromGeocoder )
        {
            this.areCoordinatesFromGeocoder = areCoordinatesFromGeocoder;

            return this;
        }
        
        /**
         * @return the built object.
         */
        public UserAddress build() {
            return new UserAddress( this );
        }
        
    }
    
    public boolean getAreCoordinatesFromGeocoder()
    {
        return this.areCoordinatesFromGeocoder;
    }
    
    public String getAddressLine()
    {
        return this.addressLine;
    }
    
    public String getAdminArea()
    {
        return this.adminArea;
    }
    
    public String getCountryCode()
    {
        return this.countryCode;
    }
    
    public String getCountryName()
    {
        return this.countryName;
    }
    
    /**
     * Null unless both coordinates were supplied to the builder; the same holds for getLongitude.
     */
    public Double getLatitude()
    {
        return this.latitude;
    }
    
    public Locale getLocale()
    {
        return this.locale;
    }
    
    public String getLocality()
    {
        return this.locality;
    }
    
    public Double getLongitude()
    {
        return this.longitude;
    }
    
    public String getPostalCode()
    {
        return this.postalCode;
    }
    
    public String getSubAdminArea()
    {
        return this.subAdminArea;
    }
    
    public String getSubLocality()
    {
        return this.subLocality;
    }
    
    public String getSubThoroughfare()
    {
        return this.subThoroughfare;
    }
    
    public String getThoroughfare()
    {
        return this.thoroughfare;
    }

    /**
     * String fields are wrapped in single quotes even when null, so a missing one prints as
     * 'null'; the locale, coordinates and flag print unquoted.
     */
    public String toString()
    {
        return "UserAddress{" +
               "locale=" + this.locale +
               ", countryName='" + this.countryName + '\'' +
               ", countryCode='" + this.countryCode + '\'' +
               ", adminArea='" + this.adminArea + '\'' +
               ", subAdminArea='" + this.subAdminArea + '\'' +
               ", locality='" + this.locality + '\'' +
               ", subLocality='" + this.subLocality + '\'' +
               ", thoroughfare='" + this.thoroughfare + '\'' +
               ", subThoroughfare='" + this.subThoroughfare + '\'' +
               ", postalCode='" + this.postalCode + '\'' +
               ", latitude=" + this.latitude +
               ", longitude=" + this.longitude +
               ", addressLine='" + this.addressLine + '\'' +
               ", areCoordinatesFromGeocoder=" + this.areCoordinatesFromGeocoder +
               '}';
    }
}
