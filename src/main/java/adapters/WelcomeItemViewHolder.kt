package adapters

/** The welcome page holder (ItemAdapter type 2). */
typealias WelcomeItemViewHolder = BindingViewHolder
