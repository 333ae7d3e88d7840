/*
 * Reads the device address book through the contacts content provider and builds a sorted list of
 * PhoneContact objects. getContacts yields one contact per id with its names. getPhones and then
 * getEmails fill that same object from per-contact queries. removeInvalidPhoneTypes keeps only
 * mobile, home and work numbers that pass ValidationUtils, and mapPhoneType swaps those labels for
 * codes. All queries share one SqlBrite instance over the context's content resolver.
 */
package com.jallelio.myzap.data.repository.contact.importcontacts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.squareup.sqlbrite3.SqlBrite;
import com.jallelio.myzap.data.model.search.contact.PhoneContact;
import com.jallelio.myzap.data.model.search.contact.PhoneContact.Number;
import com.jallelio.myzap.data.utils.StringUtils;
import com.jallelio.myzap.data.utils.ValidationUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PhoneContactDataSource implements PhoneContactRepository {

    /**
     * Empty defaults that getName substitutes for a missing given or family name.
     */
    private static final String NO_FIRST_NAME = "";
    private static final String NO_LAST_NAME = "";
    private final SqlBrite sqlBrite = new SqlBrite.Builder().build();
    private final Context context;

    public PhoneContactDataSource(Context context) {
        this.context = context;
    }

    /**
     * The caller must hold READ_CONTACTS, as the interface declares, because the lint check is
     * suppressed here. SqlBrite queries can emit again when the provider reports a change, so the
     * outer stream can emit a fresh sorted list after each change. Queries run on the io scheduler
     * and results arrive on the main thread.
     */
    @Override
    @SuppressLint("MissingPermission")
    public Observable<List<PhoneContact>> getAll() {
        // For each distinct contact, phones are loaded first and then emails into the same object.
        // The contact is kept only if something usable is left, and the list is sorted by full
        // name, ignoring case. Phone type labels are read in English, whatever the device's language,
        // as isValidPhoneType compares English words.
        Configuration english = new Configuration(context.getResources().getConfiguration());
        // The copy of the current configuration changes only the locale, so getTypeLabel reads
        // English labels while every other setting stays as it is.
        english.setLocale(Locale.ENGLISH);
        Resources englishResources = context.createConfigurationContext(english).getResources();
        // first takes only the first emission of each per-contact chain, which ends that chain's
        // query updates, and turns the chain into a Single. The empty default contact is used only
        // if the chain completes without emitting.
        return getContacts().flatMapSingle(contacts -> Observable.fromIterable(contacts)
                .flatMapSingle(dbContact -> getPhones(dbContact.getId(), dbContact, englishResources)
                        .flatMap(phoneContact -> getEmails(phoneContact.getId(), phoneContact))
                        .map(this::removeInvalidPhoneTypes)
                        .map(this::mapPhoneType)
                        .first(new PhoneContact())
                ).filter(this::hasPhoneOrEmail)
                .toSortedList((left, right) -> left.getFullName().compareToIgnoreCase(right.getFullName())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null number list counts as empty, the same as an empty list.
     */
    private boolean hasPhoneOrEmail(PhoneContact phoneContact) {
        return !isEmpty(phoneContact.getNumbers()) || !StringUtils.isEmpty(phoneContact.getEmail());
    }

    private boolean isEmpty(List<Number> numbers) {
        return numbers == null || numbers.isEmpty();
    }

    /**
     * The query returns structured-name rows from the Data table, one per name record. A contact
     * made of several raw contacts has several such rows, so the ids set keeps only the first row
     * seen for each contact id. A null cursor yields an empty list. The contacts built here carry
     * only their id and names.
     */
    private Observable<List<PhoneContact>> getContacts() {
        return sqlBrite.wrapContentProvider(context.getContentResolver(), Schedulers.io())
                .createQuery(ContactsContract.Data.CONTENT_URI,
                        new String[]{
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                                ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
                        },
                        ContactsContract.Data.MIMETYPE + "=?",
                        new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE},
                        null, false)
                .map(query -> {
                    Cursor cursor = query.run();
                    List<PhoneContact> contactList = new ArrayList<>();
                    Set<Integer> ids = new HashSet<>();
                    while (cursor != null && cursor.moveToNext()) {
                        PhoneContact dbContact = parseContact(cursor);
                        if (!ids.contains(dbContact.getId())) {
                            ids.add(dbContact.getId());
                            contactList.add(dbContact);
                        }
                    }
                    if (cursor != null)
                        cursor.close();
                    return contactList;
                });
    }

    /**
     * setEmail is called, in cursor order, for each row whose address is non-empty and passes
     * isValidEmailAddress. With no such row the contact's email is left as it was.
     */
    private Observable<PhoneContact> getEmails(int id, PhoneContact phoneContact) {
        return sqlBrite.wrapContentProvider(context.getContentResolver(), Schedulers.io())
                .createQuery(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Email.DATA},
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        new String[]{String.valueOf(id)}, null, false)
                .map(query -> {
                    Cursor cursor = query.run();
                    while (cursor != null && cursor.moveToNext()) {
                        final String email = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        if (!StringUtils.isEmpty(email) && ValidationUtils.isValidEmailAddress(email)) {
                            phoneContact.setEmail(email);
                        }
                    }
                    if (cursor != null)
                        cursor.close();
                    return phoneContact;
                });

    }

    /**
     * Each number's type becomes the label for its type code in the given (English) resources.
     * "Mobile" is the fallback when the code has no standard label, such as a custom type.
     */
    private Observable<PhoneContact> getPhones(int id, PhoneContact phoneContact, Resources englishResources) {
        // Every row becomes a new Number on the contact, with no filtering here;
        // removeInvalidPhoneTypes filters later. For example, a TYPE_HOME row gives the label
        // Home, which passes isValidPhoneType and maps to 2.
        return sqlBrite.wrapContentProvider(context.getContentResolver(), Schedulers.io())
                .createQuery(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER},
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{String.valueOf(id)}, null, false)
                .map(query -> {
                    Cursor cursor = query.run();
                    while (cursor != null && cursor.moveToNext()) {
                        int phoneType = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                        final String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        Number contactNumber = new Number();
                        contactNumber.setPhone(number);
                        // String.valueOf turns the returned CharSequence into a String for the
                        // later equalsIgnoreCase checks.
                        final String type = String.valueOf(ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                                englishResources,
                                phoneType,
                                "Mobile"));

                        contactNumber.setType(type);
                        phoneContact.addNumber(contactNumber);
                    }
                    if (cursor != null)
                        cursor.close();
                    return phoneContact;
                });
    }

    /**
     * The labels are compared against English words, ignoring case; getPhones gives English labels.
     */
    private boolean isValidPhoneType(String type) {
        return "mobile".equalsIgnoreCase(type)
                || "home".equalsIgnoreCase(type)
                || "work".equalsIgnoreCase(type);
    }

    /**
     * Example: Work gives 1 and Home gives 2, and every other label gives 3. In getAll only
     * mobile, home and work labels reach here, so 3 stands for mobile.
     */
    private String getPhoneType(String type) {
        if ("work".equalsIgnoreCase(type))
            return "1";
        else if ("home".equalsIgnoreCase(type))
            return "2";
        else return "3";
    }

    /**
     * Builds a new list and replaces the contact's numbers with it, rather than removing numbers
     * while iterating. A number stays only if its label is mobile, home or work and its text
     * passes isValidPhoneNumber, so a valid number labelled Pager is dropped.
     */
    private PhoneContact removeInvalidPhoneTypes(PhoneContact phoneContact) {
        List<Number> validNumbers = new ArrayList<>();
        for (Number number : phoneContact.getNumbers()) {
            if (isValidPhoneType(number.getType()) && ValidationUtils.isValidPhoneNumber(number.getPhone())) {
                validNumbers.add(number);
            }
        }
        phoneContact.setNumbers(validNumbers);
        return phoneContact;
    }

    /**
     * Must run after removeInvalidPhoneTypes, because it overwrites each label with a code and
     * isValidPhoneType would reject those codes.
     */
    private PhoneContact mapPhoneType(PhoneContact phoneContact) {
        for (Number mapNumber : phoneContact.getNumbers()
                ) {
            mapNumber.setType(getPhoneType(mapNumber.getType()));
        }
        return phoneContact;
    }

    /**
     * Reads the current row without moving the cursor. The full name joins first and last name
     * with a space and is the sort key in getAll. Given name Ana with no family name gives Ana
     * followed by a trailing space, and neither name gives a single space.
     */
    private PhoneContact parseContact(Cursor cursor) throws Exception {
        final PhoneContact phoneContact = new PhoneContact();

        final int id = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
        phoneContact.setId(id);

        final String firstName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
        final String lastName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
        phoneContact.setFirstName(getName(firstName, NO_FIRST_NAME));
        phoneContact.setLastName(getName(lastName, NO_LAST_NAME));
        phoneContact.setFullName(phoneContact.getFirstName() + " " + phoneContact.getLastName());

        return phoneContact;
    }

    /**
     * Only null is replaced; an empty string from the provider is kept as it is.
     */
    private String getName(String name, String defaultName) {
        if (name == null)
            return defaultName;
        else return name;
    }
}
