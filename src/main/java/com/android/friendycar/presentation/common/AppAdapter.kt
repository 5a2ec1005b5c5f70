/*
 * Shows a list through data binding with one row layout. setItemViewType stores the layout id,
 * getItemViewType returns it as the view type, and onCreateViewHolder inflates that id. The layout
 * must be set before rows are created, since id 0 names no layout.
 */
package com.android.friendycar.presentation.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.BR

/**
 * A list of data-binding rows: each item is set as the "model" variable of the layout given to
 * setItemViewType. It shows the caller's own list (passed as items or as list), so refilling that
 * list and calling notifyDataSetChanged shows the new items.
 */
class AppAdapter<T>(items: List<T> = emptyList(), private val list: List<T> = items) :
    RecyclerView.Adapter<AppAdapter.BindingViewHolder>() {

    @LayoutRes
    private var layoutId = 0

    fun setItemViewType(@LayoutRes layout: Int) {
        layoutId = layout
    }

    /**
     * Every position reports the same type, so all rows share one pool of holders.
     */
    override fun getItemViewType(position: Int): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The layout must declare a variable named model. Otherwise setVariable binds nothing.
        holder.binding.setVariable(BR.model, list[position])
        // Binds now instead of on the next frame, so a recycled row never shows its previous item.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
