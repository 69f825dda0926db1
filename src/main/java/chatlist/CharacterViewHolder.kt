package chatlist

/**
 * The root view comes from binding.b(). This holder serves both the card type and the empty type
 * 1.
 */
internal class CharacterViewHolder(val adapter: CharacterListAdapter, val binding: v4.a_2) : i4.p1_2(binding.b()) {
    companion object {
        val VIEW_TYPE = 0
    }
}
