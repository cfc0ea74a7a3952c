/*
 * Shows a list of indicators on info cards in one of two modes that stay fixed for the adapter's
 * lifetime. onCreateViewHolder gives each IndicatorViewHolder the list, the edit flag and the
 * callback. onBindViewHolder fills the card and attaches IndicatorClickListener instances, which
 * pass the item back through that callback. Because editMode cannot change for an adapter, a
 * recycled card never switches between the two binding branches, so no listener set by the other
 * branch is left on it.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.clicks.ButtonClickListener
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Ind
import app.databinding.InfoCardBindingBase
import app.dialog.IndicatorToggleHandler

class IndicatorAdapter(
    items: ArrayList<Ind>,
    val editMode: Boolean,
    onContinue: IndicatorToggleHandler,
) : RecyclerView.Adapter<ViewHolder>() {

    val items: List<Ind> = items
    /**
     * IndicatorToggleHandler is assigned to a (Ind, Boolean) function type, so it must be a
     * subtype of it; the Boolean reaches holders as the delete flag.
     */
    val onContinue: (Ind, Boolean) -> Unit = onContinue

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // This cast holds because onCreateViewHolder builds nothing but IndicatorViewHolder.
        holder as IndicatorViewHolder
        // indicator shown at this position
        val indicator = items[position]
        // stringResIndex indexes both inds_descs and inds_titles, so both arrays need an entry at
        // that index or the lookup throws.
        holder.binding.apply {
            // set up indicator description and icon


            titleText.text =
                titleText.context.resources.getStringArray(R.array.inds_descs)[indicator.stringResIndex]
            // Only the type "None" gets ic_indicator_m; every other type gets the mini icon.
            directionIcon.setImageResource(
                if (indicator.sets.type == "None") R.drawable.ic_indicator_m
                else R.drawable.ic_mini_indicator
            )
            // isExpanded drives both the arrow icon and whether the description text is shown; the
            // info icon listener below receives this binding.
            if (indicator.isExpanded){
                infoIcon.setImageResource(R.drawable.ic_arrow_up_blue)
                titleText.visibility = View.VISIBLE
            }
            else {
                infoIcon.setImageResource(R.drawable.ic_ind_info)
                titleText.visibility = View.GONE
            }
            infoIcon.setOnClickListener(
                ButtonClickListener(
                    2,
                    indicator,
                    holder.binding
                )
            )
            var title = descText.context.resources.getStringArray(R.array.inds_titles)[indicator.stringResIndex]
            // holder.editMode always equals the adapter's editMode, because onCreateViewHolder
            // passes it in.
            if (!holder.editMode){
                descText.text = title
                settingsIcon.visibility = View.GONE
                removeIcon.visibility = View.GONE
                val root = root
                // In view mode the whole card is the click target with kind 0, and the settings
                // and remove icons are hidden.
                root.setOnClickListener(
                    IndicatorClickListener(
                        holder,
                        indicator,
                        0
                    )
                )
            }
            else {
                // For example, title "A" with type "B" shows "A (B)"; with type "None" the item's
                // own title is shown instead of the array string.
                descText.text = if (indicator.sets.type != "None") "$title (${indicator.sets.type})" else indicator.title

                settingsIcon.visibility = View.VISIBLE
                removeIcon.visibility = View.VISIBLE

                // enable interactions
                descText.setOnClickListener(
                    IndicatorClickListener(
                        holder,
                        indicator,
                        1
                    )
                )
                // Kinds 1 and 2 behave the same in IndicatorClickListener; only kind 3, on the
                // remove icon, sets delete to true.
                settingsIcon.setOnClickListener(
                    IndicatorClickListener(
                        holder,
                        indicator,
                        2
                    ))

                removeIcon.setOnClickListener(
                    IndicatorClickListener(
                        holder,
                        indicator,
                        3
                    ))
            }



        }
    }

    /**
     * The viewType argument is ignored; every row is an IndicatorViewHolder that shares this
     * adapter's list, mode and callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return IndicatorViewHolder(
            InfoCardBindingBase.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            items,
            editMode,
            onContinue
        )
    }
}
