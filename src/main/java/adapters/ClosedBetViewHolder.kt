/*
 * Wraps a closed bet row binding for ItemAdapter's viewType 1 rows.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import databinding.ItemClosedBetBinding

class ClosedBetViewHolder(
    val binding: ItemClosedBetBinding,
) : ViewHolder(binding.root)
