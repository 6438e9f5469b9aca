/*
 * Keeps a list of channel item view models for a RecyclerView and binds each one to a
 * group-channel row layout. Adding entries drops later duplicates by channel URL, re-sorts by
 * descending order and redraws the whole list. Removal deletes the first entry whose URL matches.
 */
package com.fenrania.chat.channel

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrania.chat.databinding.ListItemGroupChannelBinding
import com.sendbird.android.GroupChannel

class ChannelsAdapter : RecyclerView.Adapter<ChannelsAdapter.ChannelHolder>() {

    private val channelViewModels: MutableList<ChannelItemViewModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelHolder {
        val binding = ListItemGroupChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelHolder(binding)
    }

    override fun onBindViewHolder(holder: ChannelHolder, position: Int) {
        with(holder.binding) {
            viewModel = channelViewModels[position]
            // Applies the new view model at once so a recycled row never shows its previous
            // channel for a frame.
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int = channelViewModels.size

    fun addChannel(channel: ChannelItemViewModel) {
        channelViewModels.add(channel)
        // Keep only the first view model for each channel URL
        channelViewModels
                .distinctBy { it.channel?.url }
                .apply {
                    // distinctBy returned a separate list, so clearing the backing list first is
                    // safe; entries with a null channel share one key, so only one of them
                    // survives.
                    channelViewModels.clear()
                    channelViewModels.addAll(this)
                }
        // The sort is stable and descending: orders 5, 9, 9 become 9, 9, 5, and the tied entries
        // keep their insertion order.
        sort()
        notifyDataSetChanged()
    }

    fun addChannels(channels: List<ChannelItemViewModel>) {
        channelViewModels.addAll(channels)
        channelViewModels
                .distinctBy { it.channel?.url }
                .apply {
                    channelViewModels.clear()
                    channelViewModels.addAll(this)
                }
        sort()
        notifyDataSetChanged()
    }

    fun sort() {
        if (channelViewModels.size > 1) {
            channelViewModels
                    .sortByDescending { it.order }
        }
    }

    fun removeChannel(channel: GroupChannel) {
        channelViewModels
                .find { it.channel?.url == channel.url }
                ?.apply {
                    channelViewModels.remove(this)
                    // Refreshes only when a match was found; an unknown channel changes nothing.
                    notifyDataSetChanged()
                }
    }

    inner class ChannelHolder(val binding: ListItemGroupChannelBinding) : RecyclerView.ViewHolder(binding.root)
}
