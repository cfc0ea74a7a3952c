package app.holder

/**
 * A dialog with the click listener that runs after it is cancelled (DialogButtonClickListener2).
 */
class DialogHolder(@JvmField val dialog: Any?, @JvmField val clickListener: Any?)
