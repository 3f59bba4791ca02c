package com.nornera.android.core.profile;

import android.content.Context;
import android.support.annotation.Nullable;

import com.nornera.android.core.annotations.ApiAccess;
import com.nornera.android.core.private_.bx;
import com.nornera.android.core.private_.dt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines a class that represents the possible user profile data available.
 */
@ApiAccess
public class UserProfile extends dt
{

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Indicates an undefined user age.
     */
    public static final int AGE_UNDEFINED = 0;

    private static final int VERSION = 0;

    private static final long serialVersionUID = -1436729049804573382L;

    private static final String UNIQUE_NAME = "UserProfile";

    private static final boolean CRYPTOGRAPHY_ENABLED = true;

    private static final String VALUE_GENDER_MALE = "masculine";

    private static final String VALUE_GENDER_FEMALE = "feminine";

    private static final String VALUE_GENDER_UNDEFINED = "undefined";

    /**
     * SimpleDateFormat is not thread-safe. This single static instance is shared by every profile,
     * both to format and to parse.
     */
    private static final SimpleDateFormat sDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

    private Date birthDate;

    private Gender gender;

    private int minAge;

    private int maxAge;

    ///////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Creates an empty UserProfile, using the default values for gender and age range.
     */
    public UserProfile()
    {
        this(Gender.UNDEFINED, null, AGE_UNDEFINED, AGE_UNDEFINED);
    }

    /**
     * Creates a UserProfile informing gender and date of birth.
     * @param gender the Gender enum definig the user's gender.
     * @param birthDate the user's date of birth.
     */
    public UserProfile(Gender gender, @Nullable Date birthDate)
    {
        this(gender, birthDate, AGE_UNDEFINED, AGE_UNDEFINED);
    }

    /**
     * Creates a UserProfile informing gender and age range.
     * @param gender the Gender enum definig the user's gender.
     * @param minAge minimum user's age. If set, the maxAge should also be set.
     * @param maxAge maximum user's age. If set, the minAge should also be set.
     */
    public UserProfile(Gender gender, int minAge, int maxAge)
    {
        this(gender, null, minAge, maxAge);
    }

