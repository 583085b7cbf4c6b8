/*
 * Renders an ObservableBoard as square cells and turns touches into straight-line selections.
 * setBoard must come first: it moves the observer to the new board, so that board's changes reach
 * update and redraw the view, and it clears old streaks. During a drag, the pending selection is
 * drawn over the found streaks. On release, the selection and the letters read along it go to the
 * SelectionListener. A found word stays drawn only once the caller passes it back through
 * addStreak.
 */
package com.calmelix.search.word.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calmelix.search.word.convert.Direction;
import com.calmelix.search.word.convert.GridUtils;
import com.calmelix.search.word.convert.Point;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * The word grid of the game screen. It draws the letters of its board and the streaks of the
 * words found, and lets the player drag a straight line from a word's first letter to its last.
 */
public class LetterBoard extends View implements Observer {

    /**
     * Told of the line the player drew and the letters along it.
     */
    public interface SelectionListener {
        void onSelected(Streak.Bounds bounds, String letters);
    }

    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint streakPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Found-word lines in the order added. getStreaks hands out this same list, so outside edits
     * change what the next redraw shows.
     */
    private final ArrayList<Streak.Bounds> streaks = new ArrayList<>();
    private ObservableBoard board;
    private SelectionListener selectionListener;
    /**
     * Non-null only between ACTION_DOWN and the following ACTION_UP or ACTION_CANCEL.
     */
    private Streak.Bounds selection;
    private boolean gridLines;

    public LetterBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        letterPaint.setColor(Color.BLACK);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        streakPaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setBoard(ObservableBoard board) {
        if (this.board != null) {
            this.board.deleteObserver(this);
        }
        this.board = board;
        // The board must be non-null, since calling addObserver on null throws
        // NullPointerException.
        board.addObserver(this);
        streaks.clear();
        invalidate();
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setGridLines(boolean gridLines) {
        this.gridLines = gridLines;
        invalidate();
    }

    /** Marks a found word; it stays drawn until the next board. */
    public void addStreak(Streak.Bounds bounds) {
        streaks.add(bounds);
        invalidate();
    }

    public ArrayList<Streak.Bounds> getStreaks() {
        return streaks;
    }

    @Override
    public void update(Observable observable, Object arg) {
        invalidate();
    }

    /**
     * Largest square cell that fits the whole grid both ways. For example, a 600x900 view with a
     * 10-wide, 12-high board gives min(60, 75) = 60, leaving 180 pixels empty at the bottom.
     */
    private float cellSize() {
        return Math.min(getWidth() / (float) board.getWidth(), getHeight() / (float) board.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setBoard, which also keeps cellSize from reading a null board.
        if (board == null) {
            return;
        }
        float cell = cellSize();
        if (gridLines) {
            for (int i = 0; i <= board.getHeight(); i++) {
                canvas.drawLine(0, i * cell, board.getWidth() * cell, i * cell, linePaint);
            }
            for (int i = 0; i <= board.getWidth(); i++) {
                canvas.drawLine(i * cell, 0, i * cell, board.getHeight() * cell, linePaint);
            }
        }
        // Lines are 80% of a cell thick and have the round caps set in the constructor, so a
        // 60-pixel cell gives 48-pixel lines.
        streakPaint.setStrokeWidth(cell * 0.8f);
        for (Streak.Bounds streak : streaks) {
            drawStreak(canvas, streak, cell);
        }
        // The dragged line goes over the found streaks, and the letters are drawn last so no
        // streak hides them.
        if (selection != null) {
            drawStreak(canvas, selection, cell);
        }
        letterPaint.setTextSize(cell * 0.6f);
        for (int line = 0; line < board.getHeight(); line++) {
            for (int column = 0; column < board.getWidth(); column++) {
                // Centres each letter in its cell: subtracting half of ascent plus descent puts
                // the glyph's middle, not its baseline, on the cell centre.
                canvas.drawText(String.valueOf(board.getCell(line, column)), (column + 0.5f) * cell,
                        (line + 0.5f) * cell - (letterPaint.ascent() + letterPaint.descent()) / 2, letterPaint);
            }
        }
    }

    private void drawStreak(Canvas canvas, Streak.Bounds streak, float cell) {
        streakPaint.setColor(streak.getColor());
        canvas.drawLine((streak.getStart().column + 0.5f) * cell, (streak.getStart().line + 0.5f) * cell,
                (streak.getEnd().column + 0.5f) * cell, (streak.getEnd().line + 0.5f) * cell, streakPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (board == null) {
            return false;
        }
        float cell = cellSize();
        // Clamps the touch to the grid, so a finger dragged past an edge keeps the edge cell. For
        // example, y = 800 with 60-pixel cells gives 13, which is clamped to 11 on a 12-high
        // board.
        int line = Math.max(0, Math.min(board.getHeight() - 1, (int) (event.getY() / cell)));
        int column = Math.max(0, Math.min(board.getWidth() - 1, (int) (event.getX() / cell)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each drag gets a fresh Bounds, so a Bounds already handed to the listener is
                // never changed afterwards.
                selection = new Streak.Bounds();
                selection.getStart().set(line, column);
                selection.getEnd().set(line, column);
                // The colour stays with this Bounds, so a streak added back through addStreak
                // keeps it.
                selection.setColor(GridUtils.randomColor(170));
                break;
            case MotionEvent.ACTION_MOVE:
                // A move off a straight line leaves the end at its last straight cell, so the line
                // snaps instead of following the finger.
                if (selection != null && isStraight(selection.getStart(), line, column)) {
                    selection.getEnd().set(line, column);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (selection != null) {
                    if (isStraight(selection.getStart(), line, column)) {
                        selection.getEnd().set(line, column);
                    }
                    // The field is cleared before calling out, so the listener can add this Bounds
                    // as a streak without it also being drawn as the live selection.
                    Streak.Bounds selected = selection;
                    selection = null;
                    if (selectionListener != null) {
                        // Fires on every release, even when start and end are the same cell;
                        // whether the letters form a word is the listener's call.
                        selectionListener.onSelected(selected, lettersOf(selected));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel drops the line without telling the listener.
                selection = null;
                break;
        }
        invalidate();
        // Claims every event once a board is set, which is what lets this view keep receiving MOVE
        // and UP after DOWN.
        return true;
    }

    /** A row, a column or a 45-degree diagonal through the start, or the start itself. */
    private static boolean isStraight(Streak.Cell start, int line, int column) {
        return (start.line == line && start.column == column)
                || Direction.directionTo(new Point(start.line, start.column), new Point(line, column)) != Direction.NONE;
    }

    private String lettersOf(Streak.Bounds bounds) {
        Point start = new Point(bounds.getStart().line, bounds.getStart().column);
        Point end = new Point(bounds.getEnd().line, bounds.getEnd().column);
        Direction direction = Direction.directionTo(start, end);
        StringBuilder letters = new StringBuilder();
        // Steps from the start by i times the direction's y on the line and its x on the column.
        // The step count comes from GridUtils.chebyshevDistance, the larger of the line and column
        // gaps.
        for (int i = 0; i < GridUtils.chebyshevDistance(start, end); i++) {
            letters.append(board.getCell(start.row + i * direction.y, start.col + i * direction.x));
        }
        return letters.toString();
    }
}
