package s3.a

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Minified merged class: Koin DSL (a0 = module, e0 = setIsViewModel, e = androidContext),
 * coroutines (S = launch), Toast.makeText (B), ContextCompat.getColor (w) and
 * collectionSizeOrDefault (v). The trailing Int/Any? parameters are the Kotlin default-argument
 * mask and marker of the original calls; the masked arguments are null or false.
 */
object g {
    @JvmStatic
    fun a0(createdAtStart: Boolean, override: Boolean, moduleDeclaration: (Module) -> Unit, mask: Int): Module =
        module(createdAtStart, override, moduleDeclaration)

    @JvmStatic
    fun e0(definition: BeanDefinition<*>) = definition.setIsViewModel()

    @JvmStatic
    fun e(scope: Scope): Context = scope.androidContext()

    @JvmStatic
    fun S(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun B(context: Context, text: CharSequence, duration: Int): Toast = Toast.makeText(context, text, duration)

    @JvmStatic
    fun w(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun v(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
