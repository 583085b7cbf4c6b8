/*
 * Converts a word's saved answer position to and from the Streak.Bounds drawn on the board. It
 * copies start line and column, end line and column, and color field by field, so toBoard followed
 * by toSaved gives back the same five values.
 */
package com.calmelix.search.word.ui.playing.data;

import com.calmelix.search.word.convert.Converter;
import com.calmelix.search.word.custom.Streak;
import com.calmelix.search.word.model.UsedWord;

public class BoardMapper extends Converter<UsedWord.AnswerPosition, Streak.Bounds> {

    @Override
    public Streak.Bounds toBoard(final UsedWord.AnswerPosition answerPosition) {
        // The new Bounds is filled through set calls on its own start and end points rather than
        // by replacing those points.
        final var bounds = new Streak.Bounds();
        bounds.getStart()
            .set(answerPosition.startLine, answerPosition.startColumn);
        bounds.getEnd()
            .set(answerPosition.endLine, answerPosition.endColumn);
        bounds.setColor(answerPosition.color);

        return bounds;
    }

    @Override
    public UsedWord.AnswerPosition toSaved(final Streak.Bounds bounds) {
        final var answerPosition = new UsedWord.AnswerPosition();
        answerPosition.startLine = bounds.getStart().line;
        answerPosition.startColumn = bounds.getStart().column;
        answerPosition.endLine = bounds.getEnd().line;
        answerPosition.endColumn = bounds.getEnd().column;
        answerPosition.color = bounds.getColor();

        return answerPosition;
    }
}
