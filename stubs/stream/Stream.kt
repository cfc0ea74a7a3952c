// Plain declarations for gRPC-internal names (application-thread deframer and its tasks) that only the
// library copy app/crypto/keys/KeyParamsBuilder.kt uses; gRPC is not served. Only the members called there.
package stream

import rpc.Listener
import transport.Link

interface TradeCallback {
    fun setPriority(value: Int)
    fun requestData(anObject: Request)
    fun onIntValue(num: Int)
    fun closeWhenComplete()
    fun close()
    fun setListener(s: Listener)
}

interface Dispatcher {
    fun post(task: Any)
}

class Request

class Callbacks {
    var value: Int = 0
    var closed: Boolean = false
    var listener: Any? = null
    var attached: Listener? = null

    fun attach(listener: Listener) {
        attached = listener
    }
}

/** Keeps the posted tasks in order. */
class Ledger(val source: Link) : Dispatcher {
    val tasks = ArrayList<Any>()

    override fun post(task: Any) {
        tasks.add(task)
    }
}

class Wrapper(val ledger: Ledger, val executor: Link)

class ErrorAction(val kind: Int, val owner: Any?, val request: Request)

class RequestFallback(val request: Request)

class RequestAction(val owner: Any?, val action: ErrorAction, val fallback: RequestFallback)

class CloseAction(val owner: Any?, val flag: Int)
