/*
 * Pairs required and optional flags with a Presence value, and its companion offers four prebuilt
 * option sets. The internal constructors mean new sets can only be made inside this module.
 */
package presence

open class PresenceOptions internal constructor(
    private val required: Boolean,
    private val optional: Boolean,
    rawOrder: Int,
    private val presence: Presence,
) {

    init {
        // A set can't be both required and optional, so passing true for both throws
        // IllegalArgumentException.
        require(!required || !optional)
    }

    enum class Presence {
        PRESENT, ABSENT, PRESENT_OPTIONAL, ABSENT_OPTIONAL
    }

    class DefaultPresenceOptions internal constructor(
        required: Boolean, optional: Boolean, rawOrder: Int, presence: Presence
    ) : PresenceOptions(required, optional, rawOrder, presence)

    companion object {
        @JvmField
        val DEFAULT = DefaultPresenceOptions(false, false, -1, Presence.PRESENT)
        val REQUIRED = PresenceOptions(true, false, -1, Presence.PRESENT)
        /**
         * The two optional sets differ only in their rawOrder character code and their Presence
         * value.
         */
        val OPTIONAL_PRESENT = PresenceOptions(false, true, 'L'.toInt(), Presence.PRESENT)
        val OPTIONAL_ABSENT = PresenceOptions(false, true, '@'.toInt(), Presence.ABSENT)
    }
}
