package selvolor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

/**
 * The girls of the choose-girl screen. Each card shows the girl's avatar and name; paid girls
 * carry a lock for users without premium and cannot be picked. Picking a girl hands her id to the
 * listener and then [onXpGained] gets the user's level progress (level - 1, as the base screen's
 * XP hook takes it).
 */
class GirlsAdapter(
    private val isPremium: Boolean,
    private val onXpGained: (Int) -> Unit,
) : ListAdapter<AlvoRixModel, GirlsAdapter.GirlViewHolder>(GirlDiff) {

    private var listener: ((Int) -> Unit)? = null

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GirlViewHolder =
        GirlViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_girl, parent, false))

    override fun onBindViewHolder(holder: GirlViewHolder, position: Int) {
        val girl = getItem(position)
        val locked = girl.isPaidCharacter && !isPremium
        holder.name.text = girl.name
        holder.lock.visibility = if (locked) View.VISIBLE else View.GONE
        Glide.with(holder.avatar)
            .load(girl.avatarUrl)
            .placeholder(R.drawable.iv_placeholder)
            .into(holder.avatar)
        holder.itemView.setOnClickListener {
            if (!locked) {
                listener?.invoke(girl.id)
                onXpGained(AppPreferences.PreferenceAccessor.getUserLevel().level - 1)
            }
        }
    }

    class GirlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = ViewCompat.requireViewById(itemView, R.id.ivGirlAvatar)
        val name: TextView = ViewCompat.requireViewById(itemView, R.id.tvGirlName)
        val lock: ImageView = ViewCompat.requireViewById(itemView, R.id.ivGirlLock)
    }

    private object GirlDiff : DiffUtil.ItemCallback<AlvoRixModel>() {
        override fun areItemsTheSame(oldItem: AlvoRixModel, newItem: AlvoRixModel): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AlvoRixModel, newItem: AlvoRixModel): Boolean = oldItem == newItem
    }
}
