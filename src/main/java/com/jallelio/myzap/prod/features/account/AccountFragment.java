/*
 * Shows the account screen: the user's name and photo, website links, support, feedback and
 * settings entries, and the agent proxy, sign-in and logout options. Each option forwards its
 * action to the injected presenter, and the presenter answers through the AccountContract.View
 * methods below. onCreateView binds the views and the floating menu, onStart asks the presenter
 * for user info, which comes back in displayUserInfo, and onResume re-arms the agent insight
 * option. Agent and property searches are started for a result, and onActivityResult routes the
 * returned agent or MLS home by request code. The view fields hold live views only between
 * onCreateView and onDestroyView.
 */
package com.jallelio.myzap.prod.features.account;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.jallelio.myzap.data.model.search.agent.Agent;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.domain.features.user.UserInfo;
import com.jallelio.myzap.prod.MainActivity;
import com.jallelio.myzap.prod.MainFragment;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.components.AccountOption;
import com.jallelio.myzap.prod.components.DebounceClickListener;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.account.views.SupportDialog;
import com.jallelio.myzap.prod.features.dashboard.event.LogoutEvent;
import com.jallelio.myzap.prod.features.filter.FilterSetupEvent;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightActivity;
import com.jallelio.myzap.prod.features.search.SearchActivity;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.ServerUrl;
import com.jallelio.myzap.prod.utils.SystemUtil;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import io.intercom.android.sdk.Intercom;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

public class AccountFragment extends MainFragment<AccountContract.Presenter> implements AccountContract.View {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult;
     * RET_SIGNOUT_AGENT is used as the request code when PropertyInsightActivity is opened, and
     * the switch has no case for it.
     */
    public static final int RET_PROXY_AGENT = 0;
    public static final int RET_SIGNIN_AGENT = 1;
    public static final int RET_SIGNOUT_AGENT = 2;
    /**
     * Toggled by displayProgressBar and hideProgressBar while the presenter works.
     */
    private View progressView;

    // Agent info views
    private ImageView mAgentImage;
    private TextView mAgentName;
    private AccountOption mAgentWebsiteOption;
    private AccountOption mTeamWebsiteOption;

    private AccountOption mQaSettingsOption;

    // Proxy as agent views
    private AccountOption mProxyAsAgentOption;
    private AccountOption mSignInAsAgentOption;
    private AccountOption mLogoutOption;
    private AccountOption mLogoutProxyOption;
    private AccountOption agentInsightOption; // Agent Insight

    /**
     * These fields are assigned directly by AccountFragment_MembersInjector, so they must stay
     * non-private.
     */
    @Inject
    Picasso mPicasso;

    @Inject
    RemoteConfig mRemoteConfig;

    @Inject ServerUrl serverUrl;
    /**
     * The named qualifier picks which RxBus binding is injected; this bus carries the
     * FilterSetupEvent and LogoutEvent sent from this screen.
     */
    @Inject @Named("PublishSubjectRxBus") RxBus rxBus;

    public static AccountFragment getInstance() {
        return new AccountFragment();
    }

