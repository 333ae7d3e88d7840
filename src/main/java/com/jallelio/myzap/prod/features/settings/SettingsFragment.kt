/*
 * Shows the settings preference screen and connects its notification, fingerprint and SMS switches
 * to an injected presenter. onAttach injects dependencies, onCreatePreferencesFix inflates the XML
 * and finds the switches, and onStart binds the presenter, loads each stored value and attaches
 * the change listeners. Turning notifications on starts a registration service whose token returns
 * through a local broadcast to presenter.registerToken, while turning them off suspends the token.
 * The presenter answers through the View callbacks, which update switches and show dialogs or
 * toasts.
 */
package com.jallelio.myzap.prod.features.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.support.v14.preference.SwitchPreference
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.preference.Preference
import android.support.v7.preference.PreferenceScreen
import android.support.v7.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.ajalt.reprint.core.Reprint
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.takisoft.fix.support.v7.preference.PreferenceFragmentCompatDividers
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.di.modules.Presenter2Module
import com.jallelio.myzap.prod.service.RegistrationIntentService
import com.jallelio.myzap.prod.utils.Analytics
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.UIUtils

import javax.inject.Inject

import timber.log.Timber

class SettingsFragment : PreferenceFragmentCompatDividers(), SettingsContract.View {

    @Inject
    lateinit var mCache: Cache

    @Inject
    lateinit var credential: GoogleAccountCredential

    @Inject
    lateinit var analytics: Analytics

    /**
     * Bound to this fragment in onStart, then unbound and destroyed in onDestroyView.
     */
    @Inject
    lateinit var presenter: SettingsContract.Presenter<SettingsContract.View>

    /**
     * Assigned in onCreatePreferencesFix, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationSwitch: SwitchPreference
    private lateinit var fingerprintSwitch: SwitchPreference
    private lateinit var smsSwitch: SwitchPreference

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    /**
     * Injection runs before super.onAttach so the lateinit fields are set before any later
     * lifecycle callback reads them.
     */
    override fun onAttach(context: android.content.Context?) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun displayError(id: Int) {}

