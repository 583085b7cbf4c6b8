package com.calmelix.search.word.convert;

import androidx.lifecycle.j;
import androidx.lifecycle.p;
import androidx.lifecycle.q;

import java.util.concurrent.atomic.AtomicBoolean;

// Each value set is passed on to observers only once.
public class SingleEventLiveData<T> extends p<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(j owner, q<? super T> observer) {
        super.f(owner, new q<T>() {
            @Override
            public void a(T t) {
                // pending flips back to false on the first delivery, so with several observers
                // only one receives each value.
                if (pending.compareAndSet(true, false)) {
                    observer.a(t);
                }
            }
        });
    }

    @Override
    public void l(T t) {
        // Set before the value is handed on, so the wrapper sees it as new.
        pending.set(true);
        super.l(t);
    }
}
