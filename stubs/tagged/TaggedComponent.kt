// Plain declaration for an unidentified library key class whose canonical name the library copy
// app/tags/ClassTags.kt stores; no served package holds it under this name.
package tagged

class TaggedComponent
