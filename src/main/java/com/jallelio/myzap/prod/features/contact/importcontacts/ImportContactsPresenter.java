/*
 * Loads all phone contacts from PhoneContactRepository and filters a given list by a query,
 * reporting results to the attached view. Each subscription is added to getDisposables(). Every
 * callback checks getView() for null, so results that arrive while no view is attached change
 * nothing on screen. Loading shows progress and then hides it, followed by either the contacts or
 * an error toast. A search match is a first name containing the query in any case, or a first
 * phone number containing it exactly.
 */
package com.jallelio.myzap.prod.features.contact.importcontacts;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.jallelio.myzap.data.model.search.contact.PhoneContact;
import com.jallelio.myzap.data.repository.contact.importcontacts.PhoneContactRepository;
import com.jallelio.myzap.prod.R;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ImportContactsPresenter extends ImportContactsContract.Presenter
{
    private final PhoneContactRepository phoneContactRepository;

    @Inject
    ImportContactsPresenter(PhoneContactRepository phoneContactRepository)
    {
        this.phoneContactRepository = phoneContactRepository;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void loadContacts()
    {
        if (getView() != null) {
            getView().showProgress();
        }
        getDisposables().add(
            phoneContactRepository.getAll().subscribe(
                contacts -> {
                    Timber.d("onNext");
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().displayContacts(contacts);
                    }
                },
                error -> {
                    Timber.d("onError");
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().displayError(R.string.import_contacts_error);
                    }
                },
                () -> Timber.d("onComplete")
            )
        );
    }

    @Override
    public void searchContacts(String query, List<PhoneContact> contacts)
    {
        // toList collects every match in the original order into one list, which is empty when
        // nothing matches. The search always shows through displayFilterContact, and an error
        // shows the no_contacts toast.
        getDisposables().add(
            Observable.fromIterable(contacts)
                .filter(phoneContact ->
                    matchFirstNameSearch(phoneContact, query)
                        || matchPhoneNumberSearch(phoneContact, query)
                )
                .toList()
                .subscribe(matches -> {
                        if (getView() != null) {
                            getView().hideProgress();
                            getView().displayFilterContact(matches);
                        }
                    },
                    error -> {
                        if (getView() != null) {
                            getView().hideProgress();
                            getView().displayError(R.string.no_contacts);
                        }
                    }
                )
        );
    }

    private boolean matchFirstNameSearch(PhoneContact phoneContact, String query)
    {
        String firstName = phoneContact.getFirstName();
        // Case-insensitive substring match: query "ANN" matches first name "Joanne". A null or
        // empty first name never matches, and lowercasing uses the default locale.
        return !TextUtils.isEmpty(firstName) && firstName.toLowerCase().contains(query.toLowerCase());
    }

    private boolean matchPhoneNumberSearch(PhoneContact phoneContact, String query)
    {
        List<PhoneContact.Number> numbers = phoneContact.getNumbers();
        // Only the first number is checked, as a literal substring with no normalisation: "0123"
        // matches "00123" but not "01 23".
        return !isEmpty(numbers) && numbers.get(0) != null && !TextUtils.isEmpty(numbers.get(0).getPhone()) && numbers.get(0).getPhone().contains(query);
    }

    private boolean isEmpty(List<PhoneContact.Number> numbers)
    {
        // Treats a null list like an empty one, so contacts without numbers simply fail the phone
        // match.
        return numbers == null || numbers.isEmpty();
    }

}
