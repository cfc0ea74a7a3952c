package adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.IntroBindingBase

class BrokerViewHolder(
    val context: Context,
    val binding: IntroBindingBase,
) : ViewHolder(binding.root) {

    companion object {
        /**
         * Matches ItemAdapter's broker branch. ItemAdapter picks the layout from its own viewType,
         * not per item.
         */
        const val viewType = 0
    }
}
