/*
 * Builds a new ReminderPresenter on each get. It takes one value from each of the seven providers
 * and passes them to the constructor in the order the presenter declares its parameters. It then
 * runs the members injector over the new object, so injected members are set after construction.
 * The factory holds providers only, never a presenter. create builds the factory from the same
 * eight arguments the constructor takes.
 */
package com.jallelio.myzap.prod.features.contact.reminder;

import com.jallelio.myzap.data.model.reminder.Reminder;
import com.jallelio.myzap.data.repository.contact.reminder.ReminderRepository;
import com.jallelio.myzap.domain.common.Mapper;
import com.jallelio.myzap.domain.features.contact.ContactRepository;
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ReminderPresenter_Factory implements Factory<ReminderPresenter> {
  /**
   * Runs after construction on every presenter this factory returns.
   */
  private final MembersInjector<ReminderPresenter> reminderPresenterMembersInjector;

  /**
   * Contact source the presenter uses to name a contact before a new reminder is created.
   */
  private final Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider;

  /**
   * Old contact reminder repository, used for numeric reminder ids.
   */
  private final Provider<ReminderRepository> v1ReminderRepositoryProvider;

  /**
   * Agent reminder repository, used for every other id and for new reminders.
   */
  private final Provider<com.jallelio.myzap.data.repository.reminder.ReminderRepository> v2ReminderRepositoryProvider;

  /**
   * Converts between the screen's ReminderUiModel and the agent Reminder.
   */
  private final Provider<com.jallelio.myzap.prod.base.Mapper<com.jallelio.myzap.prod.features.contact.reminder.ReminderUiModel, Reminder>> reminderMapperProvider;

  /**
   * Converts between the agent Reminder and the old contact reminder model.
   */
  private final Provider<com.jallelio.myzap.prod.base.Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder>> oldReminderMapperProvider;

  /**
   * The presenter reads the agent's personnel id from this cache when saving.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * Analytics the presenter logs completed creates, edits, deletes and completions to.
   */
  private final Provider<Analytics> analyticsProvider;

  public ReminderPresenter_Factory(
      MembersInjector<ReminderPresenter> reminderPresenterMembersInjector,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<ReminderRepository> v1ReminderRepositoryProvider,
      Provider<com.jallelio.myzap.data.repository.reminder.ReminderRepository> v2ReminderRepositoryProvider,
      Provider<com.jallelio.myzap.prod.base.Mapper<com.jallelio.myzap.prod.features.contact.reminder.ReminderUiModel, Reminder>> reminderMapperProvider,
      Provider<com.jallelio.myzap.prod.base.Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder>> oldReminderMapperProvider,
      Provider<Cache> cacheProvider,
      Provider<Analytics> analyticsProvider) {
    this.reminderPresenterMembersInjector = reminderPresenterMembersInjector;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.v1ReminderRepositoryProvider = v1ReminderRepositoryProvider;
    this.v2ReminderRepositoryProvider = v2ReminderRepositoryProvider;
    this.reminderMapperProvider = reminderMapperProvider;
    this.oldReminderMapperProvider = oldReminderMapperProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReminderPresenter get() {
    // injectMembers returns the instance it was given, so get returns the injected presenter
    // itself.
    return MembersInjectors.injectMembers(
        reminderPresenterMembersInjector,
        new ReminderPresenter(
            contactRepositoryProvider.get(),
            v1ReminderRepositoryProvider.get(),
            v2ReminderRepositoryProvider.get(),
            reminderMapperProvider.get(),
            oldReminderMapperProvider.get(),
            cacheProvider.get(),
            analyticsProvider.get()));
  }

  public static Factory<ReminderPresenter> create(
      MembersInjector<ReminderPresenter> reminderPresenterMembersInjector,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<ReminderRepository> v1ReminderRepositoryProvider,
      Provider<com.jallelio.myzap.data.repository.reminder.ReminderRepository> v2ReminderRepositoryProvider,
      Provider<com.jallelio.myzap.prod.base.Mapper<com.jallelio.myzap.prod.features.contact.reminder.ReminderUiModel, Reminder>> reminderMapperProvider,
      Provider<com.jallelio.myzap.prod.base.Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder>> oldReminderMapperProvider,
      Provider<Cache> cacheProvider,
      Provider<Analytics> analyticsProvider) {
    return new ReminderPresenter_Factory(reminderPresenterMembersInjector, contactRepositoryProvider, v1ReminderRepositoryProvider, v2ReminderRepositoryProvider, reminderMapperProvider, oldReminderMapperProvider, cacheProvider, analyticsProvider);
  }
}
