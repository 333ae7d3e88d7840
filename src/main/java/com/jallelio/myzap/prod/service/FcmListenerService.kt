/*
 * Turns incoming FCM data pushes into system notifications that open LoginActivity. Empty payloads
 * and Intercom pushes are skipped; other payloads have their "message" JSON parsed by
 * PushNotificationMapper. Which extras id is set picks one of four builders: lead, task (request
 * for info or showing), new listing, or a generic fallback. Each builder creates the channel, puts
 * its own extras on a LoginActivity intent, wraps that intent in a PendingIntent, styles it on the
 * shared base builder and hands it to postNotification, which on Android N+ first posts a group
 * summary. Dependencies are injected in onCreate, before any message arrives, and the
 * NotificationManager is fetched lazily and cached.
 */
package com.jallelio.myzap.prod.service

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.annotation.DrawableRes
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.notification.PushNotification
import com.jallelio.myzap.data.model.task.Task
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.features.login.LoginActivity
import com.jallelio.myzap.prod.utils.Analytics
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject
import org.parceler.Parcels

class FcmListenerService : FirebaseMessagingService() {

    /**
     * Filled lazily by getManager and reused for every later post.
     */
    private var mNotificationManager: NotificationManager? = null
    var TAG: String = "FcmListenerService"

    @Inject
    lateinit var analytics: Analytics

    /**
     * Used only to recognise Intercom pushes so that this service ignores them.
     */
    private val intercomPushClient = IntercomPushClient()

    override fun onCreate() {
        super.onCreate()
        // A Service's onCreate runs before any message is delivered, so analytics is ready by the
        // time onMessageReceived needs it.
        injectDependencies()
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        val dataPayload = message!!.getData()
        val application = applicationContext as ZapApplication
        Log.i(TAG, "Received: $dataPayload")
        // Empty data maps and Intercom pushes end here without any notification.
        if (!dataPayload.isEmpty()) {
            if (!intercomPushClient.isIntercomPush(dataPayload)) {
                val mapper = PushNotificationMapper()
                // The mapper reads only the "message" key. Malformed JSON raises
                // JsonDeserializationException, which is not caught in this method.
                val pushNotification = mapper.fromEntity(message.data ?: emptyMap())
                Log.i(TAG, "Received Payload: " + dataPayload["message"])

                // Branch order sets priority. A payload carrying both nnlid and nrfiid shows only
                // the lead notification.
                pushNotification?.let {
                    if (it.extras != null && it.extras.nnlid != null) {
                        sendNewLeadNotification(application, "New Lead Notification", it.alert, it.extras.nnlid)
                    } else if (it.extras != null && it.extras.nrfiid != null) {
                        sendNewTaskNotification(application, it.extras.nrfiid, "HOME_REQUESTS", it.alert,
                                "Request for Info Notifications", Constants.FCM.NOTIFICATION_ID_RFI, R.mipmap.ic_launcher_round)
                    } else if (it.extras != null && it.extras.nsrid != null) {
                        sendNewTaskNotification(application, it.extras.nsrid, "SCHEDULED_REQUESTS", it.alert, "Showing Request Notifications", Constants.FCM.NOTIFICATION_ID_SHOWING, R.mipmap.ic_launcher_round)
                    } else if (it.extras != null && it.extras.mlsNumber != null || it.extras?.mlsSource != null) {
                        // Taken when extras has an mlsNumber or an mlsSource. Unlike the lead and
                        // task branches, the title comes from the payload.
                        showNewListingNotification(application, it.alert, it.title, it.extras.mlsSource, it.extras.mlsNumber)
                    } else {
                        // Fallback for a payload that has none of the known ids, including one
                        // with null extras.
                        sendGenericMessageNotification(application, it.title, it.alert, it)
                    }
                }
            }
        }
    }

    /**
     * A generic, not feature specific, notification.
     */
    private fun sendGenericMessageNotification(context: Context, title: String, body: String, pushNotification: PushNotification) {
        createNotificationChannel()

        val notifyIntent = Intent(this, LoginActivity::class.java)
        // The whole parsed notification is parceled under GENERAL_MESSAGE so LoginActivity gets
        // every field.
        notifyIntent.putExtra(Constants.FCM.GENERAL_MESSAGE, Parcels.wrap(pushNotification))
        // With CLEAR_TOP and SINGLE_TOP together, an existing LoginActivity in the task receives
        // the intent through onNewIntent instead of a new copy being stacked.
        notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Truncating to Int keeps the low 32 bits of the millisecond clock. The same value is both
        // the notification id and the PendingIntent request code.
        val id = System.currentTimeMillis().toInt()
        // The notification's id is its request code, so a new post leaves the extras of earlier
        // pending intents still shown.
        val notifyPendingIntent = PendingIntent.getActivity(
                context, id, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Both the collapsed text and the expanded big text show the alert, because the caller
        // passes the alert as body.
        val notificationBuilder = getBaseNotification(context)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(pushNotification.alert))
                .setContentIntent(notifyPendingIntent)
        // The summary opens the same intent as this child, so the summary always leads to the most
        // recent message.
        val groupNotification = getGroupNotification(context, notifyPendingIntent)
        postNotification(id, groupNotification, notificationBuilder)
    }

