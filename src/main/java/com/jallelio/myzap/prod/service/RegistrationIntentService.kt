/*
 * Fetches the FCM instance token and announces it through LocalBroadcastManager. A non-empty token
 * passed in the start intent is kept, while a missing or empty one is replaced by the instance id
 * token once the async lookup succeeds. The broadcast action is REGISTRATION_COMPLETE unless the
 * intent's extras name another under SERVICE_FILTER, and the token travels as the "token" extra.
 */
package com.jallelio.myzap.prod.service

import android.app.IntentService
import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

class RegistrationIntentService : IntentService("RegIntentService") {

    /**
     * Shared between onHandleIntent and the success callback, which runs later on the main thread.
     */
    private var token: String? = null

    override fun onHandleIntent(intent: Intent?) {
        try {
            token = intent?.getStringExtra("token")

            // The listener fires after onHandleIntent has returned, so the try/catch covers only
            // starting the lookup.
            FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
                        override fun onSuccess(instanceIdResult: InstanceIdResult?) {
                            if (token != null) {
                                // For example, an incoming "" with an instance token "abc" becomes
                                // "abc", while an incoming "xyz" is kept unchanged.
                                if (token!!.isEmpty() && instanceIdResult != null) {
                                    token = instanceIdResult.token
                                }
                            } else {
                                token = instanceIdResult!!.token
                            }

                            Log.i(TAG, "FCM Registration Token: $token")

                            // The filter comes from SERVICE_FILTER when present; REGISTRATION_COMPLETE
                            // is used when there are no extras or no filter.
                            val broadcast: String? = if (intent?.extras != null) {
                                intent.extras!!.getString(SERVICE_FILTER, REGISTRATION_COMPLETE)
                            } else {
                                REGISTRATION_COMPLETE
                            }

                            broadcastIntent(broadcast)
                        }
                    })

        } catch (e: Exception) {
            Log.d(TAG, "Failed to complete token refresh", e)
        }
    }

    private fun broadcastIntent(filter: String?) {
        // The filter string becomes the intent action that receivers register for.
        val registrationComplete = Intent(filter)
        registrationComplete.putExtra("token", token)
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(registrationComplete)
    }

    companion object {
        private const val TAG = "RegIntentService"
        private const val APP_ID = "YOUR_FCM_SENDER_ID"
        /**
         * Extra key a caller sets to choose which action the token broadcast uses.
         */
        const val SERVICE_FILTER = "service_filter"
        const val REGISTRATION_COMPLETE = "register_complete"
        const val NOTIFICATION_SETTING = "notification_setting_changed"
    }
}
