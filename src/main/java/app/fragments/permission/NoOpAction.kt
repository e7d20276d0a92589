/*
 * A shared no-argument callback that does nothing, used as the default granted handler.
 */
package app.fragments.permission

object NoOpAction : () -> Unit {
    override fun invoke() = Unit // No-op
}
