/*
 * Wraps an inflated header binding so a RecyclerView can hold its root view.
 */
package adapters

import app.databinding.ItemHeaderBinding

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(
    val binding: ItemHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
