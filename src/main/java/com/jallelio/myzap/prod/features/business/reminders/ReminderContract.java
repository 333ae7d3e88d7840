/*
 * Declares the two sides of the reminders screen. The View extends the shared business-list view
 * with navigation targets and row-type callbacks. The Presenter is an abstract
 * BaseBusinessPresenter over RemindersResponse and ReminderUiModel, with handlers for row
 * selection and row creation. ReminderFragment implements the View and relies on the presenter
 * calling back into it.
 */
package com.jallelio.myzap.prod.features.business.reminders;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.reminders.RemindersResponse;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.BaseBusinessPresenter;

public interface ReminderContract {

    interface View extends BaseBusinessContract.View<ReminderUiModel> {

        void navigateToReminder(ReminderUiModel data);

        void navigateToFollowUp(ContactInfo data);

        void navigateToPersonalTask(Task data);

        void displayFollowUpAdapter(ReminderUiModel data);

        void displayReminderAdapter(ReminderUiModel data);

        String getSourcePage();

        void displayProxyFeatureError();
    }

    abstract class Presenter extends BaseBusinessPresenter<RemindersResponse, ReminderUiModel, ReminderContract.View> {

        protected Presenter(FilterUseCases filterUseCases) {
            super(filterUseCases);
        }

        public abstract void onReminderSelected(ReminderUiModel data);

        public abstract void onReminderSelectedFromSeeAll(ReminderUiModel data);

        /**
         * ReminderFragment.newAdapter returns whatever row displayFollowUpAdapter or
         * displayReminderAdapter leaves behind. An implementation therefore has to call one of
         * them before returning.
         */
        public abstract void onCreateNewAdapter(ReminderUiModel item);
    }

}
