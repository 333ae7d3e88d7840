/*
 * Shows the device's phone contacts in a list, lets the user filter and select them, and hands the
 * selection to ImportContactsService. On every start, loadContacts either requests READ_CONTACTS
 * or asks the presenter to load, and the presenter answers through displayContacts, which keeps
 * the full list in contactList and enables the import button only for a non-empty list. Search
 * view text events are debounced and sent to the presenter, which returns matches through
 * displayFilterContact while contactList stays the full list. Select all and deselect all act on
 * the adapter and rebuild the options menu. Import passes the selected contacts to the service,
 * sets RESULT_OK and finishes.
 */
package com.jallelio.myzap.prod.features.contact.importcontacts;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;
import com.jallelio.myzap.data.model.search.contact.PhoneContact;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.utils.UIUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class ImportContactsActivity extends BasePresenterActivity<ImportContactsContract.Presenter> implements ImportContactsContract.View
{
    private static final String TAG = ImportContactsActivity.class.getSimpleName();

    /**
     * Extra key under which the Parcels-wrapped list of selected contacts goes into the service
     * intent.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String ARG_IMPORT_CONTACTS = "import_contacts";

    /**
     * Request code sent with the READ_CONTACTS request and matched again in
     * onRequestPermissionsResult.
     */
    private static final int RC_ASK_PERMISSIONS = 100;

    /**
     * Unsubmitted queries shorter than this start no search: typing "jo" leaves the list as it is,
     * while "joh" filters it.
     */
    private static final int MIN_CHARS = 3;

    private SearchView searchView;

    private RecyclerView recycler;

    private PhoneContactRecyclerAdapter mAdapter;

    ProgressDialog dialog;

    ProgressBar progressBar;

    private Button btnImportContact;

    /**
     * Last full list passed to displayContacts; displayFilterContact replaces only the adapter
     * items, so this stays the base for every search.
     */
    private List<PhoneContact> contactList;

    /**
     * Set by select all and cleared by deselect all; onPrepareOptionsMenu reads it when the menu
     * is rebuilt.
     */
    private boolean selectAllClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_import_contacts);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recycler = findViewById(R.id.recycler);
        mAdapter = new PhoneContactRecyclerAdapter();
        recycler.setAdapter(mAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        btnImportContact = findViewById(R.id.import_contacts);

        // The button stays grey and unclickable until displayContacts receives a non-empty list.
        disableImportContact();

        btnImportContact.setOnClickListener(view -> performImport());

        progressBar = findViewById(R.id.progress_bar);
    }

    private void performImport()
    {
        // Does nothing when the adapter has no items; the analytics event records the selected
        // count before the empty-selection check.
        if (mAdapter != null && mAdapter.getItems() != null && !mAdapter.getItems().isEmpty()) {
            List<PhoneContact> mContacts = mAdapter.getSelectedItems();
            Bundle bundle = getAnalyticsBundle();

            bundle.putInt("selected_contacts", mContacts.size());

            // Analytics
            getAnalytics().logEvent("import_contacts_button", bundle);

            if (mContacts != null && !mContacts.isEmpty()) {
                // Importing Contacts
                Intent intent = new Intent(this, ImportContactsService.class);
                // The service gets its own fresh analytics bundle, with "os" already added by
                // getAnalyticsBundle.
                intent.putExtra("analytics_bundle", getAnalyticsBundle());
                intent.putExtra(ARG_IMPORT_CONTACTS, Parcels.wrap(mContacts));
                startService(intent);
                // displayError only shows a centred toast, so here it shows the import_contacts
                // message before the activity closes.
                displayError(R.string.import_contacts);
                this.setResult(RESULT_OK);
                finish();
            } else {
                // With nothing selected, the activity stays open and shows the no_contacts_found
                // toast.
                hideProgress();
                displayError(R.string.no_contacts_found);
            }
        }
    }

    private void disableImportContact()
    {
        btnImportContact.setClickable(false);
        btnImportContact.setBackgroundColor(getResources().getColor(R.color.grey50));
    }

    private void enableImportContact()
    {
        btnImportContact.setClickable(true);
        btnImportContact.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Runs on every start, so the list is read again each time the activity becomes visible.
        loadContacts();
    }

    @Override
    protected void injectDependencies()
    {
        // Builds a presenter component from the application component and injects this activity,
        // which fills the presenter and analytics fields used below.
        ZapApplication.get(this).getApplicationComponent().getPresenterComponent().build().inject(this);
    }

    @Override
    protected Bundle getAnalyticsBundle()
    {
        Bundle bundle = super.getAnalyticsBundle();

        // Both the button's analytics event and the service extra receive bundles that carry this
        // key.
        bundle.putString("os", "android");

        return bundle;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Only RC_ASK_PERMISSIONS is handled. An empty grantResults array counts as denied, so the
        // user gets the missing-permission toast and no load starts.
        switch (requestCode) {
            case RC_ASK_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadContacts();
                } else {
                    displayError(R.string.import_contacts_missing_permission);
                }
                break;
        }
    }

    private void loadContacts()
    {
        // Without the permission, this only starts the request; loading continues from
        // onRequestPermissionsResult once it is granted.
        boolean hasContactPermissions = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        if (!hasContactPermissions) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                RC_ASK_PERMISSIONS);
        } else {
            //noinspection MissingPermission
            getPresenter().loadContacts();
        }
    }

    @Override
    public void displayContacts(List<PhoneContact> contacts)
    {
        // A null or empty list disables import but still goes to the adapter, so the screen shows
        // it as given.
        if (contacts == null || contacts.isEmpty()) {
            disableImportContact();
        } else {
            enableImportContact();
        }
        mAdapter.setItems(contacts);
        contactList = contacts;
    }

    @Override
    public void showProgress()
    {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress()
    {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The search view is set up first because initializeCloseButton reads the searchView
        // field.
        getMenuInflater().inflate(R.menu.activity_import_contact, menu);

        initializeSearchView(menu);
        initializeCloseButton();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:

                onBackPressed();

                return true;
            case R.id.menuSelectAll:

                selectAllClicked = true;
                mAdapter.selectAll();
                // Rebuilding the menu calls onPrepareOptionsMenu, which disables search after
                // select all.
                invalidate();

                return true;
            case R.id.menuDeSelectAll:

                selectAllClicked = false;
                mAdapter.deSelectAll();
                invalidate();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        // This only disables the search item and never enables it again; the menu is always shown
        // because the method returns true.
        if (selectAllClicked) {
            menu.findItem(R.id.search).setEnabled(false);
        }
        return true;
    }

    private void invalidate()
    {
        invalidateOptionsMenu();
    }

    private void initializeCloseButton()
    {
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        // Clears the text and sets an empty, unsubmitted query; the resulting empty-text event
        // makes the listener restore the full list.
        closeButton.setOnClickListener(view -> {
            EditText et = findViewById(R.id.search_src_text);
            et.setText("");
            searchView.setQuery("", false);
        });
    }

    private void initializeSearchView(Menu menu)
    {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // LATEST keeps only the newest event when events pile up, and the 100 ms debounce turns a
        // burst of typing into one event that fires 100 ms after the last key. Results are handled
        // on the main thread because the listener changes views.
        RxSearchView.queryTextChangeEvents(searchView).toFlowable(BackpressureStrategy.LATEST)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(importContactSearchListener);

        // Makes the search field full width and always expanded, and removes its magnifier icon
        // from the layout.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(false);
        ImageView searchIconLeft = searchView.findViewById(R.id.search_mag_icon);
        ((ViewGroup) searchIconLeft.getParent()).removeView(searchIconLeft);

        // Expanding the search item hides select all, and collapsing it shows select all and the
        // search item again.
        menu.findItem(R.id.search).setOnActionExpandListener(new MenuItem.OnActionExpandListener()
        {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item)
            {
                menu.findItem(R.id.menuSelectAll).setVisible(false);

                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item)
            {
                menu.findItem(R.id.menuSelectAll).setVisible(true);
                menu.findItem(R.id.search).setVisible(true);

                return true;
            }
        });
    }

    @Override
    public void displayFilterContact(List<PhoneContact> searchContacts)
    {
        // Changes only the displayed items, so contactList still holds every loaded contact for
        // the next search.
        mAdapter.setItems(searchContacts);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getScreenViewEventName()
    {
        return "view_import_contacts";
    }

    /**
     * Each search filters contactList, the full loaded list, so a shorter query after a longer one
     * finds every match again.
     */
    private Consumer<SearchViewQueryTextEvent> importContactSearchListener = new Consumer<SearchViewQueryTextEvent>()
    {
        @Override
        public void accept(SearchViewQueryTextEvent event) throws Exception
        {
            // Before the first load completes, contactList is null, so the search falls back to
            // the adapter's current items.
            List<PhoneContact> contacts = contactList != null ? contactList : mAdapter.getItems();
            // A submitted query is searched at any length, including fewer than MIN_CHARS, and the
            // soft keyboard is toggled.
            if (event.isSubmitted()) {
                Log.d(TAG, event.queryText().toString());
                getPresenter().searchContacts(event.queryText().toString(), contacts);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else if (event.queryText().length() >= MIN_CHARS) {
                Log.d(TAG, event.queryText().toString());
                getPresenter().searchContacts(event.queryText().toString(), contacts);
            } else if (TextUtils.isEmpty(event.queryText())) {
                displayFilterContact(contactList);
            }
        }
    };

    @Override
    public void displayError(int e)
    {
        // Every message goes through here, and the int is a string resource id shown as a centred
        // toast.
        UIUtils.showCenterToast(this, e);
    }
}