    /**
     * Passes the screen title resource up to MainFragment.
     */
    public AccountFragment() {
        super(R.string.title_accounts);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_account, container, false);
        initView(v);
        // The presenter's proxy state is read during view creation, so the presenter must already
        // be injected by this point.
        initFab(v, getPresenter().isProxyUser());
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading in onStart refreshes the user info each time the screen becomes visible; the
        // presenter delivers it through displayUserInfo.
        getPresenter().loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a FilterSetupEvent with a null argument on every resume, for whatever listens on
        // this bus.
        rxBus.send(new FilterSetupEvent(null));
        configAgentOptions();
    }

    @Override
    public void initFabItems() {
        // Only menu items 1 and 7 are made visible here.
        mFab.findViewById(R.id.fab_menu_item_1).setVisibility(View.VISIBLE);
        mFab.findViewById(R.id.fab_menu_item_7).setVisibility(View.VISIBLE);

        initFabMenuItem((FloatingActionButton) mFab.findViewById(R.id.fab_menu_item_1), new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                IntentUtils.startCreateLocalInsightActivity(getContext());
            }
        });

        //Property Insight
        initFabMenuItem((FloatingActionButton) mFab.findViewById(R.id.fab_menu_item_7), new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                getAnalytics().logEventWithActionAndLabel("property_insight", "invoke", "my_account_add");
                // Trigger MLS Home search activity
                Intent intent = new Intent(getContext(), SearchActivity.class);
                // Request code 5 must match case 5 in onActivityResult, which takes the MLS home
                // picked in SearchActivity and opens PropertyInsightActivity.
                intent.putExtra("search_type", 5);
                startActivityForResult(intent, 5);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the destroyed view hierarchy be released while the
        // fragment instance stays alive.
        mAgentImage = null;
        mAgentName = null;
        mProxyAsAgentOption = null;
        mSignInAsAgentOption = null;
        mAgentWebsiteOption = null;
        mTeamWebsiteOption = null;
        agentInsightOption = null;
        mLogoutOption = null;
        mLogoutProxyOption = null;
        mFab = null;
        mShadowOverlay = null;
        mQaSettingsOption = null;
    }

    /**
     * Binds the view fields and sets up the listeners that do not depend on user data; the options
     * that do are wired in displayUserInfo and the presenter callbacks.
     */
    private void initView(View v) {
        mAgentImage = v.findViewById(R.id.agent_image);
        mAgentName = v.findViewById(R.id.agent_name);
        mProxyAsAgentOption = v.findViewById(R.id.option_proxy_as_agent);
        mSignInAsAgentOption = v.findViewById(R.id.option_signin_as_agent);
        mAgentWebsiteOption = v.findViewById(R.id.option_website);
        mTeamWebsiteOption = v.findViewById(R.id.option_website_team);
        agentInsightOption = v.findViewById(R.id.option_agent_insights);
        mLogoutOption = v.findViewById(R.id.option_logout);
        mLogoutProxyOption = v.findViewById(R.id.option_proxy_logout);
        progressView = v.findViewById(R.id.progress_bar);

        // The same view gets a replacement listener, one that also logs analytics, in
        // configAgentOptions on every onResume.
        v.findViewById(R.id.option_agent_insights).setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                IntentUtils.startAgentInsightActivity(getActivity());
            }
        });

        // This option and the next three share one pattern: analytics are logged first, then a
        // proxy user gets the err_proxy_feature toast instead of the feature.
        v.findViewById(R.id.option_intercom).setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View view) {
                sendAccountOptionAnalytic("conversations_with_zap");
                if (getPresenter().isProxyUser()) {
                    UIUtils.showCenterToast(getContext(), R.string.err_proxy_feature);
                } else {
                    Intercom.client().displayConversationsList();
                }
            }
        });

        v.findViewById(R.id.option_feedback).setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View view) {
                sendAccountOptionAnalytic("feedback");
                if (getPresenter().isProxyUser()) {
                    UIUtils.showCenterToast(getContext(), R.string.err_proxy_feature);
                } else {
                    sendFeedbackEmail();
                }
            }
        });

        v.findViewById(R.id.option_support).setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View view) {
                sendAccountOptionAnalytic("support");
                if (getPresenter().isProxyUser()) {
                    UIUtils.showCenterToast(getContext(), R.string.err_proxy_feature);
                } else {
                    new SupportDialog(getActivity()).show();
                }
            }
        });

        v.findViewById(R.id.option_settings).setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View view) {
                sendAccountOptionAnalytic("settings");
                if (getPresenter().isProxyUser()) {
                    UIUtils.showCenterToast(getContext(), R.string.err_proxy_feature);
                } else {
                    IntentUtils.startSettingsActivity(getContext());
                }
            }
        });

        // Hidden at creation; no method in this class makes it visible again.
        mQaSettingsOption = v.findViewById(R.id.option_qa_settings);
        mQaSettingsOption.setVisibility(View.GONE);
        mQaSettingsOption.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                sendAccountOptionAnalytic("qa_settings");
                IntentUtils.startQaSettingsActivity(getContext());
            }
        });

        // LayoutParams sizes are in raw pixels, so the logo is fixed at 300 by 63 px on every
        // screen density and centred horizontally.
        LinearLayout.LayoutParams newParam = new LinearLayout.LayoutParams(300, 63);
        newParam.gravity = Gravity.CENTER_HORIZONTAL;
        v.findViewById(R.id.zaplogo).setLayoutParams(newParam);
        ((TextView) v.findViewById(R.id.version_txt)).setText(SystemUtil.getSystemOverview(getActivity()));
    }

    @Override
    public void displayUserInfo(UserInfo userInfo) {

        // With a null userInfo the name, photo and website option keep their previous state, but
        // the logout and agent listeners below are still set.
        if (userInfo != null) {
            mAgentName.setVisibility(View.VISIBLE);
            mAgentName.setText(userInfo.getFullName());
            // The endpoint and the relative image path are joined with no separator added. If
            // Picasso fails to load the result, it shows ic_account_no_agent instead.
            String imageUrl= serverUrl.getMonolithEndpoint() + userInfo.getFullImageUrl();
            mPicasso.load(imageUrl)
                    .error(R.drawable.ic_account_no_agent)
                    .into(mAgentImage);

            if (userInfo.canViewWebsite()) {
                mAgentWebsiteOption.setVisibility(View.VISIBLE);
                mAgentWebsiteOption.setOnClickListener(new DebounceClickListener() {
                    @Override
                    public void onViewClicked(@NotNull View v) {
                        sendAccountOptionAnalytic("view_my_website");
                        // The listener captures this call's userInfo; a later displayUserInfo
                        // installs a fresh listener with the new value.
                        boolean started = IntentUtils.startBrowser(getActivity(), userInfo.getWebsiteUrl());
                        if (!started) {
                            UIUtils.showCenterToast(getActivity(), R.string.account_err_website);
                        }
                    }
                });
            } else {
                mAgentWebsiteOption.setVisibility(View.GONE);
                // Removing the listener drops the captured userInfo once website access is no
                // longer allowed.
                mAgentWebsiteOption.setOnClickListener(null);
            }
        }

        mLogoutOption.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                sendAccountOptionAnalytic("sign_out");
                getPresenter().logout();
            }
        });

        // All four agent and logout options are hidden on each call. The presenter must call the
        // matching display methods after displayUserInfo, or the options stay hidden.
        mProxyAsAgentOption.setVisibility(View.GONE);
        mSignInAsAgentOption.setVisibility(View.GONE);
        mLogoutOption.setVisibility(View.GONE);
        mLogoutProxyOption.setVisibility(View.GONE);

        // Both agent options go through startAgentSearch, and the request code alone tells their
        // results apart in onActivityResult.
        mProxyAsAgentOption.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                startAgentSearch(RET_PROXY_AGENT);
            }
        });

        mSignInAsAgentOption.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                startAgentSearch(RET_SIGNIN_AGENT);
            }
        });
    }

    @Override
    public void displayTeamWebsiteOption() {
        mTeamWebsiteOption.setVisibility(View.VISIBLE);
    }

    @Override
    public void initTeamWebsiteClickListener(@Nullable String webUrl) {
        // setClickListener belongs to AccountOption. webUrl may be null; whenever startBrowser
        // reports that nothing was started, the error toast is shown.
        mTeamWebsiteOption.setClickListener(view -> {
            sendAccountOptionAnalytic("view_team_website");
            boolean started = IntentUtils.startBrowser(getActivity(), webUrl);
            if (!started) {
                UIUtils.showCenterToast(getActivity(), R.string.account_err_website);
            }
        });
    }

    @Override
    public void displayLogoutSuccess() {
        // Ends the Intercom session and clears this app's notifications before sending
        // LogoutEvent. It then opens the login screen and finishes the host activity, so Back
        // cannot return to the signed-in screens.
        Intercom.client().logout();
        // getSystemService can return null, hence the check before cancelAll.
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }

        UIUtils.showCenterToast(getActivity(), R.string.logout_success);
        rxBus.send(new LogoutEvent());
        logEvent("signed_out");
        IntentUtils.startLoginActivity(getActivity(), false);
        getActivity().finish();
    }

    @Override
    public void displayProxyAsAgentSuccess() {
        // Restart everything
        ((MainActivity)getActivity()).restart();
    }

    @Override
    public void displayError(int stringRes) {
        UIUtils.showCenterToast(getActivity(), stringRes);
    }

    @Override
    protected String getScreenViewEventName() {
        return "view_account";
    }

    @Override
    protected void injectDependencies() {
        // Builds a presenter component with Presenter2Module and injects this fragment, which
        // fills the @Inject fields and the presenter.
        ZapApplication.get(getActivity()).getApplicationComponent().getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override
    public void setOpacity(float opacity) {
        // Not implemented
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both values are read from the returned data. The method continues if an MLS home came
        // back, whatever the result code, or if the result is RESULT_OK with an agent. For
        // example, a cancelled search that returns no extras has both values null and returns
        // early.
        Agent agent = IntentUtils.getAgentFromBundle(data);
        MlsHome mlsHome = IntentUtils.getMlsHomeFromBundle(data);
        if ((resultCode != Activity.RESULT_OK || agent == null) && mlsHome == null) {
            return;
        }
        switch (requestCode) {
            case RET_PROXY_AGENT:
                // Logs the agent's user name, then asks the presenter to proxy as that agent.
                log(agent.getUserName());
                getPresenter().userProxyAsAgent(agent.getUserName());
                break;

            case RET_SIGNIN_AGENT:
                getPresenter().userSignInAsAgent(agent.getUserName());
                break;

            case 5:
                // Opens property insight in mode 2 for the chosen home. Parcels.wrap turns the
                // MlsHome into a Parcelable so it can travel as an intent extra.
                Intent intent = new Intent(getActivity(), PropertyInsightActivity.class);
                intent.putExtra("property_insight_mode", 2);
                intent.putExtra("property_insight_source", "my_account_add");
                intent.putExtra("property_insight_mls", Parcels.wrap(mlsHome));
                startActivityForResult(intent, RET_SIGNOUT_AGENT);
                break;

        }
    }

    private void sendFeedbackEmail() {
        // Fills the feedback body template with the same system overview string shown in
        // version_txt.
        String body = getActivity().getString(R.string.account_feedback_body,
                SystemUtil.getSystemOverview(getActivity()));

        IntentUtils.startEmailActivity(getActivity(),
                    R.string.account_feedback_address,
                    R.string.account_feedback_subject,
                    body,
                    R.string.account_feedback_title);
    }

    private void startAgentSearch(int requestCode) {
        // Any request code other than RET_PROXY_AGENT is logged with the sign-in label.
        String label = requestCode == RET_PROXY_AGENT ? "proxy_as_agent" : "sign_in_as_agent";
        sendAccountOptionAnalytic(label);

        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // Uses search_type 6, unlike the 5 used by the property search. The result returns to
        // onActivityResult under the caller's request code.
        intent.putExtra("search_type", 6);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Runs on every onResume: it replaces the listener set in initView and makes the option
     * visible regardless of user info.
     */
    private void configAgentOptions() {
        agentInsightOption.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                sendAccountOptionAnalytic("agent_insights");
                IntentUtils.startAgentInsightActivity(getActivity());
            }
        });

        agentInsightOption.setVisibility(View.VISIBLE);
    }

    private void sendAccountOptionAnalytic(String extra) {
        // Every account option logs under category "my_account" with action "complete", using the
        // option name as the label.
        getAnalytics().logEventWithActionAndLabel(
                "my_account", "complete", extra);
    }

    @Override
    public void displayProgressBar() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void displayProxyAsAgentButton() {
        mProxyAsAgentOption.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProxyAsAgentButton() {
        mProxyAsAgentOption.setVisibility(View.GONE);
    }

    @Override
    public void displaySignInAsAgentButton() {
        mSignInAsAgentOption.setVisibility(View.VISIBLE);

        if (SystemUtil.isQA()) {
            mSignInAsAgentOption.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideSignInAsAgentButton() {
        mSignInAsAgentOption.setVisibility(View.GONE);
    }

    @Override
    public void displayLogoutButton() {
        mLogoutOption.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLogoutButton() {
        mLogoutOption.setVisibility(View.GONE);
    }

    @Override
    public void displayProxyOutAsAgentButton() {
        mLogoutProxyOption.setVisibility(View.VISIBLE);
        // The exit listener exists only while the option is shown; hideProxyOutAsAgentButton
        // removes it again.
        mLogoutProxyOption.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                getPresenter().userExitFromProxyAgent();
            }
        });
    }

    @Override
    public void hideProxyOutAsAgentButton() {
        mLogoutProxyOption.setVisibility(View.GONE);
        mLogoutProxyOption.setOnClickListener(null);
    }
}
