/*
 * Assigns the given PhoneFormatter to a ContactInfoFragment's phoneMaskProvider field, replacing
 * whatever the field held before.
 */
package contact.list;

import br.com.miretec.userprofile.view.contactinfo.ContactInfoFragment;

import app.summary.di.PhoneFormatter;

public final class ContactInfoInjector {

    public static void injectDependency(ContactInfoFragment fragment, PhoneFormatter phoneFormatter) {
        fragment.phoneMaskProvider = phoneFormatter;
    }
}
