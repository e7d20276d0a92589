/*
 * Two separate instances give the denied and permanently-denied defaults distinct identities, so a
 * reference check can tell them apart.
 */
package app.fragments.permission

class NoOpListAction : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) = Unit // No-op

    companion object {
        val ignoredListHandler = NoOpListAction()
        val ignoredListHandlerAlt = NoOpListAction()
    }
}
