/*
 * Holds three untyped slots, parameters, keyValue and idRequirement, whose contents depend on the
 * constructor that set kind, and reuses them for unrelated jobs: AES-CMAC parameter building,
 * HMAC, AES-CMAC key and keyset building, reflective method calls, posting stream tasks, and
 * reading an outcomes flag. Each method casts the slots to the types its job expects, so it works
 * only on an instance built by the matching constructor; otherwise the cast throws
 * ClassCastException. For keys, setters or constructors fill the slots first, then a build method
 * validates them and takes the key prefix from outputPrefix. Companion functions turn JSON id
 * arrays into influences and entries.
 */
package app.crypto.keys

import actions.IntAction
import bytes.KeyBytes
import bytes.KeyMaterial
import com.onesignal.OSLogger
import com.onesignal.OSSharedPreferences
import com.onesignal.OneSignalDb
import entries.Entry
import influence.InfluenceType
import influence.Origin
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import keyset.Keyset
import keyset.KeysetDefaults
import keyset.KeysetEntry
import org.json.JSONArray
import org.json.JSONException
import outcome.Influence
import outcome.InfluenceParams
import rpc.Checks
import rpc.Listener
import rpc.Status
import rpc.StatusDefaults
import stream.Callbacks
import stream.CloseAction
import stream.Dispatcher
import stream.ErrorAction
import stream.Ledger
import stream.Request
import stream.RequestAction
import stream.RequestFallback
import stream.TradeCallback
import stream.Wrapper
import support.Strings
import tasks.PostedTask
import transport.Link

/**
 * The TradeCallback overrides do no work here: they post tasks to the Dispatcher in parameters or
 * act on the Callbacks in idRequirement.
 */
class KeyParamsBuilder : TradeCallback {

    /**
     * Requires idRequirement to hold a Callbacks, as the kind 8 constructor sets it.
     */
    override fun setPriority(value: Int) {
        (idRequirement as Callbacks).value = value
    }
    /**
     * Looks up the method named by keyValue with the parameter types in idRequirement. It returns
     * null when the name is null, when no public method matches, or when parameters names a
     * required return type the method's return type cannot be assigned to. For example, a required
     * CharSequence accepts a method returning String but rejects one returning Integer.
     */
    fun findMethodFor(cls: Class<*>?): Method? {
        val o = keyValue as String?
        if (o != null) {
            val tip = findPublicMethod(cls, o, idRequirement as Array<Class<*>>)
            if (tip == null) {
                return tip
            }
            val surface = parameters as Class<*>?
            if (surface == null || surface.isAssignableFrom(tip.returnType)) {
                return tip
            }
        }
        return null
    }

    override fun requestData(anObject: Request) {
        (parameters as Dispatcher).post(
            RequestAction(
                this,
                ErrorAction(1, this, anObject), RequestFallback(anObject)
            )
        )
    }
    override fun onIntValue(num: Int) {
        (parameters as Dispatcher).post(
            PostedTask(
                this,
                IntAction(
                    num,
                    5,
                    this
                ), 0
            )
        )
    }
    /**
     * A missing method becomes an AssertionError. An IllegalAccessException is wrapped as the
     * cause of an AssertionError. An InvocationTargetException from the invoked method passes
     * through unchanged, and invokeMethodChecked unwraps it.
     */
    fun invokeMethod(objArr: Array<Any?>, broadcast: Any): Any? {
        val method: Method = findMethodFor(broadcast.javaClass)
            ?: throw AssertionError("Method " + (keyValue as String?) + " not supported for object " + broadcast)
        return try {
            method.invoke(broadcast, *objArr)
        } catch (e: IllegalAccessException) {
            val error = AssertionError("Unexpectedly could not call: " + method)
            error.initCause(e)
            throw error
        }
    }
    /**
     * Unlike invokeMethod, a missing method is skipped silently. A RuntimeException thrown by the
     * target is rethrown unwrapped; any other target exception is wrapped as the cause of an
     * AssertionError.
     */
    fun invokeVoidMethod(objArr: Array<Any?>, broadcast: Any) {
        try {
            val method: Method? = findMethodFor(broadcast.javaClass)
            if (method != null) {
                try {
                    method.invoke(broadcast, *objArr)
                } catch (unused: IllegalAccessException) {
                    // недоступный метод просто не вызывается
                }
            }
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }
    }
    /**
     * Adds to invokeMethod the same unwrapping that invokeVoidMethod uses: a target
     * RuntimeException is rethrown as is, and anything else becomes the cause of an
     * AssertionError.
     */
    fun invokeMethodChecked(superClass: Array<Any?>, broadcast: Any): Any? {
        return try {
            invokeMethod(superClass, broadcast)
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }
    }


