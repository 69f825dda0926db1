package app.response

/**
 * The user's coins (rubies) kept on the server.
 */
interface CoinsRepository {
    fun addCoins(coins: Long)
}
