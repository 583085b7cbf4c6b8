/*
 * Shows a mixed list of category objects (puzzle, classic, classic-puzzle, challenge, hidden and
 * blitz) in one card layout. onBindViewHolder checks each item's runtime type, reads its deadline
 * and calls the matching bind method, and every bind method ends in bindCommon. When a deadline is
 * still ahead, the row shows a countdown label and starts a CategoryTimer. That timer rewrites the
 * label each second and, on finish, hides it, shows the star and dims the card. Each holder keeps
 * its last timer, so a recycled row cancels the old countdown before binding anew.
 */
package com.calmelix.search.word.ui.category;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.AdapterCategoryBinding;
import com.calmelix.search.word.db.cache.ClassicCategory;
import com.calmelix.search.word.db.cache.HiddenCategory;
import com.calmelix.search.word.db.cache.BlitzCategory;
import com.calmelix.search.word.db.cache.ChallengeCategory;
import com.calmelix.search.word.db.cache.PuzzleCategory;
import com.calmelix.search.word.model.CategoryItem;
import com.calmelix.search.word.prefs.ViewUtils;
import com.calmelix.search.word.util.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the list element exactly as stored, still typed as Object, so the callback must
     * check which category type it got.
     */
    private final Function1<Object, Unit> onCategoryClick;
    private final Context context;
    public static final Companion Companion = new Companion(null);
    /**
     * One formatter is shared by every row and by CategoryTimer. onBindViewHolder sets it to UTC
     * before any timer starts, so a millisecond count formats as a clock duration: 3,725,000 ms
     * gives "01:02:05".
     */
    private static final DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);


    /**
     * Starts empty, so getItemCount is 0 until setItems runs. setItems keeps the caller's list
     * reference itself.
     */
    private ArrayList<Object> items;


    /**
     * Holds the row's binding and its running countdown so that a later bind of the same recycled
     * view can stop it.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Null until the first bind that has time remaining. After that it still points to the
         * last timer started, even once that timer is cancelled.
         */
        private CountDownTimer timer;
        private AdapterCategoryBinding binding;

        public ViewHolder(AdapterCategoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

        }

        public final AdapterCategoryBinding getBinding() {

            return binding;
        }

        public final CountDownTimer getTimer() {

            return timer;
        }

        /**
         * All six bind methods follow this shape. They pass the sub-category count as the
         * description text, so 12 sub-categories gives "12". A null sub-category list fails
         * checkNotNull with an exception before anything is bound.
         */
        public final void bindBlitz(BlitzCategory blitzEntity) {
            Intrinsics.checkNotNullParameter(blitzEntity, "blitzEntity");
            String categoryImage = blitzEntity.getCategoryImage();
            String name = blitzEntity.getCategoryName();
            ArrayList<CategoryItem> list = blitzEntity.getSubCategories();
            Intrinsics.checkNotNull(list);
            bindCommon(categoryImage, name, Intrinsics.stringPlus("", Integer.valueOf(list.size())), blitzEntity.getCountLabel(), blitzEntity.getVisibleChildCount(), blitzEntity.isExpanded(), (int) blitzEntity.getStartTime(), (int) blitzEntity.getEndTime());
        }

        public final void bindChallenge(ChallengeCategory challengeEntity) {
            Intrinsics.checkNotNullParameter(challengeEntity, "challengeEntity");
            String categoryImage = challengeEntity.getCategoryImage();
            String name = challengeEntity.getCategoryName();
            ArrayList<CategoryItem> list = challengeEntity.getSubCategories();
            Intrinsics.checkNotNull(list);
            bindCommon(categoryImage, name, Intrinsics.stringPlus("", Integer.valueOf(list.size())), challengeEntity.getCountLabel(), challengeEntity.getVisibleChildCount(), challengeEntity.isExpanded(), (int) challengeEntity.getStartTime(), (int) challengeEntity.getEndTime());
        }

        public final void bindClassic(ClassicCategory classic) {
            Intrinsics.checkNotNullParameter(classic, "classic");
            String categoryImage = classic.getCategoryImage();
            String name = classic.getCategoryName();
            ArrayList<CategoryItem> list = classic.getSubCategories();
            Intrinsics.checkNotNull(list);
            bindCommon(categoryImage, name, Intrinsics.stringPlus("", Integer.valueOf(list.size())), classic.getCountLabel(), classic.getVisibleChildCount(), classic.isExpanded(), (int) classic.getStartTime(), (int) classic.getEndTime());
        }

        public final void bindClassicPuzzle(com.calmelix.search.word.db.cache.ClassicPuzzleCategory classicPuzzle) {
            Intrinsics.checkNotNullParameter(classicPuzzle, "classicPuzzle");
            String categoryImage = classicPuzzle.getCategoryImage();
            String name = classicPuzzle.getCategoryName();
            ArrayList<CategoryItem> list = classicPuzzle.getSubCategories();
            Intrinsics.checkNotNull(list);
            bindCommon(categoryImage, name, Intrinsics.stringPlus("", Integer.valueOf(list.size())), classicPuzzle.getCountLabel(), classicPuzzle.getVisibleChildCount(), classicPuzzle.isExpanded(), (int) classicPuzzle.getStartTime(), (int) classicPuzzle.getEndTime());
        }

        public final void setTimer(CountDownTimer countDownTimer) {
            this.timer = countDownTimer;
        }

        /**
         * Only sets the layout's data-binding variables: countLabel becomes title, isLock becomes
         * selected, currentProgress becomes progress, startTime becomes level and endTime becomes
         * count. The image is loaded by name through BindingAdapters.loadCategoryImage.
         */
        public final void bindCommon(String categoryImage, String name, String description, String countLabel, int currentProgress, boolean isLock, int startTime, int endTime) {
            BindingAdapters.loadCategoryImage(binding.ivBadge, categoryImage);
            binding.setName(name);
            binding.setDescription(description);
            binding.setTitle(countLabel);
            binding.setSelected(isLock);
            binding.setProgress(currentProgress);
            binding.setLevel(startTime);
            binding.setCount(endTime);

        }

        public final void bindHidden(HiddenCategory hiddenEntity) {
            Intrinsics.checkNotNullParameter(hiddenEntity, "hiddenEntity");
            String categoryImage = hiddenEntity.getCategoryImage();
            String name = hiddenEntity.getCategoryName();
            ArrayList<CategoryItem> list = hiddenEntity.getSubCategories();
            Intrinsics.checkNotNull(list);
            bindCommon(categoryImage, name, Intrinsics.stringPlus("", Integer.valueOf(list.size())), hiddenEntity.getCountLabel(), hiddenEntity.getVisibleChildCount(), hiddenEntity.isExpanded(), (int) hiddenEntity.getStartTime(), (int) hiddenEntity.getEndTime());
        }

        /**
         * Differs from the other bind methods: the title comes from getProgress, the progress from
         * countUnlocked and the selected flag from isUnlocked.
         */
        public final void bindPuzzle(PuzzleCategory puzzle) {
            Intrinsics.checkNotNullParameter(puzzle, "puzzle");
            String categoryImage = puzzle.getCategoryImage();
            String name = puzzle.getCategoryName();
            ArrayList<CategoryItem> list = puzzle.getSubCategories();
            Intrinsics.checkNotNull(list);
            bindCommon(categoryImage, name, Intrinsics.stringPlus("", Integer.valueOf(list.size())), puzzle.getProgress(), puzzle.countUnlocked(), puzzle.isUnlocked(), (int) puzzle.getStartTime(), (int) puzzle.getEndTime());
        }
    }

    /**
     * Both arguments are required; the list starts empty.
     */
    public CategoryAdapter(Function1<Object, Unit> onCategoryClick, Context context) {
        Intrinsics.checkNotNullParameter(onCategoryClick, "onCategoryClick");
        Intrinsics.checkNotNullParameter(context, "context");
        this.onCategoryClick = onCategoryClick;
        this.context = context;
        items = new ArrayList<>();
    }



    /**
     * Replaces the whole list and rebinds every visible row, which also restarts each row's
     * countdown.
     */
    public void setItems(ArrayList<Object> items) {
        Intrinsics.checkNotNullParameter(items, "newItems");
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The view argument is not used; the item is looked up by the position captured when the row
     * was bound.
     */
    private void onItemClick(int position, View view) {
        onCategoryClick.invoke(items.get(position));
    }


    public int getItemCount() {

        return items.size();
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AdapterCategoryBinding categoryBinding = AdapterCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(categoryBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new ViewHolder(categoryBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewHolder vHolder = (ViewHolder) holder;
        // Set again on every bind because holders are reused for other positions.
        vHolder.getBinding().layoutContainer.setOnClickListener(view -> onItemClick(position, view));

        // Remaining milliseconds until the item's deadline. It stays 0 when the item matches none
        // of the six types, so that row gets no countdown.
        Ref.LongRef remaining;
        remaining = new Ref.LongRef();
        // The first matching type decides both the deadline and the bind method. Puzzles use
        // getUnlockTime and the other types use getExpireTime. Each deadline is measured on the
        // elapsedRealtime clock: a deadline of 90,000 with the clock at 30,000 leaves 60,000 ms,
        // shown as "00:01:00".
        if (items.get(position) instanceof PuzzleCategory) {
            remaining.element = ((PuzzleCategory) items.get(position)).getUnlockTime() - SystemClock.elapsedRealtime();
            vHolder.bindPuzzle((PuzzleCategory) items.get(position));
        } else if (items.get(position) instanceof ClassicCategory) {
            remaining.element = ((ClassicCategory) items.get(position)).getExpireTime() - SystemClock.elapsedRealtime();
            vHolder.bindClassic((ClassicCategory) items.get(position));
        } else if (items.get(position) instanceof com.calmelix.search.word.db.cache.ClassicPuzzleCategory) {
            remaining.element = ((com.calmelix.search.word.db.cache.ClassicPuzzleCategory) items.get(position)).getExpireTime() - SystemClock.elapsedRealtime();
            vHolder.bindClassicPuzzle((com.calmelix.search.word.db.cache.ClassicPuzzleCategory) items.get(position));
        } else if (items.get(position) instanceof ChallengeCategory) {
            remaining.element = ((ChallengeCategory) items.get(position)).getExpireTime() - SystemClock.elapsedRealtime();
            vHolder.bindChallenge((ChallengeCategory) items.get(position));
        } else if (items.get(position) instanceof HiddenCategory) {
            remaining.element = ((HiddenCategory) items.get(position)).getExpireTime() - SystemClock.elapsedRealtime();
            vHolder.bindHidden((HiddenCategory) items.get(position));
        } else if (items.get(position) instanceof BlitzCategory) {
            remaining.element = ((BlitzCategory) items.get(position)).getExpireTime() - SystemClock.elapsedRealtime();
            vHolder.bindBlitz((BlitzCategory) items.get(position));
        }
        // Stops the countdown left over from whichever item this holder showed before, so it
        // cannot overwrite the new row's label.
        if (vHolder.getTimer() != null) {
            CountDownTimer timer = vHolder.getTimer();
            Intrinsics.checkNotNull(timer);
            timer.cancel();
        }
        // Hidden first, so rows whose deadline is zero or already past show no time at all.
        ViewUtils.hide(vHolder.getBinding().txtTime);
        if (remaining.element > 0) {
            ViewUtils.show(vHolder.getBinding().txtTime);
            DateFormat format = timeFormat;
            format.setTimeZone(TimeZone.getTimeZone("UTC"));


            TextView textView = vHolder.getBinding().txtTime;

            String template = context.getResources().getString(R.string.hourRemain);
            Intrinsics.checkNotNullExpressionValue(template, "context.resources.getString(R.string.hourRemain)");

            String remainingText = Intrinsics.stringPlus("", format.format(new Date(remaining.element)));
            // The resource text carries a "##" placeholder, which is replaced case-sensitively by
            // the formatted time.
            String text = StringsKt.replace(template, "##", remainingText, false);
            textView.setText(text);

            // The timer counts down its own copy in this array; remaining.element keeps the value it had
            // at bind time.
            long[] remainingMillis = {remaining.element};
            // The timer's duration is fixed from remaining.element. start() returns the timer
            // itself, so the holder stores the running instance.
            vHolder.setTimer(new CategoryTimer(remainingMillis, vHolder ,this, remaining).start());
        }

        // Stores the bind-time remaining value, which may be zero or negative for rows with
        // nothing left.
        vHolder.getBinding().setId(remaining.element);

    }


    /**
     * Gives CategoryTimer access to the private context so it can load the same string resource on
     * each tick.
     */
    public static final Context getContext(CategoryAdapter categoryAdapter) {

        return categoryAdapter.context;
    }

    /**
     * Lets CategoryTimer format ticks with the same UTC-configured formatter.
     */
    public static final DateFormat getTimeFormat() {

        return timeFormat;
    }

    /**
     * Holds nothing; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
