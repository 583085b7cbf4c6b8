/*
 * Runs one word-search round: startGame loads the category's word list from an XML asset on an IO
 * thread, shuffles it and builds a Puzzle, then on the main thread publishes it, turns its words
 * into answer cards and starts a countdown. CountdownTimer ticks feed remainingTime and
 * timeLiveData, checkAnswer marks found words and publishes each outcome, and completing the
 * puzzle stops the timer. state and stateLiveData change together through publishState, moving
 * between LoadingState, RoundState, ActiveRoundState and IdleState. stop and resume pause the
 * timer and continue it from the stored remaining time.
 */
package com.calmelix.search.word.ui.playing;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmelix.search.word.R;
import com.calmelix.search.word.convert.CountdownTimer;
import com.calmelix.search.word.convert.SingleEventLiveData;
import com.calmelix.search.word.model.AnswerInfo;
import com.calmelix.search.word.model.Puzzle;
import com.calmelix.search.word.model.UsedWord;
import com.calmelix.search.word.model.WordEntry;
import com.calmelix.search.word.ui.playing.data.WordGenerator;
import com.calmelix.search.word.ui.playing.data.WordListParser;
import com.calmelix.search.word.util.GameViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public final class PlayingViewModel extends AndroidViewModel {
    /**
     * Set when a load succeeds and cleared by reset; checkAnswer needs a loaded round.
     */
    private Puzzle currentRound;
    /**
     * Seconds left in the current round, kept in step with the timer by the tick listener; zero
     * after reset or a completed puzzle.
     */
    private long remainingTime;
    private CountdownTimer timer;
    private MutableLiveData<Long> timeLiveData;
    private MutableLiveData<ArrayList<AnswerInfo>> cardsLiveData;
    private SingleEventLiveData<CheckResult> resultLiveData;
    private final GameViewModel dataSource;
    private final Random random;
    private PlayingState state;
    private WordGenerator roundBuilder;
    private MutableLiveData<PlayingState> stateLiveData;

    /**
     * Makes one AnswerInfo per used word, all pink and unanswered, publishes the list, and in
     * challenge mode starts the timer. The mode checks differ: "CHALLENGE" must match exactly,
     * while "PUZZLE" ignores case.
     */
    private final void buildCards(Puzzle round, String mode) {
        int size = round.getUsedWords().size();
        ArrayList<AnswerInfo> answers = new ArrayList<>();
        Iterator<UsedWord> it = round.getUsedWords().iterator();
        // upper bound of words that get a hint in challenge mode
        int hintsLeft = 6;
        while (it.hasNext()) {
            UsedWord wordResult = it.next();
            // One or two letters may be hidden per word; it is drawn for every word, even when
            // puzzle mode does not use it.
            int hideBudget = random.nextInt(2) + 1;
            AnswerInfo newInfo = new AnswerInfo();
            newInfo.setWord(wordResult);
            newInfo.setColor(R.color.gamePink);
            newInfo.setAnswered(false);
            if (Intrinsics.areEqual(mode, "CHALLENGE")) {
                // Each word has an even chance of a hint while any remain, so at most six words
                // are hinted; hinted words do not count toward the time.
                if (hintsLeft > 0 && this.random.nextInt(2) == 0) {
                    newInfo.setHint(wordResult.getText());
                    size--;
                    hintsLeft--;
                }
            }
            StringBuilder sb = new StringBuilder(wordResult.getText());
            // in puzzle mode up to two letters after the first one are hidden behind "?"
            if (StringsKt.equals(mode, "PUZZLE", true)) {
                sb = new StringBuilder();
                int length = wordResult.getText().length() - 1;
                if (length >= 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        // The first letter is never hidden; each later one is hidden with a chance
                        // of one in three until the budget is used up. Example: "PLANT" with a
                        // budget of 1 might become "PL?NT". An empty word skips the loop and gets
                        // an empty label.
                        if (this.random.nextInt(3) != 0 || hideBudget <= 0 || index <= 0) {
                            sb.append(wordResult.getText().charAt(index));
                        } else {
                            sb.append("?");
                            hideBudget--;
                        }
                        if (next > length) {
                            break;
                        }
                        index = next;
                    }
                }
            }
            newInfo.setLabel(sb.toString());
            answers.add(newInfo);
        }
        cardsLiveData.setValue(answers);
        if (Intrinsics.areEqual(mode, "CHALLENGE")) {
            // Only unhinted words earn time, 60 seconds each: 8 words with 3 hints give 5 × 60 =
            // 300.
            remainingTime = size * 60;
            timer.start(remainingTime);
        }
    }

    /**
     * Target of the tick listener, so remainingTime holds the last value the timer reported, which
     * resume restarts from.
     */
    private static final void updateTime(PlayingViewModel playingViewModel, long seconds) {
        playingViewModel.remainingTime = seconds;
        playingViewModel.getTimeLiveData().setValue(Long.valueOf(seconds));
    }

    /**
     * Runs on the IO scheduler and emits one puzzle, then completes. If parsing failed, the
     * shuffle and puzzle creation run on an empty list.
     */
    private static final void loadRound(PlayingViewModel playingViewModel, Activity activity, int level, String mode, ObservableEmitter emitter) {
        ArrayList<WordEntry> parseWords = playingViewModel.parseWords(activity);
        Collections.shuffle(parseWords);
        WordGenerator roundBuilder = playingViewModel.roundBuilder;
        emitter.onNext(roundBuilder.createPuzzle(parseWords, level, mode));
        emitter.onComplete();
    }

    public PlayingViewModel(GameViewModel dataSource, Application application) {
        super(application);
        this.timer = new CountdownTimer();
        this.timeLiveData = new MutableLiveData();
        this.stateLiveData = new MutableLiveData();
        this.cardsLiveData = new MutableLiveData();
        this.resultLiveData = new SingleEventLiveData();
        this.dataSource = dataSource;
        this.random = new Random();
        this.roundBuilder = new WordGenerator();
        this.timer.addTickListener(v -> updateTime(PlayingViewModel.this, v));
        resetLiveData();
    }

    /**
     * Streams the XML through WordListParser as the SAX content handler and returns the words it
     * collected; any failure is printed and yields an empty list rather than an error.
     */
    private final ArrayList<WordEntry> parseWords(Activity activity) {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            XMLReader reader = parser.getXMLReader();
            WordListParser wordListParser = new WordListParser();
            reader.setContentHandler(wordListParser);
            reader.parse(openWordXml(activity));
            return wordListParser.getWords();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private final InputSource openWordXml(Activity activity) throws IOException {
        // Opens "new_word/<category file name>.xml" from the app assets.
        return new InputSource(activity.getAssets().open("new_word/" + this.dataSource.getCategoryFileName() + ".xml"));
    }

    /**
     * Runs last in the constructor, so these instances, not the ones created just before, are what
     * the getters return; cardsLiveData becomes a SingleEventLiveData here.
     */
    private final void resetLiveData() {
        this.timeLiveData = new MutableLiveData<>();
        this.stateLiveData = new MutableLiveData<>();
        this.resultLiveData = new SingleEventLiveData<>();
        this.cardsLiveData = new SingleEventLiveData<>();
    }

    /**
     * The only place state changes, so the field and the published value agree.
     */
    private final void publishState(PlayingState playingState) {
        this.state = playingState;
        this.stateLiveData.setValue(playingState);
    }

    public final void setGameRound(Puzzle gameRound) {
        this.currentRound = gameRound;
    }

    /**
     * Stops the timer and forgets the round; the published state is left as it is.
     */
    public final void reset() {
        this.remainingTime = 0L;
        this.timer.stop();
        this.currentRound = null;
    }

    /**
     * Static accessors used from the anonymous Observer in startGame.
     */
    public static final void setRemainingTime(PlayingViewModel playingViewModel, long remainingTime) {
        playingViewModel.remainingTime = remainingTime;
    }

    public static final void prepareRound(PlayingViewModel playingViewModel, Puzzle puzzle, String mode) {
        playingViewModel.buildCards(puzzle, mode);
    }

    public static final void setState(PlayingViewModel playingViewModel, PlayingState playingState) {
        playingViewModel.publishState(playingState);
    }

    public static final CountdownTimer getTimer(PlayingViewModel playingViewModel) {
        return playingViewModel.timer;
    }

    public static final long getRemainingTime(PlayingViewModel playingViewModel) {
        return playingViewModel.remainingTime;
    }

    /**
     * markAnswered returns the matched entry or null. The outcome is published before the
     * completion check, so a final correct answer yields a CheckResult and then an
     * ActiveRoundState.
     */
    public final void checkAnswer(String letters, UsedWord.AnswerPosition answerPosition, boolean checkReverse) {
        WordEntry wordEntry = this.currentRound.markAnswered(letters, answerPosition, checkReverse);
        boolean correct = wordEntry != null;
        this.resultLiveData.setValue(new CheckResult(correct, wordEntry == null ? -1 : wordEntry.getIndex()));
        if (correct) {
            if (this.currentRound.isComplete()) {
                // Once every word is found the timer stops with no time left, so resume() does not
                // restart it, and the state becomes ActiveRoundState.
                this.timer.stop();
                this.remainingTime = 0L;
                publishState(new ActiveRoundState(this.currentRound));
            }
        }
    }

    public final void startGame(Activity activity, int level, String mode) {
        // Ignores calls while a load is running, so a second request cannot start a parallel load.
        if (!(this.state instanceof LoadingState)) {
            publishState(new LoadingState(level, mode));
            Observable.<Puzzle>create(emitter -> loadRound(PlayingViewModel.this, activity, level, mode, emitter)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Puzzle>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onNext(Puzzle gameRound) {
                    PlayingViewModel.this.setGameRound(gameRound);
                    // RoundState is published before the cards are built, so its observers see the
                    // round before the cards LiveData changes.
                    PlayingViewModel.setState(PlayingViewModel.this, new RoundState(PlayingViewModel.this.getGameRound()));
                    PlayingViewModel.prepareRound(PlayingViewModel.this, PlayingViewModel.this.getGameRound(), mode);
                    // Challenge mode already started its timer in buildCards; other modes get 50
                    // seconds per word, so 6 words give 300.
                    if (!Intrinsics.areEqual(mode, "CHALLENGE")) {
                        setRemainingTime(PlayingViewModel.this, gameRound.getUsedWords().size() * 50);
                        PlayingViewModel.getTimer(PlayingViewModel.this).start(PlayingViewModel.getRemainingTime(PlayingViewModel.this));
                    }
                }

                // A failed load publishes IdleState, so a later startGame may load again.
                @Override
                public void onError(Throwable throwable) {
                    PlayingViewModel.setState(PlayingViewModel.this, new IdleState());
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public final Puzzle getGameRound() {
        return this.currentRound;
    }

    public final SingleEventLiveData<CheckResult> getResultLiveData() {
        return this.resultLiveData;
    }

    public final MutableLiveData<PlayingState> getStateLiveData() {
        return this.stateLiveData;
    }

    public final MutableLiveData<Long> getTimeLiveData() {
        return this.timeLiveData;
    }

    public final MutableLiveData<ArrayList<AnswerInfo>> getCardsLiveData() {
        return this.cardsLiveData;
    }

    /**
     * Pauses by stopping the timer while keeping remainingTime, and publishes IdleState so resume
     * can continue.
     */
    public final void stop() {
        this.timer.stop();
        publishState(new IdleState());
    }

    public final void resume() {
        long remaining = this.remainingTime;
        if (remaining > 0) {
            PlayingState playingState = this.state;
            // Only IdleState passes this test; the timer restarts from the stored seconds and the
            // round is published again as RoundState.
            if (!(playingState instanceof ActiveRoundState) && (playingState instanceof IdleState)) {
                this.timer.start(remaining);
                publishState(new RoundState(this.currentRound));
            }
        }
    }

    /**
     * Published once every word is found; carries the finished round.
     */
    public static final class ActiveRoundState extends PlayingState {
        private Puzzle round;

        public ActiveRoundState(Puzzle puzzle) {
            this.round = puzzle;
        }
    }

    /**
     * Published by stop and after a failed load; it is the only state in which resume restarts the
     * timer.
     */
    public static final class IdleState extends PlayingState {
    }

    public static final class RoundState extends PlayingState {
        private Puzzle round;

        public RoundState(Puzzle puzzle) {
            this.round = puzzle;
        }

        public final Puzzle getRound() {
            return this.round;
        }
    }

    /**
     * Published while a round loads; startGame ignores new calls in this state.
     */
    public static final class LoadingState extends PlayingState {
        private int level;
        private String mode;

        public LoadingState(int level, String mode) {
            this.level = level;
            this.mode = mode;
        }
    }

    /**
     * Base of the states published through stateLiveData.
     */
    public static abstract class PlayingState {
    }

    /**
     * wordIndex holds the matched word's index, or -1 when the answer matched nothing.
     */
    public static final class CheckResult {
        private boolean correct;
        private int wordIndex;

        public CheckResult(boolean correct, int wordIndex) {
            this.correct = correct;
            this.wordIndex = wordIndex;
        }

        public final boolean isCorrect() {
            return this.correct;
        }

        public final int getWordIndex() {
            return this.wordIndex;
        }
    }
}
