package com.calmelix.search.word.convert;

/**
 * Empty generic base that carries only the From and To type parameters.
 */
public abstract class Converter<From, To> {
}
