/*
 * Holds consent and opt-out state and announces changes through a JobScheduler2. Three
 * AtomicBoolean flags and an AtomicReference to the current UserConsent are seeded from the
 * Builder and from SettingsStore. isRequired is true only when remoteOptOut and sdkOptOut are both
 * false and the consent is not "not given". Each update method captures isRequired before the
 * change, computes the new value and stores the input. It schedules a PrivacyConsentChangedEvent
 * only when notify is true and the value flips. clearConsents registers consentListener, which
 * later reloads the stored opt-out flag and the country set.
 */
package com.alvotia.core;

import com.alvotia.ConsentState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Abstraction responsible to provide the permission agreement from
 * User to collect and transmit data from Device where the current SDK
 * was initialized.
 *
 */
public class ConsentManager2 implements ConsentManager {

  // Opt-Out
  private static final String OPT_OUT_KEY = "opt_out";
  // Disabled Countries customer set
  public static final Set<String> DISABLED_COUNTRY_ISOS = new HashSet<>();
  /**
   * Key of the stored string set. DISABLED_COUNTRY_ISOS is passed as the default to getStringSet,
   * both at construction and in consentListener.
   */
  private static final String DISABLED_COUNTRIES_KEY = "disabled_country_isos";
  /**
   * Default for the stored opt-out flag. It is public and static, so changing it affects later
   * reads by every instance.
   */
  public static boolean defaultOptOut = false;
  private final AtomicReference<UserConsent> consentState;
  private final SettingsStore storage;
  private final AtomicBoolean remoteOptOut; // Remote disabled flag (opt_out)
  /**
   * Written only by the builder and setRemoteOptOut, and read back by isOptedOut and
   * isConsentRequired; it never enters isRequired.
   */
  private final AtomicBoolean enabled;
  private final AtomicBoolean sdkOptOut;
  private final OptionsManager consentRepository;
  private Set<String> disabledCountryIsos;
  private final JobScheduler2 eventBus;
  /**
   * Runs on each EmptyEvent once clearConsents has registered it. It re-reads OPT_OUT_KEY through
   * setLocalOptOut, which may dispatch a PrivacyConsentChangedEvent, and then replaces the country
   * set.
   */
  public EventRegistration<EmptyEvent> consentListener = new EventRegistration<>(ComponentRegistry.MAIN, ConsentManager.class.getName(), new Callback3<EmptyEvent>() {
    @Override
    public void onResult(EmptyEvent model) {
      final SettingsStore settings = getStorage(ConsentManager2.this);
      ConsentManager2.this.setLocalOptOut(settings.getBoolean(OPT_OUT_KEY, defaultOptOut));
      setDisabledCountryIsos(settings.getStringSet(DISABLED_COUNTRIES_KEY, DISABLED_COUNTRY_ISOS));
    }
  });

  /**
   * storage must be set, because it is read here. The builder's consent must be non-null before
   * isRequired, the update methods or getConsentTimestamp run, since each calls consentState.get()
   * and dereferences the result.
   */
  private ConsentManager2(Builder builder) {
    this.storage = Builder.getStorage(builder);

    this.consentState = new AtomicReference<>(Builder.getConsent(builder));
    this.remoteOptOut = new AtomicBoolean(storage.getBoolean(OPT_OUT_KEY, defaultOptOut));
    this.enabled = new AtomicBoolean(Builder.isEnabled(builder));
    this.sdkOptOut = new AtomicBoolean(Builder.isSdkDisabled(builder));
    this.eventBus = Builder.getEventBus(builder);
    this.disabledCountryIsos = storage.getStringSet(DISABLED_COUNTRIES_KEY, DISABLED_COUNTRY_ISOS);
    this.consentRepository = Builder.getConsentRepository(builder);
  }

  private static SettingsStore getStorage(ConsentManager2 instance) {
    return instance.storage;
  }

  /**
   * The return value only echoes the argument; consentListener ignores it.
   */
  private Set setDisabledCountryIsos(Set<String> disabledCountryIsos) {
    this.disabledCountryIsos = disabledCountryIsos;
    return disabledCountryIsos;
  }