    // вид экземпляра: от него зависит, что хранят поля ниже
    var kind: Int = 0
    /**
     * Holds the AES key size in bytes, the key ID requirement, the keyset primary ID, reflection
     * parameter types, a Callbacks or preferences, depending on kind.
     */
    var idRequirement: Any? = null
    /**
     * Holds a variant, key material, keyset defaults, a method name, a status payload, a database
     * helper or a stream Wrapper.
     */
    var keyValue: Any? = null
    /**
     * Holds a tag size, key parameters, a keyset entry list, a Status, a logger, a Ledger, a
     * required return type or a Dispatcher.
     */
    var parameters: Any? = null
    /**
     * Delegates to the two-Int constructor, which leaves every slot null; constructor(0), by
     * contrast, presets the NO_PREFIX variant.
     */
    constructor() : this(0, 0)
    /**
     * Kind 3 starts a keyset builder with an empty mutable entry list. Kind 7 gets an immutable
     * empty list and the empty status. Kind 6 gets only the empty status. Every other kind presets
     * the AES-CMAC variant to NO_PREFIX, so buildAesCmacParameters then needs only the key and tag
     * sizes.
     */
    constructor(i: Int) {
        kind = i
        if (kind != 3) {
            if (kind != 6) {
                if (kind != 7) {
                    idRequirement = null
                    parameters = null
                    keyValue = AesCmacVariant.NO_PREFIX
                    return
                }
                parameters = Collections.emptyList<Any>()
                keyValue = StatusDefaults.EMPTY
                return
            }
            keyValue = StatusDefaults.EMPTY
            return
        }
        parameters = ArrayList<Any>()
        keyValue = KeysetDefaults.EMPTY
        idRequirement = null
    }
    /**
     * The second argument is not stored; every slot starts null.
     */
    constructor(i: Int, key: Int) {
        kind = i
        parameters = null
        keyValue = null
        idRequirement = null
    }
    constructor(status: Status?, keyStatuses: Any?) : this(status, keyStatuses, 0)
    /**
     * Kind 5: status must be non-null, enforced by Checks before any slot is written.
     */
    constructor(
        status: Status?,
        keyStatuses: Any?,
        flags: Int
    ) {
        kind = 5
        Checks.checkNotNull(status, "status")
        parameters = status
        keyValue = keyStatuses
        idRequirement = null
    }
    /**
     * Builds the same state as constructor(1): kind 1 with the NO_PREFIX variant preset.
     */
    constructor(parameters: Any?) : this(1)
    /**
     * Kind 4: isOutcomesV2Enabled later reads the preferences from idRequirement.
     */
    constructor(logger: OSLogger, dbHelper: OneSignalDb, preferences: OSSharedPreferences) {
        kind = 4
        parameters = logger
        keyValue = dbHelper
        idRequirement = preferences
    }
    constructor(strings: Strings?) : this(2, 0)
    /**
     * Sets kind and all slots directly, with no checks.
     */
    constructor(parameters: Any?, keyValue: Any?, idRequirement: Any?, kind: Int) {
        this.kind = kind
        this.parameters = parameters
        this.keyValue = keyValue
        this.idRequirement = idRequirement
    }

    /**
     * Checks key size, then tag size, then variant, and the first missing one is reported.
     * Example: constructor(0), setKeySize(16) and setTagSize(16) give AesCmacParams(16, 16,
     * NO_PREFIX).
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesCmacParameters(): AesCmacParams {
        val num = idRequirement as Int?
            ?: throw GeneralSecurityException("key size not set")
        if (parameters as Int? == null) {
            throw GeneralSecurityException("tag size not set")
        } else if (keyValue as AesCmacVariant? != null) {
            return AesCmacParams(
                num,
                parameters as Int,
                keyValue as AesCmacVariant
            )
        } else {
            throw GeneralSecurityException("variant not set")
        }
    }
    /**
     * Kind 8: the Ledger wraps source, and the Wrapper combines that ledger with executor. The
     * wrapper is registered as the callbacks' listener before the callbacks are stored.
     */
    constructor(source: Link, executor: Link, iCallbacks: Callbacks) {
        kind = 8
        val ledger = Ledger(source)
        parameters = ledger
        val wrapper = Wrapper(ledger, executor)
        keyValue = wrapper
        iCallbacks.listener = wrapper
        idRequirement = iCallbacks
    }

