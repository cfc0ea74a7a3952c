/*
 * Describes a currency pair with a display label, a symbol type and an active flag. The
 * constructor defaults match the BTC/USD pair.
 */
package com.melderex.testapp.models

data class UserCurrency(var label: String = "BTC/USD", var type: String = "BTCUSD", var active: Boolean = true) {
    companion object {
        /**
         * Builds a new mutable list of seven active pairs on every access, so changes a caller
         * makes to it do not affect later reads.
         */
        val defaultUserCurrencies: List<UserCurrency>
            get() {
                val currencies: MutableList<UserCurrency> = ArrayList()
                currencies.add(UserCurrency("BTC/USD", "BTCUSD", true))
                currencies.add(UserCurrency("AUD/USD", "AUDUSD", true))
                currencies.add(UserCurrency("CHF/USD", "CHFUSD", true))
                currencies.add(UserCurrency("EUR/USD", "EURUSD", true))
                currencies.add(UserCurrency("JPY/USD", "JPYUSD", true))
                currencies.add(UserCurrency("NZD/USD", "NZDUSD", true))
                currencies.add(UserCurrency("RUB/USD", "RUBUSD", true))
                return currencies
            }
    }
}
