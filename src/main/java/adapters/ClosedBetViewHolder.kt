package adapters

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.TradeItemBinding

/**
 * Binding holder for closed-bet rows, used when ItemAdapter's viewType is 1.
 */
class ClosedBetViewHolder(
    val binding: TradeItemBinding,
) : ViewHolder(binding.root)
