/*
 * Checks the data-binding mapping on its own. Every layout in the table is inflated through
 * DataBindingUtil inside a bare FragmentActivity. Each must yield exactly the listed binding
 * class, tagged onto its root view, with no bindings left pending. The table's length must match
 * the mapper's layout count, so a layout added to or removed from the mapper fails until the table
 * changes too.
 */
package com.melderex.testapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import com.binaryoptions.coursesapp.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.databinding.*;

/**
 * The test runs against the app's resources, so the R.layout ids and the AppTheme style resolve as
 * they do in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the bindings only, without the app's start-up
public class BindingLayoutsTest {

    /** Every layout of DataBinderMapperImpl inflates through DataBindingUtil into the binding class the mapper names. */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // Each row pairs a layout id with the exact runtime class expected; a supertype would fail
        // assertEquals. fragment_trade and fragment_trade_v3 both map to TradeBinding, so one
        // class may serve two layouts.
        Object[][] layouts = {
                {R.layout.activity_auth, NavHostBindingImpl.class},
                {R.layout.activity_closed_bets, DealsBinding.class},
                {R.layout.activity_course_pick, NavHostBinding2.class},
                {R.layout.activity_lang, LocaleDialogBinding.class},
                {R.layout.activity_lesson, NavHostScreenBinding.class},
                {R.layout.activity_main, MainActivityBinding.class},
                {R.layout.activity_splash, SplashScreenBinding.class},
                {R.layout.dialog_ad_coins, WatchDialogBinding.class},
                {R.layout.dialog_chart_break, TradeDialogBinding.class},
                {R.layout.dialog_chart_time, PeriodsBinding.class},
                {R.layout.dialog_closed, CurrencyItemBinding2.class},
                {R.layout.dialog_error, LostConnectionBinding.class},
                {R.layout.dialog_feedback, FeedbackBinding.class},
                {R.layout.dialog_ind_sets, IndicatorSettingsBinding.class},
                {R.layout.dialog_inds, ActiveIndicatorsBindingImpl.class},
                {R.layout.dialog_no_balance, DialogInfoBindingImpl.class},
                {R.layout.dialog_note, CloseHeaderBindingImpl.class},
                {R.layout.dialog_progress, ProgressBarBinding.class},
                {R.layout.dialog_promo_banners, TimerCardBinding.class},
                {R.layout.dialog_rate_our_team, RateDialogBinding.class},
                {R.layout.dialog_rating, RatingDialogBinding.class},
                {R.layout.dialog_streak, StartTradingBinding.class},
                {R.layout.dialog_task, CurrencyBinding.class},
                {R.layout.dialog_thanks_for_feedback, ConfirmDialogBinding.class},
                {R.layout.fragment_auth, AuthFormBinding.class},
                {R.layout.fragment_broker, BrokersBinding.class},
                {R.layout.fragment_chart, TradeBinding2.class},
                {R.layout.fragment_complete_course, CompletedDialogBinding.class},
                {R.layout.fragment_course_pick, CourseLevelsBinding.class},
                {R.layout.fragment_forecast, ResultDialogBindingImpl.class},
                {R.layout.fragment_learn, HomeBindingImpl.class},
                {R.layout.fragment_lesson, ArticleBinding.class},
                {R.layout.fragment_practical_v3, FrameContainerBinding.class},
                {R.layout.fragment_question, ResultDialogBinding2.class},
                {R.layout.fragment_recovery, ForgotPasswordBinding.class},
                {R.layout.fragment_result, TrainingDialogBinding.class},
                {R.layout.fragment_settings, MainMenuBinding.class},
                {R.layout.fragment_test, QuizBinding.class},
                {R.layout.fragment_trade, TradeBinding.class},
                {R.layout.fragment_trade_v3, TradeBinding.class},
                {R.layout.fragment_welcome, OnboardingBinding.class},
                {R.layout.item_answer, AnswerBinding.class},
                {R.layout.item_broker, BrokerItemBinding.class},
                {R.layout.item_closed_bet, TradeItemBindingImpl.class},
                {R.layout.item_currency, CurrencyRowBindingImpl.class},
                {R.layout.item_ind, InfoCardBinding.class},
                {R.layout.item_lesson, TaskListBinding.class},
                {R.layout.item_task, RewardItemBinding.class},
                {R.layout.item_user_lang, CurrencyItemBinding.class},
                {R.layout.item_welcome, PhotoCardBinding.class},
        };
        // Only counts are compared. A mapped layout missing from the table fails here, and a row
        // the mapper does not know fails on inflation or on its class check.
        assertEquals(DataBinderMapperImpl.layoutIds.size(), layouts.length);
        // The activity is only built, not created, so the theme and fragment factory are in place
        // before onCreate and before any layout is inflated.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // Theme attributes the layouts refer to resolve only if the theme is set before inflation.
        controller.get().setTheme(R.style.AppTheme);
        // fragment_practical_v3 hosts the trade screen by class name; a plain Fragment with a small layout stands in for it.
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                // Every class name gets the same kind of fragment, so a layout that declares a
                // fragment inflates dialog_progress, itself one of the mapped layouts.
                return new Fragment(R.layout.dialog_progress);
            }
        });
        // create() is enough: the layouts are inflated detached, so the activity never needs to be
        // started or resumed.
        LayoutInflater inflater = controller.create().get().getLayoutInflater();
        for (Object[] layout : layouts) {
            // With no parent and attachToParent false, each root stays detached, so the fifty
            // trees do not pile up in one view hierarchy.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
            // The resource entry name, such as activity_main, labels each assertion so a failure
            // names its layout.
            String name = inflater.getContext().getResources().getResourceEntryName((int) layout[0]);
            assertEquals(name, layout[1], binding.getClass());
            // The root must map back to this same binding object, which shows the binding was
            // attached to its root during inflation.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Runs the binding expressions at once, with every variable left unset, instead of
            // waiting for the next frame; afterwards none may remain pending.
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
        }
        // Tears the activity down after all layouts are checked.
        controller.destroy();
    }
}
