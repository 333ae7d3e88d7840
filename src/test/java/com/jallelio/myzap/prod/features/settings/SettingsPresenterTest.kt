/*
 * Tests SettingsPresenter's notification and fingerprint switches against a notification
 * repository stub, a fingerprint hardware stub and a real Cache over test shared preferences.
 * serverAnswers chooses server success or failure and two flags set the hardware state; all are
 * read when the stubs are called, so a test flips them between presenter calls. The view records
 * notification results as message and checked-state pairs, and fingerprint dialogs and toggles as
 * strings. The tests compare these with the cache and the presenter's settings.
 */
package com.jallelio.myzap.prod.features.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.syvifen.dragon.core.security.Cipher
import com.syvifen.dragon.core.security.KeyProvider
import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.data.model.notification.NotificationResponse
import com.jallelio.myzap.data.model.notification.StoreToken
import com.jallelio.myzap.data.repository.notification.NotificationRepository
import com.jallelio.myzap.domain.features.user.UserInfo
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.fingerprint.FingerprintHardware
import com.jallelio.myzap.prod.utils.Cache
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.security.Key
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsPresenterTest {

    private val stored = mutableListOf<String>()
    private var serverAnswers = true
    private var hardwarePresent = false
    private var fingerRegistered = false
    private val results = mutableListOf<Pair<Int, Boolean>>()
    private val shown = mutableListOf<String>()
    private lateinit var cache: Cache
    private lateinit var presenter: SettingsPresenter

    /**
     * Builds a response whose status is success or error depending on serverAnswers at the moment
     * of the call.
     */
    private fun answer(): Response<Any> =
        Gson().fromJson("""{"status":"${if (serverAnswers) "success" else "error"}"}""", Response::class.java) as Response<Any>

    private val notifications = object : NotificationRepository {
        override fun notifications(): Single<NotificationResponse> = Single.never()
        override fun readNotifications(): Single<Response<Void>> = Single.never()
        override fun storeToken(token: StoreToken): Single<Response<Any>> {
            // Only tokens that reach the repository are recorded here.
            stored.add(token.token)
            return Single.just(answer())
        }
        override fun suspendToken(agentId: Int, token: String): Observable<Response<Any>> = Observable.just(answer())
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The cipher passes text through and the key provider returns a fixed key, so cached
        // values read back exactly as stored.
        cache = Cache(context, context.getSharedPreferences("settings_test", Context.MODE_PRIVATE),
            object : Cipher {
                override fun encrypt(plainText: String, key: Key) = plainText
                override fun decrypt(base64EncodedCipherText: String, key: Key) = base64EncodedCipherText
            },
            object : KeyProvider {
                override fun getKey(): Key = SecretKeySpec(ByteArray(16), "AES")
            })
        // User info is cached before the presenter is built.
        cache.storeUserInfo(UserInfo("Ann", "Lee", "Ann Lee", "ann", "42"))
        presenter = SettingsPresenter(notifications, cache, object : FingerprintHardware {
            override fun isHardwarePresent() = hardwarePresent
            override fun isFingerprintRegistered() = fingerRegistered
        })
        presenter.bind(object : SettingsContract.View {
            override fun noFingerprintDialog() { shown.add("noFinger") }
            override fun noFingerprintSupportedDialog() { shown.add("noSensor") }
            override fun fingerprintOn() { shown.add("on") }
            override fun fingerprintOff() { shown.add("off") }
            override fun displayNotificationsResult(message: Int, isChecked: Boolean) { results.add(message to isChecked) }
            override fun displayError(id: Int) {}
            override fun log(message: String?) {}
            override fun log(error: Throwable) {}
        })
    }

    @Test
    fun notificationsTurnOnOnlyWithATokenTheServerKept() {
        // As the settings screen passes it: the broadcast may carry no token.
        presenter.registerToken(Intent().getStringExtra("token"))
        serverAnswers = false
        presenter.registerToken("token-1")
        // A token the server refused leaves notifications off.
        assertFalse(presenter.getNotificationSetting())

        serverAnswers = true
        presenter.registerToken("token-2")

        // The null token never reaches storeToken; both it and the refused token report the error
        // with the switch unchecked, and only the kept token-2 turns notifications on and becomes
        // the cached registration id.
        assertEquals(listOf("token-1", "token-2"), stored)
        assertTrue(presenter.getNotificationSetting())
        assertEquals("token-2", cache.registrationId)
        assertEquals(listOf(R.string.settings_notifications_err to false, R.string.settings_notifications_err to false,
            R.string.settings_notifications_on to true), results)
    }

    @Test
    fun notificationsStayOnUntilTheServerSuspendsTheToken() {
        // Starts with notifications on and a cached token.
        cache.storeRegistrationId("token-1")
        cache.notificationSetting = true
        serverAnswers = false
        presenter.suspendToken()
        // A failed suspend keeps both the setting and the token, and reports the error with the
        // switch still checked.
        assertTrue(presenter.getNotificationSetting())
        assertEquals("token-1", cache.registrationId)

        serverAnswers = true
        presenter.suspendToken()

        assertFalse(presenter.getNotificationSetting())
        // A successful suspend turns notifications off and clears the cached registration id.
        assertEquals("", cache.registrationId)
        assertEquals(listOf(R.string.settings_notifications_err to true, R.string.settings_notifications_off to false), results)
    }

    @Test
    fun fingerprintTurnsOnOnlyWithASensorAndAnEnrolledFinger() {
        // Without a sensor the switch stays off and the no-sensor dialog shows; with a sensor but
        // no enrolled finger, the no-finger dialog shows.
        assertFalse(presenter.enableFingerprint(true))
        hardwarePresent = true
        assertFalse(presenter.enableFingerprint(true))
        fingerRegistered = true
        // With both present, enabling returns true and saves the setting; disabling then returns
        // false, records off and clears the setting.
        assertTrue(presenter.enableFingerprint(true))
        assertTrue(presenter.getFingerprintSetting())
        assertFalse(presenter.enableFingerprint(false))

        assertEquals(listOf("noSensor", "noFinger", "on", "off"), shown)
        assertFalse(presenter.getFingerprintSetting())
    }
}
