/*
 * Loads three separate paged task lists, keyed by task type, from the task repository for one
 * client agent and pushes them to the bound view. loadTaskList sends each call to a per-type
 * loader, which either shows the cached list again, starts over at page zero, or fetches the next
 * page. Each fetch subscribes to the repository and routes the result to a shared success consumer
 * or error consumer. The page and total fields of a type change only in those consumers and in the
 * loader's reset branch. Call setClientAgentId before loading, since every query carries it.
 */
package com.jallelio.myzap.prod.features.contact.profile.business;

import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.data.model.taskdetail.TaskDetailResponse;
import com.jallelio.myzap.data.repository.tasks.TaskRepository;
import com.jallelio.myzap.prod.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ContactBusinessPresenter extends ContactBusinessContract.Presenter {

    public static final String TAG = "BaseBusinessPresenter";

    /**
     * Rows per page; a page index times this gives the beginRow offset, so page 2 starts at row
     * 20.
     */
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_SIZE_RELOAD_DIFF = 2;

    private TaskRepository mTasksRepo;

    /**
     * Per-type paging state: the page index counts the pages loaded since the last reset, the
     * total is the server's total count, and the list holds every item loaded since that reset.
     */
    private int mHomeInfoRequestsPage;
    private int mHomeInfoRequestsTotal;
    private List<TaskDetail> mHomeInfoRequests;

    private int mListingAppointmentsPage;
    private int mListingAppointmentsTotal;
    private List<TaskDetail> mListingAppointments;

    private int mShowingAppointmentsPage;
    private int mShowingAppointmentsTotal;
    private List<TaskDetail> mShowingAppointments;

    private String selectedTab;
    /**
     * Sent as clientAgentId in every query; stays -1 until setClientAgentId is called.
     */
    private long clientAgentId = -1L;
    /**
     * Counts from the latest successful response per type, shown again when a cached list is
     * redisplayed.
     */
    private int homeInfoRequestCount;
    private int listingAppointmentCount;
    private int showingAppointmentCount;

    @Inject
    public ContactBusinessPresenter(TaskRepository tasksRepo) {
        this.mTasksRepo = tasksRepo;
    }

    @Override
    public void subscribe() {
        super.subscribe();

        if (getView() != null) {
            getDisposables().add(getView().tabSelect()
                .subscribe(
                    selectedTab -> this.selectedTab = selectedTab,
                    this::log));
        }
    }

    @Override
    public void setClientAgentId(long clientAgentId) {
        this.clientAgentId = clientAgentId;
    }

    @Override
    public void loadTaskList(String taskType, boolean reset, boolean refresh) {
        switch (taskType) {
            case "HOME_REQUESTS":
                loadRequestForInfoList(reset, refresh);
                break;
            case "LISTING_APPOINTMENTS":
                loadListingAppointmentList(reset, refresh);
                break;
            case "SCHEDULED_REQUESTS":
                loadShowingAppointmentList(reset, refresh);
                break;
            default:
                // Nothing to do
        }
    }

    private void loadShowingAppointmentList(boolean reset, boolean refresh) {
        // A refresh always implies a reset, so the checks below see reset as true whenever refresh
        // is true.
        if (refresh) reset = true;

        // Cache branch: a plain reset, such as a tab click, with items already loaded shows them
        // and their stored count again without a request.
        if (mShowingAppointments != null &&
            mShowingAppointments.size() > 0 &&
            reset &&
            !refresh) {
            if (getView() != null) {
                getView().displayTaskList("SCHEDULED_REQUESTS", reset, mShowingAppointments);
                getView().displayNumberOfTasks("SCHEDULED_REQUESTS", showingAppointmentCount);
            }
        } else if (reset) {
            if (getView() != null && !refresh) {
                getView().displayProgress();
            }

            mShowingAppointmentsPage = 0;
            mShowingAppointments = new ArrayList<>();

            runLoadShowingAppointmentList(reset);
        } else if (mShowingAppointments != null && mShowingAppointmentsTotal > mShowingAppointments.size()) {
            if (getView() != null) {
                getView().displayPaginationProgress();
            }
            runLoadShowingAppointmentList(reset);
        }
    }

    /**
     * Requests the page at the current page index; the reset flag is captured now, so the view
     * later knows whether to replace its items or append to them.
     */
    private void runLoadShowingAppointmentList(boolean reset) {
        HashMap<String, String> queryParams = getQueryParams(mShowingAppointmentsPage * PAGE_SIZE);

        getDisposables().add(mTasksRepo.requestsForShowing(queryParams)
            .subscribe(
                businessConsumer("SCHEDULED_REQUESTS", reset),
                businessConsumerError("SCHEDULED_REQUESTS")));
    }

    /**
     * Same three-way flow as loadShowingAppointmentList, applied to the info request list.
     */
    private void loadRequestForInfoList(boolean reset, boolean refresh) {
        if (refresh) reset = true;

        if (mHomeInfoRequests != null &&
            mHomeInfoRequests.size() > 0 &&
            reset &&
            !refresh) {
            if (getView() != null) {
                getView().displayTaskList("HOME_REQUESTS", reset, mHomeInfoRequests);
                getView().displayNumberOfTasks("HOME_REQUESTS", homeInfoRequestCount);
            }
        } else if (reset) {
            if (getView() != null && !refresh) {
                getView().displayProgress();
            }

            mHomeInfoRequestsPage = 0;
            mHomeInfoRequests = new ArrayList<>();

            runLoadRequestForInfoList(reset);
        } else if (mHomeInfoRequestsTotal > mHomeInfoRequests.size()) {
            if (getView() != null) {
                getView().displayPaginationProgress();
            }
            runLoadRequestForInfoList(reset);
        }
    }

    private void runLoadRequestForInfoList(boolean reset) {
        HashMap<String, String> queryParams = getQueryParams(mHomeInfoRequestsPage * PAGE_SIZE);

        getDisposables().add(mTasksRepo.requestsForInfo(queryParams)
            .subscribe(
                businessConsumer("HOME_REQUESTS", reset),
                businessConsumerError("HOME_REQUESTS")));
    }

    /**
     * Same three-way flow as loadShowingAppointmentList, applied to the listing appointment list.
     */
    private void loadListingAppointmentList(boolean reset, boolean refresh) {
        if (refresh) reset = true;

        if (mListingAppointments != null &&
            mListingAppointments.size() > 0 &&
            reset &&
            !refresh) {
            if (getView() != null) {
                getView().displayTaskList("LISTING_APPOINTMENTS", reset, mListingAppointments);
                getView().displayNumberOfTasks("LISTING_APPOINTMENTS", listingAppointmentCount);
            }
        } else if (reset) {
            if (getView() != null && !refresh) {
                getView().displayProgress();
            }

            mListingAppointmentsPage = 0;
            mListingAppointments = new ArrayList<>();

            runLoadListingAppointmentList(reset);
        } else if (mListingAppointmentsTotal > mListingAppointments.size()) {
            if (getView() != null) {
                getView().displayPaginationProgress();
            }
            runLoadListingAppointmentList(reset);
        }
    }

    private void runLoadListingAppointmentList(boolean reset) {
        HashMap<String, String> queryParams = getQueryParams(mListingAppointmentsPage * PAGE_SIZE);

        getDisposables().add(mTasksRepo.requestsForListings(queryParams)
            .subscribe(
                businessConsumer("LISTING_APPOINTMENTS", reset),
                businessConsumerError("LISTING_APPOINTMENTS")));
    }

    /**
     * Builds the success handler for one task type. It advances that type's page index, appends
     * the new items and stores the total and the count. It then passes only this page's items to
     * the view, with the captured reset flag, so the view replaces or appends them.
     */
    private Consumer<TaskDetailResponse> businessConsumer(String taskType, boolean reset) {
        return response -> {
            // An unsuccessful response leaves state untouched and is reported like a failed request.
            if (response.isSuccess()) {

                switch (taskType) {
                    case "HOME_REQUESTS":
                        mHomeInfoRequestsPage++;
                        mHomeInfoRequests.addAll(response.getTaskDetails());
                        mHomeInfoRequestsTotal = response.getTotalCount();
                        homeInfoRequestCount = response.getCount();
                        break;
                    case "LISTING_APPOINTMENTS":
                        mListingAppointmentsPage++;
                        mListingAppointments.addAll(response.getTaskDetails());
                        mListingAppointmentsTotal = response.getTotalCount();
                        listingAppointmentCount = response.getCount();
                        break;
                    case "SCHEDULED_REQUESTS":
                        mShowingAppointmentsPage++;
                        mShowingAppointments.addAll(response.getTaskDetails());
                        mShowingAppointmentsTotal = response.getTotalCount();
                        showingAppointmentCount = response.getCount();
                        break;
                }

                // The view is shown getCount(), while the pagination check in the loaders compares
                // against getTotalCount().
                if (getView() != null) {
                    getView().displayTaskList(taskType, reset, response.getTaskDetails());
                    getView().displayNumberOfTasks(taskType, response.getCount());
                    getView().hideProgress();
                }
            } else {
                businessConsumerError(taskType).accept(new IllegalStateException("Task detail request was not successful"));
            }
        };
    }

    /**
     * Builds the failure handler: logs the error and picks a per-type message resource, with a
     * generic one for other types. It then hides progress, shows a zero count and reports the
     * message. Paging state stays as it was, so the next pagination call requests the same page
     * again.
     */
    private Consumer<Throwable> businessConsumerError(String taskType) {
        return e -> {
            log(e);

            int errorMsg;
            switch (taskType) {
                case "HOME_REQUESTS":
                    errorMsg = R.string.business_list_err_info_request;
                    break;
                case "LISTING_APPOINTMENTS":
                    errorMsg = R.string.business_list_err_listing_appointments;
                    break;
                case "SCHEDULED_REQUESTS":
                    errorMsg = R.string.business_list_err_showing_appointments;
                    break;
                default:
                    errorMsg = R.string.business_list_err;
                    break;
            }

            if (getView() != null) {
                getView().hideProgress();
                getView().displayNumberOfTasks(taskType, 0);
                getView().displayError(taskType, errorMsg);
            }
        };
    }

    /**
     * Builds the repository query for one page starting at beginRow. numberPerPage matches
     * PAGE_SIZE, the filter fields are sent empty, and clientAgentId carries whatever was last
     * set.
     */
    public HashMap<String, String> getQueryParams(int beginRow) {
        HashMap<String, String> nvParams = new HashMap<>();
        nvParams.put("beginRow", String.valueOf(beginRow));
        nvParams.put("numberPerPage", "10");
        nvParams.put("timeFrame", "");
        nvParams.put("status", "");
        nvParams.put("searchString", "");
        nvParams.put("clientAgentId", String.valueOf(clientAgentId));

        return nvParams;
    }
}
