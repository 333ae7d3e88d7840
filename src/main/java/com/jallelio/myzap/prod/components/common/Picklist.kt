package com.jallelio.myzap.prod.components.common

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.jallelio.myzap.prod.R

class Picklist(context: Context, attributeSet: AttributeSet?): ConstraintLayout(context, attributeSet) {

    private val label: TextView
    private val spinner: Spinner

    /**
     * The numeric indices are positions in the Picklist styleable. Reordering that declaration
     * changes which value each variable receives.
     */
    init {
        var labelStr: String?
        var promptStr: String?
        var entries: Int
        val attrsArray = context.obtainStyledAttributes(attributeSet, R.styleable.Picklist)

        try {
            labelStr = attrsArray.getString(1)
            promptStr = attrsArray.getString(2)
            // -1 marks a missing entries attribute, and in that case no adapter is built below.
            entries = attrsArray.getResourceId(0,-1)
        }
        finally {
            // Need to recycle the TypedArray
            attrsArray.recycle()
        }

        // Now we can inflate the resource
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val picklistView: View = inflater.inflate(R.layout.comp_picklist, this, true)

        label = picklistView.findViewById<TextView>(R.id.label)
        spinner = picklistView.findViewById<Spinner>(R.id.spinner)

        label.setText(labelStr, TextView.BufferType.EDITABLE)
        spinner.prompt = promptStr

        //Build the ArrayAdapter from the entries array, only if the id is defined
        if (entries != -1) {
            // Create an ArrayAdapter using the string array and a default spinner layout
            ArrayAdapter.createFromResource(context, entries, android.R.layout.simple_spinner_item).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                spinner.adapter = adapter
            }
        }
    }

    /**
     * Null when nothing is selected or no adapter has been set.
     */
    fun getSelectedItem(): Any? {
        return spinner.selectedItem
    }

    fun getSelectedString() : String {
        // Returns an empty string instead of null when there is no selection.
        return spinner.selectedItem?.toString() ?: ""
    }

    fun getSelectedItemPosition(): Int {
        return spinner.selectedItemPosition
    }

    fun setSelection(position: Int) {
        spinner.setSelection(position)
    }

    /**
     * Replaces any adapter built from the entries attribute.
     */
    fun setAdapter(adapter: SpinnerAdapter) {
        spinner.adapter = adapter
    }
}
