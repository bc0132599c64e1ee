/*
 * Runs a block only when the app's current channel matches, and chains further checks so that at
 * most one block runs per chain. onChannel or onChannels starts the chain, onElseChannels tries
 * more channels, and otherwise covers the rest.
 */
package cc.topop.gacha.common.utils

import cc.topop.gacha.GachaApplication

object ChannelUtils {

    private val currentChannel: String
        get() = GachaApplication.instance?.channel ?: ""

    class ChannelDispatcher(
        private var alreadyExecuted: Boolean,
        private val currentChannel: String
    ) {
        fun onElseChannels(channels: Array<String>, action: () -> Unit): ChannelDispatcher {
            if (!alreadyExecuted && currentChannel in channels) {
                action()
                // Set after the action, so later onElseChannels and otherwise calls in the chain
                // are skipped.
                alreadyExecuted = true
            }
            return this
        }

        fun otherwise(action: () -> Unit) {
            if (!alreadyExecuted) action()
        }
    }

    fun onChannel(channel: String, action: () -> Unit): ChannelDispatcher {
        return onChannels(arrayOf(channel), action)
    }

    fun onChannels(channels: Array<String>, action: () -> Unit): ChannelDispatcher {
        val shouldExecute = currentChannel in channels
        if (shouldExecute) action()
        return ChannelDispatcher(shouldExecute, currentChannel)
    }
}
