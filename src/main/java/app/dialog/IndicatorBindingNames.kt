package app.dialog

import app.databinding.ContentListBinding
import app.databinding.InstrumentsBindingBase

/** The period field of the indicator settings dialog (et_period). */
val InstrumentsBindingBase.etPeriod get() = amountInput

/** The active-indicator count of the indicator picker (tv_active_count). */
val ContentListBinding.countText get() = titleView
