/*
 * Registers two Koin singletons, a NetworkStateChecker and an OkHttpClient, into whichever module
 * this is applied to.
 */
package app.di2

import org.koin.core.module.Module

object AppModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single(definition = ContextServiceDefinition)
        module.single(definition = HttpClientDefinition)
    }

}
