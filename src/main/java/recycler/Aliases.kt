package recycler

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's adapter and holder, under the names the app's list adapters use. */
typealias ItemHolder = RecyclerView.ViewHolder
typealias NavGraphRef<VH> = RecyclerView.Adapter<VH>