    /**
     * Send notification if new lead is created.
     */
    private fun sendNewLeadNotification(context: Context, title: String, body: String, contactId: String) {
        createNotificationChannel()

        // contactId is the nnlid string. For example, "42" becomes 42, while a non-numeric value
        // throws NumberFormatException before anything is posted.
        val contactInfo = ContactInfo(contactId.toInt())

        val notifyIntent = Intent(this, LoginActivity::class.java)
        notifyIntent.putExtra("PARAM_CONTACT_INFO", Parcels.wrap(contactInfo))
        notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        val id = System.currentTimeMillis().toInt()
        val notifyPendingIntent = PendingIntent.getActivity(
                context, id, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder = getBaseNotification(context)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(notifyPendingIntent)

        val groupNotification = getGroupNotification(context, notifyPendingIntent)
        postNotification(id, groupNotification, notificationBuilder)
    }

    /**
     * The cache persists for the life of the service instance.
     */
    private fun getManager(): NotificationManager {
        if (mNotificationManager == null) {
            mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        return mNotificationManager!!
    }


    /**
     * Wraps a Task that carries only taskId and taskType. Callers pass HOME_REQUESTS for nrfiid
     * payloads and SCHEDULED_REQUESTS for nsrid payloads.
     */
    private fun sendNewTaskNotification(context: Context, taskId: String, taskType: String, body: String, title: String, notificationId: Int, @DrawableRes icon: Int) {
        createNotificationChannel()

        val task = Task()
        task.toDoID = taskId
        task.toDoType = taskType

        val notifyIntent = Intent(this, LoginActivity::class.java)
        notifyIntent.putExtra("param_task", Parcels.wrap(task))
        notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        val id = System.currentTimeMillis().toInt()
        val notifyPendingIntent = PendingIntent.getActivity(
                context, id, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder = getBaseNotification(context)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(notifyPendingIntent)

        val groupNotification = getGroupNotification(context, notifyPendingIntent)
        postNotification(id, groupNotification, notificationBuilder)
    }

    /**
     * When new listing notification arrives to your phone.
     */
    private fun showNewListingNotification(context: Context, body: String, title: String, mlsSource: String, mlsNumber: String) {
        createNotificationChannel()

        val notifyIntent = Intent(this, LoginActivity::class.java)
        notifyIntent.putExtra("solo_listing_mls_source", mlsSource)
        notifyIntent.putExtra("solo_listing_mls_number", mlsNumber)
        notifyIntent.putExtra("share_event_key", "notification_share_invoke_facebook")
        notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        val id = System.currentTimeMillis().toInt()
        val notifyPendingIntent = PendingIntent.getActivity(
                context, id, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder = getBaseNotification(context)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(notifyPendingIntent)

        // The event is logged while the notification is built, before it is posted, so it counts
        // receipts rather than taps.
        analytics.logEvent("just_listed_notification_received")

        val groupNotification = getGroupNotification(context, notifyPendingIntent)
        postNotification(id, groupNotification, notificationBuilder)
    }


    /**
     * Prepare the base notification with common items.
     *
     * @param context A context
     * @return A base notification builder
     */
    private fun getBaseNotification(context: Context): NotificationCompat.Builder {
        // Channel id PRIMARY_CHANNEL must match the channel created in createNotificationChannel or
        // posts are dropped on API 26+.
        return NotificationCompat.Builder(context, Constants.FCM.PRIMARY_CHANNEL)
                .setSmallIcon(R.drawable.zap_logo)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setGroup(Constants.FCM.GROUP_KEY)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
    }

    /**
     * Prepare the group notification which is not visible but is used as a group holder for any notification when Android N is being run.
     *
     * @param context A context
     * @param intent  A notification intent
     * @return The group notification
     */
    private fun getGroupNotification(context: Context, intent: PendingIntent): NotificationCompat.Builder {
        // Shares GROUP_KEY with the base builder, and setGroupSummary makes it the holder that the
        // children collapse under.
        return NotificationCompat.Builder(context, Constants.FCM.PRIMARY_CHANNEL)
                .setSmallIcon(R.drawable.zap_logo)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTitle("Notification Messages")
                .setGroupSummary(true)
                .setGroup(Constants.FCM.GROUP_KEY)
                .setContentIntent(intent)
                .setAutoCancel(true)
    }

    /**
     * Runs before every post. For a channel id that already exists, the system keeps the earlier
     * importance, lights and vibration, so changing them here does not reach existing installs.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // Create a notification channel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(Constants.FCM.PRIMARY_CHANNEL,
                    Constants.FCM.PRIMARY_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

            // Configure the notification channel.
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // Values alternate between off and on durations in milliseconds, starting with a 100
            // ms wait and then 200 ms of vibration.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            getManager().createNotificationChannel(channel)
        }
    }

    /**
     * Post a notification to the notification manager.
     *
     * @param notificationId              An id for the notification to send
     * @param groupNotificationBuilder    A group notification builder
     * @param notificationBuilder         A notification builder to post
     */
    private fun postNotification(notificationId: Int, groupNotificationBuilder: NotificationCompat.Builder, notificationBuilder: NotificationCompat.Builder) {
        // The summary always uses the fixed GROUP_ID, so each post replaces the previous summary.
        // Below N, no summary is posted at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getManager().notify(Constants.FCM.GROUP_ID, groupNotificationBuilder.build())
        }
        // A child reusing an id replaces the notification already shown under that id.
        getManager().notify(notificationId, notificationBuilder.build())
    }


    /**
     * Inject needed dependencies
     */
    protected fun injectDependencies() {
        // Resolves the application component that supplies analytics for this service.
        val application = ZapApplication.get(this)
        application.getApplicationComponent().inject(this)
    }

}
