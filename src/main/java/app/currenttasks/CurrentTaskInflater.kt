/*
 * Wraps the generated binding's inflate call as a three-argument function, passing the inflater,
 * the optional parent and the attach flag straight through.
 */
package app.currenttasks

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tordavan.chatgirlfriend.databinding.DialogCurrentTaskBinding

object CurrentTaskInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCurrentTaskBinding> {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogCurrentTaskBinding =
        DialogCurrentTaskBinding.inflate(p1, p2, p3)
}
