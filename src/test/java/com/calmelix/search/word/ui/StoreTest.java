/*
 * Store and settings tests run under Robolectric with products coming from the billing stub.
 * Purchases must change the User_Data table only once paid, and buying remove_ad must stop the
 * dashboard counting banners. The settings screen must keep its sound toggle and start its link,
 * mail and share intents. Waiting, text collection and the tap-guard reset come from StartTest;
 * screen start, database query and text tap come from ModesTest. The fixed 411×891 dp screen keeps
 * the layout and the set of bound store rows the same on every run, which is why the last store
 * section needs a scroll before its rows exist.
 */
package com.calmelix.search.word.ui;

import static com.calmelix.search.word.ui.ModesTest.query;
import static com.calmelix.search.word.ui.ModesTest.tap;
import static com.calmelix.search.word.ui.StartTest.await;
import static com.calmelix.search.word.ui.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.calmelix.search.word.R;
import com.calmelix.search.word.base.BaseBindingActivity;
import com.calmelix.search.word.binding.ActivitySettingBinding;
import com.calmelix.search.word.ui.dashboard.DashboardActivity;
import com.calmelix.search.word.ui.purchase.PurchaseActivity;
import com.calmelix.search.word.ui.setting.SettingActivity;
import com.calmelix.search.word.util.MusicManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

