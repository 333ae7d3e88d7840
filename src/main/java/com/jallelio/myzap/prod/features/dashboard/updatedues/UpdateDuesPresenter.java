/*
 * The presenter for the updates-due list, plugging into BaseBusinessPresenter's load cycle. It
 * supplies paging constants (first page 1, 50 per page), builds the query map and fetches through
 * DashboardRepository.getAllUpdateDues. It checks success on the response, reads the total count
 * from it and maps each UpdateDueDisplays to a UI model with the injected mapper. Filter updates
 * never trigger a reload, and the search and empty-list hooks do nothing. On an error it asks the
 * view to show the updates load-error string, but only while a view is attached.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues;

import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays;
import com.jallelio.myzap.data.model.updatedue.UpdateDueResponse;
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

public class UpdateDuesPresenter extends BaseBusinessPresenter<UpdateDueResponse, UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>> {

    /**
     * Used both by getPageSize and directly in the query map, so the two always agree.
     */
    public static final int PAGE_SIZE = 50;

    private DashboardRepository mRepository;
    private RxBus mBus;
    private Mapper<UpdateDuesUiModel, UpdateDueDisplays> mMapper;

    @Inject
    public UpdateDuesPresenter(DashboardRepository repository, @Named("PublishSubjectRxBus") RxBus rxBus, Mapper<UpdateDuesUiModel, UpdateDueDisplays> mapper, FilterUseCases filterUseCases) {
        super(filterUseCases);
        mRepository = repository;
        mBus = rxBus;
        mMapper = mapper;
    }

    @Override
    protected RxBus getRxBus() {
        return mBus;
    }

    @Override
    protected boolean shouldLoadForFilter(FilterUpdateEvent event) {
        // Returning false means filter update events never cause a new load.
        return false;
    }

    @Override
    protected Map<String, String> mapApiParameters(List<String> filters, int page, int pageSize) {
        // The pageSize argument is not passed on; PAGE_SIZE goes into the query instead.
        return UrlUtils.queryMapRequests(null, filters, page, PAGE_SIZE);
    }

    @Override
    protected int getInitialPage() {
        // Paging starts at 1, not 0.
        return 1;
    }

    @Override
    protected int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    protected int getTotalItemCount(UpdateDueResponse updateDueResponse) {
        // The total comes from the response's data block and is separate from the number of rows
        // on this page.
        return updateDueResponse.getData().getTotalCount();
    }

    @Override
    protected String getFilterKey() {
        // An empty key is returned because this list uses no filter key.
        return "";
    }

    @Override
    protected void searchItems(List<String> filters, String searchString) {

    }

    @Override
    protected Single<UpdateDueResponse> loadItems(Map<String, String> query) {
        return mRepository.getAllUpdateDues(query);
    }

    @Override
    protected boolean isSuccess(UpdateDueResponse updateDueResponse) {
        return updateDueResponse.isSuccess();
    }

    @Override
    protected void handleEmptyList(List<String> statuses) {

    }

    @Override
    protected List<UpdateDuesUiModel> getDataList(UpdateDueResponse response) {
        List<UpdateDuesUiModel> uiModels = new ArrayList<>();
        // A missing data block or missing display list gives an empty list instead of an error.
        if (response.getData() != null) {
            if (response.getData().getUpdateDueDisplays() != null) {
                for (UpdateDueDisplays updateDueDisplays : response.getData().getUpdateDueDisplays()) {
                    // Rows keep the order the response lists them in.
                    uiModels.add(mMapper.fromEntity(updateDueDisplays));
                }
            }
        }
        return uiModels;
    }

    @Override
    protected void displayError(Throwable throwable) {
        // The view may already be detached when a failed load finishes, so the error is dropped
        // then.
        if (getView() != null) {
            getView().displayError(R.string.new_dashboard_load_err_updates);
        }
    }


}
