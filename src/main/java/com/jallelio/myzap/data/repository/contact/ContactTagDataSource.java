/*
 * Implements the tag repository on top of a Retrofit client for the tag endpoints, built once in
 * the constructor from the injected Retrofit. Single-tag calls pass one request through. The batch
 * calls fan a list out into one request per item, wait for all of them, and fold the results into
 * one success or failure status. Most calls run network work on the io scheduler and deliver
 * results on the Android main thread.
 */
package com.jallelio.myzap.data.repository.contact;

import com.jallelio.myzap.data.model.StatusResponse;
import com.jallelio.myzap.data.model.contact.ClientAgentTagResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ContactTagDataSource implements ContactTagRepository {

    private final ContactTagService mContactTagService;

    @Inject
    public ContactTagDataSource(final Retrofit retrofit) {
        this.mContactTagService = retrofit.create(ContactTagService.class);
    }


    @Override
    public Observable<ClientAgentTagResponse> customTags() {
        return mContactTagService.customTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<StatusResponse> createContactTag(final String clientAgentId, final String tagTitle) {
        // Any network or parse error is turned into a "failure" status, so subscribers never see
        // onError from this call.
        return mContactTagService.createContactTag(clientAgentId, tagTitle)
                .subscribeOn(Schedulers.io())
                .onErrorReturnItem(new StatusResponse("failure"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<StatusResponse> createContactTags(final String clientAgentId, final List<String> tagTitles) {
        // A null or empty list makes no request and reports success straight away.
        if(tagTitles == null || tagTitles.isEmpty()) {
            return Single.just(new StatusResponse("success"));
        } else {
            // flatMap runs the requests concurrently and emits them in completion order; toList
            // waits until every one finishes, and any error ends the chain as failure through
            // onErrorReturnItem.
            return Observable.fromIterable(tagTitles)
                    .flatMap(tagTitle -> mContactTagService.createContactTag(clientAgentId, tagTitle))
                    .toList()
                    .flatMap(listToResponse())
                    .onErrorReturnItem(new StatusResponse("failure"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<StatusResponse> deleteContactTag(final Integer tagMappingId) {
        // Returned without schedulers or error mapping, so it runs on the subscriber's thread and
        // any error reaches onError.
        return mContactTagService.deleteContactTag(tagMappingId);
    }

    @Override
    public Single<StatusResponse> deleteContactTags(final List<Integer> tagMappingIds) {
        if(tagMappingIds == null || tagMappingIds.isEmpty()) {
            return Single.just(new StatusResponse("success"));
        } else {
            return Observable.fromIterable(tagMappingIds)
                    .flatMap(tagMappingId -> mContactTagService.deleteContactTag(tagMappingId))
                    .toList()
                    .flatMap(listToResponse())
                    .onErrorReturnItem(new StatusResponse("failure"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Stops at the first response whose isSuccess is false: for success, failure, success the
     * result is failure, and only a list where every response succeeded gives success.
     */
    private Function<List<StatusResponse>, SingleSource<StatusResponse>> listToResponse() {
        return list -> {
            for(StatusResponse res : list) {
                if(!res.isSuccess()) {
                    return Single.just(new StatusResponse("failure"));
                }
            }
            return Single.just(new StatusResponse("success"));
        };

    }
}
