/*
 * Inflates the current-tasks dialog's view binding, as the function object this dialog's base
 * class takes in its constructor.
 */
package com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.DialogCurrentTaskBinding

class BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogCurrentTaskBinding {
  override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): DialogCurrentTaskBinding = DialogCurrentTaskBinding.inflate(p0, p1, p2)
}
