/*
 * Sets out how the account screen's view and presenter divide work: the presenter loads user info
 * and handles logout and the agent proxy and sign-in actions. It then drives the view through
 * paired display and hide calls for progress, buttons and success messages. BasePresenter ties the
 * presenter to this View type.
 */
package com.jallelio.myzap.prod.features.account

import com.jallelio.myzap.domain.features.user.UserInfo
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

interface AccountContract {

    interface View : MvpView {

        fun displayProgressBar()
        fun hideProgressBar()

        fun displayUserInfo(userInfo: UserInfo)

        fun displayLogoutButton()
        fun hideLogoutButton()
        fun displayLogoutSuccess()

        fun displayProxyAsAgentButton()
        fun hideProxyAsAgentButton()
        fun displayProxyOutAsAgentButton()
        fun hideProxyOutAsAgentButton()
        fun displayProxyAsAgentSuccess()

        fun displaySignInAsAgentButton()
        fun hideSignInAsAgentButton()

        fun displayTeamWebsiteOption()
        /**
         * The parameter is nullable, so implementations must handle a missing team website.
         */
        fun initTeamWebsiteClickListener(teamWebsite: String?)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun loadUserInfo()

        abstract fun logout()

        abstract fun userProxyAsAgent(agentName: String)

        abstract fun userExitFromProxyAgent()

        abstract fun userSignInAsAgent(agentName: String)

        abstract fun isProxyUser(): Boolean

        abstract fun isSignInAsUser(): Boolean
    }
}
