package com.jallelio.myzap.prod.features.contact.sms

import android.app.IntentService
import android.app.PendingIntent
import android.content.Intent
import android.telephony.SmsManager

/**
 * IntentService runs each intent in turn on a worker thread.
 */
class SmsSenderService : IntentService("SmsSenderService") {

    companion object {
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_PHONE_NUMBER = "phone_number"
        const val DELIVERED_EXTRA_MESSAGE = "delivered_message"
        const val EXTRA_REQ_CODE = "sms_req_code"

        const val INTENT_SENT = "sms_sent"
        const val INTENT_DELIVERED = "sms_delivered"
    }

    override fun onHandleIntent(intent: Intent?) {
        // Both the number and the text extras are required. A missing request code falls back to
        // 0.
        if (intent == null || !intent.hasExtra(EXTRA_PHONE_NUMBER) || !intent.hasExtra(EXTRA_MESSAGE)) {
            return
        }

        val phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER)
        val message = intent.getStringExtra(EXTRA_MESSAGE)
        val reqCode = intent.getIntExtra(EXTRA_REQ_CODE, 0)

        sendSms(phoneNumber, message, reqCode)
    }


    private fun sendSms(phoneNumber: String, message: String, requestCode: Int) {

        val sentPI = ArrayList<PendingIntent>()
        val deliveredPI = ArrayList<PendingIntent>()

        val smsManager = SmsManager.getDefault()

        // Text longer than one SMS is split into parts. The sent and delivered lists must hold one
        // entry per part.
        val parts = smsManager.divideMessage(message)

        // One sent and one delivery intent per message part
        for (i in parts.indices) {
            val deliveryIntent = Intent(INTENT_DELIVERED)
            deliveryIntent.putExtra(DELIVERED_EXTRA_MESSAGE, message)

            val sentIntent = Intent(INTENT_SENT)

            // Every iteration uses the same action and request code. Intent matching ignores
            // extras, so each call returns the same PendingIntent; FLAG_UPDATE_CURRENT gives the
            // delivery one the extras of the current message.
            sentPI.add(PendingIntent.getBroadcast(this, requestCode, sentIntent, 0))
            deliveredPI.add(PendingIntent.getBroadcast(this, requestCode, deliveryIntent, PendingIntent.FLAG_UPDATE_CURRENT))
        }

        smsManager.sendMultipartTextMessage(phoneNumber, null, parts, sentPI, deliveredPI)
    }
}
