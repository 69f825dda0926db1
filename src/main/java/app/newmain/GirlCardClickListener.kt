/*
 * Handles a tap on a chat card. It finds the tapped character among the hosting fragment's
 * characters. With no network it shows the activity's dialog; otherwise it opens the chat screen
 * with that character in a bundle. Nothing happens when the adapter has no callbacks set.
 */
package app.newmain

import app.support.findNavController
import app.util.isNetworkConnected
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dbo.GirlWithMessagesDbo
import app.ui.callbacks.ThunkDispatcher
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment

class GirlCardClickListener(
    val holder: GirlListAdapter.GirlViewHolder,
    val adapter: GirlListAdapter,
    val girl: GirlWithMessagesDbo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapterPosition = holder.adapterPosition
        // NO_POSITION means the holder is not bound to a row, so the tap is ignored.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            adapter.callbacks?.let {
                val character = girl.character
                // The callbacks target must be a NewMainFragment, or the cast throws
                // ClassCastException.
                val newMainFragment = (it.target as NewMainFragment)
                for (item in newMainFragment.characters) {
                    // Every entry with a matching id runs the branch below, so a duplicated id
                    // would act twice. The entry from the fragment's list is passed on, not the
                    // card's own character.
                    if (item.id == character.id) {
                        val context = newMainFragment.requireContext()
                        if (!isNetworkConnected(context)) {
                            val mainActivity = newMainFragment.activity as MainActivity
                            val onBackCallback = newMainFragment.requireActivity()
                            mainActivity.dialogLauncher.show(onBackCallback, ThunkDispatcher(0))
                        } else {
                            val bundle = Bundle()
                            bundle.putParcelable("character", item)
                            bundle.putString("query", "")
                            newMainFragment.findNavController().navigate(R.id.chatFragment, bundle)
                        }
                    }
                }
            }
        }
    }
}
