/*
 * Checks that the web-share presenter turns a listing's Facebook post into a share-dialog URL for
 * the view. When the response carries no post, the presenter must close the screen with an error
 * instead. The handler reads post each time it runs, so setting it to null inside a test changes
 * the next response.
 */
package com.jallelio.myzap.prod.features.social.webshare

import com.jallelio.myzap.data.model.social.facebook.FacebookPost
import com.jallelio.myzap.data.model.social.facebook.FacebookPostResponse
import com.jallelio.myzap.data.repository.social.SocialSharingRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.fake
import com.jallelio.myzap.prod.features.recordingView
import com.jallelio.myzap.prod.features.social.preview.facebook.FacebookPostMapper
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SocialWebSharePresenterTest {

    private val calls = mutableListOf<String>()
    private var post: FacebookPost? = FacebookPost(link = "https://homes.example/listing?id=5")
    private val presenter = SocialWebSharePresenter(fake<SocialSharingRepository>("facebookPreview" to { _ ->
        Single.just(FacebookPostResponse().apply {
            status = "success"
            data = FacebookPostResponse.Data().apply { facebookPost = post }
        })
    }), FacebookPostMapper()).apply { bind(recordingView(calls)) }

    @Test
    fun opensTheShareDialogOfTheListing() {
        presenter.loadShareUrl("CRMLS", "123")
        // Exactly one view call is expected, and its argument must begin with the share-dialog
        // base URL.
        assertTrue(calls.single().startsWith("loadShareUrl(" + FacebookPost.BASE_URL))
    }

    @Test
    fun missingPostClosesWithAnError() {
        post = null
        presenter.loadShareUrl("CRMLS", "123")
        // The error must be shown before closeScreen, and the view must receive no URL at all.
        assertEquals(listOf("displayError(${R.string.error_sharing_post})", "closeScreen"), calls)
    }
}
