/*
 * Immutable pair of an installation id and an auth token with value equality. Both fields may be
 * null, and `equals`, `hashCode` and `toString` treat null as an ordinary value, so two tokens
 * with all-null fields are equal and hash alike.
 */
package app.support

class InstallationIdToken(
    val fid: String?,
    val authToken: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationIdToken) return false

        if (fid != other.fid) return false
        if (authToken != other.authToken) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
