/*
 * Shows a task's client in a card: a tappable client name, a request date, a quoted note, and
 * Call, Email and Text buttons. init() inflates the layout and sets up the buttons. setValue()
 * then fills the text from a TaskDetail and picks which note text to show based on the CRM type.
 * enableContact() or disableContact() decides which buttons open a ContactDialog. The client agent
 * id is the only state kept across save and restore; the name's click handler reads it to open the
 * contact profile.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.contact.contactdialog.ContactDialog;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.StringUtils;

public class RequestInfoCardView extends CardView {

  /**
   * Marker text searched for in each note line when the CRM type is LISTING.
   */
  public static final String CLIENT_QUESTION = "Client's Questions";

  private String note;
  /**
   * Reset at the start of each LISTING pass, so it never carries a match over from an earlier
   * call.
   */
  private String clientQuestions = null;

  private FabCustomButton mCallFab;
  private FabCustomButton mEmailFab;
  private FabCustomButton mTextFab;
  private TextView mClientName;
  private TextView mDate;
  private TextView mContent;
  /**
   * Holds 0 until setValue() or a state restore sets it, so a name tap before either opens the
   * profile for id 0.
   */
  private int mClientAgentId;

  public RequestInfoCardView(Context context) {
    super(context);
    init(context);
  }

  public RequestInfoCardView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init(context);
  }

  public RequestInfoCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    init(context);
  }

  /**
   * inflate() attaches the layout to this card, which is what lets the findViewById calls below
   * find the child views; the fab setup must run after these lookups or the fields are still null.
   */
  private void init(Context context) {
    inflate(context, R.layout.comp_requestinfo_cardview, this);
    mClientName = findViewById(R.id.clientName_cardview);
    mDate = findViewById(R.id.date_cardview);
    mContent = findViewById(R.id.content_cardview);
    mCallFab = findViewById(R.id.request_info_call_fab_cardview);
    mEmailFab = findViewById(R.id.request_info_email_fab_cardview);
    mTextFab = findViewById(R.id.request_info_text_fab_cardview);
    // The lambda reads mClientAgentId when the tap happens, so a later setValue() or restore
    // changes the profile that opens.
    mClientName.setOnClickListener(view -> showContactProfile());
    initCallFab();
    initEmailFab();
    initTextFab();
  }

  private void initCallFab() {
    mCallFab.setFabImage(R.drawable.ic_call);
    mCallFab.setFabText("Call");
  }

  private void initEmailFab() {
    mEmailFab.setFabImage(R.drawable.ic_email);
    mEmailFab.setFabText("Email");
  }

  private void initTextFab() {
    mTextFab.setFabImage(R.drawable.ic_text);
    mTextFab.setFabText("Text");
  }

  private void showContactProfile() {
    IntentUtils.startContactProfileActivity(getContext(), mClientAgentId);
  }

  public void setValue(TaskDetail taskDetail, String crmType) {
    mClientAgentId = taskDetail.getClientAgentId();
    mClientName.setText(StringUtils.sanitizeContactName(taskDetail.getClientName()));
    mDate.setText(DateUtils.getDateFormat(taskDetail.getRequestDate(), 6));
    note = taskDetail.getClientNote();
    // A null or empty getClientNote() falls back to getClientNotes().
    if (TextUtils.isEmpty(note)) {
      note = taskDetail.getClientNotes();
    }
    if (!TextUtils.isEmpty(note)) {
      // crmType must be non-null here because equalsIgnoreCase is called on it; it is only read
      // when a note exists.
      if (crmType.equalsIgnoreCase("LISTING")) {
        // keep the last note line that carries the client's questions
        clientQuestions = null;
        for (String str : note.split("\n")) {
          // A line without the marker keeps the previous pick, so after the loop clientQuestions
          // holds the last matching line. clientQuestions is reset before the loop, so a call
          // with no match leaves it null.
          clientQuestions = str.contains(CLIENT_QUESTION) ? str : clientQuestions;
        }
        if(!TextUtils.isEmpty(clientQuestions)){
          // Keeps the text after the first colon and wraps it in quotes. For example, "Client's
          // Questions: Pets allowed?" becomes "\" Pets allowed?\"", keeping the leading space.
          // With no colon, indexOf gives -1, so +1 is 0 and the whole line is kept.
          mContent.setText(String.format("\"%s\"", clientQuestions.substring(clientQuestions.indexOf(":")+1,clientQuestions.length())));
        } else {
          mContent.setText("");
        }
      } else if (crmType.equalsIgnoreCase("REQUEST_INFO") || crmType
          .equalsIgnoreCase("SHOWING")) {
        // Any other CRM type leaves mContent with whatever text it already had.
        mContent.setText(String.format("\"%s\"", note));
      }
    } else {
      // No branch sets the view back to VISIBLE, so once a call hides it, later calls with a note
      // still leave it hidden.
      mContent.setVisibility(GONE);
    }
  }

  /**
   * A null contact disables all three buttons. Otherwise the name turns the primary color, a
   * non-empty phone list enables both Call and Text, and a non-empty email list enables Email.
   * Each tap builds a new dialog and shows it.
   */
  public void enableContact(ContactInfo contactInfo) {
    if (contactInfo != null) {
      mClientName.setTextColor(getResources().getColor(R.color.colorPrimary));
      if (contactInfo.getContactPhone().getPhone().size() > 0) {
        mCallFab.enableFab(v -> {
          ContactDialog callDialog = showContactDialog(contactInfo);
          callDialog.show();
        });
        mTextFab.enableFab(v -> {
          ContactDialog textDialog = showTextDialog(contactInfo);
          textDialog.show();
        });
      } else {
        mCallFab.disableFab();
        mTextFab.disableFab();
      }
      if (contactInfo.getContactAddress().getEmailAddress().size() > 0) {
        mEmailFab.enableFab(v -> {
          ContactDialog emailDialog = showEmailDialog(contactInfo);
          emailDialog.show();
        });
      } else {
        mEmailFab.disableFab();
      }
    } else {
      disableContact();
    }
  }

  /**
   * These helpers only build the dialog; the caller shows it. The three boolean flags are the only
   * difference between the call, email and text variants.
   */
  private ContactDialog showContactDialog(ContactInfo contactInfo) {
    return new ContactDialog(getContext(), contactInfo, true, false, false);
  }

  private ContactDialog showEmailDialog(ContactInfo contactInfo) {
    return new ContactDialog(getContext(), contactInfo, false, true, false);
  }

  private ContactDialog showTextDialog(ContactInfo contactInfo) {
    return new ContactDialog(getContext(), contactInfo, true, false, true);
  }

  public void disableContact() {
    mCallFab.disableFab();
    mEmailFab.disableFab();
    mTextFab.disableFab();
  }

  /**
   * Saves only the client agent id; the text fields and button states are not part of the saved
   * state.
   */
  @Override
  public Parcelable onSaveInstanceState() {
    //begin boilerplate code that allows parent classes to save state
    Parcelable superState = super.onSaveInstanceState();

    SavedState ss = new SavedState(superState);
    //end

    ss.clientAgentId = mClientAgentId;

    return ss;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    //begin boilerplate code so parent classes can restore state
    if (!(state instanceof SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());
    //end

    mClientAgentId = ss.clientAgentId;
  }

  /**
   * The Parcel constructor must read fields in the same order writeToParcel writes them, each
   * after the parent's data.
   */
  static class SavedState extends BaseSavedState {
    int clientAgentId;

    SavedState(Parcelable superState) {
      super(superState);
    }

    private SavedState(Parcel in) {
      super(in);
      clientAgentId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(clientAgentId);
    }

    /**
     * The Parcelable contract uses CREATOR to rebuild the state from a Parcel when the view is
     * restored.
     */
    public static final Parcelable.Creator<SavedState> CREATOR =
        new Parcelable.Creator<SavedState>() {
          public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
          }

          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };
  }
}
