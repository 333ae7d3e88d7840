/*
 * Dagger factory for RequestInfoPresenter. Each get() call builds a new presenter from the current
 * task detail repository, contact repository and cache providers. It then runs the members
 * injector on it, so injected fields on the presenter or its supertypes are filled after the
 * constructor runs. The static create method only wraps the four arguments in a new factory.
 */
package com.jallelio.myzap.prod.features.taskdetail.requestinfo;

import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RequestInfoPresenter_Factory implements Factory<RequestInfoPresenter> {
  /**
   * Applied to each presenter after construction, to fill any injected fields the constructor does
   * not take.
   */
  private final MembersInjector<RequestInfoPresenter> requestInfoPresenterMembersInjector;

  private final Provider<TaskDetailRepository> requestReposProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  public RequestInfoPresenter_Factory(
      MembersInjector<RequestInfoPresenter> requestInfoPresenterMembersInjector,
      Provider<TaskDetailRepository> requestReposProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Cache> cacheProvider) {  
    this.requestInfoPresenterMembersInjector = requestInfoPresenterMembersInjector;
    this.requestReposProvider = requestReposProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RequestInfoPresenter get() {  
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        requestInfoPresenterMembersInjector,
        new RequestInfoPresenter(
            requestReposProvider.get(), contactRepositoryProvider.get(), cacheProvider.get()));
  }

  public static Factory<RequestInfoPresenter> create(
      MembersInjector<RequestInfoPresenter> requestInfoPresenterMembersInjector,
      Provider<TaskDetailRepository> requestReposProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Cache> cacheProvider) {  
    return new RequestInfoPresenter_Factory(
        requestInfoPresenterMembersInjector,
        requestReposProvider,
        contactRepositoryProvider,
        cacheProvider);
  }
}
