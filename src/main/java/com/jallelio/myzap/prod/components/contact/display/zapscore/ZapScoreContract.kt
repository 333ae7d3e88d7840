/*
 * Pairs the zap score view, which renders detail strings, with a presenter that loads them for a
 * client agent id.
 */
package com.jallelio.myzap.prod.components.contact.display.zapscore

import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

interface ZapScoreContract {

    interface View: MvpView {
        fun displayZapScoreDetail(zapScoreDataList: List<String>?)
    }

    abstract class Presenter : BasePresenter<View>() {
        internal abstract fun loadZapScore(clientAgentId: Long)
    }
}
