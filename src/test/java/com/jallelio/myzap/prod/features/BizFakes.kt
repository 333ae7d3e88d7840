/*
 * Test helpers: Proxy-based interface fakes, a Cache stub with fixed proxy and personnel answers,
 * and a switch that runs RxJava io and main-thread work on the calling thread.
 */
package com.jallelio.myzap.prod.features

import com.jallelio.myzap.prod.utils.Cache
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy

/**
 * Fake of an interface: each named method answers through its lambda; any other call fails.
 */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T {
    val map = answers.toMap()
    // Object methods such as toString and equals also reach this handler, so they throw unless an
    // answer names them.
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val answer = map[method.name] ?: throw UnsupportedOperationException(method.name)
        // Proxy passes null args for methods without parameters, so answers always get an array
        // instead.
        answer(args ?: emptyArray())
    } as T
}

/**
 * A view that records each call as "name" or "name(arg,...)".
 */
inline fun <reified T> recordingView(calls: MutableList<String>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
        null
    } as T

fun cache(proxyUser: Boolean = false, personnelId: String = "7"): Cache = object : Cache(null, null, null, null) {
    override fun isProxyUser() = proxyUser
    override fun getPersonnelId() = personnelId
}

/**
 * Runs io and main-thread work in place.
 */
fun runRxInPlace() {
    // Trampoline runs each task on the calling thread, so subscriptions finish before the call
    // returns.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}
