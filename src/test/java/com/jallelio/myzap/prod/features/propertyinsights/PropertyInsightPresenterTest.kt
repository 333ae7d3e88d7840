/*
 * Tests PropertyInsightPresenter loading an insight for a listing and saving it, against a
 * repository stub that records every save's query map and a real Cache over test shared
 * preferences. The view stub keeps each displayed insight, the insight passed to goToResult with
 * its removed flag, and the last message id. Each test loads first and then saves. The save is
 * checked through the map sent to the repository and through the view's result.
 */
package com.jallelio.myzap.prod.features.propertyinsights

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvifen.dragon.core.security.Cipher
import com.syvifen.dragon.core.security.KeyProvider
import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.data.model.StatusResponse
import com.jallelio.myzap.data.model.insights.PropertyInsight
import com.jallelio.myzap.data.model.insights.PropertyInsightDetailResponse
import com.jallelio.myzap.data.model.insights.PropertyInsightResponse
import com.jallelio.myzap.data.model.search.home.MlsHome
import com.jallelio.myzap.data.model.taskdetail.TaskDetail
import com.jallelio.myzap.data.repository.insights.PropertyInsightsRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.Cache
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class PropertyInsightPresenterTest {

    private val saved = mutableListOf<Map<String, String>>()
    /**
     * JSON the id lookup answers with, read when the stub is called; it parses to a successful
     * response whose insight id is "0".
     */
    private var lookup = """{"status":"success","data":{"propertyInsight":{"propertyInsightId":"0"}}}"""

    private val repository = object : PropertyInsightsRepository {
        override fun createOrUpdatePropertyInsights(queryParams: Map<String, String>): Single<StatusResponse> {
            saved.add(queryParams)
            return Single.just(StatusResponse("success"))
        }
        override fun getPropertyInsightId(queryParams: Map<String, String>): Single<Response<PropertyInsightDetailResponse>> =
            Single.just(Gson().fromJson(lookup, object : TypeToken<Response<PropertyInsightDetailResponse>>() {}.type))
        // Calls these tests do not depend on never emit.
        override fun removePropertyInsight(propertyInsightId: String): Single<StatusResponse> = Single.never()
        override fun propertyInsights(queryParams: Map<String, String>): Flowable<Response<PropertyInsightResponse>> =
            Flowable.never()
        override fun getPropertyInsightDetail(propertyInsightId: String): Single<Response<PropertyInsightDetailResponse>> =
            Single.never()
    }

    private lateinit var presenter: PropertyInsightPresenter
    private val displayed = mutableListOf<PropertyInsight?>()
    private var result: PropertyInsight? = null
    private var removed: Boolean? = null
    /**
     * Written by both displaySuccess and displayError, so it holds whichever came last; asserting
     * a success id therefore also shows that no error followed.
     */
    private var message = 0

    @Before
    fun setUp() {
        // Work scheduled on the IO scheduler runs on the calling thread, so results reach the view
        // before the presenter call returns; tearDown restores the default.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val context = RuntimeEnvironment.getApplication()
        // The cipher returns its input unchanged and the key provider returns a fixed key, so
        // values stored in the cache read back as written.
        val cache = Cache(context, context.getSharedPreferences("property_insight_test", Context.MODE_PRIVATE),
            object : Cipher {
                override fun encrypt(plainText: String, key: Key) = plainText
                override fun decrypt(base64EncodedCipherText: String, key: Key) = base64EncodedCipherText
            },
            object : KeyProvider {
                override fun getKey(): Key = SecretKeySpec(ByteArray(16), "AES")
            })
        presenter = PropertyInsightPresenter(repository, cache)
        presenter.bind(object : PropertyInsightContract.View {
            override fun displaySuccess(messageId: Int) { message = messageId }
            override fun goToResult(propertyInsight: PropertyInsight, isRemoved: Boolean) {
                result = propertyInsight
                removed = isRemoved
            }
            override fun openEditMode(propertyInsight: PropertyInsight?) {}
            override fun displayPropertyInsight(propertyInsight: PropertyInsight?, addrOne: String?, addrTwo: String?,
                                                photoUrl: String?, hasImage: Boolean) {
                displayed.add(propertyInsight)
            }
            override fun displayError(id: Int) { message = id }
            override fun log(message: String?) {}
            override fun log(error: Throwable) {}
        })
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun addingAnInsightForAHomeSavesItUnderTheHomesListing() {
        // Only the address, mlsNumber and mlsSource fields are set on the home.
        val home = Gson().fromJson("""{"streetAddress":"1 Elm St","city":"Mesa","state":"AZ",
            "mlsNumber":"555","mlsSource":"ARMLS"}""", MlsHome::class.java)
        presenter.loadPropertyInsight(home)
        // A home without an insight yet is displayed exactly once, with a null insight.
        assertNull(displayed.single())

        presenter.savePropertyInsights("Quiet street", "6,9")

        // For a home, the listing number comes from mlsNumber and is sent as mlsListingNum; the
        // comment and quick details pass through as typed.
        assertEquals(mapOf("mlsSource" to "ARMLS", "mlsListingNum" to "555",
            "agentComment" to "Quiet street", "quickDetails" to "6,9"), saved.single())
        assertEquals(R.string.property_insights_update_success, message)
        // The comma-separated "6,9" comes back as the tags 6 and 9 on the resulting insight, which
        // is not marked removed.
        assertEquals(setOf(6, 9), result!!.tagList.toSet())
        assertFalse(removed!!)
    }

    @Test
    fun editingAnInsightFromATaskSavesItUnderTheInsightsListing() {
        // An existing insight reached from a task supplies its own listing number and source.
        presenter.loadPropertyInsight(PropertyInsight("777", "CRMLS", "Old note", listOf(1)), TaskDetail())

        presenter.savePropertyInsights("New note", "2")

        assertEquals(mapOf("mlsSource" to "CRMLS", "mlsListingNum" to "777",
            "agentComment" to "New note", "quickDetails" to "2"), saved.single())
        // The result carries the new comment as its detail.
        assertEquals("New note", result!!.detail)
    }
}
