/*
 * Lazy supplier that resolves BronzeRepository from the root scope of the Koin instance reached
 * through the stored callbacks. The lookup runs on every invoke, not at construction, and ignores
 * any narrower scope the component may have.
 */
package com.calmelix.search.word.ui.achievement;

import android.content.ComponentCallbacks;

import com.calmelix.search.word.db.dao.achievement.BronzeRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Supplies the BronzeRepository used by AchievementActivity.getBronzeRepository. The activity
 * passes itself as callbacks and null for qualifier and parameters.
 */
public final class BronzeRepositoryProvider extends Lambda<BronzeRepository> implements Function0<BronzeRepository> {
    /**
     * Only consulted to find the Koin instance through getKoin.
     */
    final ComponentCallbacks callbacks;
    /**
     * Passed through to get; null means the unqualified BronzeRepository definition.
     */
    final Qualifier qualifier;
    /**
     * Passed through to get; null hands the definition no parameters.
     */
    final Function0 parameters;

    public BronzeRepositoryProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final BronzeRepository invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Qualifier and parameters are passed as stored. If the result is not a BronzeRepository,
        // the cast throws ClassCastException.
        return (BronzeRepository) ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BronzeRepository.class), qualifier, parameters);
    }
}