    /**
     * Posts a CloseAction with code 0. Unlike close, it does not set the closed flag first.
     */
    override fun closeWhenComplete() {
        (parameters as Dispatcher).post(
            PostedTask(
                this,
                CloseAction(
                    this,
                    0
                ), 0
            )
        )
    }
    /**
     * Validation order: both slots set, key material size equal to keySizeBytes, then the ID rule.
     * NO_PREFIX must have no ID, and every other variant must have one. outputPrefix reads
     * parameters as HmacParams only when kind is not 0.
     */
    @Throws(GeneralSecurityException::class)
    fun buildHmacKey(): HmacKey {
        val params = parameters as HmacParams?
        if (params != null) {
            val keyMaterial = keyValue as KeyMaterial?
            if (keyMaterial != null) {
                if (params.keySizeBytes != keyMaterial.size()) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                if (params.variant !== HmacVariant.NO_PREFIX && idRequirement as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (params.variant === HmacVariant.NO_PREFIX && idRequirement as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val prefix = outputPrefix()
                return HmacKey(parameters as HmacParams, prefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }
    /**
     * Chooses the parameter type by kind: kind 0 reads AesCmacParams, every other kind reads
     * HmacParams. NO_PREFIX gives an empty prefix. LEGACY and CRUNCHY give the byte 0 followed by
     * the ID as a big-endian int, and TINK gives the byte 1 followed by the ID. Example: TINK with
     * ID 42 gives the 5 bytes 01 00 00 00 2A.
     */
    fun outputPrefix(): KeyBytes {
        val variant: Any
        return when (kind) {
            0 -> {
                variant = (parameters as AesCmacParams).variant
                if (variant === AesCmacVariant.NO_PREFIX) {
                    KeyBytes.copyFrom(ByteArray(0))
                } else if (variant === AesCmacVariant.LEGACY || variant === AesCmacVariant.CRUNCHY) {
                    KeyBytes.copyFrom(ByteBuffer.allocate(5).put(0.toByte()).putInt(
                        idRequirement as Int
                    ).array())
                } else if (variant === AesCmacVariant.TINK) {
                    KeyBytes.copyFrom(ByteBuffer.allocate(5).put(1.toByte()).putInt(
                        idRequirement as Int
                    ).array())
                } else {
                    throw IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + (parameters as AesCmacParams).variant)
                }
            }
            else -> {
                variant = (parameters as HmacParams).variant
                if (variant === HmacVariant.NO_PREFIX) {
                    KeyBytes.copyFrom(ByteArray(0))
                } else if (variant === HmacVariant.LEGACY || variant === HmacVariant.CRUNCHY) {
                    KeyBytes.copyFrom(ByteBuffer.allocate(5).put(0.toByte()).putInt(
                        idRequirement as Int
                    ).array())
                } else if (variant === HmacVariant.TINK) {
                    KeyBytes.copyFrom(ByteBuffer.allocate(5).put(1.toByte()).putInt(
                        idRequirement as Int
                    ).array())
                } else {
                    throw IllegalStateException("Unknown HmacParameters.Variant: " + (parameters as HmacParams).variant)
                }
            }
        }
    }

    /**
     * Same checks as buildHmacKey. The prefix comes from the AES-CMAC branch of outputPrefix only
     * when kind is 0.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesCmacKey(): AesCmacKey {
        val aesCmacParams = parameters as AesCmacParams?
        if (aesCmacParams != null) {
            val keyMaterial = keyValue as KeyMaterial?
            if (keyMaterial != null) {
                if (aesCmacParams.keySizeBytes != keyMaterial.size()) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                if (aesCmacParams.variant !== AesCmacVariant.NO_PREFIX && idRequirement as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (aesCmacParams.variant === AesCmacVariant.NO_PREFIX && idRequirement as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val prefix = outputPrefix()
                return AesCmacKey(parameters as AesCmacParams, prefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Takes the size in bytes and reports it in bits on failure. Example: 24 is rejected with
     * "Invalid key size 192".
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(i: Int) {
        if (i != 16 && i != 32) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", i * 8)
            )
        }
        idRequirement = i
    }

    /**
     * Accepts 10 through 16 inclusive; 9 and 17 are rejected.
     */
    @Throws(GeneralSecurityException::class)
    fun setTagSize(i: Int) {
        if (i < 10 || 16 < i) {
            throw GeneralSecurityException(Strings.concat("Invalid tag size for AesCmacParameters: ", i))
        }
        parameters = i
    }
    /**
     * A null entry list means build already ran, because a successful build clears parameters
     * below. When a primary ID is set, some entry must carry it; when it is null, the check is
     * skipped and the keyset gets a null primary.
     */
    @Throws(GeneralSecurityException::class)
    fun buildKeyset(): Keyset {
        val arrayList = parameters as ArrayList<KeysetEntry>?
            ?: throw IllegalStateException("cannot call build() twice")
        val num = idRequirement as Int?
        if (num != null) {
            val intValue = num.toInt()
            // Linear scan that stops at the first entry whose id matches.
            val iterator = arrayList.iterator()
            var z = false
            while (true) {
                if (iterator.hasNext()) {
                    if (iterator.next().id == intValue) {
                        z = true
                        break
                    }
                } else {
                    break
                }
            }
            if (!z) {
                throw GeneralSecurityException("primary key ID is not present in entries")
            }
        }
        val defaults = keyValue as KeysetDefaults?
        val unmodifiableList = Collections.unmodifiableList(arrayList)
        val num2 = idRequirement as Int?
        val keyset = Keyset(
            defaults,
            unmodifiableList,
            num2
        )
        // Marks the builder as used, so a second buildKeyset throws IllegalStateException.
        parameters = null
        return keyset
    }

    /**
     * Sets the closed flag before posting CloseAction with code 1, so the flag is already set when
     * the task runs.
     */
    override fun close() {
        (idRequirement as Callbacks).closed = true
        (parameters as Dispatcher).post(
            PostedTask(
                this,
                CloseAction(
                    this,
                    1
                ), 0
            )
        )
    }

    /**
     * Requires idRequirement to hold a Callbacks.
     */
    override fun setListener(s: Listener) {
        (idRequirement as Callbacks).attach(s)
    }

    /**
     * Reads from the preferences held by the kind 4 constructor and returns false when the key is
     * absent.
     */
    fun isOutcomesV2Enabled(): Boolean {
        val prefsName = (idRequirement as OSSharedPreferences).preferencesName
        return (idRequirement as OSSharedPreferences).getBool(prefsName, "PREFS_OS_OUTCOMES_V2", false)
    }

    companion object {

        /**
         * A null or empty array adds nothing. Entries are read in index order, and an entry that
         * throws JSONException is logged and skipped, so the rest are still added.
         */
        @JvmStatic
        fun addInfluences(iterable: ArrayList<Influence>, jSONArray: JSONArray?, origin: Origin) {
            if (jSONArray == null) {
                return
            }
            val length = jSONArray.length()
            if (length > 0) {
                var i = 0
                while (true) {
                    val i2 = i + 1
                    try {
                        val string = jSONArray.getString(i)
                        iterable.add(Influence(string, origin))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (i2 >= length) {
                        return
                    }
                    i = i2
                }
            }
        }

        /**
         * Ordinal 0 parses str into the session entry's secondIds, and ordinal 1 into the feature
         * entry's. The entry is stored in influenceParams only when it is non-null. Other ordinals
         * do nothing. Malformed str throws JSONException before any assignment.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun setInfluenceOrigin(
            influenceType: InfluenceType,
            iSessionService: Entry,
            iFeature: Entry,
            str: String,
            influenceParams: InfluenceParams?
        ) {
            when (influenceType.ordinal) {
                0 -> {
                    iSessionService.secondIds = JSONArray(str)
                    influenceParams?.firstEntry = iSessionService
                }
                1 -> {
                    iFeature.secondIds = JSONArray(str)
                    influenceParams?.secondEntry = iFeature
                }
            }
        }
        /**
         * Ordinal 0 fills the session entry's firstIds and puts it in the first position; ordinal
         * 1 does the same for the feature entry in the second. Any other ordinal returns null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun createInfluenceParams(
            influenceType: InfluenceType,
            iSessionService: Entry,
            iFeature: Entry,
            str: String
        ): InfluenceParams? {
            var influenceParams: InfluenceParams? = null
            when (influenceType.ordinal) {
                0 -> {
                    iSessionService.firstIds = JSONArray(str)
                    influenceParams = InfluenceParams(iSessionService, null)
                }
                1 -> {
                    iFeature.firstIds = JSONArray(str)
                    influenceParams = InfluenceParams(null, iFeature)
                }
            }
            return influenceParams
        }

        // ищет публичный метод, поднимаясь по непубличным классам к суперклассу
        @JvmStatic
        fun findPublicMethod(cls: Class<*>?, str: String, clsArr: Array<Class<*>>): Method? {
            // Bit 1 of the modifiers is Modifier.PUBLIC. A non-public class is skipped without
            // being searched, and getMethod then finds public members, including inherited ones.
            // The result is still filtered on the method's own PUBLIC bit.
            if (cls == null) {
                return null
            }
            val tip = try {
                if ((cls.modifiers and 1) == 0) {
                    return findPublicMethod(cls.superclass, str, clsArr)
                }
                cls.getMethod(str, *clsArr)
            } catch (e: NoSuchMethodException) {
                return null
            }
            return if ((tip.modifiers and 1) != 0) tip else null
        }
    }
}
