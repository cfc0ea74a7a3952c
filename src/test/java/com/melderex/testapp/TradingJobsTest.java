/*
 * Tests the Trade tab under Robolectric. The UI tests start from a saved guest with a balance of
 * 1000 and a picked course, open the tab through tradeTab(), and wait until the pair's history is
 * built into candles. From there they tap the chart, stake, expiry, bet and dialog controls, push
 * live prices through the FCM receiver, and settle bets by running TradeTimerTask. Other tests
 * call FragmentTradeV3's companion functions directly to check candle building, weekend closing
 * and the moving averages. The host, app and trade fields are shared, and trade is set only by
 * tradeTab().
 */
package com.melderex.testapp;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.ui.handlers.TradeResultHandler;
import app.ui.handlers.TradeTimerTask;
import app.media.PlayerManager;
import com.github.mikephil.charting.data.LineDataSet;
import com.melderex.testapp.firebase.FirebaseCloudMsgReceiver;
import com.binaryoptions.coursesapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melderex.testapp.models.*;
import com.melderex.testapp.ui.activities.ActivityAdReward;
import com.melderex.testapp.ui.activities.ActivityMain;
import com.melderex.testapp.ui.fragments.FragmentTradeV3;
import java.util.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandInServer;

/** The trading jobs of issue 11, run on the Trade tab from the start command, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class TradingJobsTest {
    AppHost host;
    MyApp app;
    FragmentTradeV3 trade;

    @Before
    public void guestWithCourse() throws Exception {
        host = new AppHost();
        app = (MyApp) host.app;
        app.createLocalUser();
        // A balance of 1000 is enough for several 10-coin stakes, so the bet tests do not hit the
        // no-balance dialog unless they ask for it.
        app.getUser().setBalance(1000);
        app.saveUser();
        app.getPreferences().edit().putBoolean("keyCoursePicked", true).commit();
    }

    @After
    public void close() {
        // The listener registry outlives the test's screens.
        events.EventBus.INSTANCE.getListeners().clear();
        host.close();
    }

    /** Opens the Trade tab and waits for the pair's history. */
    FragmentTradeV3 tradeTab() throws Exception {
        // The FCM token is stored before launch, so the subscription checked in
        // chartShowsTheHistoryAsCandles carries "token".
        app.setFcmToken("token");
        host.launch();
        assertTrue(host.until(() -> host.current() instanceof ActivityMain, 15000));
        ActivityMain main = (ActivityMain) host.current();
        ((BottomNavigationView) main.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.nav_trade);
        // The fragment is taken from the activity, then polled until it is attached and its
        // history has produced more than one candle, for up to 15 seconds.
        trade = main.getTradeFragment();
        assertTrue(host.until(() -> trade.isAdded() && trade.getMyCandleGraph().getCandles().size() > 1, 15000));
        host.pass(300);
        return trade;
    }

    /**
     * Issue 12, job 1 as a user runs it: the main screen picks the country's video from the links config; the
     * add-coins icon shows the note the first time; Watch plays the video from the stand-in to its end; close
     * credits the coins once.
     */
    @Test
    public void addCoinsNoteWatchPlaysTheRewardVideoAndCreditsCoinsOnce() throws Exception {
        // The "RU" country makes the main screen choose reward_ru.mp4 from the links config.
        host.server.country = "RU";
        tradeTab();
        // String.valueOf turns a null URL into "null", so polling does not throw before the config
        // arrives.
        assertTrue(host.until(() -> String.valueOf(ActivityAdReward.Companion.getAdUrl()).endsWith("reward_ru.mp4"), 10000));
        trade.binding().addCoinsIcon.performClick();
        host.pass(300);
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note.isShowing());
        // Watch stores the note-shown flag and opens ActivityAdReward.
        note.findViewById(R.id.bt_watch).performClick();
        assertTrue(host.until(() -> host.current() instanceof ActivityAdReward, 3000));
        assertTrue(app.getPreferences().getBoolean("keyCoinsAdNote", false));
        ActivityAdReward ad = (ActivityAdReward) host.current();
        // The player's current item must be the video at host.server's media URL.
        assertEquals(host.server.mediaUrl() + "reward_ru.mp4", PlayerManager.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // getRewarded turns true once playback reaches the end, which is polled for up to 10
        // seconds.
        assertTrue(host.until(() -> Boolean.TRUE.equals(ad.getRewarded()), 10000));
        assertEquals("Reward received", ShadowToast.getTextOfLatestToast());
        int before = app.getUser().getBalance();
        // The close button and a back press both run, but the balance rises by REWARD_COINS only
        // once.
        ad.getCloseButton().performClick();
        ad.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(before + ActivityAdReward.REWARD_COINS, app.getUser().getBalance());
        assertTrue(host.until(() -> host.current() instanceof ActivityMain, 3000));
    }

    @Test
    public void chartShowsTheHistoryAsCandles() throws Exception {
        tradeTab();
        ArrayList<Candle> candles = trade.getMyCandleGraph().getCandles();
        // 1000 points, 10 s apart, in 1-minute candles: about 167, oldest first.
        assertTrue(candles.size() > 150 && candles.size() < 175);
        // Candles are ordered oldest first by start time.
        assertTrue(candles.get(0).getStart().before(candles.get(candles.size() - 1).getStart()));
        Data last = candles.get(candles.size() - 1).getRates().get(candles.get(candles.size() - 1).getRates().size() - 1);
        // The newest rate must equal the server's price function at that rate's timestamp.
        assertEquals(StandInServer.price("BTCUSD", last.getTimestamp()), last.getPrice().getRate(), 0.001f);
        assertEquals(View.VISIBLE, trade.binding().candleChart.getVisibility());
        // Drawn: price labels on the right, times below, the price tag at the last close.
        com.github.mikephil.charting.charts.CombinedChart chart = trade.binding().candleChart;
        // The chart may be unlaid-out with zero size, and createBitmap rejects a zero dimension,
        // so at least 1×1 is used. Drawing fills the axis entries checked next.
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(chart.getWidth(), 1), Math.max(chart.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888)));
        assertTrue(chart.getAxisRight().mEntryCount > 0 && chart.getXAxis().mEntryCount > 0);
        // X-axis labels are times in HH:mm:ss form.
        assertTrue(chart.getXAxis().getFormattedLabel(0).matches("\\d\\d:\\d\\d:\\d\\d"));
        app.media.BetAxisRenderer axis = (app.media.BetAxisRenderer) chart.getRendererRightYAxis();
        // The right axis renderer's limit line marks the last close.
        assertEquals(last.getPrice().getRate(), axis.limitLine.getLimit(), 0.001f);
        // The push token was subscribed with the project's group and id.
        assertTrue(host.until(() -> host.server.subscriptions.contains("com.binaryoptions.coursesapp|your-firebase-project-id|token"), 3000));
    }

    static List<Data> history(long start, int n, int stepSeconds) {
        List<Data> rates = new ArrayList<>();
        // n rates with prices 100, 101, … and timestamps in seconds, stepSeconds apart.
        for (int i = 0; i < n; i++) rates.add(new Data(new Price(100 + i, "BTCUSD"), start + (long) i * stepSeconds));
        return rates;
    }

    @Test
    public void candlesFromAShortHistoryAtEachTimeFrame() {
        FragmentTradeV3 f = new FragmentTradeV3();
        // Rounds the start down to a multiple of 120 s, so that 20 s, 60 s and 120 s candles all
        // begin exactly at it.
        long start = 1_700_000_000L - 1_700_000_000L % 120; // a whole two minutes
        for (long[] frame : new long[][]{{20000, 6}, {60000, 2}, {120000, 1}}) {
            // Each pair is {period ms, expected candles}. Twelve rates 10 s apart cover 120 s,
            // which gives 6 candles of 2 rates at 20 s, 2 of 6 at 60 s, and 1 of 12 at 120 s.
            // frame[0] / 10000 is the rates per candle.
            f.setPeriodMillis(frame[0]);
            // 12 rates 10 s apart: two minutes.
            ArrayList<Candle> candles = FragmentTradeV3.Companion.buildCandles(f, history(start, 12, 10));
            assertEquals(frame[1], candles.size());
            for (int i = 0; i < candles.size(); i++) {
                assertEquals((start * 1000) + i * frame[0], candles.get(i).getStart().getTimeInMillis());
                assertEquals(frame[0] / 10000, candles.get(i).getRates().size());
            }
        }
        // A gap at S20: the empty candles in it start 20 s apart, and the rate at +80 s opens the candle at +80 s.
        f.setPeriodMillis(20000);
        List<Data> gap = history(start, 1, 10);
        gap.add(new Data(new Price(1, "BTCUSD"), start + 80));
        // Rates at +0 and +80 s with 20 s candles give starts at 0, 20, 40, 60 and 80 s: five
        // candles, with the middle ones empty.
        ArrayList<Candle> candles = FragmentTradeV3.Companion.buildCandles(f, gap);
        assertEquals(5, candles.size());
        for (int i = 0; i < candles.size(); i++) assertEquals((start + 20L * i) * 1000, candles.get(i).getStart().getTimeInMillis());
        assertTrue(candles.get(1).getRates().isEmpty() && !candles.get(candles.size() - 1).getRates().isEmpty());
    }

    @Test
    public void weekendClosing() {
        // c.clear() zeroes seconds and milliseconds, so each set() gives an exact minute in GMT.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("gmt"));
        c.clear();
        c.set(2026, Calendar.DECEMBER, 18, 20, 59); // Friday
        // The asserted edges: open at 20:59 on Friday, closed at 21:01 Friday, still closed at
        // 20:59 Sunday, open again at 21:01 Sunday. A midweek noon is open.
        assertFalse(FragmentTradeV3.Companion.isWeekendClosed(c));
        c.set(2026, Calendar.DECEMBER, 18, 21, 1);
        assertTrue(FragmentTradeV3.Companion.isWeekendClosed(c));
        c.set(2026, Calendar.DECEMBER, 20, 20, 59); // Sunday
        assertTrue(FragmentTradeV3.Companion.isWeekendClosed(c));
        c.set(2026, Calendar.DECEMBER, 20, 21, 1);
        assertFalse(FragmentTradeV3.Companion.isWeekendClosed(c));
        c.set(2026, Calendar.DECEMBER, 16, 12, 0); // Wednesday
        assertFalse(FragmentTradeV3.Companion.isWeekendClosed(c));
    }

    /** An FCM data message with the pair's rate, as the server pushes it. */
    void push(long t, float rate) {
        // One data entry with the rate, the BTCUSD type and a timestamp in seconds. The float is
        // concatenated with Float.toString.
        String json = "{\"data\":[{\"price\":{\"rate\":" + rate + ",\"type\":\"BTCUSD\"},\"timestamp\":" + t + "}]}";
        // The receiver is called directly on the test thread with the JSON in the "assets" extra,
        // without a broadcast.
        new FirebaseCloudMsgReceiver().onReceive(app, new Intent().putExtra("assets", json));
    }

    Candle lastCandle() {
        ArrayList<Candle> c = trade.getMyCandleGraph().getCandles();
        return c.get(c.size() - 1);
    }

    @Test
    public void livePricesMoveTheLastCandleOrStartTheNext() throws Exception {
        tradeTab();
        int n = trade.getMyCandleGraph().getCandles().size();
        Candle last = lastCandle();
        // One second after the newest rate stays inside the last candle, so the count is unchanged
        // and only its last rate becomes 123.
        long t = last.getRates().get(last.getRates().size() - 1).getTimestamp() + 1;
        push(t, 123f);
        host.pass(400);
        assertEquals(n, trade.getMyCandleGraph().getCandles().size());
        assertEquals(123f, lastCandle().getRates().get(lastCandle().getRates().size() - 1).getPrice().getRate(), 0f);
        // 65 s after the last candle's start falls in the next minute, so a new candle opens
        // exactly 60000 ms later.
        push(last.getStart().getTimeInMillis() / 1000 + 65, 124f);
        host.pass(400);
        assertEquals(n + 1, trade.getMyCandleGraph().getCandles().size());
        assertEquals(last.getStart().getTimeInMillis() + 60000, lastCandle().getStart().getTimeInMillis());
        // The same price 24 times: the pair is stale and the market-closed panel shows.
        for (int i = 0; i < 25; i++) push(t + 100 + i, 124f);
        host.pass(300);
        assertEquals(View.VISIBLE, trade.binding().chartBreakLayout.getVisibility());
    }

    @Test
    public void switchPairLoadsItsChart() throws Exception {
        tradeTab();
        trade.binding().currencyLayout.performClick();
        // Tapping the pair opens the instrument list with seven pairs.
        assertEquals(View.VISIBLE, trade.binding().instrsList.getVisibility());
        assertEquals(7, trade.binding().instrsList.getAdapter().getItemCount());
        // Locked while a bet is open.
        trade.binding().buyLayout.performClick();
        assertFalse(trade.binding().currencyLayout.isEnabled());
        trade.getBetLines().clear();
        trade.updateBetLimitState();
        assertTrue(trade.binding().currencyLayout.isEnabled());
        // The handler is invoked as if EUR/USD were picked from the list, then given two seconds
        // to load that pair's chart.
        new TradeResultHandler(trade, 1).invoke(new UserCurrency("EUR/USD", "EURUSD", true));
        host.pass(2000);
        assertEquals("EURUSD", app.getSelectedCurrency().getType());
        // The branch depends on the current GMT time. A closed weekend shows the break panel;
        // otherwise the loaded chart's rates are of type EURUSD.
        if (FragmentTradeV3.Companion.isWeekendClosed(Calendar.getInstance(TimeZone.getTimeZone("gmt")))) {
            assertEquals(View.VISIBLE, trade.binding().chartBreakLayout.getVisibility());
        } else {
            Data d = lastCandle().getRates().get(0);
            assertEquals("EURUSD", d.getPrice().getType());
        }
    }

    @Test
    public void timeFrameDialogReloadsTheChart() throws Exception {
        tradeTab();
        trade.binding().timeframeText.performClick();
        host.pass(300);
        Dialog d = ShadowDialog.getLatestDialog();
        // S20 sets a 20000 ms period. The 1000 history points, 10 s apart, span about 10000 s, so
        // about 500 candles are built, which is why the count passes 450.
        d.findViewById(R.id.tv_s20).performClick();
        host.pass(300);
        assertEquals("S20", trade.binding().timeframeText.getText().toString());
        assertEquals(20000, trade.getPeriodMillis());
        assertTrue(host.until(() -> trade.getMyCandleGraph().getCandles().size() > 450, 10000));
    }

    @Test
    public void chartTypeSwitchesToTheLine() throws Exception {
        tradeTab();
        trade.binding().switchIcon.performClick();
        // The switch builds line dots from the loaded rates; more than 150 matches the one-minute
        // candle count.
        assertTrue(host.until(() -> trade.getMyLineGraph().getDots().size() > 150, 10000));
        assertEquals("typeLine", trade.getChartType());
        host.pass(300);
        List<LineDataSet> sets = trade.binding().lineChart.getLineData().getDataSets();
        // The graph's own data set is the last set on the line chart and has one entry per dot.
        assertSame(trade.getMyLineGraph().getLineDataSet(), sets.get(sets.size() - 1));
        assertEquals(trade.getMyLineGraph().getDots().size(), sets.get(sets.size() - 1).getEntryCount());
        // With a bet open the switch back redraws from the loaded rates, and the spinner goes.
        trade.binding().buyLayout.performClick();
        trade.binding().switchIcon.performClick();
        host.pass(300);
        assertEquals("typeCandle", trade.getChartType());
        assertEquals(View.GONE, trade.binding().chartProgress.getVisibility());
    }

    @Test
    public void expiryAndStakeSteps() throws Exception {
        tradeTab();
        // Twenty plus taps stop at the 600 s cap, and one minus from there gives 540. Twenty minus
        // taps stop at the 15 s floor, and one plus from there gives 30.
        for (int i = 0; i < 20; i++) trade.binding().plus1Text.performClick();
        assertEquals(600, trade.getExpirySeconds());
        trade.binding().minus1Text.performClick();
        assertEquals(540, trade.getExpirySeconds());
        for (int i = 0; i < 20; i++) trade.binding().minus1Text.performClick();
        assertEquals(15, trade.getExpirySeconds());
        trade.binding().plus1Text.performClick();
        assertEquals(30, trade.getExpirySeconds());
        assertEquals("30 " + app.getString(R.string.sec), trade.binding().timeText.getText().toString());
        // The stake steps in tens: minus gives 10, plus gives 20. From 4995 a plus is capped at
        // 5000.
        trade.binding().minus2Text.performClick();
        assertEquals(10, trade.getBetAmount());
        trade.binding().plus2Text.performClick();
        assertEquals("$20", trade.binding().amountText.getText().toString());
        trade.setBetAmount(4995);
        trade.binding().plus2Text.performClick();
        assertEquals(5000, trade.getBetAmount());
        // The amount dialog: over 5000 is trimmed with a toast, Done applies.
        trade.binding().amountText.performClick();
        host.pass(300);
        EditText amount = ShadowDialog.getLatestDialog().findViewById(R.id.et_amount);
        // Typing 6000 keeps only "600" and shows a toast naming the 5000 limit.
        amount.setText("6000");
        host.pass(200);
        assertEquals("600", amount.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("5000"));
        // 6 is EditorInfo.IME_ACTION_DONE, the Done key, which applies the typed amount to the
        // stake and its label.
        amount.onEditorAction(6);
        host.pass(200);
        assertEquals(600, trade.getBetAmount());
        assertEquals("$600", trade.binding().amountText.getText().toString());
    }

    @Test
    public void placeBetsUpToFour() throws Exception {
        tradeTab();
        int balance = app.getUser().getBalance();
        // A user can tap only an enabled button.
        for (int i = 0; i < 5; i++) {
            if (trade.binding().buyLayout.isEnabled()) trade.binding().buyLayout.performClick();
            host.pass(1100);
        }
        assertEquals(4, trade.getBetLines().size());
        assertEquals(balance - 40, app.getUser().getBalance());
        assertFalse(trade.binding().buyLayout.isEnabled());
        app.media.BetLine line = (app.media.BetLine) ((app.media.BetAxisRenderer) trade.binding().candleChart.getRendererRightYAxis()).entries.get(0);
        // The first bet line's label starts with "10$ " and a time matching 00:10 to 00:15.
        assertTrue(line.limitLine.getLabel(), line.limitLine.getLabel().matches("10\\$ 00:1[0-5]"));
        // A stake above the balance: the no-balance dialog, nothing taken.
        trade.getBetLines().clear();
        trade.updateBetLimitState();
        app.getUser().setBalance(5);
        trade.binding().sellLayout.performClick();
        host.pass(300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_real_balance));
        assertEquals(5, app.getUser().getBalance());
    }

    @Test
    public void betResultAtExpiry() throws Exception {
        tradeTab();
        int balance = app.getUser().getBalance();
        trade.binding().buyLayout.performClick();
        com.melderex.testapp.models.Bet bet = trade.getBetLines().get(0).getBet();
        // Expiry reached with the price above the entry: the up bet wins twice its stake.
        bet.setTimestamp(System.currentTimeMillis() / 1000);
        Candle last = lastCandle();
        last.getRates().add(new Data(new Price(bet.getValue() + 1, "BTCUSD"), last.getRates().get(last.getRates().size() - 1).getTimestamp() + 1));
        // The shared timer ticks every real second and settles on the main thread.
        for (int i = 0; i < 30 && !trade.getBetLines().isEmpty(); i++) {
            Thread.sleep(100);
            host.pass(100);
        }
        assertTrue(trade.getBetLines().isEmpty());
        // A win returns twice the stake: 1000 − 10 + 20.
        assertEquals(balance - 10 + 20, app.getUser().getBalance());
        assertEquals("$" + app.getUser().getBalance(), trade.binding().balanceText.getText().toString());
        assertTrue(host.texts().contains("+10$"));
        assertEquals(1, app.getUser().getEndedBets().size());
        assertTrue(app.getUser().getEndedBets().get(0).isProfit());
        // The shared timer stops once no bet is left.
        assertFalse(trade.isTimerRunning());
    }

    /** Settles one bet at the given last price. */
    boolean settle(boolean up, float entry, float lastPrice) {
        List<Boolean> won = new ArrayList<>();
        com.melderex.testapp.models.Bet bet = new com.melderex.testapp.models.Bet(10, entry, 0, up, new UserCurrency());
        // The bet is added straight to the bet lines, and the last price is appended to the last
        // candle with timestamp 0.
        trade.getBetLines().add(new BetLine(bet));
        Candle last = lastCandle();
        last.getRates().add(new Data(new Price(lastPrice, "BTCUSD"), 0));
        int before = app.getUser().getEndedBets().size();
        // Runs one timer tick synchronously; the result is the profit flag of the ended bet that
        // this tick added.
        new TradeTimerTask(trade, 1).run();
        return app.getUser().getEndedBets().get(before).isProfit();
    }

    @Test
    public void settlingRules() throws Exception {
        tradeTab();
        // Up wins only above the entry and down wins only below it; an unchanged price loses in
        // both directions.
        assertTrue(settle(true, 10f, 10.5f));
        assertFalse(settle(true, 10f, 9.5f));
        assertFalse(settle(true, 10f, 10f));
        assertTrue(settle(false, 10f, 9.5f));
        assertFalse(settle(false, 10f, 10.5f));
        assertFalse(settle(false, 10f, 10f));
        // Three wins in a row: the streak dialog, once.
        app.setWinStreakUrl("https://partner.example/streak");
        for (int i = 0; i < 6; i++) settle(true, 10f, 11f);
        long streaks = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof app.dialog.PickerDialog).count();
        assertEquals(1, streaks);
        assertTrue(app.getPreferences().getBoolean("tagWinStreakDialog", false));
    }

    static ArrayList<Dot> dots(float... rates) {
        ArrayList<Dot> dots = new ArrayList<>();
        for (int i = 0; i < rates.length; i++) {
            Calendar c = Calendar.getInstance();
            // One dot per minute from a fixed epoch time, in the default time zone.
            c.setTimeInMillis(1_700_000_000_000L + i * 60000L);
            dots.add(new Dot(c, rates[i]));
        }
        return dots;
    }

    /** The y values of the candle chart's indicator line (the seed point of EMA/SMMA dropped). */
    float[] indicator(String type, int period, float... rates) {
        // Leaves only this one indicator, so data set 0 is its line.
        app.getIndicators().clear();
        app.getIndicators().add(new Ind("t", "d", new IndSets(type, period, "#0177FB", 1f), false));
        trade.updateIndicators(dots(rates));
        LineDataSet set = trade.getMyCandleGraph().getIndicatorData().getDataSets().get(0);
        // The y values are read from the last rates.length entries, skipping any extra leading
        // entries.
        int skip = set.getEntryCount() - rates.length;
        float[] y = new float[rates.length];
        for (int i = 0; i < y.length; i++) y[i] = set.getEntryForIndex(i + skip).getY();
        return y;
    }

    @Test
    public void movingAveragesByHand() throws Exception {
        tradeTab();
        float[] sma = indicator("SMA", 3, 1, 2, 3, 4, 5);
        // From the third value the SMA is the plain 3-point mean: (1+2+3)/3 = 2, then 3, then 4.
        assertArrayEquals(new float[]{1, 4 / 3f, 2, 3, 4}, sma, 1e-4f);
        float[] ema = indicator("EMA", 3, 1, 2, 3, 4);
        // alpha = 2 / (3 + 1) = 0.5: 1, 1.5, 2.25, 3.125
        assertArrayEquals(new float[]{1, 1.5f, 2.25f, 3.125f}, ema, 1e-4f);
        float[] smma = indicator("SMMA", 2, 1, 3, 5);
        // (prev * (2 - 1) + x) / 2: 1, 2, 3.5
        assertArrayEquals(new float[]{1, 2, 3.5f}, smma, 1e-4f);
    }

    @Test
    public void indicatorsDrawAndStay() throws Exception {
        tradeTab();
        trade.binding().indicatorsIcon.performClick();
        host.pass(500);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof app.dialog.PickerDialog);
        // The All tab's moving average opens the settings dialog.
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.rv_all_indicators);
        // The dialog's list is not laid out in this environment, so it is measured and laid out by
        // hand before row 0's view holder can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.pass(300);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof app.dialog.IndicatorSettingsDialog);
        EditText period = settings.findViewById(R.id.et_period);
        View accept = settings.findViewById(R.id.bt_accept);
        // The period must be present and no greater than 50: empty and 51 disable accept, 5
        // enables it.
        period.setText("");
        assertFalse(accept.isEnabled());
        period.setText("51");
        assertFalse(accept.isEnabled());
        period.setText("5");
        assertTrue(accept.isEnabled());
        accept.performClick();
        host.pass(300);
        assertEquals(1, app.getIndicators().size());
        assertEquals(1, trade.getMyCandleGraph().getIndicatorData().getDataSetCount());
        // A refresh of the chart keeps it.
        trade.getMyCandleGraph().setData(FragmentTradeV3.Companion.buildCandleEntries(trade.getRatesList()), trade.getRatesList());
        assertEquals(2, trade.binding().candleChart.getData().getDataSetCount());
        // A second SMA: indicator_exist.
        new app.dialog.IndicatorSettingsDialog(host.current(), new Ind("t", "d", new IndSets("SMA", 10, "#0177FB", 1f), false), false, x -> null);
        host.pass(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_accept).performClick();
        assertEquals(app.getString(R.string.indicator_exist), ShadowToast.getTextOfLatestToast());
        // The oscillator has its own chart.
        app.getIndicators().add(new Ind("o", "d", new IndSets("None", 10, "#0177FB", 1f), false));
        trade.updateIndicators(FragmentTradeV3.Companion.candlesToDots(trade.getMyCandleGraph().getCandles()));
        assertEquals(View.VISIBLE, trade.binding().indicatorChart.getVisibility());
        app.getIndicators().remove(0);
        trade.updateIndicators(FragmentTradeV3.Companion.candlesToDots(trade.getMyCandleGraph().getCandles()));
        assertEquals(0, trade.getMyCandleGraph().getIndicatorData().getDataSetCount());
    }

    @Test
    public void noteAndRealAccountLink() throws Exception {
        tradeTab();
        // Tapping the balance shows the not-real-money note.
        trade.binding().balanceText.performClick();
        host.pass(300);
        assertTrue(host.texts().contains(app.getString(R.string.not_real_money)));
        // The value passed to setUserName is the link the real-balance button opens with
        // ACTION_VIEW.
        app.setUserName("https://partner.example/");
        trade.binding().realBalanceButton.performClick();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://partner.example/", opened.getDataString());
    }
}
