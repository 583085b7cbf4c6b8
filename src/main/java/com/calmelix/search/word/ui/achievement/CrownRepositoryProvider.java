/*
 * Lazy supplier that resolves CrownRepository from the root scope of the Koin instance found
 * through the stored callbacks. The lookup happens on each invoke rather than at construction, and
 * always goes to the root scope.
 */
package com.calmelix.search.word.ui.achievement;

import android.content.ComponentCallbacks;

import com.calmelix.search.word.db.dao.achievement.CrownRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Supplies the CrownRepository used by AchievementActivity.getCrownRepository. The activity passes
 * itself as callbacks and null for qualifier and parameters.
 */
public final class CrownRepositoryProvider extends Lambda<CrownRepository> implements Function0<CrownRepository> {
    /**
     * Used only to locate the Koin instance through getKoin.
     */
    final ComponentCallbacks callbacks;
    /**
     * Forwarded to get; null resolves the unqualified CrownRepository definition.
     */
    final Qualifier qualifier;
    /**
     * Forwarded to get; null gives the definition no parameters.
     */
    final Function0 parameters;

    public CrownRepositoryProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final CrownRepository invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Qualifier and parameters are passed as stored. If the result is not a CrownRepository,
        // the cast throws ClassCastException.
        return (CrownRepository) ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CrownRepository.class), qualifier, parameters);
    }
}
