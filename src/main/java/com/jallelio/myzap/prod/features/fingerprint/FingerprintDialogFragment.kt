/*
 * Shows a fingerprint sign-in dialog that an outside touch cannot close, and hands its work to a
 * presenter. On creation it initializes Reprint and starts the presenter's fingerprint listener.
 * If no fingerprint is enrolled, it asks the presenter to log out with FAILURE, while the button
 * logs out with SUCCESS. The presenter then calls the display methods. A good read tints the icon
 * and opens the main screen. A logout clears Intercom and notifications, finishes the activity,
 * posts a LogoutEvent and opens login with the status.
 */
package com.jallelio.myzap.prod.features.fingerprint

import android.os.Bundle
import android.app.NotificationManager
import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.github.ajalt.reprint.core.Reprint
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.base.BasePresenterDialogFragment
import com.jallelio.myzap.prod.di.modules.Presenter2Module
import com.jallelio.myzap.prod.features.dashboard.event.LogoutEvent
import com.jallelio.myzap.prod.utils.Analytics
import com.jallelio.myzap.prod.utils.IntentUtils
import com.jallelio.myzap.prod.utils.UIUtils
import com.jallelio.myzap.prod.utils.rx.RxBus

import io.intercom.android.sdk.Intercom

import javax.inject.Inject
import javax.inject.Named

class FingerprintDialogFragment: BasePresenterDialogFragment<FingerprintContract.Presenter>(),
        FingerprintContract.View {

    /**
     * Status codes passed to presenter.logout and on to the login activity.
     */
    companion object {
        const val FAILURE = 0
        const val SUCCESS = 1
    }

    @Inject
    lateinit var analytics: Analytics

    /**
     * The name selects which RxBus binding carries the LogoutEvent.
     */
    @Inject
    @Named("PublishSubjectRxBus")
    lateinit var rxBus: RxBus

    private lateinit var fingerprintSensorTextView : TextView
    private lateinit var imageView: ImageView
    private lateinit var useLoginButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_fingerprint_dialog, container, false)
        fingerprintSensorTextView = view.findViewById(R.id.fingerprint_sensor_text)
        imageView = view.findViewById(R.id.fingerprint)
        // Despite the cancel id, tapping this view logs out with SUCCESS rather than only closing
        // the dialog.
        useLoginButton = view.findViewById(R.id.cancel)

        useLoginButton.setOnClickListener {
            analytics.logEventWithAction("biometric_sign_in_canceled", "cancel")
            presenter.logout(SUCCESS)
        }

        // Reprint is initialized before hasFingerprintRegistered is queried below.
        Reprint.initialize(activity)
        presenter.fingerprintListener()
        // An outside touch must not close the dialog and skip authentication.
        dialog.setCanceledOnTouchOutside(false)
        // With no enrolled fingerprint the dialog cannot succeed, so it logs out with FAILURE and
        // shows a toast saying why.
        if (!Reprint.hasFingerprintRegistered()) {
            presenter.logout(FAILURE)
            UIUtils.showCenterToast(requireContext(), getString(R.string.fingerprint_deleted))
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // The size is set in onResume, once the dialog window exists, and fixed dimension
        // resources replace the layout's own size.
        val width = resources.getDimensionPixelSize(R.dimen.fingerprint_dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.fingerprint_dialog_height)

        dialog.window!!.setLayout(width, height)
    }

    override fun hideMessage() {
        fingerprintSensorTextView.visibility = android.view.View.INVISIBLE
    }

    override fun displayBadRead() {
        fingerprintSensorTextView.text = resources.getString(R.string.dialog_fingerprint_bad_read)
    }

    override fun displayIncorrectFinger() {
        fingerprintSensorTextView.text = resources.getString(R.string.dialog_fingerprint_incorrect)
    }

    override fun displaySuccess() {
        fingerprintSensorTextView.text = resources.getString(R.string.dialog_fingerprint_correct)
        useLoginButton.visibility = android.view.View.GONE
        imageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // Success opens the main activity from here; this method does not dismiss the dialog.
        IntentUtils.startMainActivity(activity)
    }

    /**
     * In order: the Intercom session and all app notifications are cleared, the host activity
     * finishes, listeners get a LogoutEvent, then login opens with the given status.
     */
    override fun displayLogoutSuccess(status: Int) {
        Intercom.client().logout()
        (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        activity!!.finish()
        rxBus.send(LogoutEvent())
        launchLoginActivity(status)
    }

    /**
     * Builds a presenter component with Presenter2Module to fill the injected fields, which must
     * be set before analytics or rxBus are used.
     */
    override fun injectDependencies() {
        ZapApplication.get(activity)
                .applicationComponent
                .getPresenterComponent()
                .presenterModule(Presenter2Module())
                .build()
                .inject(this)
    }

    override fun displayError(id: Int) {}

    override fun launchLoginActivity(status: Int) {
        IntentUtils.startLoginActivity(requireContext(), status)
    }

}
