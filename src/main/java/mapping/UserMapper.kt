package mapping

/**
 * Mapper of the user's Firestore document; the repositories hold it, no conversion of it is
 * called yet.
 */
class UserMapper
