/*
 * A LiveData that hands each set value to observers at most once. Every observer is wrapped, and a
 * wrapper forwards a value only if it clears the pending flag with compareAndSet, so re-observing
 * does not replay a value that was already consumed.
 */
package app.fragments

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import y3.a.a

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // A second observer is not rejected; d is only called on each entry of a.b. With two
        // observers, setValue(5) reaches whichever wrapper runs first, and the other finds the
        // flag false and drops the 5.
        if (hasActiveObservers()) {
            // report the extra observer to each registered logger
            for (tree in a.b) {
                tree.d("Multiple observers registered but only one will be notified of changes.")
            }
        }

        // Forward a value only once per setValue call
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag has to be raised before super.setValue, because that call dispatches to the
        // wrappers synchronously.
        pending.set(true)
        super.setValue(t)
    }
}
