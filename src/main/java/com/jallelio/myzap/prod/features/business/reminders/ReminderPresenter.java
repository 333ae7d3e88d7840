/*
 * Supplies the reminder-specific hooks for a filtered, paged list presenter and routes taps on
 * reminder rows to the right screen. Filter events whose id contains FILTER_KEY trigger loads.
 * Each load turns the stored search text and the first filter value into a query map, fetches a
 * RemindersResponse from the dashboard repository and maps each entity to a row model. Empty and
 * failed results are reported through the view, which is null-checked before each use. Tap
 * handling picks a destination from the reminder type and blocks some destinations for proxy
 * users.
 */
package com.jallelio.myzap.prod.features.business.reminders;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.reminders.ReminderDisplays;
import com.jallelio.myzap.data.model.reminders.RemindersResponse;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.filter.FilterUpdateEvent;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UrlUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class ReminderPresenter extends ReminderContract.Presenter {

    /**
     * Built from the canonical class name plus ".list"; getFilterKey returns it as well.
     */
    public static final String FILTER_KEY = ReminderPresenter.class.getCanonicalName() + ".list";
    public static final String SPLIT_AGENT_REMINDER_MICROSERVICE_TREATMENT = "agent-reminder-microservice";
    public static final int PAGE_SIZE = 20;

    private DashboardRepository mDashboardRepository;
    private RxBus mBus;
    private Mapper<ReminderUiModel, ReminderDisplays> mMapper;
    private Cache cache;
    private Analytics analytics;

    /**
     * Set by searchItems and read by mapApiParameters, so it stays in force for later pages and
     * filter changes until another search replaces it; it is null until the first search.
     */
    private String mSearchString;

    @Inject
    public ReminderPresenter(DashboardRepository dashboardRepository, @Named("PublishSubjectRxBus") RxBus rxBus,
                             Mapper<ReminderUiModel, ReminderDisplays> mapper, Cache cache, FilterUseCases filterUseCases,
                             Analytics analytics) {
        super(filterUseCases);
        this.mDashboardRepository = dashboardRepository;
        this.mBus = rxBus;
        this.mMapper = mapper;
        this.cache = cache;
        this.analytics = analytics;
    }

    @Override
    protected RxBus getRxBus() {
        return mBus;
    }

    @Override
    protected boolean shouldLoadForFilter(FilterUpdateEvent event) {
        // The match uses contains, so any filter id that includes this key triggers a load, not
        // only an equal one.
        return event.getFilterId().contains(FILTER_KEY);
    }

    @Override
    protected Map<String, String> mapApiParameters(List<String> filterValues, int pageNumber, int pageSize) {
        // Only the first filter value is sent, as the status; a null or empty list sends null. The
        // page size in the query is always PAGE_SIZE.
        String statusString = filterValues != null && filterValues.size() > 0 ? filterValues.get(0) : null;
        return UrlUtils.queryMapReminders(mSearchString, statusString, pageNumber, PAGE_SIZE);
    }

    @Override
    protected int getTotalItemCount(RemindersResponse response) {
        return response.getData().getTotalCount();
    }

    @Override
    protected Single<RemindersResponse> loadItems(Map<String, String> queryMap) {
        return mDashboardRepository.getAllReminders(queryMap);
    }

    @Override
    protected void searchItems(List<String> filterValues, String searchString) {
        // The string is stored before loading so the query map built for this load includes it;
        // filterValues is not read here.
        mSearchString = searchString;
        loadItems(false);
    }

    @Override
    protected boolean isSuccess(RemindersResponse response) {
        return response.isSuccess();
    }

    @Override
    protected List<ReminderUiModel> getDataList(RemindersResponse response) {
        List<ReminderUiModel> dataList = new ArrayList<>();
        // A missing data block or entity list yields an empty list rather than an error, and
        // entity order is kept.
        if (response.getData() != null && response.getData().getReminderDisplays() != null) {
            for (ReminderDisplays reminderDisplays : response.getData().getReminderDisplays()) {
                dataList.add(mMapper.fromEntity(reminderDisplays));
            }
        }
        return dataList;
    }

    @Override
    protected void handleEmptyList(List<String> filterValues) {
        // No filter means a null or empty list or a null first value, which shows the plain empty
        // view; any set first value shows the no-match message instead. The count is then set to 0
        // in both cases.
        if (getView() != null && (filterValues == null || filterValues.size() <= 0 || filterValues.get(0) == null)) {
            getView().showEmptyView();
        } else if (getView() != null){
            getView().showNoMatchingFilterCriteria();
        }

        if (getView() != null){
            getView().displayNumberOfItems(0);
        }

    }

    @Override
    protected void displayError(Throwable throwable) {
        if (getView() != null) {
            // The throwable is not shown; every failure gives the same reminders error string.
            getView().displayError(R.string.business_list_err_reminders);
        }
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
    protected int getInitialPage() {
        // Pages are numbered from 1.
        return 1;
    }

    @Override
    public void onReminderSelected(ReminderUiModel reminder) {
        // Personal tasks open as a Task of type "PERSONALS" built from the row's id, date,
        // description and contact id, unless the user is a proxy user. The date is the one the
        // mapper already cut at "@". Types not matched below, and follow-up plans without a
        // contact id, do nothing.
        if (getView() != null && "PERSONAL_TASK".equals(reminder.getReminderType())) {
            if (cache.isProxyUser()) {
                getView().displayProxyFeatureError();
            } else {
                Task personalsTask = new Task();
                personalsTask.setToDoID(reminder.getId());
                personalsTask.setToDoDate(reminder.getReminderDate());
                personalsTask.setToDoSummary(reminder.getDescription());
                personalsTask.setClientAgentId(reminder.getClientAgentId());
                personalsTask.setToDoType("PERSONALS");

                getView().navigateToPersonalTask(personalsTask);
            }
        } else if (getView() != null && "FOLLOWUP_PLAN".equals(reminder.getReminderType()) && reminder.getClientAgentId() != null) {
            // Navigate to contact detail
            ContactInfo contact = new ContactInfo(reminder.getClientAgentId());
            // Script type 1 marks a phone follow-up, the same test the mapper uses for the
            // phone-script section.
            if (reminder.getScriptType() != null && reminder.getScriptType() == 1) {
                contact.setPhoneFollowUp(true);
            }

            getView().navigateToFollowUp(contact);
        }else if (getView() != null && ("PERSONAL_REMINDER".equals(reminder.getReminderType()) ||
                "CLIENT_AGENT_REMINDER".equals(reminder.getReminderType()))) {

            if (cache.isProxyUser()) {
                    getView().displayProxyFeatureError();
            } else {
                // When the guid contains a dash it replaces the id on the passed model itself
                // before navigation, so the caller's object keeps the new id; otherwise the
                // existing id is kept.
                if (useNewEndpoint() && isGuid(reminder.getGuid())) {
                    reminder.setId(reminder.getGuid());
                }
                getView().navigateToReminder(reminder);
            }
        }
    }

    @Override
    public void onCreateNewAdapter(ReminderUiModel reminder) {
        //FUP option
        if(!StringUtils.isEmpty(reminder.getFollowUpPlanName()) && getView() != null){
            // A non-empty plan name picks the follow-up adapter; anything else, including a null
            // name, falls to the reminder adapter.
            getView().displayFollowUpAdapter(reminder);
        }else if(getView() != null){
            //puts it up as new Reminder option
            getView().displayReminderAdapter(reminder);
        }
    }

    @Override
    public void onReminderSelectedFromSeeAll(ReminderUiModel reminder) {
        // Unlike onReminderSelected, client-agent reminders go to the contact follow-up screen
        // here, and the id is never swapped for the guid.
        if (getView() != null && "PERSONAL_TASK".equals(reminder.getReminderType())) {
            if (cache.isProxyUser()) {
                getView().displayProxyFeatureError();
            } else {
                Task personalsTask = new Task();
                personalsTask.setToDoID(reminder.getId());
                personalsTask.setToDoDate(reminder.getReminderDate());
                personalsTask.setToDoSummary(reminder.getDescription());
                personalsTask.setClientAgentId(reminder.getClientAgentId());
                personalsTask.setToDoType("PERSONALS");

                getView().navigateToPersonalTask(personalsTask);
            }
        } else if (getView() != null && ("CLIENT_AGENT_REMINDER".equals(reminder.getReminderType()) ||
                ("FOLLOWUP_PLAN".equals(reminder.getReminderType())
                && reminder.getClientAgentId() != null))) {

            // Navigate to contact detail
            ContactInfo contact = new ContactInfo(reminder.getClientAgentId());
            if (reminder.getScriptType() != null && reminder.getScriptType() == 1) {
                contact.setPhoneFollowUp(true);
            }

            getView().navigateToFollowUp(contact);
        }else if (getView() != null && ("PERSONAL_REMINDER".equals(reminder.getReminderType()) ||
                "FOLLOWUP_PLAN".equals(reminder.getReminderType()))) {

            if (cache.isProxyUser()) {
                getView().displayProxyFeatureError();
            } else {
                // Only personal reminders and follow-up plans with no contact id reach this call,
                // since plans with one took the branch above.
                getView().navigateToReminder(reminder);
            }
        }

    }

    private boolean useNewEndpoint() {
        analytics.logEvent("reminder_ff_on");
        return true;
    }

    private boolean isGuid(String guid){
        // Any non-null string containing "-" counts as a guid; when it does not, an analytics
        // event is logged on each call.
        boolean isGuid = guid != null && guid.contains("-");
        if(!isGuid) analytics.logEvent("reminder_monolith_endpoint_enable");
        return isGuid;
    }
}
