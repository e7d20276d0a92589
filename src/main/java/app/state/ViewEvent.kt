/*
 * UI message kinds; BaseViewModel itself emits only Error.
 */
package app.state

sealed class ViewEvent {
    class Error(val message: String?) : ViewEvent()
    class Message(val message: String?) : ViewEvent()
    class Info(val message: String?) : ViewEvent()
}