    /**
     * Creates a UserProfile informing gender, date of birth and age range.
     * @param gender the Gender enum definig the user's gender.
     * @param birthDate the user's date of birth.
     * @param minAge minimum user's age. If set, the maxAge should also be set.
     * @param maxAge maximum user's age. If set, the minAge should also be set.
     */
    public UserProfile(Gender gender, @Nullable Date birthDate,
                       int minAge, int maxAge)
    {
        // The setters run after super so that they apply their clamping and null rules to the
        // constructor arguments as well.
        super(VERSION, CRYPTOGRAPHY_ENABLED);
        setGender(gender);
        setBirthDate(birthDate);
        setAgeRange(minAge, maxAge);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Static Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Return the current user profile saved or NULL if no previous profile exists.
     */
    @Nullable
    public static UserProfile getSavedProfile(Context context)
    {
        // Instantiate.
        UserProfile userProfile = new UserProfile();

        // Restore user profile from saved.
        boolean restored = userProfile.restore(context);

        // Return saved only if successfully restored.
        return restored ? userProfile : null;
    }

    /**
     * Remove the a previous user profile saved.
     */
    public static boolean clearSavedProfile(Context context)
    {
        return new UserProfile().clear(context);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Accessors
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the saved birthdate defined.
     * @return the birthdate as a Date object or null, if none birthdate was defined.
     */
    @Nullable
    public Date getBirthdate()
    {
        return birthDate;
    }

    /**
     * Returns the saved birthdate as the String formatted: MM/dd/yyyy
     * @return the formatted birthdate.
     */
    public String getFormattedBirthDate()
    {
        // Unlike toString and parseToJSON, this does not check for a null birth date before
        // formatting.
        return formatDate(birthDate);
    }

    /**
     * Set the User's birthdate
     * @param birthDate the birthdate of the User
     */
    public void setBirthDate(@Nullable Date birthDate)
    {
        // Avoid future dates.
        if(birthDate == null || birthDate.getTime() <= System.currentTimeMillis())
        {
            this.birthDate = birthDate;
        }
        else
        {
            this.birthDate = null;
        }
    }

    /**
     * Returns the gender set
     * @return a user's gender
     */
    public Gender getGender()
    {
        return gender;
    }

    /**
     * Set the User's gender
     * @param gender the Gender of the User. If set as null, the gender will be define as Gender.UNDEFINED
     */
    public void setGender(Gender gender)
    {
        this.gender = gender != null ? gender : Gender.UNDEFINED;
    }

    /**
     * Set the age range used by the SDK to another minAge - maxAge
     * range constants (e.g: 18 - 22 years)
     * @param minAge minimum user's age. If set, the maxAge should also be set.
     * @param maxAge maximum user's age. If set, the minAge should also be set.
     */
    public void setAgeRange(int minAge, int maxAge)
    {
        // Negative ages are clamped to 0 (AGE_UNDEFINED). For example, setAgeRange(-5, 30) stores
        // 0 and 30. Nothing here checks that min is not greater than max.
        this.minAge = Math.max(AGE_UNDEFINED, minAge);
        this.maxAge = Math.max(AGE_UNDEFINED, maxAge);
    }

    /**
     * Returns the minimum age of the User.
     * @return the minimum age of the User (0 if is undefined).
     */
    public int getMinAge()
    {
        return minAge;
    }

    /**
     * Returns the maximum age of the User.
     * @return the maximum age of the User (0 if is undefined).
     */
    public int getMaxAge()
    {
        return maxAge;
    }

    ///////////////////////////////////////////////////////////////////////////
    // dt
    ///////////////////////////////////////////////////////////////////////////

    @Override
    @SuppressWarnings("all")
    public JSONObject parseToJSON() throws bx
    {
        JSONObject json = new JSONObject();
        try
        {
            if(birthDate != null)
                json.put("birthdate", getFormattedBirthDate());
            // Undefined gender and zero ages are left out of the JSON, so parseFromJSON restores
            // them through its defaults.
            if(gender != null && gender != Gender.UNDEFINED)
                json.put("gender", gender.getValue());
            if(minAge > AGE_UNDEFINED)
                json.put("min_age", minAge);
            if(maxAge > AGE_UNDEFINED)
                json.put("max_age", maxAge);
            return json;
        }
        catch (JSONException e)
        {
            throw new bx("UserProfile mapping has failed", e);
        }
    }

    @Override
    @SuppressWarnings("all")
    public void parseFromJSON(JSONObject jsonObject) throws bx
    {
        try
        {
            // Values read back are not clamped the way setAgeRange clamps them, so a negative
            // stored age survives a restore.
            this.minAge = jsonObject.optInt("min_age", AGE_UNDEFINED);
            this.maxAge = jsonObject.optInt("max_age", AGE_UNDEFINED);

            if(jsonObject.has("birthdate"))
            {
                synchronized (sDateFormat)
                {
                    birthDate = sDateFormat.parse(jsonObject.getString("birthdate"));
                }
            }
            else
                birthDate = null;

            if(jsonObject.has("gender"))
                gender = Gender.genderFromValue(jsonObject.getString("gender"));
            else
                gender = Gender.UNDEFINED;
        }
        catch (JSONException | ParseException e)
        {
            throw new bx(e.getMessage(), e);
        }
    }

    @Override
    public boolean save(Context context)
    {
        return super.save(context);
    }

    @Override
    public boolean restore(Context context)
    {
        return super.restore(context);
    }

    @Override
    protected void onUpgrade(int oldVersion, String uniqueName)
    {
        // nothings for now
    }

    @Override
    protected void onDowngrade(int newerVersion, String uniqueName)
    {
        // do nothing
    }

    @Override
    public boolean clear(Context context)
    {
        // The fields are reset only when the stored copy was actually removed.
        boolean cleared = super.clear(context);
        if(cleared)
        {
            this.birthDate = null;
            this.gender = Gender.UNDEFINED;
            this.maxAge = AGE_UNDEFINED;
            this.minAge = AGE_UNDEFINED;
        }
        return cleared;
    }

    public boolean isSaved(Context context)
    {
        // This compares against a freshly restored profile. The result is false when nothing is
        // saved, because equals(null) is false.
        return this.equals(getSavedProfile(context));
    }

    @Override
    public String getUniqueName()
    {
        return UNIQUE_NAME;
    }

    public boolean isValid()
    {
        // Valid when at least one field is set. An age range counts only when both bounds are
        // above 0.
        return (
                birthDate != null
                || gender != Gender.UNDEFINED
                || (minAge > AGE_UNDEFINED && maxAge > AGE_UNDEFINED))
                ;
    }

    @Override
    public String toString()
    {
        return String.format(Locale.US,
                "[Birthdate:%s] [Gender:%s] [Age Range:%s-%s]",
                birthDate != null ? formatDate(birthDate) : null,
                gender,
                minAge,
                maxAge);
    }

    /**
     * Compare two dates and return if them are equal on the day basis
     * @param d1 the first date
     * @param d2 the second date
     * @return true if equal or false, otherwise.
     */
    private boolean compareDates(Date d1, Date d2)
    {
        // Dates are compared on the day alone, in MM/dd/yyyy form, so times within the same day
        // are equal.
        return formatDate(d1).equals(formatDate(d2));
    }

    private static String formatDate(Date date)
    {
        synchronized (sDateFormat)
        {
            return sDateFormat.format(date);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserProfile that = (UserProfile) o;

        // If this profile has a birth date and the other's is null, the profiles differ.
        if (birthDate != null ? (that.birthDate == null || !compareDates(birthDate, that.birthDate)) : that.birthDate != null)
            return false;
        if (gender != that.gender)
            return false;
        if (minAge != that.minAge)
            return false;
        return maxAge == that.maxAge;

    }

    @Override
    public int hashCode()
    {
        // This hashes only the day of the Date, as equals compares only the day.
        int result = birthDate != null ? formatDate(birthDate).hashCode() : 0;
        result = 31 * result + minAge;
        result = 31 * result + maxAge;
        result = 31 * result + (gender != null ? gender.hashCode() : 0);
        return result;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Gender
    ///////////////////////////////////////////////////////////////////////////

    public enum Gender
    {
        MALE(UserProfile.VALUE_GENDER_MALE),
        FEMALE(UserProfile.VALUE_GENDER_FEMALE),
        UNDEFINED(UserProfile.VALUE_GENDER_UNDEFINED);

        private final String value;

        Gender(String value)
        {
            this.value = value;
        }

        public static Gender genderFromValue(String value)
        {
            // A null value makes this switch throw NullPointerException.
            switch (value)
            {
                case VALUE_GENDER_MALE:
                    return MALE;
                case VALUE_GENDER_FEMALE:
                    return FEMALE;
                case VALUE_GENDER_UNDEFINED:
                default:
                    return Gender.UNDEFINED;
            }
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString()
        {
            return getValue();
        }
    }
}
