package unnamed

/**
 * The name HttpStatusException of HttpFetchCoroutine (Coil's network fetcher step): the failure
 * it throws for a response that is neither 2xx nor 304, with "HTTP <code>" as its message. Coil's
 * own HttpException takes the response, where this file hands the message.
 */
class HttpStatusException(message: String) : RuntimeException(message)
