/*
 * Hosts the social login WebView and turns what happens in it into presenter calls. The auth URL
 * passed to getInstance is read back in onCreate and loaded once the view exists.
 * AppWebViewClients swaps the progress bar and the page on every load. It also hands any GET
 * request carrying both code= and state= to the presenter as a LinkedIn auth code. The presenter
 * then calls back to show a Facebook page picker, advance the host activity, or fail and close.
 * Picking a page runs through the "next" menu item, which onCreateOptionsMenu must have created
 * before showFacebookPagesContainer runs.
 */
package com.jallelio.myzap.prod.features.social.webView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jallelio.myzap.data.model.social.facebook.FacebookPage;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterFragment;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.social.SocialSharingActivity;
import com.jallelio.myzap.prod.features.social.webView.views.FacebookPageSelectionAdapter;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.UrlUtils;

import java.util.List;

public class SocialWebViewFragment extends BasePresenterFragment<SocialWebViewContract.Presenter> implements
        SocialWebViewContract.View {

    /**
     * Bundle key under which getInstance stores the URL and onCreate reads it back.
     */
    private static final String AUTH_FACEBOOK_URL = "auth_facebook_url";

    private ProgressBar progressBar;
    private WebView webView;
    private LinearLayout facebookPagesContainer;
    private RecyclerView recyclerView;

    /**
     * Stays null when the fragment has no arguments, and onViewCreated then loads nothing.
     */
    private String facebookAuthUrl;
    /**
     * Set together with facebookPageSelectionAdapter, so the adapter's selected index always
     * refers to an entry of this list.
     */
    private List<FacebookPage> pageList;
    private FacebookPageSelectionAdapter facebookPageSelectionAdapter;
    /**
     * Created in onCreateOptionsMenu and kept hidden until a page list arrives.
     */
    private MenuItem nextMenuItem;

    /**
     * The URL goes into the arguments Bundle rather than a field, because Android restores
     * arguments when it recreates the fragment.
     */
    public static SocialWebViewFragment getInstance(String authUrl) {

        SocialWebViewFragment fragment = new SocialWebViewFragment();
        Bundle args = new Bundle();
        args.putString(AUTH_FACEBOOK_URL, authUrl);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injectDependencies() {
        // Builds a presenter component with a new Presenter2Module and injects this fragment,
        // which fills its presenter and analytics through SocialWebViewFragment_MembersInjector.
        ZapApplication.get(getActivity()).getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            facebookAuthUrl = getArguments().getString(AUTH_FACEBOOK_URL);
        }

        if (getActivity() != null) {
            getActivity().setTitle(R.string.login_with_facebook);
        }
        setHasOptionsMenu(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_social_web_view, container, false);

        progressBar = root.findViewById(R.id.progressBar);

        webView = root.findViewById(R.id.social_authentication_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without this client the progress bar would never toggle and the code and state
        // parameters would never reach the presenter.
        webView.setWebViewClient(new AppWebViewClients());

        facebookPagesContainer = root.findViewById(R.id.facebook_pages_container);
        recyclerView = root.findViewById(R.id.pageSelectionRecyclerView);

        // A RecyclerView shows no rows until it has a layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(facebookAuthUrl)) {
            webView.loadUrl(facebookAuthUrl);
        }
    }

    @Override
    public void displayError(int msgResId) {
        UIUtils.showCenterToast(getActivity(), msgResId);
    }

    @Override
    public void showFacebookPagesContainer(List<FacebookPage> pageList) {

        if (getActivity() == null) return;

        // Assumes onCreateOptionsMenu has already run; otherwise nextMenuItem is still unset here.
        nextMenuItem.setVisible(true);
        this.pageList = pageList;
        // Hides the progress bar and reveals the page container.
        toggleProgressBarVisibility(facebookPagesContainer, false);
        getActivity().setTitle(R.string.title_activity_fb_share);
        facebookPagesContainer.setVisibility(View.VISIBLE);

        // A new adapter is built on each call, so any earlier selection is discarded.
        facebookPageSelectionAdapter = new FacebookPageSelectionAdapter(pageList);

        recyclerView.setAdapter(facebookPageSelectionAdapter);
    }

    @Override
    public void showPreviewFragment() {
        // Only a SocialSharingActivity host can advance; under any other host this does nothing.
        if (getActivity() != null
                && getActivity() instanceof SocialSharingActivity) {

            SocialSharingActivity activity = (SocialSharingActivity) getActivity();

            activity.showNextFragment(null);
        }
    }

    @Override
    public void showViewOnFail(boolean isFacebookError) {
        if (getActivity() == null) return;

        // For example, true shows the WebView again and false shows the page container, while the
        // progress bar is hidden either way.
        View view = isFacebookError ? webView : facebookPagesContainer;
        toggleProgressBarVisibility(view, false);
        // Signs Facebook out through the presenter before closing the host activity, so a failed
        // attempt does not leave a partial login behind.
        getPresenter().unauthenticateFacebook();
        getActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_social_webview, menu);

        nextMenuItem = menu.findItem(R.id.social_webview_next);
        nextMenuItem.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The Up button closes the whole host activity, not just this fragment.
            case android.R.id.home: {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return true;
            }

            case R.id.social_webview_next: {
                performPageSelection();

                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void hideKeyboard() {

        if (getActivity() == null) return;

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
    }

    /**
     * Shows exactly one of the progress bar and v: true makes the bar VISIBLE and v GONE, false
     * does the reverse; other views are left as they are.
     */
    private void toggleProgressBarVisibility(View v, boolean showProgressBar) {
        final int progressBarVisibility = showProgressBar ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(progressBarVisibility);

        final int visibility = showProgressBar ? View.GONE : View.VISIBLE;
        v.setVisibility(visibility);
    }

    public void performPageSelection() {

        // A visible progress bar means a page request is already in flight, so repeated taps are
        // ignored. A null or empty list has no entry to pick.
        if (progressBar.getVisibility() == View.VISIBLE
            || pageList == null
            || pageList.size() == 0) return;

        toggleProgressBarVisibility(facebookPagesContainer, true);
        // The adapter was built from this same list, so its selectedIndex indexes pageList
        // directly.
        String pageId = pageList.get(facebookPageSelectionAdapter.selectedIndex).getId();
        getPresenter().updateFacebookPageId(pageId);
    }

    /**
     * Non-static, so it can reach the fragment's progress bar, keyboard helper and presenter.
     */
    public class AppWebViewClients extends WebViewClient {

        /**
         * Defaults to false, in which case onPageFinished reveals the loaded page.
         */
        boolean isCodeGenerated;
        static final String FB_CODE_KEY = "?code=";
        static final String LI_CODE_KEY_1 = "code";
        /**
         * The "=" forms are used for the substring test, and the bare names are used for the query
         * lookup.
         */
        static final String LI_CODE_KEY_1_EQ = LI_CODE_KEY_1 + "=";
        static final String LI_CODE_KEY_2 = "state";
        static final String LI_CODE_KEY_2_EQ = LI_CODE_KEY_2 + "=";

        // Show progress bar, hide page
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Every load hides the WebView behind the progress bar until onPageFinished runs.
            toggleProgressBarVisibility(view, true);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps every navigation inside this WebView; returning true marks it as handled here
            // rather than by another app.
            view.loadUrl(url);
            return true;
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // WebResourceRequest's getMethod and getUrl need API 21, so on older systems no
            // request is inspected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && "GET".equals(request.getMethod())) {
                String requestUrlStr = request.getUrl().toString();
                // Both parameters must be present; for example, …/callback?code=abc&state=xyz
                // qualifies, while a URL with only code= does not.
                if (requestUrlStr.contains(LI_CODE_KEY_1_EQ)
                    && requestUrlStr.contains(LI_CODE_KEY_2_EQ)) {
                    String code = UrlUtils.getQueryParam(requestUrlStr, LI_CODE_KEY_1);
                    String state = UrlUtils.getQueryParam(requestUrlStr, LI_CODE_KEY_2);
                    getPresenter().updateLinkedInAuthCode(code, state);
                }
            }
            // The request always continues through default handling, so spotting a code never
            // blocks the page load.
            return super.shouldInterceptRequest(view, request);
        }

        // Show the page unless a code was generated, in which case keep the progress bar
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (isCodeGenerated) {
                view.stopLoading();
                hideKeyboard();
            }

            // When no code was generated, this hides the bar and shows the page.
            toggleProgressBarVisibility(view, isCodeGenerated);
        }
    }

}