/** Jobs 9 to 11: the store over the billing stand-in, remove-ads, the settings and the click sound. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StoreTest {

    /**
     * This is the same preference file the app uses, and Robolectric gives each test empty
     * preferences. Only values put here or by the app are ever seen.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SEARCH_WORD", Context.MODE_PRIVATE);

    @Before
    public void forgetEarlierClicks() throws Exception {
        StartTest.forgetEarlierClicks();
    }

    @After
    public void stopKoin() {
        ContextFunctionsKt.stopKoin();
    }

    private static View openStore() throws Exception {
        PurchaseActivity store = ModesTest.start(PurchaseActivity.class, "");
        View screen = store.getWindow().getDecorView();
        // The store is handed back only after the first star row shows and Win_Prize_Data holds
        // its 10 rows, so no test begins on a half-filled screen or table.
        await(() -> texts(screen).contains("100 Stars") ? true : null);
        await(() -> query("SELECT COUNT(*) FROM Win_Prize_Data") == 10 ? true : null);
        return screen;
    }

    @Test
    public void theStoreListsItsProductsInTheirSectionsWithPrices() throws Exception {
        View screen = openStore();
        // Section titles show with spaces between their letters, and the prices are the billing
        // stub's own strings.
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("S t a r", "100 Stars", "$0.99", "D i a m o n d", "10 Diamonds", "$3.99")));
        RecyclerView sections = screen.findViewById(R.id.rvData);
        // Only the rows near the top are bound at first; scrolling to the last section binds the
        // Extra rows so their texts can be found.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        await(() -> texts(screen).containsAll(java.util.Arrays.asList("E x t r a", "Remove Ads", "10 Hints")) ? true : null);
    }

    @Test
    public void anUnpaidPurchaseGrantsNothingAndAPaidOneGrantsItsProduct() throws Exception {
        View screen = openStore();
        // Without an approval the billing stub answers USER_CANCELED, so after a second the seeded
        // 150 stars must be untouched.
        tap(screen, "100 Stars");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(150, query("SELECT stars FROM User_Data"));

        // An approval covers only the next purchase of this product. It must lift stars from 150
        // to 250, and totalStars must then read 100.
        BillingClient.approvePurchase("star_simple_pack_1");
        tap(screen, "100 Stars");
        await(() -> query("SELECT stars FROM User_Data") == 250 ? true : null);
        assertEquals(100, query("SELECT totalStars FROM User_Data"));
    }

    @Test
    public void removingAdsStopsTheBanner() throws Exception {
        // Opened already today, so the dashboard keeps the day's banner count.
        prefs.edit().putString("DATE", new java.util.Date().toString()).putInt("DAYS", 1).commit();
        ModesTest.start(DashboardActivity.class, "");
        // The dashboard counts each banner it shows in the "banner" preference, which must reach 1
        // here.
        await(() -> prefs.getInt("banner", 0) == 1 ? true : null);

        View screen = openStore();
        RecyclerView sections = screen.findViewById(R.id.rvData);
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        await(() -> texts(screen).contains("Remove Ads") ? true : null);
        // The approved remove_ad purchase must set the "ads" preference to 2.
        BillingClient.approvePurchase("remove_ad");
        tap(screen, "Remove Ads");
        await(() -> prefs.getInt("ads", 0) == 2 ? true : null);

        ModesTest.start(DashboardActivity.class, "");
        // Two seconds of looper time on a fresh dashboard must leave the banner count at 1, so no
        // further banner is counted once ads are removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, prefs.getInt("banner", 0));
    }

    private static ActivitySettingBinding binding(SettingActivity settings) throws Exception {
        // getDeclaredMethod looks only at BaseBindingActivity itself, so getBinding must be
        // declared there. It is not public, hence setAccessible.
        Method getBinding = BaseBindingActivity.class.getDeclaredMethod("getBinding");
        getBinding.setAccessible(true);
        return (ActivitySettingBinding) getBinding.invoke(settings);
    }

    private static boolean clickSounded(SettingActivity settings) throws Exception {
        Field pool = MusicManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        // Reads the private soundPool of the MusicManager that Koin hands out, waiting until it
        // exists. Clearing its record first means only the coming tap counts.
        ShadowSoundPool sounds = shadowOf(await(() -> (SoundPool) pool.get(KoinJavaComponent.get(MusicManager.class))));
        sounds.clearPlayed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        binding(settings).badge3.performClick();
        // Makes up to 40 sleeps of 25 ms without idling the looper. The sound must therefore be
        // played by the click itself or on another thread within about one second.
        for (int i = 0; i < 40 && !sounds.wasResourcePlayed(R.raw.click); i++) {
            Thread.sleep(25);
        }
        return sounds.wasResourcePlayed(R.raw.click);
    }

    @Test
    public void aToggleSurvivesReopeningAndTheClickIsSilentWithSoundOff() throws Exception {
        SettingActivity settings = ModesTest.start(SettingActivity.class, "");
        // Gives work started by the screen 200 ms before the first tap.
        Thread.sleep(200);
        assertTrue(clickSounded(settings));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Tapping the row turns sound off and saves false under "sound", after which the next tap
        // must play nothing.
        binding(settings).rowLayout.performClick();
        assertFalse(prefs.getBoolean("sound", true));
        assertFalse(clickSounded(settings));

        // A reopened screen must show the saved setting, with iconF1 at horizontal bias 0 and
        // spareIcon at 1.
        SettingActivity reopened = ModesTest.start(SettingActivity.class, "");
        ConstraintLayout.LayoutParams knob = (ConstraintLayout.LayoutParams) binding(reopened).iconF1.getLayoutParams();
        assertEquals(0f, knob.horizontalBias, 0f);
        assertEquals(1f, ((ConstraintLayout.LayoutParams) binding(reopened).spareIcon.getLayoutParams()).horizontalBias, 0f);
    }

    @Test
    public void theSettingsLinksMailAndSharesStartTheirIntents() throws Exception {
        // The permission is granted before the screen opens, so any check for it passes during the
        // shares.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        SettingActivity settings = ModesTest.start(SettingActivity.class, "");
        ActivitySettingBinding binding = binding(settings);
        // Buttons and expected actions pair by index: titleText opens a link, shopIcon opens mail,
        // and iconC1 and extraIcon share.
        View[] buttons = {binding.titleText, binding.shopIcon, binding.iconC1, binding.extraIcon};
        String[] expected = {"android.intent.action.VIEW", "android.intent.action.SENDTO", "android.intent.action.SEND", "android.intent.action.SEND"};
        for (int i = 0; i < buttons.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            buttons[i].performClick();
            // Six seconds of looper time let delayed work behind the tap run before the started
            // intent is awaited. getNextStartedActivity removes that intent, so each round sees
            // only its own.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            android.content.Intent started = await(() -> shadowOf(settings).getNextStartedActivity());
            assertEquals(expected[i], started.getAction());
            // The logo goes out as a content URI that the receiving app may read.
            if (i >= 2) assertEquals("content", ((android.net.Uri) started.getParcelableExtra("android.intent.extra.STREAM")).getScheme());
        }
    }
}
