/*
 * Loads new leads in pages for the list. Through its overrides, BaseBusinessPresenter gets the
 * RxBus, the filter key, the page size and first page, and the query built from the search text
 * and filter options. loadItems fetches a LeadResponse from DashboardRepository. getDataList maps
 * each LeadDisplays in that response with the injected Mapper, and getTotalItemCount reads the
 * server's total. The empty and error cases are sent to the view only when a view is attached.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads;

import com.jallelio.myzap.data.model.newlead.LeadDisplays;
import com.jallelio.myzap.data.model.newlead.LeadResponse;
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

/**
 This Presenter implementation handles the New Leads fragment list and all logic related to it.
 */


public class NewLeadsPresenter extends BaseBusinessPresenter<LeadResponse, NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>>
{
    private DashboardRepository mRepository;

    private RxBus mBus;

    private Mapper<NewLeadsUiModel, LeadDisplays> mMapper;
    /**
     * Holds the last text given to searchItems, and mapApiParameters adds it to every later page
     * request.
     */
    private String mSearchString;


    /**
     * Filter events whose id contains this canonical class name plus ".list" make this presenter
     * reload.
     */
    public static final String FILTER_KEY = NewLeadsPresenter.class.getCanonicalName() + ".list";
    public static final int PAGE_SIZE = 50;

    @Inject
    public NewLeadsPresenter(DashboardRepository repository, @Named("PublishSubjectRxBus") RxBus rxBus,
                             Mapper<NewLeadsUiModel, LeadDisplays> mapper, FilterUseCases useCases) {
        super(useCases);
        mRepository = repository;
        mBus = rxBus;
        mMapper = mapper;
    }

    @Override
    protected RxBus getRxBus() {
        return mBus;
    }

    @Override
    protected boolean shouldLoadForFilter(final FilterUpdateEvent event) {
        return event.getFilterId().contains(FILTER_KEY);
    }

    @Override
    protected Map<String, String> mapApiParameters(List<String> filterOptions, int currentPageNumber, int pageSize)
    {
        // The page size sent to the API is always PAGE_SIZE (50), whatever pageSize value is
        // passed in.
        return UrlUtils.queryMapNewLeads(mSearchString, filterOptions, currentPageNumber, PAGE_SIZE);
    }

    @Override
    protected String getFilterKey() {
        return FILTER_KEY;
    }

    @Override
    protected int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    protected int getInitialPage()
    {
        // Pages are numbered from 1.
        return 1;
    }

    @Override
    protected int getTotalItemCount(LeadResponse leadResponse)
    {
        // The count comes from the server response, not from the number of items received so far.
        return leadResponse.getData().getTotalCount();
    }

    @Override
    protected Single<LeadResponse> loadItems(Map<String, String> paramsMap) {
        return mRepository.getAllNewLeads(paramsMap);
    }

    @Override
    protected void searchItems(List<String> filterOptions, String searchString) {
        // The search text is stored before the reload, because mapApiParameters reads it when
        // building the request.
        mSearchString = searchString;
        loadItems(false);
    }

    @Override
    protected boolean isSuccess(LeadResponse leadResponse) {

        return leadResponse.isSuccess();
    }

    @Override
    protected List<NewLeadsUiModel> getDataList(LeadResponse leadResponse)
    {
        // A response with no data or no lead list gives an empty list rather than null.
        List<NewLeadsUiModel> new_leads = new ArrayList<>();

        if(leadResponse.getData()!= null && leadResponse.getData().getLeadDisplays() != null){

            for (LeadDisplays new_lead : leadResponse.getData().getLeadDisplays()){

                new_leads.add(mMapper.fromEntity(new_lead));
            }
        }

        return new_leads;
    }

    @Override
    protected void handleEmptyList(List<String> filterOptions) //Handle empty list view here
    {
        if (getView() != null)
        {
            // A null option list, or a null first option, shows the plain empty view. Any other
            // value shows the no-matching-filter state.
            if (filterOptions == null || filterOptions.get(0) == null)
            {
                getView().showEmptyView();
            }
            else if (getView() != null)
            {
                getView().showNoMatchingFilterCriteria();
            }
            // The count is set to 0 in both branches, so listStatus never keeps an old total.
            getView().displayNumberOfItems(0);
        }
    }

    @Override
    protected void displayError(Throwable e)
    {
        if (getView() != null)
        {
            // Every failure shows the same fixed message, whatever the Throwable was.
            getView().displayError(R.string.new_dashboard_load_err_new_leads);
        }
    }
}
