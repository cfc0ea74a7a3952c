package androidx.fragment.app

/** FragmentActivity, under the obfuscated name PickerDialog's constructor uses. */
typealias g0_2 = FragmentActivity
