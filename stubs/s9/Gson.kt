/*
 * Bridge: the R8 names under which the code calls Gson (served library): n_2 is Gson's constructor
 * as GsonBuilder.create() inlines it; h_2, w_2 and b0_2 are FieldNamingPolicy,
 * LongSerializationPolicy and ToNumberPolicy.
 */
package s9

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.google.gson.ToNumberStrategy
import com.google.gson.internal.Excluder

typealias h_2 = com.google.gson.FieldNamingPolicy
typealias w_2 = com.google.gson.LongSerializationPolicy
typealias b0_2 = com.google.gson.ToNumberPolicy

/**
 * A Gson with the given naming, long and number policies and no custom adapters; the three flags
 * are html-safe, JDK-unsafe allocation and lenient parsing, in that order.
 */
fun n_2(
    excluder: Excluder,
    fieldNamingStrategy: FieldNamingStrategy,
    instanceCreators: Map<out Any?, Any?>,
    htmlSafe: Boolean,
    useJdkUnsafe: Boolean,
    lenient: Boolean,
    longSerializationPolicy: LongSerializationPolicy,
    factories: List<Any?>,
    hierarchyFactories: List<Any?>,
    allFactories: List<Any?>,
    objectToNumberStrategy: ToNumberStrategy,
    numberToNumberStrategy: ToNumberStrategy,
    reflectionFilters: List<Any?>
): Gson {
    val builder = GsonBuilder()
        .setFieldNamingStrategy(fieldNamingStrategy)
        .setLongSerializationPolicy(longSerializationPolicy)
        .setObjectToNumberStrategy(objectToNumberStrategy)
        .setNumberToNumberStrategy(numberToNumberStrategy)
    if (!htmlSafe) builder.disableHtmlEscaping()
    if (!useJdkUnsafe) builder.disableJdkUnsafe()
    if (lenient) builder.setLenient()
    return builder.create()
}
