/*
 * Exposes each concrete mapper class under the generic Mapper interface, so consumers depend on
 * Mapper<UiModel, DataModel> rather than on the implementation. Every provider returns the
 * instance Dagger hands it, unchanged. The generic type arguments are part of the binding key, so
 * each pairing of types can have only one provider in the graph. The @Singleton scope applies to
 * the Mapper binding, not to the concrete class.
 */
package com.jallelio.myzap.prod.di.modules

import com.jallelio.myzap.data.model.appointments.AppointmentDisplays
import com.jallelio.myzap.data.model.listings.SoloListing
import com.jallelio.myzap.data.model.newlead.LeadDisplays
import com.jallelio.myzap.data.model.notification.Notification
import com.jallelio.myzap.data.model.reminder.Reminder
import com.jallelio.myzap.data.model.reminders.ReminderDisplays
import com.jallelio.myzap.data.model.requests.RequestDisplays
import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays
import com.jallelio.myzap.prod.base.Mapper
import com.jallelio.myzap.prod.features.business.appointment.AppointmentMapper
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel
import com.jallelio.myzap.prod.features.business.listings.ListingsMapper
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailMapper
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailUiModel
import com.jallelio.myzap.prod.features.business.reminders.ReminderMapper
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel
import com.jallelio.myzap.prod.features.business.requests.RequestsMapper
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel
import com.jallelio.myzap.prod.features.contact.reminder.OldReminderToNewReminderMapper
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsMapper
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesMapper
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel
import com.jallelio.myzap.prod.features.notifications.NotificationMapper
import com.jallelio.myzap.prod.features.notifications.NotificationUiModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Includes ApplicationModule, so installing this module also brings in that module's bindings.
 */
@Module(includes = [(ApplicationModule::class)])
class MapperModule {

    /*
        Business Mappers
     */

    @Singleton
    @Provides
    internal fun providesBusinessReminderMapper(impl: ReminderMapper): Mapper<ReminderUiModel, ReminderDisplays> {
        // Consumers inject the return type Mapper<ReminderUiModel, ReminderDisplays>. Asking for
        // ReminderMapper directly goes through a binding that this module does not scope, so it
        // may yield another instance.
        return impl
    }

    @Singleton
    @Provides
    internal fun providesBusinessRequestsMapper(impl: RequestsMapper): Mapper<RequestsUiModel, RequestDisplays> {
        return impl
    }

    @Singleton
    @Provides
    internal fun providesBusinessAppointmentMapper(impl: AppointmentMapper): Mapper<AppointmentUiModel, AppointmentDisplays> {
        return impl
    }

    /*
        Contact Reminders
     */

    @Singleton
    @Provides
    internal fun providesReminderMapper(impl: com.jallelio.myzap.prod.features.contact.reminder.ReminderMapper): Mapper<com.jallelio.myzap.prod.features.contact.reminder.ReminderUiModel, Reminder> {
        // Both types are written out with their full package because this module already imports
        // another ReminderMapper and ReminderUiModel for business reminders. The two bindings stay
        // distinct because their type arguments differ.
        return impl
    }

    @Singleton
    @Provides
    internal fun providesReminderToReminderMapper(impl: OldReminderToNewReminderMapper): Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder> {
        // Pairs two Reminder classes from different packages: the imported
        // data.model.reminder.Reminder and data.model.contact.reminder.Reminder.
        return impl
    }

    /*
        Business Listings
     */

    @Singleton
    @Provides
    internal fun providesListingsMapper(impl: ListingsMapper): Mapper<ListingsUiModel, SoloListing> {
        // Listings and listing detail both use SoloListing as the data type, so their keys differ
        // only in the UI model: Mapper<ListingsUiModel, SoloListing> versus
        // Mapper<ListingDetailUiModel, SoloListing>.
        return impl
    }

    /*
        Business ListingDetail
     */

    @Singleton
    @Provides
    internal fun providesListingDetailMapper(impl: ListingDetailMapper): Mapper<ListingDetailUiModel, SoloListing> {
        return impl
    }

    /*
        Notifications
     */

    @Singleton
    @Provides
    internal fun providesNotificationMapper(impl: NotificationMapper): Mapper<NotificationUiModel, Notification> {
        // Follows the same pattern: the concrete NotificationMapper is returned as its interface.
        return impl
    }

    /*
        Dashboard UpdateDues
     */

    @Singleton
    @Provides
    internal fun providesDashboardUpdateDuesMapper(impl: UpdateDuesMapper): Mapper<UpdateDuesUiModel, UpdateDueDisplays> {
        return impl
    }

    /*
        Dashboard NewLeads
     */

    @Singleton
    @Provides
    internal fun providesDashboardNewLeadsMapper(impl: NewLeadsMapper): Mapper<NewLeadsUiModel, LeadDisplays> {
        // A new mapper needs a provider here with a type pair that is not already bound, or Dagger
        // reports a duplicate binding.
        return impl
    }


}
