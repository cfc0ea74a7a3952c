/*
 * Each alias is the same class as its target, so an adapter can use the short name and no
 * conversion is needed.
 */
package databinding

/** Binding classes of the list rows and the course screen, under the names the adapters use. */
typealias ItemBrokerBinding = app.databinding.IntroBindingBase
typealias ItemClosedBetBinding = app.databinding.TradeItemBinding
typealias ItemWelcomeBinding = app.databinding.ItemHeaderBinding
typealias FragmentCoursePickBinding = app.databinding.TimeAmountBindingBase
