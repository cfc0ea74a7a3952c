package app.callbacks

/** The stake listener of the trade screen, under the name TradeActionClickListener uses. */
typealias AmountChangeListener = app.listener.AmountChangeListener
