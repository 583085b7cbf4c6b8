/*
 * Each test opens a dialog from an activity built by Robolectric and idles the main looper so that
 * pending bindings run. It then reads views by their index under the dialog's content view, clicks
 * them, and records in received what each callback got. Timed behaviour, such as the link
 * countdown and the win dialog's star reveal, is advanced with idleFor. The final test checks the
 * binding rule the others depend on: a setter shows only after pending bindings execute, either
 * explicitly or through the looper.
 */
package com.calmelix.search.word.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.AdapterCategoryBinding;
import com.calmelix.search.word.db.entity.WinPrize;
import com.calmelix.search.word.model.ShopItem;
import com.calmelix.search.word.util.SeedData;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dialogs of the app shown from an activity: each inflates its layout through its binding
 * (DataBindingUtil, the app's DataBinderMapperImpl, the binding class) and shows its values. Views
 * are found by their place in the layout, so a binding that maps a value to the wrong view fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogsTest {

    private AppCompatActivity activity;
    /** What the callbacks received: the action names, or the clicked views. */
    private final List<Object> received = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() drives the activity to resumed, so dialogs created from it can be shown.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The root of the dialog's layout, as set through setContentView(binding.getRoot()). */
    private static ViewGroup layout(Dialog dialog) {
        // android.R.id.content is the frame that setContentView fills, so the first child of that
        // frame is the root of the layout.
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(0);
    }

    private static View child(Dialog dialog, int index) {
        // Indexes follow the order of the views in the layout, so reordering the layout means
        // changing the tests.
        return layout(dialog).getChildAt(index);
    }

    private static String text(View view) {
        // The cast throws if the view at that index is not a TextView, which also catches a
        // shifted layout.
        return ((TextView) view).getText().toString();
    }

    /** Checks the dialog is the one on screen after idling the looper, so pending bindings ran. */
    private static void assertShown(Dialog dialog) {
        idle();
        // getLatestDialog confirms that this dialog, and not an earlier one, was the last one
        // shown.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void commonMsgDialog_showsTitleAndMessage_buttonCallsHandler() {
        // The last argument receives the clicked view, which is checked against the button below.
        CommonMsgDialog dialog = new CommonMsgDialog(activity, "Alert", "Oops, No gmail found.", "Cancel", received::add);
        dialog.showIfPossible();
        assertShown(dialog);

        // Index 1 holds the title and index 3 the message.
        assertEquals("Alert", text(child(dialog, 1)));
        assertEquals("Oops, No gmail found.", text(child(dialog, 3)));
        View button = child(dialog, 4);
        button.performClick();
        assertEquals(Arrays.asList(button), received);
    }

    @Test
    public void greatDealDialog_showsHintsPrizesAndStars_buyCallsListener() {
        // As PurchaseActivity reads an item from the store description.
        ShopItem deal = new Gson().fromJson(
                "{\"skuID\":\"word_search_special_offer_1\",\"st\":200,\"di\":50,\"bo\":10,\"ex\":0,\"wo\":3,\"wi\":2}",
                ShopItem.class);
        GreatDealDialog dialog = new GreatDealDialog(activity, deal, received::add);
        dialog.showIfPossible();
        assertShown(dialog);

        // wo 3 appears as the hints row and wi 2 as the prizes row, in children 10 and 12.
        assertEquals("3 Hints", text(child(dialog, 10)));
        assertEquals("2 Winning Prize", text(child(dialog, 12)));
        for (int i : new int[] {9, 10, 11, 12}) assertEquals(View.VISIBLE, child(dialog, i).getVisibility());
        // stock 200 plus 10 % bonus
        assertEquals("220 Stars", text(dialog.findViewById(R.id.txtStars)));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txtStars).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ivStar).getVisibility());

        // Child 14 is the buy button, and its click passes the view itself to the listener.
        View buy = child(dialog, 14);
        buy.performClick();
        assertEquals(Arrays.asList(buy), received);
    }

    @Test
    public void greatDealDialog_itemWithoutHintsOrPrizes_hidesTheirRows() {
        ShopItem deal = new Gson().fromJson("{\"skuID\":\"star_simple_pack_1\",\"st\":100,\"di\":20}", ShopItem.class);
        GreatDealDialog dialog = new GreatDealDialog(activity, deal, received::add);
        dialog.showIfPossible();
        assertShown(dialog);

        // With no wo or wi, the hint views 9 and 10 become GONE, while the prize views 11 and 12
        // only become INVISIBLE and so keep their space.
        assertEquals(View.GONE, child(dialog, 9).getVisibility());
        assertEquals(View.GONE, child(dialog, 10).getVisibility());
        assertEquals(View.INVISIBLE, child(dialog, 11).getVisibility());
        assertEquals(View.INVISIBLE, child(dialog, 12).getVisibility());
        assertEquals("100 Stars", text(dialog.findViewById(R.id.txtStars)));

        // A diamond pack shows its diamonds, plus 10 %.
        deal = new Gson().fromJson("{\"skuID\":\"diamond_simple_pack_1\",\"st\":0,\"di\":30,\"bo\":10}", ShopItem.class);
        dialog = new GreatDealDialog(activity, deal, received::add);
        dialog.showIfPossible();
        // 30 plus 10 % gives 33. When st is 0, the same txtStars view shows diamonds, and ivStar
        // stays visible.
        assertEquals("33 Diamonds", text(dialog.findViewById(R.id.txtStars)));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txtStars).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ivStar).getVisibility());
    }

    @Test
    public void linkRedirectDialog_countsDownThenOpensLink_cancelCallsListener() {
        String url = "https://privacy.wordgame.example/privacy-policy.html";
        LinkRedirectDialog dialog = new LinkRedirectDialog(activity,
                activity.getString(R.string.linkPrivacyMsg), url, received::add);
        // showDialog shows the dialog and starts the countdown.
        dialog.showDialog();
        // onCreate has run inside show(); the first tick of the countdown has not yet
        TextView message = dialog.findViewById(R.id.txtLinkMsg);
        // The text is read before assertShown idles the looper, which would run any work that is
        // already due.
        assertEquals("Opening the privacy policy in 5 seconds…", text(message));
        assertShown(dialog);

        View cancel = child(dialog, 4);
        // The click reports the cancel view to the listener, and the test then lets the countdown
        // run to the end.
        cancel.performClick();
        assertEquals(Arrays.asList(cancel), received);

        // 5100 ms covers the five seconds with some margin. The link then opens as an ACTION_VIEW
        // intent carrying the url, and the dialog closes.
        idleFor(5100);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void multiWinPrizeDialog_showsTitleTextsAndOneSlotPerPrize_firstTextCallsBack() {
        // Takes the first two seeded prizes. With two prizes, slots 1 and 2 are shown and slot 3
        // is hidden.
        ArrayList<WinPrize> prizes = new ArrayList<>(SeedData.INSTANCE.calculatePrizes(0).subList(0, 2));
        MultiWinPrizeDialog dialog = new MultiWinPrizeDialog(activity, prizes,
                activity.getString(R.string.winning_prize), activity.getString(R.string.ok), "",
                (view, action) -> received.add(action));
        dialog.showIfPossible();
        assertShown(dialog);

        assertEquals("Winning prizes", text(child(dialog, 1)));
        // Child 23 shows the fourth argument, and the empty fifth argument hides child 24.
        View first = child(dialog, 23);
        assertEquals("OK", text(first));
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, child(dialog, 24).getVisibility());
        for (int id : new int[] {R.id.w1, R.id.ww1, R.id.w2, R.id.ww2}) {
            assertEquals(View.VISIBLE, dialog.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, dialog.findViewById(R.id.w3).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ww3).getVisibility());

        first.performClick();
        // Clicking the first text button sends "txt1".
        assertEquals(Arrays.asList("txt1"), received);
    }

    @Test
    public void openCategoryDialog_eachChoiceSendsItsAction() {
        OpenCategoryDialog dialog = new OpenCategoryDialog(activity, (view, action) -> received.add(action));
        dialog.showIfPossible();
        assertShown(dialog);

        // Children 4, 6 and 7 are the three choices, sending "hour", "open" and "can" in that
        // order.
        assertEquals("Watch a video: open for 3 hours", text(child(dialog, 4)));
        child(dialog, 4).performClick();
        child(dialog, 6).performClick();
        child(dialog, 7).performClick();
        assertEquals(Arrays.asList("hour", "open", "can"), received);
    }

    @Test
    public void openLevelDialog_cancelOnlyDismisses_openDismissesAndCallsBack() {
        // The listener is a Kotlin function type returning Unit, so the Java lambda has to return
        // Unit.INSTANCE.
        OpenLevelDialog dialog = new OpenLevelDialog(activity, view -> {
            received.add(view);
            return kotlin.Unit.INSTANCE;
        });
        dialog.showIfPossible();
        assertShown(dialog);

        // txtCancel dismisses the dialog without calling the listener.
        dialog.findViewById(R.id.txtCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(received.isEmpty());

        // The same dialog is shown again, and idle lets its bindings run before txtOC is clicked.
        dialog.showIfPossible();
        idle();
        View open = dialog.findViewById(R.id.txtOC);
        open.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(open), received);
    }

    @Test
    public void pauseDialog_iconsAndLabelsSendHomeRestartResume() {
        PauseDialog dialog = new PauseDialog(activity, (view, action) -> received.add(action));
        dialog.showIfPossible();
        assertShown(dialog);

        // Children 3 to 8 form three icon and label pairs, and both views of a pair send the same
        // action.
        for (int i = 3; i <= 8; i++) child(dialog, i).performClick();
        assertEquals(Arrays.asList("home", "home", "ref", "ref", "play", "play"), received);
    }

    @Test
    public void progressDialog_showsProgressBar_andBackCancelsIt() {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.showIfPossible();
        assertShown(dialog);

        assertTrue(child(dialog, 0) instanceof ContentLoadingProgressBar);
        assertEquals(R.id.pg, child(dialog, 0).getId());
        // onBackPressed cancels the dialog, so it stops showing.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void winLoseDialog_win_showsLevelRewards_revealsStarsThenEnablesButtons() {
        // Level 3 with three stars; 120 and 1500 are shown as the level's values.
        WinLoseDialog dialog = new WinLoseDialog(activity, 3, 3, 120L, 1500L, true, true, false,
                (view, action) -> received.add(action));
        dialog.showIfPossible();
        assertShown(dialog);

        // Upper-casing makes the check independent of the case used in the layout.
        assertEquals("LEVEL 3", text(child(dialog, 8)).toUpperCase(Locale.ROOT));
        assertEquals("120", text(child(dialog, 10)));
        // 1500 is shown in thousands with one decimal place, as 1.5K.
        assertEquals("1.5K", text(child(dialog, 12)));
        assertEquals("+ 3", text(child(dialog, 13)));
        assertEquals("x 2", text(child(dialog, 24)));
        View home = child(dialog, 15);
        // The home button starts disabled and the first star, child 3, starts hidden until the
        // reveal runs.
        assertFalse(home.isEnabled());
        assertEquals(View.INVISIBLE, child(dialog, 3).getVisibility());

        // 1500 ms delay, then three 500 ms bounces, one star after the other
        idleFor(4000);
        // Children 3, 5 and 7 are the three stars. Once all are visible, the buttons are enabled
        // and child 23 appears.
        for (int star : new int[] {3, 5, 7}) assertEquals(View.VISIBLE, child(dialog, star).getVisibility());
        assertTrue(home.isEnabled());
        assertEquals(View.VISIBLE, child(dialog, 23).getVisibility());

        home.performClick();
        // Child 17 sends "ref", after "home" from child 15.
        child(dialog, 17).performClick();
        assertEquals(Arrays.asList("home", "ref"), received);
    }

    @Test
    public void winLoseDialog_lossWithoutStars_showsSkip_buttonsEnabledAtOnce() {
        WinLoseDialog dialog = new WinLoseDialog(activity, 4, 0, 0L, 0L, false, false, false,
                (view, action) -> received.add(action));
        dialog.showIfPossible();
        assertShown(dialog);

        // With a loss and no stars, child 24 reads "Skip", child 23 is gone, and the buttons are
        // enabled without any delay.
        assertEquals("Skip", text(child(dialog, 24)));
        assertEquals(View.GONE, child(dialog, 23).getVisibility());
        assertTrue(child(dialog, 15).isEnabled());
        idleFor(4000);
        // Even after four seconds the first star stays hidden, so no reveal ran.
        assertEquals(View.INVISIBLE, child(dialog, 3).getVisibility());
    }

    @Test
    public void winPrizeDialog_showsPrizeName_okCallsBack() {
        // The first seeded prize is crown, whose name appears in the title text.
        WinPrize prize = SeedData.INSTANCE.calculatePrizes(0).get(0);
        WinPrizeDialog dialog = new WinPrizeDialog(activity, prize, (view, action) -> received.add(action));
        dialog.showIfPossible();
        assertShown(dialog);

        assertEquals("You win crown", text(child(dialog, 1)));
        // Child 3 is the OK button, which sends "ok".
        child(dialog, 3).performClick();
        assertEquals(Arrays.asList("ok"), received);
    }

    @Test
    public void bindingSetter_showsOnlyAfterPendingBindingsRun() {
        AdapterCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_category, null, false);
        // Running the first pending pass now means that the later checks see only the setter's
        // effect.
        binding.executePendingBindings();
        TextView name = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(2);

        binding.setName("Animals");
        // A setter alone does not change the view until bindings execute.
        assertEquals("", text(name));
        binding.executePendingBindings();
        assertEquals("Animals", text(name));

        binding.setName("Fruits");
        assertEquals("Animals", text(name));
        // Idling the main looper runs the rebind that the setter scheduled, so the new name
        // appears without an explicit execute.
        idle();
        assertEquals("Fruits", text(name));
    }

}
