package com.misano.obooring.helper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.misano.helpers.base.OnItemClickListener
import com.misano.helpers.commons.ExtensionsUtils

/**
 * A generic RecyclerView adapter over an immutable list. Every view uses the same layout, and
 * subclasses fill each view in onBindView. Edits replace the whole list with a modified copy and
 * then notify the matching item range. Items can fade in on bind, and that animation is tracked by
 * position.
 */
abstract class RvAdapter<T>(

        private val layout: Int,

        private var itemsList: List<T> = emptyList(),

        private var listener: OnItemClickListener<T>? = null,

        private var bindWithAnimation: Boolean = true) : RecyclerView.Adapter<RvAdapter<T>.Holder>() {


    /**
     * This is the highest position animated so far. Starting at -1 lets position 0 animate on its
     * first bind.
     */
    private var lastPosition = -1

    /**
     * This swaps in the caller's list as given and redraws everything. It does not reset
     * lastPosition, so positions already animated stay unanimated after new data arrives.
     */
    open fun setData(itemsList: List<T>) {
        this.itemsList = itemsList
        notifyDataSetChanged()
    }

    fun getData(): List<T> = this.itemsList

    /**
     * Rebinding the range after the removal refreshes the shifted positions passed to onBindView.
     * For example, removing index 1 from 5 items leaves 4, and then rebinds from index 1 onward.
     */
    fun removeAt(position: Int) {
        this.itemsList = this.itemsList.toMutableList().also { it.removeAt(position) }
        this.notifyItemRemoved(position)
        this.notifyItemRangeChanged(position, this.itemsList.size)
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            ExtensionsUtils.startFadeInAnimation(viewToAnimate)
            lastPosition = position
        }
    }

    /**
     * The position must lie within the current list, or the copy throws IndexOutOfBoundsException.
     */
    fun updateItem(position: Int, model: T) {
        this.itemsList = this.itemsList.toMutableList().also { it[position] = model }
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): Holder {
        return Holder(ExtensionsUtils.inflate(viewGroup, layout))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(itemsList[position])
        if (bindWithAnimation) setAnimation(holder.itemView, position)
    }

    fun addItemClickListener(listener: OnItemClickListener<T>) {
        this.listener = listener
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: T) {
            // adapterPosition is read at bind time, so it reflects the holder's current place
            // after removals.
            onBindView(itemView, item, adapterPosition, listener)
        }
    }

    abstract fun onBindView(view: View, item: T, position: Int, listener: OnItemClickListener<T>?)


}
