/*
 * Wraps a ClipboardManager to put plain text on the clipboard under a fixed label. If the manager
 * is null, copying does nothing.
 */
package com.fenrania.marketplace.offerDetails

import android.content.ClipData
import android.content.ClipboardManager

const val LABEL = "label"

/**
 * Service for copying text to the clipboard.
 */
class ClipboardCopy (private val clipboard: ClipboardManager?) {

    fun copyCodeToClipboard(text: String) {
        val clip: ClipData = ClipData.newPlainText(LABEL, text)
        clipboard?.primaryClip = clip
    }

}
