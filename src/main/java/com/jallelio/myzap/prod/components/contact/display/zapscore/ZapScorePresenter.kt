/*
 * Requests the zap score of one contact through ContactDisplayUseCase and shows either its detail
 * or an error string on the attached view.
 */
package com.jallelio.myzap.prod.components.contact.display.zapscore

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase
import com.jallelio.myzap.prod.R
import com.syvifen.dragon.core.api.Status
import com.syvifen.dragon.corerxjava2.DragonSchedulers
import javax.inject.Inject

/**
 * Loads the zap score detail lines of one contact and hands them to the zap score view.
 */
class ZapScorePresenter @Inject constructor(
    private val contactDisplayUseCase: ContactDisplayUseCase
) : ZapScoreContract.Presenter() {

    override fun loadZapScore(clientAgentId: Long) {
        // LOADING results are dropped so the view sees only finished ones. The work is subscribed
        // on the io scheduler and delivered on the main thread, and the subscription is kept in
        // disposables. Any status other than SUCCESS shows contact_zapscore_err, as does a stream
        // error.
        disposables.add(contactDisplayUseCase.loadZapScore(clientAgentId)
            .filter { it.status != Status.LOADING }
            .subscribeOn(DragonSchedulers.io())
            .observeOn(DragonSchedulers.mainThread())
            .subscribe({ resource ->
                if (resource.status == Status.SUCCESS) {
                    // A null anywhere along data, data, zapScoreData passes null to the view, and
                    // nothing happens when no view is bound.
                    view?.displayZapScoreDetail(resource.data?.data?.zapScoreData)
                } else {
                    view?.displayError(R.string.contact_zapscore_err)
                }
            }, {
                // Logged before showing the same error text used for a failed status.
                log(it)
                view?.displayError(R.string.contact_zapscore_err)
            }))
    }
}
