/*
 * Shows a date as MM/dd/yyyy text and keeps the date fields in a Calendar. Tapping the text opens
 * a DatePickerDialog built at construction with the current date. Picking a date or calling either
 * setDate overload updates the Calendar and the text together. A subscription to text changes
 * shows the clear button once the text is non-blank; clear() empties the text and hides the
 * button. Whether a date is present is judged by the text alone, so the Calendar keeps its last
 * value after clear().
 */
package com.jallelio.myzap.prod.components.common

import android.app.DatePickerDialog
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jallelio.myzap.data.utils.DateUtils
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.isNotBlank
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date

class DateEditText(context: Context, attributeSet: AttributeSet?) :
        ConstraintLayout(context, attributeSet), RemovableSectionChild {

    private val dateEdit: EditText
    private val disposable = CompositeDisposable()
    private val cancelButton: View
    private val listener: DatePickerDialog.OnDateSetListener
    private lateinit var picker: DatePickerDialog
    private var calendar: Calendar = Calendar.getInstance()
    private var hideDeleteButton: Boolean = false

    init {
        val a = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DateEditText)

        var hint: String?


        try {
            hint = a.getString(R.styleable.DateEditText_hint)
            hideDeleteButton = a.getBoolean(R.styleable.DateEditText_hideDeleteButton, false)
        } finally {
            a.recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.comp_date_edit_text, this, true)
        dateEdit = view.findViewById(R.id.date)
        // picker is assigned at the end of init; the lambda reads it only when a click arrives.
        dateEdit.setOnClickListener { picker.show() }
        disposable.add(RxTextView.textChanges(dateEdit)
                .subscribe{if(it.trim().isNotEmpty()) showPickerSymbol(true)})
        cancelButton = view.findViewById(R.id.cancel_button)
        cancelButton.setOnClickListener{clear()}
        dateEdit.hint = hint
        // The clear button starts hidden whatever the hint is.
        showPickerSymbol(false)
        listener = DatePickerDialog.OnDateSetListener {
            _, year, month, day -> setDate(year, month, day)
        }
        picker = DatePickerDialog(context, R.style.DatePickerDialogTheme, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here ends the text-change subscription when the view leaves the window.
        disposable.dispose()
    }

    fun getDate(): Date? {
        // Blank text gives null even though the Calendar still holds its last date. Otherwise the
        // result also keeps the time of day from when the Calendar was created, since only year,
        // month and day are ever set.
        return if(dateEdit.text.toString().isBlank())
            null
        else
            calendar.time
    }

    fun getDateString(): String? {
        val date = getDate() ?: return null
        // The same Calendar date is formatted as yyyy-MM-dd, the format the string overload of
        // setDate parses.
        return DateUtils.getDateFormat(date.time, "yyyy-MM-dd")
    }

    fun getMonth() : Int? {
        // Calendar months are zero-based, so adding one gives 1 to 12. The value is read from the
        // Calendar even when the text is blank.
        return calendar.get(Calendar.MONTH) + 1
    }

    fun getYear() : Int? {
        return calendar.get(Calendar.YEAR)
    }

    /**
     * monthOfYear is zero-based, as DatePickerDialog reports it, so 0 means January.
     */
    fun setDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        dateEdit.setText(DateUtils.getDateFormat(calendar.time.time, "MM/dd/yyyy"))
    }

    /**
     * Set this calendar date from a yyyy-MM-dd string; null, empty or incomplete strings are ignored
     */
    fun setDate(isoDateString: String?) {
        if(isoDateString.isNullOrEmpty()) {
            return
        }

        val date = isoDateString!!.split('-')
        // Fewer than three parts leaves both the Calendar and the text unchanged; parts after the
        // third are ignored.
        if (date.size < 3) {
            return
        }

        calendar.set(Calendar.YEAR, date[0].toInt())
        // The month part is reduced by one for Calendar, so "04" becomes index 3. A part that is
        // not a number makes toInt throw NumberFormatException.
        calendar.set(Calendar.MONTH, date[1].toInt() - 1)
        calendar.set(Calendar.DAY_OF_MONTH, date[2].toInt())

        dateEdit.setText(DateUtils.getDateFormat(calendar.time.time, "MM/dd/yyyy"))
    }

    fun hasDate(): Boolean = dateEdit.isNotBlank()

    fun setHint(hint: String) {
        dateEdit.hint = hint
    }
    override fun clear() {
        dateEdit.setText("")
        showPickerSymbol(false)
    }

    override fun isEmpty(): Boolean {
        return dateEdit.text.isBlank()
    }

    private fun showPickerSymbol(showCal: Boolean) {
        // The hideDeleteButton attribute keeps the button hidden even while a date is shown.
        if(showCal && !hideDeleteButton) {
            cancelButton.visibility = View.VISIBLE
        } else {
            cancelButton.visibility = View.GONE
        }
    }

}
