package com.jallelio.myzap.prod.features.remove;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.ContactRemove;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.prod.R;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Runs a contact removal: it disables the view's remove menu, then calls the repository and
 * subscribes with one handler for results and one for errors. A successful response shows success.
 * A failed response or an error shows the error message and enables the menu again, so the user
 * can retry. Every view call first checks that a view is attached.
 */
public class RemoveContactPresenter extends RemoveContactContract.Presenter {

    ContactRepository mRepository;

    @Inject
    public RemoveContactPresenter(ContactRepository repository) {
        mRepository = repository;
    }

    @Override
    public void removeContact(String clientAgentId, String index, String comment) {
	    // The view may be detached, so each view call is guarded.
	    if(getView() != null) {
		    getView().disableRemoveMenu();
	    }
    	mRepository.removeContact(clientAgentId, index, comment)
			    .subscribe(consumer(), error());
    }

    private Consumer<Response<ContactRemove>> consumer() {
        return response -> {
            // The menu stays disabled on success, since the activity closes itself in
            // displaySuccess.
            if(response.isSuccess()) {
                if(getView() != null) {
                    getView().displaySuccess();
                }
            }
            else {
                if(getView() != null) {
                    getView().displayError(R.string.remove_contact_error);
	                getView().enableRemoveMenu();
                }
            }
        };
    }

    private Consumer<Throwable> error() {
        return throwable -> {
            if(getView() != null) {
                getView().displayError(R.string.remove_contact_error);
	            getView().enableRemoveMenu();
            }
        };
    }
}
