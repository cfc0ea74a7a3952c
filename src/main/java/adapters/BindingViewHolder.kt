package adapters

import app.databinding.ItemHeaderBinding

import recycler.ItemHolder

/**
 * Wraps a header binding, whose root view becomes the item view.
 */
class BindingViewHolder(
    val binding: ItemHeaderBinding
) : ItemHolder(binding.root)
