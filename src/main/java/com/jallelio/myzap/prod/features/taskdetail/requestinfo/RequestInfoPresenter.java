/*
 * Loads one home information request and its client agent's contact from two repositories and
 * pushes the results into the view. It also sends status and notes updates and routes direction
 * requests. Each asynchronous subscription goes into getDisposables(), and each callback checks
 * getView() for null, since the view may detach before a result arrives. For proxy users, as
 * reported by cache.isProxyUser(), the view's controls are disabled both in viewCreated and after
 * each contact load.
 */
package com.jallelio.myzap.prod.features.taskdetail.requestinfo;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.taskdetail.HomeInfoRequestTask;
import com.jallelio.myzap.data.model.taskdetail.RequestInfoForUpdateResponse;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RequestInfoPresenter extends RequestInfoContract.Presenter {

    private final TaskDetailRepository mRequestInfoRepos;
    private ContactRepository mContactRepository;
    private HomeInfoRequestTask mHomeInfoRequestTask;
    private Cache cache;


    @Inject
    public RequestInfoPresenter(TaskDetailRepository detailRepository, ContactRepository contactRepository,
                                Cache cache) {
        mRequestInfoRepos = detailRepository;
        mContactRepository = contactRepository;
        this.cache = cache;
    }

    @Override
    void viewCreated() {
        // Nothing is done without a view or for a user who is not a proxy.
        if (getView() == null || !cache.isProxyUser()) {
            return;
        }
        getView().disableAllButtons();
    }


    @Override
    public void loadHomeRequestInfo(String requestType, String requestID) {
        // The repository expects the keys "requestType" and "requestId".
        final Map<String, String> params = new HashMap<>();
        params.put("requestType", requestType);
        params.put("requestId", requestID);

        getDisposables().add(mRequestInfoRepos.requestInfo(params)
                    .subscribe(processHomeInfoRequest(),
                            error -> {
                                if (getView() != null) {
                                    getView().displayError(R.string.err_try_again);
                                    getView().closeRequestInfoScreen();
                                }
                            })
        );
    }

    @Override
    public void loadContactInfo(long clientAgentId) {
        getDisposables().add(
            mContactRepository.getContactInfo(clientAgentId)
                    .subscribe((contactInfo, error) -> {
                        if (getView() == null) return;

                        if(error == null) {
                            getView().displayContactInfo(contactInfo);
                        } else {
                            getView().disableContactInfo();
                        }

                        // Runs after displayContactInfo may have enabled the contact actions, so
                        // proxy users end up with them disabled again.
                        if(cache.isProxyUser()) {
                            getView().disableAllButtons();
                        }
                    })
        );
    }

    private Consumer<HomeInfoRequestTask> processHomeInfoRequest() {

        return homeInfoRequestTask -> {
            // A null task or a detached view shows the error toast only; unlike a failed load, the
            // screen stays open.
            if (getView() != null && homeInfoRequestTask != null) {
                mHomeInfoRequestTask = homeInfoRequestTask;
                getView().displayRequestInfo(homeInfoRequestTask);
            } else {
                showError();
            }
        };
    }

    private Consumer<Throwable> processError() {
        return throwable -> {
            // The failure is logged first; the toast is shown only while a view is attached.
            log(throwable);
            if (getView() != null) {
                getView().displayError(R.string.err_try_again);
            }
        };

    }

    private void showError() {
        if (getView() != null) {
            getView().displayError(R.string.err_try_again);
        }
    }

    @Override
    public void updateRequestForInfo(HashMap<String, String> params) {
        // The result is handled by processUpdate, and a failed call by processError.
        getDisposables().add(
                mRequestInfoRepos.updateRequestForInfo(params)
                        .subscribe(processUpdate(), processError()));
    }

    @Override
    void onDrivingDirectionButtonClicked(String address) {
        // A null or empty address is ignored.
        if (getView() != null && address != null && address.length() > 0) {
            getView().navigateToDirectionActivity(address);
        }
    }

    private Consumer<RequestInfoForUpdateResponse> processUpdate() {
        return response -> {
            // A save counts as done only when the response status is "success" and its data
            // reports the home info request as updated; anything else shows the error toast.
            if (response != null && response.getStatus().equals("success")) {
                if (getView() != null && response.getData().getUpdateHomeInfoRequest()) {
                    getView().displayUpdatedRequestForInfo();
                    getView().setSuccessStatus();
                } else {
                    showError();
                }
            } else {
                showError();
            }
        };
    }
}
