/*
 * Exposes two companion constants, each the canonical class name of TaggedComponent.
 */
package app.tags

import tagged.TaggedComponent

abstract class ClassTags {
    companion object {
        val CANONICAL_NAME = TaggedComponent::class.java.canonicalName as String
        val CANONICAL_NAME_COPY = TaggedComponent::class.java.canonicalName as String
    }
}
