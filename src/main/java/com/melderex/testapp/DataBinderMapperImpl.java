/*
 * Resolves data-binding objects for the app's layouts. A static table translates each layout
 * resource id into a local id from 1 to 50. getDataBinder looks that id up, checks that the root
 * view's tag names the same layout, and wraps the view in the binding class chosen for that local
 * id. getLayoutId runs the other way: it turns a root tag back into a layout resource id by
 * reflecting on R.layout, and keeps the result only if the table holds it. The table is filled in
 * a static initializer, so it is complete before any of these methods can read it.
 */
package com.melderex.testapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binaryoptions.coursesapp.R;

import java.util.ArrayList;
import java.util.List;

import text.MessageFormatter;

import app.databinding.ActiveIndicatorsBindingImpl;
import app.databinding.AbstractTradeBinding;
import app.databinding.AnswerBinding;
import app.databinding.ArticleBinding;
import app.databinding.AuthFormBinding;
import app.databinding.BrokerItemBinding;
import app.databinding.BrokersBinding;
import app.databinding.CloseHeaderBindingImpl;
import app.databinding.CompletedDialogBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CourseLevelsBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.CurrencyItemBinding2;
import app.databinding.CurrencyRowBindingImpl;
import app.databinding.DealsBinding;
import app.databinding.DialogInfoBindingImpl;
import app.databinding.FeedbackBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.IndicatorSettingsBinding;
import app.databinding.InfoCardBinding;
import app.databinding.LocaleDialogBinding;
import app.databinding.LostConnectionBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainMenuBinding;
import app.databinding.NavHostBinding2;
import app.databinding.NavHostBindingImpl;
import app.databinding.NavHostScreenBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.CurrencyBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PeriodsBinding;
import app.databinding.PhotoCardBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.QuizBinding;
import app.databinding.RateDialogBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.ResultDialogBinding2;
import app.databinding.ResultDialogBindingImpl;
import app.databinding.RewardItemBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.StartTradingBinding;
import app.databinding.TaskListBinding;
import app.databinding.TimerCardBinding;
import app.databinding.TrainingDialogBinding;
import app.databinding.TradeBinding;
import app.databinding.TradeBinding2;
import app.databinding.TradeDialogBinding;
import app.databinding.TradeItemBindingImpl;
import app.databinding.WatchDialogBinding;

