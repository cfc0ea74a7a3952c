package app.navigation

import android.os.Bundle

/**
 * isNullableAllowed is fixed per instance at construction.
 */
abstract class ArgType(
  val isNullableAllowed: Boolean
) {

  abstract val name: String

  /**
   * Parse the String value into the type.
   */
  public abstract fun parse(value: String): Any?

  /**
   * Parse the String value into the type. By default it calls [parse].
   */
  public open fun parseValue(value: String, previousValue: Any?): Any? {
    // The default ignores previousValue.
    return parse(value)
  }

  /**
   * Put value into the bundle.
   */
  public abstract fun put(bundle: Bundle, name: String, value: Any?)

  /**
   * Get value from the bundle.
   */
  public abstract fun get(bundle: Bundle, name: String): Any?

  final override fun toString(): String {
    // Final, so every argument type prints as its name.
    return name
  }

  /**
   * Each shared constant is picked by the first ArgTypeVariant argument, and each number from 0 to
   * 10 appears once.
   */
  public companion object {
    @JvmField
    val intType: ArgTypeVariant = ArgTypeVariant(5, 0)

    @JvmField
    val longType: ArgTypeVariant = ArgTypeVariant(8, 0)

    @JvmField
    val stringType: ArgTypeVariant = ArgTypeVariant(4)

    @JvmField
    val floatType: ArgTypeVariant = ArgTypeVariant(7, 0)

    @JvmField
    val boolType: ArgTypeVariant = ArgTypeVariant(6)

    @JvmField
    val intArrayType: ArgTypeVariant = ArgTypeVariant(3, 0)

    @JvmField
    val longArrayType: ArgTypeVariant = ArgTypeVariant(2)

    @JvmField
    val stringArrayType: ArgTypeVariant = ArgTypeVariant(1, 0)

    @JvmField
    val serializableType: ArgTypeVariant = ArgTypeVariant(0)

    @JvmField
    val enumType: ArgTypeVariant = ArgTypeVariant(10)

    @JvmField
    public val parcelableType: ArgTypeVariant = ArgTypeVariant(9)
  }
}
