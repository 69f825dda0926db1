package app.chat

import Of.O_2

/**
 * Contract for the UI operations of the chat.
 */
interface ChatView {
    fun showDialog(code: Int, title: String, message: String)
    /**
     * Unlike showLoading, this variant carries a message to display.
     */
    fun showProgress(message: String)
    fun hideLoading()
    fun showError(message: String)
    fun showLoading()

    fun getUiState(): O_2
    fun navigateTo(destination: Int)

    fun onBackPressed()
}
