/*
 * Maps the selected tab position to a FilterSetupEvent carrying that tab's filter key, and hands
 * it to the view, which sends it on its bus. The TAB_POS constants must stay in the same order as
 * the tabs added in BusinessFragment.onCreateView.
 */
package com.jallelio.myzap.prod.features.business;

import com.jallelio.myzap.prod.features.business.appointment.AppointmentListPresenter;
import com.jallelio.myzap.prod.features.business.listings.ListingsPresenter;
import com.jallelio.myzap.prod.features.business.reminders.ReminderPresenter;
import com.jallelio.myzap.prod.features.business.requests.RequestsPresenter;
import com.jallelio.myzap.prod.features.filter.FilterSetupEvent;

import javax.inject.Inject;

public class BusinessPresenter extends BusinessContract.Presenter {

    public static final int TAB_POS_REQUESTS = 0;
    public static final int TAB_POS_APPOINTMENT = 1;
    public static final int TAB_POS_REMINDERS = 2;
    public static final int TAB_POS_LISTINGS = 3;

    @Inject
    public BusinessPresenter() {
        super();
    }

    /**
     * An unknown position leaves the event null, so nothing is sent. Nothing is sent either when
     * no view is attached, for example position 1 while detached.
     */
    @Override
    void onPageSelected(int tabPos) {
        FilterSetupEvent filterSetupEvent = null;

        switch (tabPos) {
            case TAB_POS_REQUESTS:
                filterSetupEvent = new FilterSetupEvent(RequestsPresenter.FILTER_KEY);
                break;
            case TAB_POS_APPOINTMENT:
                filterSetupEvent = new FilterSetupEvent(AppointmentListPresenter.FILTER_KEY);
                break;
            case TAB_POS_REMINDERS:
                filterSetupEvent = new FilterSetupEvent(ReminderPresenter.FILTER_KEY);
                break;
            case TAB_POS_LISTINGS:
                filterSetupEvent = new FilterSetupEvent(ListingsPresenter.FILTER_KEY);
                break;
        }
        if (filterSetupEvent != null && getView() != null) {
            getView().sendEvent(filterSetupEvent);
        }
    }
}
