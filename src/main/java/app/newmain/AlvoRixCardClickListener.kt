package app.newmain

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

/**
 * A tap on a character card of the home carousel opens that character's chat through the
 * fragment's actions ([app.support.MainFragmentActions.openCharacter], 1-based).
 */
class AlvoRixCardClickListener(
    val holder: NewMainAdapter.NewMainViewHolder,
    val adapter: NewMainAdapter,
    val girl: AlvoRixModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val position = holder.bindingAdapterPosition
        // A holder no longer bound to a position reports NO_POSITION, and such taps are ignored.
        if (position != RecyclerView.NO_POSITION) {
            adapter.fragmentCallbacks?.openCharacter(position + 1)
        }
    }
}
