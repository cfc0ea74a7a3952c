package adapters

import com.melderex.testapp.models.UserCurrency

import app.databinding.CurrencyRowBinding

import recycler.ItemHolder

/**
 * Wraps the currency row binding, the item list and the pick callback.
 */
class CurrencyViewHolder(
   val binding: CurrencyRowBinding,
   val items: List<Any>,
   val onClick: (UserCurrency) -> Unit
) : ItemHolder(binding.root) {
    companion object {
        val VIEW_TYPE: Int = 0 }

}
