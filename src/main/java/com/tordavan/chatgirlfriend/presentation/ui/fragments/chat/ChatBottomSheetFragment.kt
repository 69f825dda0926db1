/*
 * Builds the chat menu sheet in code with no layout file: a vertical LinearLayout with two text
 * rows whose click callbacks come in through the constructor.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.coroutines.ChatViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The chat's menu sheet: one row opens the photos, the other the character details. Each row
 * closes the sheet before running its action.
 */
class ChatBottomSheetFragment(
    val viewModel: ChatViewModel,
    private val onPhotosClick: () -> Unit,
    private val onDetailsClick: () -> Unit,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(menuRow("Photos", onPhotosClick))
        layout.addView(menuRow("Details", onDetailsClick))
        return layout
    }

    private fun menuRow(title: String, action: () -> Unit): TextView {
        val row = TextView(requireContext())
        row.text = title
        // Padding is 16 dp turned to pixels, e.g. 32 px at density 2.0; toInt truncates, so 16 ×
        // 1.33 = 21.28 gives 21.
        val padding = (16 * resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        row.setOnClickListener {
            // dismiss runs first, so an action that navigates or opens another sheet does so after
            // this one has started closing.
            dismiss()
            action()
        }
        return row
    }

    companion object {
        const val TAG = "ChatBottomSheetFragment"
    }
}
