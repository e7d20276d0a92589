/*
 * Holds one Koin module built from AppModuleDefinition when this object is first accessed.
 */
package app.di2

import org.koin.dsl.module

object AppModules {
    val appModule = module(moduleDeclaration = AppModuleDefinition)
}
