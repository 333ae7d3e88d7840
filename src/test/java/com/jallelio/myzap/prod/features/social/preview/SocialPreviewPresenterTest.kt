/*
 * Drives the social preview presenter against a fake sharing repository and a hand-written view.
 * It checks that Facebook and LinkedIn previews reach the view with share links carrying the
 * campaign parameters. It also checks that share calls forward their arguments unchanged and then
 * report success or failure. The repository handlers read the test's fields only when they run, so
 * a test can swap share before calling the presenter. JUnit builds a fresh instance for each test,
 * so every test starts with empty lists and a presenter already bound to its own view.
 */
package com.jallelio.myzap.prod.features.social.preview

import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.data.model.social.facebook.FacebookPost
import com.jallelio.myzap.data.model.social.facebook.FacebookPostResponse
import com.jallelio.myzap.data.model.social.linkedin.LinkedInPost
import com.jallelio.myzap.data.model.social.linkedin.LinkedInPostResponse
import com.jallelio.myzap.data.repository.social.SocialSharingRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.fake
import com.jallelio.myzap.prod.features.social.preview.facebook.FacebookPostMapper
import com.jallelio.myzap.prod.features.social.preview.linkedin.LinkedInPostMapper
import com.jallelio.myzap.prod.features.social.preview.linkedin.LinkedInPostUiModel
import io.reactivex.Single
import java.io.IOException
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SocialPreviewPresenterTest {

    /**
     * Keeps only the last preview of each kind, plus one string per success or error message.
     * Progress and log calls are ignored, so calls holds nothing but the outcome of a share.
     */
    private class View : SocialPreviewContract.View {
        val calls = mutableListOf<String>()
        var facebookPost: FacebookPost? = null
        var linkedInPost: LinkedInPostUiModel? = null
        override fun showFacebookPreview(post: FacebookPost) { facebookPost = post }
        override fun showLinkedInPreview(post: LinkedInPostUiModel) { linkedInPost = post }
        override fun showProgress(show: Boolean) {}
        override fun displayShareSuccess(messageResId: Int) { calls += "success $messageResId" }
        override fun displayError(id: Int) { calls += "error $id" }
        override fun log(message: String?) {}
        override fun log(error: Throwable) {}
    }

    private val link = "https://homes.example/listing?id=5"
    private val shared = mutableListOf<Any?>()
    /**
     * Read when a share handler runs, not when the fake is built, so reassigning it before a share
     * call changes that call's outcome.
     */
    private var share: Single<Response<*>> = Single.just(Response<Any>().apply { status = "success" })
    private val view = View()
    private val presenter = SocialPreviewPresenter(fake<SocialSharingRepository>(
        "facebookPreview" to { _ ->
            Single.just(FacebookPostResponse().apply {
                status = "success"
                data = FacebookPostResponse.Data().apply { facebookPost = FacebookPost("Just listed", "1 Main St", "3 beds", link) }
            })
        },
        "linkedInPreview" to { _ ->
            Single.just(LinkedInPostResponse().apply { status = "success"; data = LinkedInPostResponse.Data(LinkedInPost(link = link)) })
        },
        "facebookShareHome" to { args -> shared.addAll(args); share },
        "linkedInShareHome" to { args -> shared.addAll(args); share }
    ), FacebookPostMapper(), LinkedInPostMapper()).apply { bind(view) }

    @Test
    fun facebookPreviewLinksToTheShareDialog() {
        // Index 0 selects the Facebook preview here and index 1 selects LinkedIn in the next test,
        // as the assertions show.
        presenter.loadPreview(0, "CRMLS", "123")
        val shareLink = view.facebookPost!!.link!!
        assertTrue(shareLink.startsWith(FacebookPost.BASE_URL))
        // The listing link with utm_content and utm_campaign appended must appear URL-encoded
        // inside the share-dialog URL, because it travels as a parameter of that URL.
        assertTrue(shareLink.contains(URLEncoder.encode("$link&utm_content=share_listing&utm_campaign=just_listed", "UTF-8")))
        assertEquals("Just listed", view.facebookPost!!.message)
    }

    @Test
    fun linkedInPreviewCarriesTheUtmParams() {
        presenter.loadPreview(1, "CRMLS", "123")
        // Unlike Facebook, the LinkedIn link is the raw listing link. The parameters are appended
        // in campaign-then-content order and are not encoded.
        assertEquals("$link&utm_campaign=just_listed&utm_content=share_listing", view.linkedInPost!!.link)
    }

    @Test
    fun linkedInShareSendsVisibilityAndUtmValues() {
        presenter.shareOnLinkedIn("CRMLS", "123", "Take a look", "connections-only", "share_listing", "just_listed")
        // All six arguments, including the visibility and both UTM values, must reach the
        // repository in the order they were given.
        assertEquals(listOf("CRMLS", "123", "Take a look", "connections-only", "share_listing", "just_listed"), shared)
        assertEquals(listOf("success ${R.string.share_post_success}"), view.calls)
    }

    @Test
    fun failedShareShowsTheError() {
        // An IOException from the share Single must become the sharing error message, with no
        // success message.
        share = Single.error(IOException())
        presenter.shareOnFacebook("CRMLS", "123", "Take a look")
        // The arguments are still forwarded before the failure, so the error comes from the
        // response and not from a skipped call.
        assertEquals(listOf("CRMLS", "123", "Take a look"), shared)
        assertEquals(listOf("error ${R.string.error_sharing_post}"), view.calls)
    }
}
