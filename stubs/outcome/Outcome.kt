// Plain declarations for OneSignal-internal names (outcome influences) that only the library copy
// app/crypto/keys/KeyParamsBuilder.kt uses. Only the members called there.
package outcome

import entries.Entry
import influence.Origin

class Influence(val id: String, val origin: Origin)

class InfluenceParams(var firstEntry: Entry?, var secondEntry: Entry?)
