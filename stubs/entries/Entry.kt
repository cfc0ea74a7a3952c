// Plain declaration for a OneSignal-internal name (influence channel entry) that only the library copy
// app/crypto/keys/KeyParamsBuilder.kt uses. Only the members called there.
package entries

import org.json.JSONArray

class Entry {
    var firstIds: JSONArray? = null
    var secondIds: JSONArray? = null
}
