/*
 * Reads one HistoryListItem from the intent, unwrapped with Parceler, and fills the subject,
 * author, date and body views from it. Without that extra the screen closes at once, and the up
 * arrow closes it the same way as back.
 */
package com.jallelio.myzap.prod.features.contact.profile.history

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.Html
import android.view.MenuItem
import android.widget.TextView
import com.jallelio.myzap.data.model.contact.HistoryListItem
import com.jallelio.myzap.data.utils.DateUtils
import com.jallelio.myzap.prod.R
import org.parceler.Parcels
import java.util.Date

/**
 * Shows one contact-history item in full: subject, author, date and body.
 */
class ContactHistoryDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_history_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The caller must put a Parcels-wrapped item under PARAM_HISTORY_ITEM; a missing extra
        // unwraps to null and ends the activity before any view is filled.
        val item: HistoryListItem? = Parcels.unwrap(intent.getParcelableExtra(PARAM_HISTORY_ITEM))
        if (item == null) {
            finish()
            return
        }
        findViewById<TextView>(R.id.text_history_detail_subject).text = item.subject
        findViewById<TextView>(R.id.text_history_detail_author).text = item.author
        // createDate is read as milliseconds since the epoch, since that is what java.util.Date
        // takes.
        findViewById<TextView>(R.id.text_history_detail_date).text = DateUtils.getDateFormat(Date(item.createDate), 6)
        // Bodies of mailbox emails and notes come as html.
        findViewById<TextView>(R.id.text_history_detail_body).text = Html.fromHtml(item.body ?: "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val PARAM_HISTORY_ITEM = "PARAM_HISTORY_ITEM"
    }
}
