package com.jallelio.myzap.prod.features.account

import com.syvifen.android.zap.domain.session.SessionUseCases
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.jallelio.myzap.data.repository.notification.NotificationRepository
import com.jallelio.myzap.domain.features.user.Team
import com.jallelio.myzap.domain.features.user.UserData
import com.jallelio.myzap.domain.features.user.UserInfo
import com.jallelio.myzap.domain.features.user.UserUseCases
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.Cache
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Account screen presenter: loads the signed-in user, decides which account buttons show, signs
 * out, and switches to another agent by proxy or by sign-in-as. The proxy and sign-in-as state is
 * kept in Cache, where the rest of the app reads it.
 */
class AccountPresenter @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val userUseCases: UserUseCases,
    private val cache: Cache,
    private val sessionUseCases: SessionUseCases
) : AccountContract.Presenter() {

    override fun loadUserInfo() {
        view?.displayProgressBar()
        disposables.add(result(userUseCases.loadCurrentUserData())
            .subscribe({ resource ->
                view?.hideProgressBar()
                val userInfo = resource.data?.userInfo
                if (resource.status == Status.SUCCESS && userInfo != null) {
                    storeUserData(resource.data!!)
                    displayUser(userInfo, resource.data?.team)
                } else {
                    // The cached user is still shown when the reload fails.
                    cache.retrieveUserInfo()?.let { displayUser(it, null) }
                    view?.displayError(R.string.account_err_user)
                }
            }, { error ->
                log(error)
                view?.hideProgressBar()
                cache.retrieveUserInfo()?.let { displayUser(it, null) }
                view?.displayError(R.string.account_err_user)
            }))
    }

    /**
     * A proxy session offers only the way back to the manager's own account. Otherwise sign-out
     * shows, plus proxy and sign-in-as for users whose roles allow them, unless already signed in
     * as another agent.
     */
    private fun displayUser(userInfo: UserInfo, team: Team?) {
        val view = view ?: return
        view.displayUserInfo(userInfo)
        if (cache.isProxyUser) {
            view.hideLogoutButton()
            view.hideProxyAsAgentButton()
            view.hideSignInAsAgentButton()
            view.displayProxyOutAsAgentButton()
        } else {
            view.displayLogoutButton()
            view.hideProxyOutAsAgentButton()
            if (userInfo.hasProxyRole && !cache.isSignInAsUser) {
                view.displayProxyAsAgentButton()
            } else {
                view.hideProxyAsAgentButton()
            }
            if (userInfo.hasSignInAsUserRole && !cache.isSignInAsUser) {
                view.displaySignInAsAgentButton()
            } else {
                view.hideSignInAsAgentButton()
            }
        }
        if (userInfo.isOnTeam) {
            view.displayTeamWebsiteOption()
            view.initTeamWebsiteClickListener(team?.teamHomePageUrl)
        }
    }

    /**
     * The push token is suspended first, while the user is still known; a failed suspension does
     * not stop the sign-out.
     */
    override fun logout() {
        view?.displayProgressBar()
        disposables.add(suspendPushToken()
            .andThen(result(sessionUseCases.logout()))
            .subscribe({ resource ->
                view?.hideProgressBar()
                if (resource.status == Status.SUCCESS) {
                    cache.clear()
                    view?.displayLogoutSuccess()
                } else {
                    view?.displayError(R.string.account_err_logout)
                }
            }, { error ->
                log(error)
                view?.hideProgressBar()
                view?.displayError(R.string.account_err_logout)
            }))
    }

    private fun suspendPushToken(): Completable {
        val token = cache.registrationId
        val userInfo = cache.retrieveUserInfo()
        if (token.isEmpty() || userInfo == null) return Completable.complete()
        return notificationRepository.suspendToken(userInfo.personnelId.toInt(), token)
            .ignoreElements()
            .doOnComplete { cache.clearRegistrationId() }
            .doOnError { log(it) }
            .onErrorComplete()
    }

    override fun userProxyAsAgent(agentName: String) {
        switchUser(sessionUseCases.proxyAsAgent(agentName), R.string.account_err_proxy) {
            cache.setIsProxyUser(true)
            cache.proxyUserName = agentName
        }
    }

    override fun userExitFromProxyAgent() {
        switchUser(sessionUseCases.proxyOutFromAgent(cache.proxyUserName ?: ""), R.string.account_err_proxy) {
            cache.setIsProxyUser(false)
            cache.proxyUserName = null
        }
    }

    override fun userSignInAsAgent(agentName: String) {
        switchUser(sessionUseCases.signInAsAgent(agentName), R.string.account_err_sign_in_as) {
            cache.setSignInAsUser(true)
        }
    }

    /**
     * On success the new user replaces the cached one and the app restarts as that user.
     */
    private fun switchUser(call: Flowable<Resource<UserData>>, errorRes: Int, onSwitched: () -> Unit) {
        view?.displayProgressBar()
        disposables.add(result(call)
            .subscribe({ resource ->
                view?.hideProgressBar()
                val userData = resource.data
                if (resource.status == Status.SUCCESS && userData?.userInfo != null) {
                    storeUserData(userData)
                    onSwitched()
                    view?.displayProxyAsAgentSuccess()
                } else {
                    view?.displayError(errorRes)
                }
            }, { error ->
                log(error)
                view?.hideProgressBar()
                view?.displayError(errorRes)
            }))
    }

    private fun storeUserData(userData: UserData) {
        userData.userInfo?.let { cache.storeUserInfo(it) }
        userData.userRoles?.let { cache.storeUserRoles(it) }
        userData.adminRoles?.let { cache.storeUserAdminRoles(it) }
    }

    /**
     * The first finished (not loading) resource, delivered on the main thread.
     */
    private fun <T> result(call: Flowable<Resource<T>>) =
        call.filter { it.status != Status.LOADING }
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun isProxyUser(): Boolean = cache.isProxyUser

    override fun isSignInAsUser(): Boolean = cache.isSignInAsUser
}
