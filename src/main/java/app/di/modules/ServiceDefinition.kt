/*
 * Supplies the FragmentNavigator. It is registered as a single, so every request shares one
 * AppNavigator, and the scope and parameters go unused.
 */
package app.di.modules

import app.navigation.AppNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.fragments.FragmentNavigator

object ServiceDefinition : (Scope, DefinitionParameters) -> FragmentNavigator {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FragmentNavigator {
        return AppNavigator()
    }
}
