package ui.gifts

import app.ui.binding.AdContainerBinding
import i4.ItemViewHolder

/**
 * Row holder for one category, holding a title and a horizontal gift list.
 */
class GiftCategoryViewHolder(val binding: AdContainerBinding) : ItemViewHolder(binding.getConstraintRoot())
