/*
 * Holds a broker row binding and its context; ItemAdapter uses viewType 0 to pick broker rows.
 */
package adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import databinding.ItemBrokerBinding

class BrokerViewHolder(
    val context: Context,
    val binding: ItemBrokerBinding,
) : ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }
}
