/*
 * Holds optional Data for fifteen currency pairs and string constants naming seven of them.
 */
package com.melderex.testapp.models

/**
 * Every field defaults to null, so an instance can be built with no arguments and any pair may be
 * absent.
 */
data class Currency(
    var AUDCAD : Data? = null,
    var AUDNZD: Data? = null,
    var AUDUSD: Data? = null,
    var BTCUSD: Data? = null,
    var CADJPY: Data? = null,
    var EURUSD: Data? = null,
    var EURCAD: Data? = null,
    var GBPJPY: Data? = null,
    var GBPUSD: Data? = null,
    var USDCHF: Data? = null,
    var USDJPY: Data? = null,
    var JPYUSD: Data? = null,
    var RUBUSD: Data? = null,
    var CHFUSD: Data? = null,
    var NZDUSD: Data? = null) {
    companion object {
        /**
         * Slash-separated forms of the seven pairs.
         */
        const val lAUDUSD = "AUD/USD"
        const val lBTCUSD = "BTC/USD"
        const val lEURUSD = "EUR/USD"
        const val lJPYUSD = "JPY/USD"
        const val lNZDUSD = "NZD/USD"
        const val lRUBUSD = "RUB/USD"
        const val lCHFUSD = "CHF/USD"
        /**
         * Same pairs without the slash, spelled like the matching field names.
         */
        const val tAUDUSD = "AUDUSD"
        const val tBTCUSD = "BTCUSD"
        const val tEURUSD = "EURUSD"
        const val tJPYUSD = "JPYUSD"
        const val tNZDUSD = "NZDUSD"
        const val tRUBUSD = "RUBUSD"
        const val tCHFUSD = "CHFUSD"
        val maxCount = 1000
    }
}
