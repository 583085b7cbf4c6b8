/*
 * Koin definition for the DatabaseProvider singleton: given the resolving scope, it constructs a
 * DatabaseProvider around the container's Application. DatabaseModule saves INSTANCE as a
 * Kind.Single definition, so this runs at most once per container.
 */
package com.calmelix.search.word.di;

import android.app.Application;

import com.calmelix.search.word.db.dao4.DatabaseProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DatabaseProviderDefinition extends Lambda<DatabaseProvider> implements Function2<Scope, DefinitionParameters, DatabaseProvider> {

    public static final DatabaseProviderDefinition INSTANCE = new DatabaseProviderDefinition();

    DatabaseProviderDefinition() {
        super(2);
    }

    @Override
    public final DatabaseProvider invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Application is fetched by class, with no qualifier and no parameters. If the container
        // has no Application, get throws and no DatabaseProvider is built.
        return new DatabaseProvider((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
