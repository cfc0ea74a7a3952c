/*
 * Holds one inflated currency row together with the full item list and a click callback.
 * MultiItemAdapter creates and fills it for its user view type.
 */
package adapters

import com.melderex.testapp.models.UserCurrency

import app.databinding.CurrencyRowBinding

import androidx.recyclerview.widget.RecyclerView

class CurrencyViewHolder(
   val binding: CurrencyRowBinding,
   val items: List<Any>,
   val onClick: (UserCurrency) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val VIEW_TYPE: Int = 0 }

}
