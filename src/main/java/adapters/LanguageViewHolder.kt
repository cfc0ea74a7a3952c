package adapters

import com.melderex.testapp.models.UserLang

import app.databinding.CurrencyRowBinding2

import recycler.ItemHolder

/**
 * selectedCode is copied at creation and compared on every bind.
 */
class LanguageViewHolder(
    val adapter: LanguageAdapter,
    val binding: CurrencyRowBinding2,
    var selectedCode: String,
    val onClick: (UserLang) -> Unit
) : ItemHolder(binding.root) {
    companion object {
        val VIEW_TYPE: Int = 0 }

}
