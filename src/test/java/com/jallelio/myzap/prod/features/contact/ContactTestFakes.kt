/*
 * Test doubles shared by the contact presenter tests. Reflective proxies stand in for
 * repositories, use cases and views, a Cache subclass supplies fixed user settings, and a bus
 * backed by a PublishProcessor carries events. Views record each call as text such as
 * "displayTags([],false)", so tests compare call order and arguments as strings.
 * runContactRxInPlace makes every scheduler run work on the calling thread, so each presenter call
 * has finished all its emissions before the next assertion.
 */
package com.jallelio.myzap.prod.features.contact

import com.jallelio.myzap.domain.features.user.UserInfo
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.rx.RxBus
import com.jallelio.myzap.prod.utils.rx.events.BaseEvent
import com.syvifen.dragon.core.executors.DragonExecutors
import com.syvifen.dragon.core.executors.ExecutorsProvider
import io.reactivex.Flowable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/**
 * Fake of an interface for the contact tests: each named method answers through its lambda, any
 * other call fails.
 */
inline fun <reified T> contactFake(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T {
    // toMap keeps the last pair for a repeated method name, so all overloads of one name share a
    // single answer.
    val map = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val answer = map[method.name] ?: throw UnsupportedOperationException(method.name)
        // Java passes null for a method without parameters; the empty array lets every lambda
        // index args the same way. Object methods such as toString and equals arrive here too, so
        // a fake with no answer for them throws when they are called.
        answer(args ?: emptyArray())
    } as T
}

/**
 * A view recording each call as "name" or "name(arg,...)"; log calls are left out.
 */
inline fun <reified T> contactView(calls: MutableList<String>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        if (method.name != "log") calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
        // Every call returns null, so view methods used through this proxy must return void or an
        // object type; a primitive return fails when it is unboxed.
        null
    } as T

/**
 * Cache is built with four nulls, so only the overridden members are fit to call; the personnel id
 * is always "7", and teamId reaches presenters through the returned UserInfo.
 */
fun contactCache(proxyUser: Boolean = false, teamId: String? = null, outlook: Boolean = false): Cache =
    object : Cache(null, null, null, null) {
        override fun isProxyUser() = proxyUser
        override fun isZapScorePercentile() = true
        override fun getPersonnelId() = "7"
        override fun isOutlookEnabled() = outlook
        override fun isGmailEnabled() = false
        override fun retrieveUserInfo() = UserInfo("Ann", "Lee", "Ann Lee", "ann", "7", teamId = teamId)
        override fun updateSuccessCounter() {}
        override fun setIssueFound() {}
    }

/**
 * PublishProcessor hands events only to subscribers already attached, so a presenter must
 * subscribe before a test sends anything.
 */
class ContactTestBus : RxBus {
    private val events = PublishProcessor.create<BaseEvent>()
    override fun send(event: BaseEvent) = events.onNext(event)
    override fun toFlowable(): Flowable<BaseEvent> = events
}

/**
 * Runs the app's schedulers and Rx's io and main-thread schedulers in place.
 */
fun runContactRxInPlace() {
    val inline = Executor { it.run() }
    DragonExecutors.init(object : ExecutorsProvider {
        override fun mainThread() = inline
        override fun diskIO() = inline
        override fun computation() = inline
        override fun network() = inline
    })
    // Trampoline runs each task on the current thread after earlier queued tasks, which keeps
    // every result synchronous.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    // The init handler covers the main-thread scheduler's first creation and the next handler
    // every later lookup; both are set so either path gets the trampoline.
    RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}
