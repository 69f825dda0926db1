/*
 * Serves as a factory function that returns null for every request.
 */
package app.util2

import request.RequestContext

object NullResultFunction : (RequestContext) -> Nothing? {
    override fun invoke(requestContext: RequestContext): Nothing? {
        return null
    }
}