/**
 * Follows the androidx DataBinderMapper contract and returns null, rather than throwing, for a
 * layout it does not know. There are no instance fields: every method reads only the static table,
 * so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These are named local ids for the switch in getDataBinder. Each value must equal the number
     * put for the same layout in the static block, because the switch matches on those numbers.
     * Local ids 1, 2, 7 and 8 have no constant here, and their cases use bare literals instead.
     */
    private static final int LAYOUT_ACTIVITYCOURSEPICK = 3;
    private static final int LAYOUT_ACTIVITYLANG = 4;
    private static final int LAYOUT_ACTIVITYLESSON = 5;
    private static final int LAYOUT_ACTIVITYMAIN = 6;
    /**
     * The run jumps from 6 to 9 because 7 and 8, the splash and ad-coins layouts, are among the
     * ids without a named constant.
     */
    private static final int LAYOUT_DIALOGCHARTBREAK = 9;
    private static final int LAYOUT_DIALOGCHARTTIME = 10;
    private static final int LAYOUT_DIALOGCLOSED = 11;
    private static final int LAYOUT_DIALOGERROR = 12;
    private static final int LAYOUT_DIALOGFEEDBACK = 13;
    private static final int LAYOUT_DIALOGINDSETS = 14;
    private static final int LAYOUT_DIALOGINDS = 15;
    private static final int LAYOUT_DIALOGNOBALANCE = 16;
    private static final int LAYOUT_DIALOGNOTE = 17;
    private static final int LAYOUT_DIALOGPROGRESS = 18;
    private static final int LAYOUT_DIALOGPROMOBANNERS = 19;
    private static final int LAYOUT_DIALOGRATEOURTEAM = 20;
    private static final int LAYOUT_DIALOGRATING = 21;
    private static final int LAYOUT_DIALOGSTREAK = 22;
    private static final int LAYOUT_DIALOGTASK = 23;
    private static final int LAYOUT_DIALOGTHANKSFORFEEDBACK = 24;
    /**
     * Local ids 25 to 41 cover the fragment layouts, in the same alphabetical order the static
     * block uses.
     */
    private static final int LAYOUT_FRAGMENTAUTH = 25;
    private static final int LAYOUT_FRAGMENTBROKER = 26;
    private static final int LAYOUT_FRAGMENTCHART = 27;
    private static final int LAYOUT_FRAGMENTCOMPLETECOURSE = 28;
    private static final int LAYOUT_FRAGMENTCOURSEPICK = 29;
    private static final int LAYOUT_FRAGMENTFORECAST = 30;
    private static final int LAYOUT_FRAGMENTLEARN = 31;
    private static final int LAYOUT_FRAGMENTLESSON = 32;
    private static final int LAYOUT_FRAGMENTPRACTICALV3 = 33;
    private static final int LAYOUT_FRAGMENTQUESTION = 34;
    private static final int LAYOUT_FRAGMENTRECOVERY = 35;
    private static final int LAYOUT_FRAGMENTRESULT = 36;
    private static final int LAYOUT_FRAGMENTSETTINGS = 37;
    private static final int LAYOUT_FRAGMENTTEST = 38;
    private static final int LAYOUT_FRAGMENTTRADE = 39;
    private static final int LAYOUT_FRAGMENTTRADEV3 = 40;
    private static final int LAYOUT_FRAGMENTWELCOME = 41;
    /**
     * Local ids 42 to 50 cover the list item layouts. 50 is the highest id and matches the initial
     * capacity given to layoutIds.
     */
    private static final int LAYOUT_ITEMANSWER = 42;
    private static final int LAYOUT_ITEMBROKER = 43;
    private static final int LAYOUT_ITEMCLOSEDBET = 44;
    private static final int LAYOUT_ITEMCURRENCY = 45;
    private static final int LAYOUT_ITEMIND = 46;
    private static final int LAYOUT_ITEMLESSON = 47;
    private static final int LAYOUT_ITEMTASK = 48;
    private static final int LAYOUT_ITEMUSERLANG = 49;
    private static final int LAYOUT_ITEMWELCOME = 50;
    // Maps layout resource ids to the local binding ids used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(50);

    static {
        // Each put pairs an R.layout id with a local id, numbered 1 to 50 in alphabetical order of
        // layout name. No id is 0, because getDataBinder and getLayoutId treat 0 as not found. A
        // new layout needs an entry here and a case in getDataBinder, and, to match its
        // neighbours, a constant.
        layoutIds.put(R.layout.activity_auth, 1);
        layoutIds.put(R.layout.activity_closed_bets, 2);
        layoutIds.put(R.layout.activity_course_pick, 3);
        layoutIds.put(R.layout.activity_lang, 4);
        layoutIds.put(R.layout.activity_lesson, 5);
        layoutIds.put(R.layout.activity_main, 6);
        // Local ids 7 and 8, like 1 and 2, are matched by literal case labels rather than
        // constants, so renumbering them here means editing those labels by hand.
        layoutIds.put(R.layout.activity_splash, 7);
        layoutIds.put(R.layout.dialog_ad_coins, 8);
        layoutIds.put(R.layout.dialog_chart_break, 9);
        layoutIds.put(R.layout.dialog_chart_time, 10);
        layoutIds.put(R.layout.dialog_closed, 11);
        layoutIds.put(R.layout.dialog_error, 12);
        layoutIds.put(R.layout.dialog_feedback, 13);
        layoutIds.put(R.layout.dialog_ind_sets, 14);
        layoutIds.put(R.layout.dialog_inds, 15);
        layoutIds.put(R.layout.dialog_no_balance, 16);
        layoutIds.put(R.layout.dialog_note, 17);
        layoutIds.put(R.layout.dialog_progress, 18);
        layoutIds.put(R.layout.dialog_promo_banners, 19);
        layoutIds.put(R.layout.dialog_rate_our_team, 20);
        layoutIds.put(R.layout.dialog_rating, 21);
        layoutIds.put(R.layout.dialog_streak, 22);
        layoutIds.put(R.layout.dialog_task, 23);
        layoutIds.put(R.layout.dialog_thanks_for_feedback, 24);
        layoutIds.put(R.layout.fragment_auth, 25);
        layoutIds.put(R.layout.fragment_broker, 26);
        layoutIds.put(R.layout.fragment_chart, 27);
        layoutIds.put(R.layout.fragment_complete_course, 28);
        layoutIds.put(R.layout.fragment_course_pick, 29);
        layoutIds.put(R.layout.fragment_forecast, 30);
        layoutIds.put(R.layout.fragment_learn, 31);
        layoutIds.put(R.layout.fragment_lesson, 32);
        layoutIds.put(R.layout.fragment_practical_v3, 33);
        layoutIds.put(R.layout.fragment_question, 34);
        layoutIds.put(R.layout.fragment_recovery, 35);
        layoutIds.put(R.layout.fragment_result, 36);
        layoutIds.put(R.layout.fragment_settings, 37);
        layoutIds.put(R.layout.fragment_test, 38);
        layoutIds.put(R.layout.fragment_trade, 39);
        layoutIds.put(R.layout.fragment_trade_v3, 40);
        layoutIds.put(R.layout.fragment_welcome, 41);
        layoutIds.put(R.layout.item_answer, 42);
        layoutIds.put(R.layout.item_broker, 43);
        layoutIds.put(R.layout.item_closed_bet, 44);
        layoutIds.put(R.layout.item_currency, 45);
        layoutIds.put(R.layout.item_ind, 46);
        layoutIds.put(R.layout.item_lesson, 47);
        layoutIds.put(R.layout.item_task, 48);
        layoutIds.put(R.layout.item_user_lang, 49);
        // Fifty entries exactly fill the capacity passed to the SparseIntArray constructor; more
        // entries would still work, as the array grows.
        layoutIds.put(R.layout.item_welcome, 50);
    }

    /**
     * Returns the mapper from the data-binding library's baseAdapters package, so layouts and ids
     * that library defines are resolved alongside the ones in this class.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each call builds a new list, so a caller that changes the returned list does not affect
        // later calls.
        return arrayList;
    }

    /**
     * Builds a binding for one inflated root view. It maps layoutId to a local id, requires a tag
     * on the view, and constructs the binding only when the tag is exactly "layout/<layout
     * name>_0". A missing layout yields null, a missing tag a RuntimeException, and a tag naming
     * another layout an IllegalArgumentException. The component argument is not used.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout id comes
        // back as 0 instead of throwing.
        int internalId = layoutIds.get(layoutId);
        // A non-positive local id means the layout is not handled here. The method returns before
        // reading the view, so even a null view with an unknown layout id does not throw.
        if (internalId <= 0) {
            return null;
        }
        // The tag is read once and compared against a fixed string in each case. Its presence is
        // checked before the switch, so an untagged view fails even for a layout that the switch
        // would accept.
        Object tag = view.getTag();
        // A view without a tag cannot be matched to a layout, so the call fails with a
        // RuntimeException instead of returning null as it does for unknown layouts.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every local id from 1 to 50 in layoutIds has a case here. Each case either returns a new
        // binding around view or throws, so control never falls from one case into the next.
        // Nothing is cached: each call builds a fresh binding object.
        switch (internalId) {
            // Worked example: R.layout.activity_auth maps to 1 in layoutIds. A root tagged
            // "layout/activity_auth_0" gets a NavHostBindingImpl, while the same view tagged
            // "layout/activity_auth_1" reaches the throw below.
            case 1:
                if ("layout/activity_auth_0".equals(tag)) {
                    return new NavHostBindingImpl(view);
                }
                // The message names the layout this case expected and passes the received tag to
                // MessageFormatter.format along with it, so a failure can be traced to the case
                // that rejected it.
                throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_auth is invalid. Received: ", tag));
            case 2:
                if ("layout/activity_closed_bets_0".equals(tag)) {
                    return new DealsBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_closed_bets is invalid. Received: ", tag));
            // From here on most case labels use the named constants, whose values are the same
            // numbers as in the static block; the trailing comments show those numbers.
            case LAYOUT_ACTIVITYCOURSEPICK /* 3 */:
                if ("layout/activity_course_pick_0".equals(tag)) {
                    return new NavHostBinding2(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_course_pick is invalid. Received: ", tag));
            case LAYOUT_ACTIVITYLANG /* 4 */:
                if ("layout/activity_lang_0".equals(tag)) {
                    return new LocaleDialogBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_lang is invalid. Received: ", tag));
            case LAYOUT_ACTIVITYLESSON /* 5 */:
                if ("layout/activity_lesson_0".equals(tag)) {
                    return new NavHostScreenBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_lesson is invalid. Received: ", tag));
            case LAYOUT_ACTIVITYMAIN /* 6 */:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_main is invalid. Received: ", tag));
            // Literal label for local id 7, the number given to activity_splash in the static
            // block.
            case 7:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashScreenBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_splash is invalid. Received: ", tag));
            // Literal label for local id 8, the number given to dialog_ad_coins in the static
            // block.
            case 8:
                if ("layout/dialog_ad_coins_0".equals(tag)) {
                    return new WatchDialogBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_ad_coins is invalid. Received: ", tag));
            case LAYOUT_DIALOGCHARTBREAK /* 9 */:
                if ("layout/dialog_chart_break_0".equals(tag)) {
                    return new TradeDialogBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_chart_break is invalid. Received: ", tag));
            case LAYOUT_DIALOGCHARTTIME /* 10 */:
                if ("layout/dialog_chart_time_0".equals(tag)) {
                    return new PeriodsBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_chart_time is invalid. Received: ", tag));
            case LAYOUT_DIALOGCLOSED /* 11 */:
                if ("layout/dialog_closed_0".equals(tag)) {
                    return new CurrencyItemBinding2(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_closed is invalid. Received: ", tag));
            case LAYOUT_DIALOGERROR /* 12 */:
                if ("layout/dialog_error_0".equals(tag)) {
                    return new LostConnectionBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_error is invalid. Received: ", tag));
            case LAYOUT_DIALOGFEEDBACK /* 13 */:
                if ("layout/dialog_feedback_0".equals(tag)) {
                    return new FeedbackBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_feedback is invalid. Received: ", tag));
            case LAYOUT_DIALOGINDSETS /* 14 */:
                if ("layout/dialog_ind_sets_0".equals(tag)) {
                    return new IndicatorSettingsBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_ind_sets is invalid. Received: ", tag));
            case LAYOUT_DIALOGINDS /* 15 */:
                if ("layout/dialog_inds_0".equals(tag)) {
                    return new ActiveIndicatorsBindingImpl(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_inds is invalid. Received: ", tag));
            case LAYOUT_DIALOGNOBALANCE /* 16 */:
                if ("layout/dialog_no_balance_0".equals(tag)) {
                    return new DialogInfoBindingImpl(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_no_balance is invalid. Received: ", tag));
            case LAYOUT_DIALOGNOTE /* 17 */:
                if ("layout/dialog_note_0".equals(tag)) {
                    return new CloseHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_note is invalid. Received: ", tag));
            case LAYOUT_DIALOGPROGRESS /* 18 */:
                if ("layout/dialog_progress_0".equals(tag)) {
                    return new ProgressBarBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_progress is invalid. Received: ", tag));
            case LAYOUT_DIALOGPROMOBANNERS /* 19 */:
                if ("layout/dialog_promo_banners_0".equals(tag)) {
                    return new TimerCardBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_promo_banners is invalid. Received: ", tag));
            case LAYOUT_DIALOGRATEOURTEAM /* 20 */:
                if ("layout/dialog_rate_our_team_0".equals(tag)) {
                    return new RateDialogBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_rate_our_team is invalid. Received: ", tag));
            // Worked example: R.layout.dialog_rating maps to 21, which equals LAYOUT_DIALOGRATING,
            // so a view tagged "layout/dialog_rating_0" is wrapped in a RatingDialogBinding.
            case LAYOUT_DIALOGRATING /* 21 */:
                if ("layout/dialog_rating_0".equals(tag)) {
                    return new RatingDialogBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_rating is invalid. Received: ", tag));
            case LAYOUT_DIALOGSTREAK /* 22 */:
                if ("layout/dialog_streak_0".equals(tag)) {
                    return new StartTradingBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_streak is invalid. Received: ", tag));
            case LAYOUT_DIALOGTASK /* 23 */:
                if ("layout/dialog_task_0".equals(tag)) {
                    return new CurrencyBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_task is invalid. Received: ", tag));
            case LAYOUT_DIALOGTHANKSFORFEEDBACK /* 24 */:
                if ("layout/dialog_thanks_for_feedback_0".equals(tag)) {
                    return new ConfirmDialogBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_thanks_for_feedback is invalid. Received: ", tag));
            // The fragment cases, local ids 25 to 41, follow the same pattern: the tag must be the
            // fragment layout name with the "layout/" prefix and the "_0" suffix.
            case LAYOUT_FRAGMENTAUTH /* 25 */:
                if ("layout/fragment_auth_0".equals(tag)) {
                    return new AuthFormBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_auth is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTBROKER /* 26 */:
                if ("layout/fragment_broker_0".equals(tag)) {
                    return new BrokersBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_broker is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTCHART /* 27 */:
                if ("layout/fragment_chart_0".equals(tag)) {
                    return new TradeBinding2(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_chart is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTCOMPLETECOURSE /* 28 */:
                if ("layout/fragment_complete_course_0".equals(tag)) {
                    return new CompletedDialogBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_complete_course is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTCOURSEPICK /* 29 */:
                if ("layout/fragment_course_pick_0".equals(tag)) {
                    return new CourseLevelsBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_course_pick is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTFORECAST /* 30 */:
                if ("layout/fragment_forecast_0".equals(tag)) {
                    return new ResultDialogBindingImpl(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_forecast is invalid. Received: ", tag));
            // Worked example: fragment_learn has local id 31, which is LAYOUT_FRAGMENTLEARN, so a
            // root tagged "layout/fragment_learn_0" gets a HomeBindingImpl.
            case LAYOUT_FRAGMENTLEARN /* 31 */:
                if ("layout/fragment_learn_0".equals(tag)) {
                    return new HomeBindingImpl(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_learn is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTLESSON /* 32 */:
                if ("layout/fragment_lesson_0".equals(tag)) {
                    return new ArticleBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_lesson is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPRACTICALV3 /* 33 */:
                if ("layout/fragment_practical_v3_0".equals(tag)) {
                    return new FrameContainerBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_practical_v3 is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTQUESTION /* 34 */:
                if ("layout/fragment_question_0".equals(tag)) {
                    return new ResultDialogBinding2(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_question is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTRECOVERY /* 35 */:
                if ("layout/fragment_recovery_0".equals(tag)) {
                    return new ForgotPasswordBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_recovery is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTRESULT /* 36 */:
                if ("layout/fragment_result_0".equals(tag)) {
                    return new TrainingDialogBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_result is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSETTINGS /* 37 */:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new MainMenuBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_settings is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTTEST /* 38 */:
                if ("layout/fragment_test_0".equals(tag)) {
                    return new QuizBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTTRADE /* 39 */:
                if ("layout/fragment_trade_0".equals(tag)) {
                    return new TradeBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_trade is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTTRADEV3 /* 40 */:
                if ("layout/fragment_trade_v3_0".equals(tag)) {
                    return new TradeBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_trade_v3 is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTWELCOME /* 41 */:
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new OnboardingBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_welcome is invalid. Received: ", tag));
            // The item cases, local ids 42 to 50, check their tags the same way and likewise build
            // a new binding object on every call.
            case LAYOUT_ITEMANSWER /* 42 */:
                if ("layout/item_answer_0".equals(tag)) {
                    return new AnswerBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for item_answer is invalid. Received: ", tag));
            case LAYOUT_ITEMBROKER /* 43 */:
                if ("layout/item_broker_0".equals(tag)) {
                    return new BrokerItemBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for item_broker is invalid. Received: ", tag));
            case LAYOUT_ITEMCLOSEDBET /* 44 */:
                if ("layout/item_closed_bet_0".equals(tag)) {
                    return new TradeItemBindingImpl(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for item_closed_bet is invalid. Received: ", tag));
            case LAYOUT_ITEMCURRENCY /* 45 */:
                if ("layout/item_currency_0".equals(tag)) {
                    return new CurrencyRowBindingImpl(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for item_currency is invalid. Received: ", tag));
            case LAYOUT_ITEMIND /* 46 */:
                if ("layout/item_ind_0".equals(tag)) {
                    return new InfoCardBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for item_ind is invalid. Received: ", tag));
            case LAYOUT_ITEMLESSON /* 47 */:
                if ("layout/item_lesson_0".equals(tag)) {
                    return new TaskListBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for item_lesson is invalid. Received: ", tag));
            case LAYOUT_ITEMTASK /* 48 */:
                if ("layout/item_task_0".equals(tag)) {
                    return new RewardItemBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for item_task is invalid. Received: ", tag));
            case LAYOUT_ITEMUSERLANG /* 49 */:
                if ("layout/item_user_lang_0".equals(tag)) {
                    return new CurrencyItemBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for item_user_lang is invalid. Received: ", tag));
            // Local id 50 is the last entry. A 51st layout added to the table without a case here
            // would fall to the default branch.
            case LAYOUT_ITEMWELCOME /* 50 */:
                if ("layout/item_welcome_0".equals(tag)) {
                    return new PhotoCardBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for item_welcome is invalid. Received: ", tag));
            // Reached only by a positive local id without a case. With the current table every id
            // from 1 to 50 has one, so this returns null only if the table and the switch fall out
            // of step.
            default:
                return null;
        }
    }

    /**
     * Handles layouts whose binding spans several root views, but no layout here is bound from an
     * array. It returns null when the array is empty, when the layout is not in layoutIds, or when
     * the first view has a tag. It throws only when the layout is known and the first view has no
     * tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Conditions are tested left to right, so views[0] is read only after the length check has
        // ruled out an empty array. A null array still throws on views.length before any check.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Example: a known layout id whose views[0].getTag() returns null fails all three tests
        // and lands here.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns the layout id for a root tag "layout/<name>_0" of one of the layouts above, else 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // A tag outside the "layout/<name>_0" shape yields 0 without reflection. The shortest
        // accepted tag is "layout/_0", nine characters, because the prefix ends in a slash and
        // cannot share characters with the "_0" suffix.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the seven-character prefix and the two-character suffix, so
            // "layout/fragment_auth_0" becomes "fragment_auth", then reads that static int field
            // of R.layout. "layout/_0" yields an empty name, which has no field and is caught
            // below.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field can exist in R.layout without being in the table, for a layout this class
            // does not bind. Such an id still returns 0.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException, for a name with no R.layout field, and IllegalAccessException
            // both fall under ReflectiveOperationException, so a bad tag gives 0 instead of an
            // exception.
            return 0;
        }
    }

    // The layouts bind no variables, so the only BR id is 0 (_all).
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // Any other id, positive or negative, returns null, so a caller must handle null for every
        // id except 0.
        return localId == 0 ? "_all" : null;
    }
}