    /**
     * Used when no fingerprints are enrolled: the positive button opens system security settings,
     * and cancel also unchecks the switch. The stored setting is cleared and the switch refreshed
     * as soon as the dialog shows, before the user picks.
     */
    override fun noFingerprintDialog() {
        val wrapper = ContextThemeWrapper(requireContext(), R.style.fingerprint_dialog_style) // Inline theme applied here.
        val builder = android.app.AlertDialog.Builder(wrapper) // wrapper is the context that has inline theme applied.
        builder.setTitle(resources.getString(R.string.dialog_fingerprint_settings_title))
                .setMessage(resources.getString(R.string.dialog_fingerprint_none_registered))
                .setPositiveButton(resources.getString(R.string.dialog_set_up)) { _, _ ->
                     startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))}
                .setNegativeButton(resources.getString(R.string.dialog_cancel)) { di, _ -> di.dismiss()
                    fingerprintSwitch.isChecked = false
                }
        builder.create().show()
        presenter.setFingerprintSetting(false)
        setFingerprintSettingValue()
    }

    override fun noFingerprintSupportedDialog() {
        val wrapper = ContextThemeWrapper(requireContext(), R.style.fingerprint_dialog_style) // Inline theme applied here.
        val builder = android.app.AlertDialog.Builder(wrapper) // wrapper is the context that has inline theme applied.
        builder.setMessage(resources.getString(R.string.dialog_fingerprint_hardware_unavailable))
                .setPositiveButton(resources.getString(R.string.dialog_ok)) { di, _ -> di.dismiss() }
        builder.create().show()
    }

    override fun fingerprintOn(){
            UIUtils.showCenterToast(context, resources.getString(R.string.fingerprint_setting_enabled))

    }

    override fun fingerprintOff(){
            UIUtils.showCenterToast(context, resources.getString(R.string.fingerprint_setting_disabled))
    }

    /**
     * The presenter is bound before the switches are filled, since each value is read from it.
     */
    override fun onStart() {
        super.onStart()
        presenter.bind(this)
        registerReceiver()
        setNotificationSettingValue()
        setFingerprintSettingValue()
        setSmsSettingValue()
        // The cast throws if R.xml.settings has no preference with key preferenceScreen.
        val screen: PreferenceScreen = findPreference("preferenceScreen") as PreferenceScreen
        Reprint.initialize(activity)
        if (!Reprint.isHardwarePresent()) {
            screen.removePreference(fingerprintSwitch)
        }
    }

    /**
     * Releases the presenter and the broadcast receiver together; onStart binds and registers them
     * again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unbind()
        presenter.destroy()
        unRegisterReceiver()
    }

    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
        notificationSwitch = preferenceManager.findPreference("notification_setting") as SwitchPreference
        fingerprintSwitch = preferenceManager.findPreference("fingerprint_setting") as SwitchPreference
        smsSwitch = preferenceManager.findPreference("sms_settings") as SwitchPreference
    }

    /**
     * The finally block applies the divider setting after the superclass builds the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            return super.onCreateView(inflater, container, savedInstanceState)
        } finally {
            setDividerPreferences(80)
        }
    }

    /**
     * Unregistering first keeps repeated onStart calls from registering messageReceiver twice. The
     * action matches the service_filter extra sent to RegistrationIntentService.
     */
    private fun registerReceiver() {
        val context = context
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(messageReceiver)
            LocalBroadcastManager.getInstance(context).registerReceiver(messageReceiver, IntentFilter("notification_setting_changed"))
            log(">>>>>>>Registered")
        }
    }

    private fun unRegisterReceiver() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(messageReceiver)
            log(">>>>>>>UnRegistered")
        }
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val fcmToken = intent.getStringExtra("token")
            presenter.registerToken(fcmToken)
        }
    }

    /**
     * The listener removes itself before acting, so later toggles skip the presenter until
     * displayNotificationsResult sets it again. Returning true lets the switch show the new value
     * at once.
     */
    private val notificationChangeListener = Preference.OnPreferenceChangeListener { _, o ->
        val switch = (o as Boolean)
        notificationSwitch.onPreferenceChangeListener = null
        if (switch) {
            startRegistrationIntentService()
        } else {
            presenter.suspendToken()
        }
        true
    }

    /**
     * Analytics logs the stored outcome rather than the request, so a refused request for true
     * logs fingerprint_toggle_off.
     */
    private val fingerprintChangeListener = Preference.OnPreferenceChangeListener { _, o ->
        val switch = (o as Boolean)
        presenter.enableFingerprint(switch)
        // The switch shows the stored setting after enableFingerprint, so a refused request (for
        // example no enrolled fingerprints) leaves it unchecked; the listener returns false so the
        // preference does not apply the new value itself.
        fingerprintSwitch.isChecked = presenter.getFingerprintSetting()
        if (presenter.getFingerprintSetting()){
            analytics.logEventWithLabel("biometric_toggle", "fingerprint_toggle_on")
        }else{
            analytics.logEventWithLabel("biometric_toggle", "fingerprint_toggle_off")
        }
        false
    }

    private val smsChangeListener = Preference.OnPreferenceChangeListener { _, o ->
        presenter.setSmsSetting((o as Boolean))
        true
    }

    /**
     * Ends a notification toggle by setting the switch to the outcome and restoring the listener
     * that notificationChangeListener removed.
     */
    override fun displayNotificationsResult(message: Int, isChecked: Boolean) {
        notificationSwitch.isChecked = isChecked
        notificationSwitch.onPreferenceChangeListener = notificationChangeListener
        UIUtils.showCenterToast(context, getString(message))
    }

    /**
     * The service_filter extra names the broadcast action that registerReceiver listens for.
     */
    private fun startRegistrationIntentService() {
        context?.let {
            val intent = Intent(it, RegistrationIntentService::class.java)
            intent.putExtra("service_filter", "notification_setting_changed")
            it.startService(intent)
        }
    }

    private fun setNotificationSettingValue() {
        notificationSwitch.isChecked = presenter.getNotificationSetting()
        notificationSwitch.onPreferenceChangeListener = notificationChangeListener
    }

    /**
     * Also called by noFingerprintDialog to show the cleared setting.
     */
    private fun setFingerprintSettingValue() {
        fingerprintSwitch.isChecked = presenter.getFingerprintSetting()
        fingerprintSwitch.onPreferenceChangeListener = fingerprintChangeListener
    }

    private fun setSmsSettingValue() {
        smsSwitch.isChecked = presenter.getSmsSetting()
        smsSwitch.onPreferenceChangeListener = smsChangeListener
    }

    private fun injectDependencies() {
        val application = ZapApplication.get(activity!!)
        val applicationComponent = application.applicationComponent
        applicationComponent.presenterComponent
                .presenterModule(Presenter2Module())
                .build()
                .inject(this)
    }

    override fun log(logMessage: String?) {
        Timber.d(logMessage)
    }

    override fun log(error: Throwable) {
        Timber.e(error)
    }
}
