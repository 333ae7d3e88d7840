/*
 * Fills in the appointment-specific steps of BaseBusinessPresenter: building query parameters,
 * calling the repository, checking and counting the response, and mapping entries to UI models. It
 * also chooses between the no-match and empty views and reports errors. A search stores its text
 * and reloads from the first page, and mapApiParameters reads that stored text for every later
 * request. Filter events from the RxBus start a load only when their id contains FILTER_KEY.
 * Paging starts at page 1 with 50 items per page.
 */
package com.jallelio.myzap.prod.features.business.appointment;

import com.jallelio.myzap.data.model.appointments.AppointmentDisplays;
import com.jallelio.myzap.data.model.appointments.AppointmentsResponse;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.BaseBusinessPresenter;
import com.jallelio.myzap.prod.features.filter.FilterUpdateEvent;
import com.jallelio.myzap.prod.utils.UrlUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class AppointmentListPresenter extends BaseBusinessPresenter<AppointmentsResponse, AppointmentUiModel, BaseBusinessContract.View<AppointmentUiModel>> {
    public static final int PAGE_SIZE = 50;

    /**
     * The canonical class name plus ".list", giving
     * "com.jallelio.myzap.prod.features.business.appointment.AppointmentListPresenter.list".
     * shouldLoadForFilter uses contains, so any event id that includes this text matches.
     */
    public static final String FILTER_KEY = AppointmentListPresenter.class.getCanonicalName() + ".list";

    private DashboardRepository mRepository;

    private RxBus mBus;
    private Mapper<AppointmentUiModel, AppointmentDisplays> mMapper;

    /**
     * Null until the first searchItems call. It is kept across filter changes and paging because
     * mapApiParameters always reads it.
     */
    private String mSearchString;

    @Inject
    public AppointmentListPresenter(DashboardRepository repository,
                                    @Named("PublishSubjectRxBus") RxBus bus,
                                    Mapper<AppointmentUiModel, AppointmentDisplays> mapper,
                                    FilterUseCases filterUseCases) {
        super(filterUseCases);
        mRepository = repository;
        mBus = bus;
        mMapper = mapper;
    }

    @Override
    protected RxBus getRxBus() {
        return mBus;
    }

    @Override
    protected boolean shouldLoadForFilter(FilterUpdateEvent event) {
        return event.getFilterId().contains(FILTER_KEY);
    }

    @Override
    protected Map<String, String> mapApiParameters(List<String> filterList, int page, int pageSize) {
        return UrlUtils.queryMapAppointments(mSearchString, filterList, page, pageSize);
    }

    @Override
    protected int getTotalItemCount(AppointmentsResponse response) {
        // A null response counts as 0 items.
        return response != null ? response.getData().getTotalCount() : 0;
    }

    @Override
    protected Single<AppointmentsResponse> loadItems(Map<String, String> map) {
        return mRepository.getAllAppointments(map);
    }

    @Override
    protected void searchItems(List<String> filterList, String searchString) {
        // The text is stored before loadItems(true) so that the parameter map for the new request
        // already carries it.
        mSearchString = searchString;
        loadItems(true);
    }

    @Override
    protected boolean isSuccess(AppointmentsResponse appointmentsResponse) {
        return appointmentsResponse.isSuccess();
    }

    @Override
    protected List<AppointmentUiModel> getDataList(AppointmentsResponse response) {
        List<AppointmentUiModel> appointments = new ArrayList<>();
        // A missing data block or display list gives an empty list instead of an error. Entries
        // are mapped one by one in server order.
        if (response.getData() != null && response.getData().getAppointmentDisplays() != null) {
            for (AppointmentDisplays appointment : response.getData().getAppointmentDisplays()) {
                appointments.add(mMapper.fromEntity(appointment));
            }
        }

        return appointments;
    }

    @Override
    protected String getFilterKey() {
        return FILTER_KEY;
    }

    @Override
    protected void handleEmptyList(List<String> filterList) {
        if (getView() != null) {
            // Expects filterList, when it is not null, to have at least one element, because
            // get(0) is read. A non-null first filter shows the no-match view, and anything else
            // shows the plain empty view. Both cases then show a count of 0.
            if ((filterList != null) && filterList.get(0) != null) {
                getView().showNoMatchingFilterCriteria();
            } else {
                getView().showEmptyView();
            }

            getView().displayNumberOfItems(0);
        }
    }

    @Override
    protected void displayError(Throwable throwable) {
        if (getView() != null) {
            // The throwable is not inspected, so every failure shows the same meetings error text.
            getView().displayError(R.string.business_list_err_meetings);
        }
    }

    @Override
    protected int getInitialPage() {
        // Pages are numbered from 1, so the first request asks for page 1 with PAGE_SIZE items.
        return 1;
    }

    @Override
    protected int getPageSize() {
        return PAGE_SIZE;
    }
}
