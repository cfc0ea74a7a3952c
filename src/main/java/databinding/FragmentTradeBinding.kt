package databinding

/** The trade screen's binding, under the name the trade handlers use. */
typealias FragmentTradeBinding = app.databinding.AbstractTradeBinding