  private void dispatchConsentChange(boolean isRequired) {
    // The event carries the new isRequired value, not the old one.
    eventBus.scheduleJob(new PrivacyConsentChangedEvent(isRequired));
  }


  @Override
  public void setRemoteOptOut(boolean enabled) {
    // Only the enabled flag changes here. The remoteOptOut flag changes through setLocalOptOut and
    // updateRemoteOptOut.
    this.enabled.set(enabled);
  }

  @Override
  public void setSdkOptOut(boolean disabled) {
    updateSdkOptOut(disabled, true);
  }

  @Override
  public void clearConsents() {
    // Without an eventBus no listener is registered, so stored values are never reloaded.
    if (eventBus != null) {
      eventBus.addListener(
          EmptyEvent.class,
          consentListener
      );
    }
  }


  public void updateRemoteOptOut(boolean remoteOptOut, boolean notify) {
    final boolean oldState = isRequired();
    // newState combines the incoming flag with the stored sdkOptOut and consent before the flag is
    // stored. For example, with consent given and sdkOptOut false, switching remoteOptOut from
    // false to true turns isRequired from true to false and, if notify is set, dispatches false.
    final boolean newState = evaluateAllowed(consentState.get().isNotGiven(), remoteOptOut, sdkOptOut.get());
    this.remoteOptOut.set(remoteOptOut);
    if (oldState != newState && notify) {
      dispatchConsentChange(newState);
    }
  }

  @Override
  public void setRequiredTypes(Set<String> requiredConsentTypes) {
    // Marks the given types "given_explicit" on the repository's current detailed consent, then
    // applies the result through setConsent with notification.
    UserConsent necessaryConsent = UserConsent.update(
        consentRepository.getDetailedConsent(), requiredConsentTypes, "given_explicit");
    setConsent(necessaryConsent);
  }

  @Override
  public void setConsent(UserConsent consent) {
    updateConsent(consent, true);
  }


  /**
   * Updates the remote opt-out.
   */
  @Override
  public void setLocalOptOut(boolean optOut) {
    updateRemoteOptOut(optOut, true);
  }

  /**
   * consent must be non-null because consent.matches is called on it. The repository is written
   * before the in-memory swap. Two separate events can follow, and both need notify:
   * PrivacyConsentChangedEvent when isRequired flips, and ConsentChangedEvent when the new consent
   * does not match the old one.
   */
  public void updateConsent(UserConsent consent, boolean notify) {
    final boolean oldState = isRequired();
    consentRepository.setDetailedConsent(consent);
    final UserConsent old = consentState.getAndSet(consent);
    final boolean newState = evaluateAllowed(consentState.get().isNotGiven(), remoteOptOut.get(), sdkOptOut.get());
    boolean equals = consent.matches(old);
    if (notify) {
      if (oldState != newState) {
        dispatchConsentChange(newState);
      }
      if (!equals) {
        eventBus.scheduleJob(new ConsentChangedEvent(consentState.get()));
      }
    }
  }

  @Override
  public Map<String, ConsentState> getConsentStatuses(Set<String> consents) {
    Map<String, ConsentState> map = new HashMap<>();
    // Only types found both in the argument and among the repository items reach the map. A
    // requested type with no item is absent from the map rather than UNDEFINED. If two items share
    // a type, the later one overwrites the earlier.
    for (UserConsentItem item : consentRepository.getDetailedConsent().getItems()) {
      if (consents.contains(item.getType())) {
        switch (item.getStatus()) {
          case "given_explicit":
            map.put(item.getType(), ConsentState.GIVEN);
            break;
          case "denied":
            map.put(item.getType(), ConsentState.DENIED);
            break;
          // Any status other than "given_explicit" or "denied" maps to UNDEFINED.
          default:
            map.put(item.getType(), ConsentState.UNDEFINED);
            break;
        }
      }
    }
    return map;
  }

  @Override
  public void setConsentTypes(Set<String> consentTypes) {
    // Same as setRequiredTypes, but the listed types get the status "denied".
    UserConsent notNecessaryConsent = UserConsent.update(consentRepository.getDetailedConsent(), consentTypes, "denied");
    setConsent(notNecessaryConsent);
  }


