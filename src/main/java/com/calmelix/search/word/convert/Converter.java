package com.calmelix.search.word.convert;

/**
 * Converts a value into another form and back.
 */
public abstract class Converter<From, To> {

    public abstract To toBoard(From from);

    public abstract From toSaved(To to);
}
