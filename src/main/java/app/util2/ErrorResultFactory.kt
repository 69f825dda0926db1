/*
 * Wraps a request failure in an ErrorResult, choosing a response handler from the request's own
 * and default factories.
 */
package app.util2

import image.ResponseHandler
import request.ErrorResult
import request.RequestContext
import request.ResponseException

object ErrorResultFactory {

    fun create(requestContext: RequestContext, throwable: Throwable): ErrorResult {
        val responseHandler: ResponseHandler? = if (throwable is ResponseException) {
            // For ResponseException, tries the fallback factories first, then the error factories,
            // request before defaults each time. Other throwables use only the error factories.
            // The handler is null if every factory returns null.
            requestContext.fallbackFactory.invoke(requestContext) ?: requestContext.defaults.fallbackFactory.invoke(requestContext) ?: requestContext.errorFactory.invoke(requestContext)
                    ?: requestContext.defaults.errorFactory.invoke(requestContext)
        } else requestContext.errorFactory.invoke(requestContext) ?: requestContext.defaults.errorFactory.invoke(requestContext)
        return ErrorResult(
            responseHandler,
            requestContext,
            throwable
        )
    }
}