  public void updateSdkOptOut(boolean sdkOptOut, boolean notify) {
    final boolean oldState = isRequired();
    // The incoming sdkOptOut is evaluated before it is stored, so oldState reflects the previous
    // flag.
    final boolean newState = evaluateAllowed(consentState.get().isNotGiven(), remoteOptOut.get(), sdkOptOut);
    this.sdkOptOut.set(sdkOptOut);
    if (oldState != newState && notify) {
      dispatchConsentChange(newState);
    }
  }

  private boolean evaluateAllowed(boolean isConsentRequirementUnset, boolean remoteOptOut, boolean sdkOptOut) {
    // True only when all three inputs are false. For example, (false, false, false) gives true,
    // and any single true gives false.
    return !remoteOptOut && !sdkOptOut && !isConsentRequirementUnset;
  }

  private Boolean isConsentRequired() {
    // True when the enabled flag is set and the consent is undefined; only getConsentTimestamp
    // uses it.
    return isOptedOut() && consentState.get().isUndefined();
  }

  @Override
  public Set<String> getConsentTypes() {
    // Returns the held set reference itself, loaded from storage or supplied by consentListener.
    return disabledCountryIsos;
  }


  @Override
  public boolean isOptedOut() {
    return enabled.get();
  }


  @Override
  public boolean isRequired() {
    return evaluateAllowed(consentState.get().isNotGiven(), remoteOptOut.get(), sdkOptOut.get());
  }


  /**
   * Verifies if the remote opt-out is set.
   */
  public boolean isRemoteOptOut() {
    return remoteOptOut.get();
  }


  /**
   * Verifies if the disabling from client app is enabling this SDK or not.
   */
  public boolean isSdkOptOut() {
    return sdkOptOut.get();
  }

  @Override
  public UserConsent getConsent() {
    return consentState.get();
  }


  @Override
  public String getConsentTimestamp() {
    // Checks are ordered, so the first match wins. With both opt-outs set the result is
    // "not_given_remote", and a given consent outranks a denied item.
    if (isRemoteOptOut()) {
      return "not_given_remote";
    } else if (isSdkOptOut()) {
      return "not_given_sdk";
    } else if (consentState.get().isGiven()) {
      return "given";
    } else if (consentState.get().hasDenied() || isConsentRequired()) {
      return "not_given";
    } else {
      return "not_required";
    }
  }


  /**
   * Fields default to null or false, and build performs no validation.
   */
  public static class Builder {
    private SettingsStore storage;
    private UserConsent consent = null;
    private boolean enabled = false;
    private boolean sdkDisabled = false;
    private JobScheduler2 eventBus;
    private OptionsManager consentRepository = null;

    /**
     * The static accessors let the private constructor read the builder fields.
     */
    public static SettingsStore getStorage(Builder builder) {
      return builder.storage;
    }

    public static UserConsent getConsent(Builder builder) {
      return builder.consent;
    }

    public Builder setConsent(UserConsent consent) {
      this.consent = consent;
      return this;
    }

    public Builder setSdkDisabled(boolean sdkDisabled) {
      this.sdkDisabled = sdkDisabled;
      return this;
    }

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder setEventBus(JobScheduler2 eventBus) {
      this.eventBus = eventBus;
      return this;
    }

    public Builder setConsentRepository(OptionsManager consentRepository) {
      this.consentRepository = consentRepository;
      return this;
    }


    public Builder setStorage(SettingsStore storage) {
      this.storage = storage;
      return this;
    }

    public ConsentManager2 build() {
      return new ConsentManager2(this);
    }

    public static boolean isEnabled(Builder builder) {
      return builder.enabled;
    }

    public static boolean isSdkDisabled(Builder builder) {
      return builder.sdkDisabled;
    }

    public static JobScheduler2 getEventBus(Builder builder) {
      return builder.eventBus;
    }

    public static OptionsManager getConsentRepository(Builder builder) {
      return builder.consentRepository;
    }
  }

}
