/*
 * Binds one of three row kinds. The kind is chosen once, by the constructor's viewType, and not
 * per position: 0 (BrokerViewHolder.viewType) means brokers, 1 means closed bets, and any other
 * value means welcome pages. onCreateViewHolder and onBindViewHolder branch on the same field, so
 * the holder cast in each bind branch matches the holder that was created. Every element of items
 * must be of the class its branch casts to, or binding throws ClassCastException.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.clicks.ButtonClickListener
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Broker
import com.melderex.testapp.models.EndedBet
import com.melderex.testapp.models.WelcomeScreenModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import databinding.ItemBrokerBinding
import databinding.ItemClosedBetBinding
import databinding.ItemWelcomeBinding
import app.util.AppLog
import app.taskcallbacks.TaskResultListener
import java.text.SimpleDateFormat
import java.util.Locale

class ItemAdapter(
    val items: List<Any>,
    val viewType: Int,
) : RecyclerView.Adapter<ViewHolder>() {


    /**
     * Every branch returns items.size, so the count does not depend on the mode.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            BrokerViewHolder.viewType -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        when (viewType) {
            BrokerViewHolder.viewType -> {
                holder as BrokerViewHolder
                val broker = items[position] as Broker

                // broker.picture must be a URL that getReferenceFromUrl accepts, or it throws
                // IllegalArgumentException before any download starts. The download URL arrives
                // later and asynchronously, through TaskResultListener with this binding and code
                // 2.
                holder.binding.apply {
                    titleLabel.text = broker.title
                    // For example, a min_deposit of 100 shows as "$100"; rate is shown through its
                    // toString.
                    enterLabel.text = "$" + broker.min_deposit
                    descLabel.text = broker.rate.toString()
                    startButton.setOnClickListener(
                        ButtonClickListener(
                            1, holder, broker
                        )
                    )

                    // get broker picture url from firebase storage
                    Firebase.storage
                        .getReferenceFromUrl(broker.picture)
                        .downloadUrl
                        .addOnCompleteListener(
                            TaskResultListener(holder.binding, 2)
                        )
                }
            }
            1 -> {
                holder as ClosedBetViewHolder
                // turn item object to bet model
                val bet = items[position] as EndedBet
                // initialize with ended bet properties
                holder.binding.apply {
                    tvCurrency.text = bet.title
                    // The rate always has five decimals, so 1.2 shows "1.20000"; the decimal
                    // separator follows the default locale.
                    tvRate.text = "%.5f".format(bet.rate)
                    AppLog.log("closed bets " + tvRate.text + " | " + bet.rate)
                    // The timestamp is treated as seconds, and multiplying by 1000 gives the
                    // milliseconds Date expects, so 90 becomes 90000.
                    val timestamp = bet.timestamp.toLong()
                    val date = java.util.Date(
                        timestamp * 1000
                    )

                    // A new formatter is built on each bind and renders hour:minute followed by
                    // day-month-two-digit-year in the device locale.
                    val formattedDate = SimpleDateFormat(
                        "HH:mm dd-MM-yy",
                        Locale.getDefault()
                    ).format(date)
                    tvDate.text = formattedDate

                    // The sign comes from isProfit and not from profit itself, so a profit of 5
                    // with isProfit false shows "-5$".
                    val earning = if (bet.isProfit) "+${bet.profit}$" else "-${bet.profit}$"
                    tvEarning.text = earning
                    // The text color follows isProfit and the arrow icon follows isUp,
                    // independently of each other.
                    tvEarning.setTextColor(if (bet.isProfit) tvEarning.context.getColor(R.color.color_green) else tvEarning.context.getColor(R.color.color_red))
                    icType.setImageResource(if (bet.isUp) R.drawable.ic_bet_up else R.drawable.ic_bet_down)
                }
            }
            else -> {
                // Welcome rows use BindingViewHolder over ItemWelcomeBinding, matching the else
                // branch of onCreateViewHolder.
                holder as BindingViewHolder
                // turn item object to welcome screen model
                val bet = items[position] as WelcomeScreenModel
                // initialize with welcome screen properties
                holder.binding.apply {
                    iconImage.setImageResource(bet.img)
                    descText.text = bet.title
                    titleText.text = bet.subTitle
                }
            }
        }
    }

    /**
     * The type parameter is ignored and the adapter's own viewType picks the holder, so one
     * adapter never mixes row kinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        return when (viewType) {
            BrokerViewHolder.viewType -> {
                BrokerViewHolder(
                    parent.context, ItemBrokerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            1 -> {
                ClosedBetViewHolder(
                    ItemClosedBetBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> BindingViewHolder(
                ItemWelcomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
