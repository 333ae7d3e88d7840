/*
 * Lists `Script` items in `row_script` rows and calls `scriptCallback` when a row is tapped. Each
 * row shows the script's description. It shows the subject only when the adapter's `scriptType` is
 * 2 and the subject is non-null. Items are appended in batches with `addItems` and removed all at
 * once with `clear`.
 */
package com.jallelio.myzap.prod.features.scripts

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jallelio.myzap.data.model.scripts.Script
import com.jallelio.myzap.prod.R

class ScriptAdapter(private val scriptCallback: (Script) -> Unit, private val scriptType: Int) : RecyclerView.Adapter<ScriptAdapter.ScriptViewHolder>() {
    private val list: MutableList<Script> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScriptViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_script, parent, false)

        return ScriptViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ScriptViewHolder, position: Int) {
        holder.bind(list[position], scriptCallback, scriptType)
    }

    /**
     * Removing every row at once is reported as a full data-set change.
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * New items go after the existing ones. For example, with 5 items, adding 3 notifies an insert
     * at position 5 with count 3. An empty list notifies a zero-length range.
     */
    fun addItems(list: List<Script>) {
        val positionStart = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(positionStart, list.size)

    }

    class ScriptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val text1: TextView = itemView.findViewById(R.id.text1)
        val text2: TextView = itemView.findViewById(R.id.text2)

        fun bind(script: Script, scriptCallback: (Script) -> Unit, scriptType: Int) {

            script.description?.let {
                text1.text = it
            }

            // In every other case the subject line is hidden, even when the subject is set.
            if (script.subject != null && scriptType == 2) {
                script.subject?.let {
                    text2.text = it
                }
                // a recycled row may have had the subject hidden
                text2.visibility = View.VISIBLE
            } else {
                text2.visibility = View.GONE
            }

            // The listener is set again on each bind so that it captures the script currently
            // shown in this row.
            itemView.setOnClickListener {
                scriptCallback.invoke(script)
            }
        }
    }
}
