/*
 * Subclasses supply the size and letters, and must call setChanged before notifyObservers so that
 * observers such as LetterBoard redraw.
 */
package com.calmelix.search.word.custom;

import java.util.Observable;

/**
 * A grid of letters that tells its observers when it changes.
 */
public abstract class ObservableBoard extends Observable {

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract char getCell(int line, int column);
}
