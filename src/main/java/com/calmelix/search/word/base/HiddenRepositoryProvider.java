package com.calmelix.search.word.base;

import android.content.ComponentCallbacks;

import com.calmelix.search.word.db.repository2.HiddenRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy factory behind the hidden field. It yields a HiddenRepository, which getHiddenRepository
 * casts back. BaseBindingActivity passes a null qualifier and null parameters.
 */
public final class HiddenRepositoryProvider
  extends Lambda
  implements Function0
{
  final ComponentCallbacks callbacks;
  final Qualifier qualifier;
  final Function0 parameters;

  public HiddenRepositoryProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters)
  {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
  
  @Override
  public final Object invoke()
  {
    return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HiddenRepository.class), qualifier, parameters);
  }
}
