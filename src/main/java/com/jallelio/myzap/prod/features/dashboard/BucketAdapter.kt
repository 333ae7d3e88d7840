/*
 * Feeds the horizontal row of count tiles. A caller changes the list with clear and addAll and
 * must then call notifyDataSetChanged itself, because neither method notifies. Each row is a
 * BucketView bound from one Bucket, every row shares one animator listener, and taps go to the
 * optional click listener with the bucket and its position.
 */
package com.jallelio.myzap.prod.features.dashboard

import android.animation.Animator
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.BucketView

class BucketAdapter(var clickListener: OnClickListener? = null,
                    var bucketAnimatorListener: Animator.AnimatorListener? = null)
    : RecyclerView.Adapter<BucketAdapter.ViewHolder>() {

    private val buckets = mutableListOf<Bucket>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BucketAdapter.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.comp_dashboard_buckets, parent, false)
        return ViewHolder(itemView, bucketAnimatorListener)
    }

    override fun getItemCount(): Int {
        return buckets.size
    }

    override fun onBindViewHolder(holder: BucketAdapter.ViewHolder, position: Int) {
        holder.bind(buckets[position])
        // The tap reads buckets[position] when it happens, using the position captured at bind
        // time; a null clickListener, as after the fragment clears it, makes the tap do nothing.
        holder.getBucketView().setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (clickListener != null) {
                    clickListener?.onClick(buckets[position], position)
                }
            }
        })
    }

    fun addAll(list: List<Bucket>) {
        buckets.addAll(list)
    }

    fun clear() {
        buckets.clear()
    }

    interface OnClickListener {
        fun onClick(bucket: Bucket, position: Int)
    }

    class ViewHolder(
        itemView: View,
        private val bucketAnimationListener: Animator.AnimatorListener?
    ) : RecyclerView.ViewHolder(itemView) {

        private val bucketView: BucketView
        fun getBucketView() = bucketView

        init {
            bucketView = itemView.findViewById(R.id.dashboard_card)
        }

        fun bind(bucket: Bucket) {
            bucketView.setNumber(bucket.number)
            bucketView.setTitle(bucket.title)
            // The same listener is set on every tile, so the fragment hears the animation events
            // of each tile through one object.
            bucketView.setAnimatorListener(bucketAnimationListener)
            bucketView.setIsSelected(bucket.isSelected, 350)
        }
    }
}
