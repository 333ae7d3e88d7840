/*
 * Tests how the local insight presenter checks and saves new insights and edits to existing ones.
 * The use case fake records the model it receives and emits loading followed by success. The data
 * source fake records the query map it receives and answers with insight id 5. The cache uses a
 * cipher that passes text through unchanged and holds a user whose last field ends up in created
 * insights. View callbacks that change the save menu, navigate or report results are recorded as
 * short strings in `calls`.
 */
package com.jallelio.myzap.prod.features.create.localinsight

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.security.Cipher
import com.syvifen.dragon.core.security.KeyProvider
import com.jallelio.myzap.data.model.localinsights.LocalInsightCreateResponse
import com.jallelio.myzap.data.repository.localinsights.LocalInsightDataSource
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsight
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUiModel
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUseCases
import com.jallelio.myzap.domain.features.user.UserInfo
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.Cache
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Key
import javax.crypto.spec.SecretKeySpec
import com.jallelio.myzap.data.model.localinsights.LocalInsight as EditedInsight

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateLocalInsightPresenterTest {

    private val created = mutableListOf<LocalInsight>()
    private val updated = mutableListOf<Map<String, String>>()
    private val calls = mutableListOf<String>()
    private lateinit var presenter: CreateLocalInsightPresenter

    /**
     * Edits go through this override. Every edit succeeds, and the response's
     * createInsight.insightId is 5, which the view later receives as the edited insight's id.
     */
    private val dataSource = object : LocalInsightDataSource(null) {
        override fun createOrUpdateLocalInsight(queryParams: Map<String, String>): Single<LocalInsightCreateResponse> {
            updated.add(queryParams)
            return Single.just(Gson().fromJson("""{"status":"success","data":{"createInsight":{"insightId":5}}}""",
                LocalInsightCreateResponse::class.java))
        }
    }

    /**
     * New insights go through here. Emitting loading before success exercises both stages. Loading
     * by city never emits, so no test depends on it.
     */
    private val useCases = object : LocalInsightUseCases {
        override fun createLocalInsight(localInsight: LocalInsightUiModel): Flowable<Resource<LocalInsightUiModel>> {
            created.add(localInsight.model)
            return Flowable.just(Resource.loading(), Resource.success(localInsight))
        }
        override fun loadLocalInsightByCityId(cityId: String): Flowable<Resource<LocalInsightUiModel>> = Flowable.never()
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Both cipher methods return their input, so values written through this cache are stored
        // as given.
        val cache = Cache(context, context.getSharedPreferences("local_insight_test", Context.MODE_PRIVATE),
            object : Cipher {
                override fun encrypt(plainText: String, key: Key) = plainText
                override fun decrypt(base64EncodedCipherText: String, key: Key) = base64EncodedCipherText
            },
            object : KeyProvider {
                override fun getKey(): Key = SecretKeySpec(ByteArray(16), "AES")
            })
        // The last field of this user, "42", is the one that reappears as the third field of the
        // LocalInsight built in the first test.
        cache.storeUserInfo(UserInfo("Ann", "Lee", "Ann Lee", "ann", "42"))
        presenter = CreateLocalInsightPresenter(dataSource, useCases, null, cache)
        presenter.bind(object : CreateLocalInsightContract.View {
            override fun displaySuccess() { calls.add("created") }
            override fun displayLocalInsight(localInsight: EditedInsight) {}
            override fun enableSaveMenu() { calls.add("enable") }
            override fun disableSaveMenu() { calls.add("disable") }
            override fun navigateBack() { calls.add("back") }
            override fun displayProgressView() {}
            override fun hideProgressView() {}
            override fun setUpdateSuccess() { calls.add("updated") }
            override fun displayEditSuccess(localInsight: EditedInsight) { calls.add("edited:" + localInsight.insightId) }
            override fun displayError(id: Int) { calls.add("error:$id") }
            override fun log(message: String?) {}
            override fun log(error: Throwable) {}
        })
    }

    @Test
    fun aNewInsightNeedsAHeadlineAndComments() {
        // The headline argument is empty, so the presenter reports the missing-fields error and
        // re-enables the save menu without disabling it first.
        presenter.createLocalInsight("12", "", "Good schools", "")
        assertEquals(listOf("error:${R.string.create_local_insight_missing_fields_err}", "enable"), calls)

        calls.clear()
        presenter.createLocalInsight("12", "Quiet", "Good schools", "")
        // The results reach the view on the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // `single()` shows that only the valid attempt reached the use case. The expected model
        // combines the city "12", the cached user's "42", and the headline and comments as given.
        // The calls then run: save menu disabled while loading, re-enabled on success, update
        // flagged, and back navigation.
        assertEquals(LocalInsight(null, "12", "42", null, "Quiet", "Good schools"), created.single())
        assertEquals(listOf("disable", "enable", "updated", "back"), calls)
    }

    @Test
    fun anEditNeedsBothFieldsAndIsSavedForItsMostSpecificArea() {
        val insight = EditedInsight()
        insight.headline = "Quiet"
        insight.insight = ""
        // An edit whose insight text is empty is refused the same way as a new insight with a
        // missing field.
        presenter.createOrUpdateLocalInsight(insight, true)
        assertEquals(listOf("error:${R.string.create_local_insight_missing_fields_err}", "enable"), calls)

        calls.clear()
        insight.insight = "Good schools"
        insight.cityId = 12
        insight.neighborhoodId = 34
        insight.setAreaType("Neighborhood")
        // With both a city (12) and a neighborhood (34) set and the area type Neighborhood, the
        // query map sends areaId 34 rather than 12. `updated.single()` confirms that the refused
        // attempt never reached the data source.
        presenter.createOrUpdateLocalInsight(insight, true)

        assertEquals(mapOf("areaId" to "34", "areaType" to "Neighborhood", "insight" to "Good schools",
            "headline" to "Quiet"), updated.single())
        assertEquals(listOf("disable", "edited:5"), calls)
    }
}
