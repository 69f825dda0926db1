package gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.databinding.IncludeLabelSelectorBinding
import com.tordavan.chatgirlfriend.domain.models.CharacterCreationOptionsModel

/**
 * The gallery options of the creation flow's gallery step, each a label with a selector on the
 * option's background, shown as chosen while the option is selected. [isPremium] is read when the
 * adapter is built: premium options are dimmed for users without premium.
 */
class GalleryOptionsAdapter(
    private val isPremium: Boolean
) : RecyclerView.Adapter<GalleryOptionsAdapter.OptionViewHolder>() {

    var items: MutableList<CharacterCreationOptionsModel> = mutableListOf()

    var listener: GalleryOptionClickListener? = null

    class OptionViewHolder(val binding: IncludeLabelSelectorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(IncludeLabelSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = items[position]
        holder.binding.label.text = option.title
        holder.binding.root.background = option.background
        holder.binding.selector.isSelected = option.selected
        holder.binding.root.alpha = if (option.premium && !isPremium) 0.5f else 1f
        holder.binding.root.setOnClickListener {
            listener?.onOptionClick(holder.bindingAdapterPosition)
        }
    }
}
