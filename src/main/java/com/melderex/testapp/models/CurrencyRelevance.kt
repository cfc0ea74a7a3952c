package com.melderex.testapp.models

/**
 * Container for storing queues for every currency
 * constructor empty, but empty list creates inside
 */
data class CurrencyRelevance(
    var AUDCAD: ArrayList<Data?>,
    var AUDNZD: ArrayList<Data?>,
    var AUDUSD: ArrayList<Data?>,
    var BTCUSD: ArrayList<Data?>,
    var CADJPY: ArrayList<Data?>,
    var EURUSD: ArrayList<Data?>,
    var EURCAD: ArrayList<Data?>,
    var GBPJPY: ArrayList<Data?>,
    var GBPUSD: ArrayList<Data?>,
    var USDCHF: ArrayList<Data?>,
    var USDJPY: ArrayList<Data?>,
    var JPYUSD: ArrayList<Data?>,
    var RUBUSD: ArrayList<Data?>,
    var CHFUSD: ArrayList<Data?>,
    var NZDUSD: ArrayList<Data?>
) {
    companion object {
        const val limit = 24;
    }

    /**
     * Sets capacity only, so every queue starts empty.
     */
    constructor(

    ) : this(
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit),
        ArrayList(limit)
    )

    fun add(queue: ArrayList<Data?>, data: Data?) {
        // Newest entry sits at index 0; once full, the oldest entry at the end is dropped first,
        // so add never grows a queue past limit.
        if (queue.size >= limit) queue.removeLast()
        queue.add(0, data)
    }

    // A queue is no longer relevant once all `limit` entries carry the same price as the newest one
    fun isRelevant(queue: ArrayList<Data?>) = queue.count { it?.price == queue[0]?.price } < limit

    /**
     * Replaces contents in place, so anything holding this same list sees the new entries.
     */
    fun updateAll(queue: ArrayList<Data?>, data: List<Data?>) {
        queue.clear()
        queue.addAll(data)
    }
}
