/*
 * Keeps a reward layout binding together with an item list and a continue callback that takes any
 * value.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.RewardLayoutBinding

class WelcomeListViewHolder(
    val binding: RewardLayoutBinding,
    val items: List<Any>,
    val onContinue: (event: Any?) -> Unit,
) : ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }
}
