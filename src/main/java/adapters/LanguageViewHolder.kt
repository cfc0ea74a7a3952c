/*
 * Holds one bound language row, a link back to its adapter, the selected code copied at creation
 * and a pick callback. LanguageAdapter creates and fills it.
 */
package adapters

import com.melderex.testapp.models.UserLang

import app.databinding.CurrencyRowBinding2

import androidx.recyclerview.widget.RecyclerView

class LanguageViewHolder(
    val adapter: LanguageAdapter,
    val binding: CurrencyRowBinding2,
    var selectedCode: String,
    val onClick: (UserLang) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val VIEW_TYPE: Int = 0 }

}
