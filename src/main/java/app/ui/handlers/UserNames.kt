package app.ui.handlers

import com.melderex.testapp.models.User

/** The user's id, in the getter form TradeDataAction calls. */
fun User.getId() = id
