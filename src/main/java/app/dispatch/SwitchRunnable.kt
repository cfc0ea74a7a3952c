/*
 * Packs many unrelated one-shot actions into a single Runnable type, so a caller can hand work to
 * a handler or executor by choosing an integer kind and passing two untyped objects. run()
 * switches on kind, casts target and argument to the types that branch expects, and performs the
 * action at once on the calling thread. The branches cover serial task chaining, player state
 * updates and analytics forwarding, surface, playlist and seek map handling, delayed profile
 * install scheduling, and binding setup for several dialogs. Nothing is kept between runs; all
 * state lives in the target objects, so a kind paired with objects of the wrong types fails with a
 * ClassCastException only when run() executes.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.View

import androidx.appcompat.widget.b0_2
import androidx.fragment.app.i_2
import androidx.fragment.app.j_2
import androidx.fragment.app.x1_2
import androidx.fragment.app.z0_2
import androidx.media3.common.C
import androidx.media3.ui.PlayerView
import ui.ImageOutputTarget
import androidx.profileinstaller.ProfileInstallerInitializer

import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Practice
import com.melderex.testapp.models.Task
import com.melderex.testapp.models.TopBrokers
import com.melderex.testapp.models.UserCurrency

import analytics.AnalyticsCollector
import analytics.ErrorEventNotifier
import analytics.StringEventNotifier
import app.actions.ClickDispatcher
import app.databinding.AbstractCurrencyItemBinding
import app.databinding.BaseDialogBinding
import app.databinding.BaseTextBinding
import app.databinding.ButtonCardBinding
import app.databinding.CloseHeaderBinding
import app.databinding.HomeBinding
import app.databinding.NotificationItemBinding
import app.databinding.RatingBindingBase
import app.databinding.StartScreenBinding
import app.dialog.ChartTimeDialog
import app.dialog.CloseDealDialog
import app.dialog.ConfirmClickListener
import app.dialog.DialogButtonClickListener
import app.dialog.DialogClickListener
import app.dialog.NoteDialog
import app.dialog.PickerDialog
import app.dialog.RatingChangeListener
import app.dialog.RatingDialog
import app.dialog.TaskDialog
import app.dialog.TimeOptionClickListener
import app.dialog.TypedConfirmClickListener
import app.ui.handlers.LearnFragment
import callbacks.ResultCallback
import app.util.AppLog
import drm.SessionReference
import events.AmountChangeListener
import extractor.SeekMap
import extractor.UnseekableSeekMap
import app.fonts.FontTarget
import hls.HlsMediaPeriod
import hls.MediaChunk
import hls.SampleStreamWrapper
import media.Format
import media.Timeline
import media.VideoSize
import player.ComponentListener
import player.MediaSourceHolderSnapshot
import player.PlaybackException
import player.PlaybackInfo
import player.PlaybackInfoUpdate
import player.PlayerImpl
import player.PlayerInternal
import player.PlayerMessage
import player.PlaylistTimeline
import playlist.PlaylistBundle
import playlist.PlaylistTracker
import profileinstall.HandlerCompat
import profileinstall.InstallRunnable
import source.ProgressiveMediaPeriod
import spherical.SurfaceTextureOwner
import strictmode.PolicyViolation
import util.Logger
import util.ResultHolder
import video.VideoEventListener

import java.util.Arrays
import java.util.Locale
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs one of several small forwarding actions; [kind] selects the action,
 * [target] and [argument] are its receiver and parameter.
 */
class SwitchRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
  /**
   * Kinds 3 and 13 have no branch of their own, so they, like any value below 0 or above 28, reach
   * the else branch and are treated as a HomeBinding and LearnFragment pair.
   */
  override fun run() {
    when (kind) {
      0 -> {
        val executor = target as SerialExecutor
        val task = argument as Runnable
        // The finally block calls scheduleNext even when the task throws, so one failing task does
        // not stall the executor's queue; the task's exception still propagates out of run() after
        // the next task is scheduled.
        try {
          task.run()
        } finally {
          executor.scheduleNext()
        }
      }
      1 -> (target as FontTarget).applyTypeface(argument as Typeface)
      2 -> {
        val transitionInfo: i_2 = target as j_2
        val operation = argument as x1_2
        transitionInfo.a()
        if (z0_2.K(2)) {
          Log.v("FragmentManager", "Transition for operation $operation has completed")
        }
      }
      4 -> {
        val message = target as String
        val violation = argument as PolicyViolation
        // Logs the violation with its message and then throws it, so running kind 4 always ends
        // with that exception leaving run().
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $message", violation)
        throw violation
      }
      // The holder's current result is read at run time, not when this runnable was built, and
      // passed straight to the callback.
      5 -> { val list = target as ResultHolder; (argument as ResultCallback).onResult(list.getResult()) }
      6 -> {
        val p = target as PlayerImpl
        val t = argument as PlaybackInfoUpdate
        // Subtracts the acknowledged operation count from the player's pending count; state is
        // applied only once it reaches zero. For example, with 3 pending, an update acking 2
        // leaves 1, so only its discontinuity flag and reason are recorded; a later update acking
        // 1 brings the count to 0 and applies that update's info.
        p.pendingOperationAcks -= t.operationAcks
        val pendingOpCount = p.pendingOperationAcks
        if (t.hasPositionDiscontinuity) {
          p.pendingDiscontinuityReason = t.discontinuityReason
          p.pendingDiscontinuity = true
        }
        if (pendingOpCount == 0) {
          val timeline = (t.playbackInfo as PlaybackInfo).timeline
          // Going from a non-empty timeline to an empty one resets the masking window index to -1
          // and its position to 0.
          if (!p.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
            p.maskingWindowIndex = -1
            p.maskingWindowPositionMs = 0L
          }
          if (!timeline.isEmpty()) {
            // The new timeline's child timelines are matched to media source holders by index;
            // AppLog.checkState is given the condition that both counts are equal before the loop
            // replaces each holder's timeline.
            val list = Arrays.asList(*(timeline as PlaylistTimeline).childTimelines)
            AppLog.checkState(list.size == p.mediaSourceHolders.size)
            for (i in 0..list.size - 1) {
              (p.mediaSourceHolders[i] as MediaSourceHolderSnapshot).timeline = list[i] as Timeline
            }
          }
          // positionDiscontinuity stays false and the position stays C.TIME_UNSET unless a
          // discontinuity is pending from this update or an earlier one that arrived while acks
          // were outstanding.
          var positionDiscontinuity = false
          var positionDiscontinuityPositionUs = C.TIME_UNSET
          if (p.pendingDiscontinuity) {
            // A discontinuity is reported only if the period changed or the requested content
            // position differs from the player's current position.
            positionDiscontinuity = (t.playbackInfo as PlaybackInfo).periodId != p.playbackInfo.periodId ||
                (t.playbackInfo as PlaybackInfo).requestedContentPositionUs != p.playbackInfo.positionUs
            if (positionDiscontinuity) {
              // For an empty timeline or an ad period the requested content position is used as it
              // is; otherwise the period's offset in its window is added, so 2,000,000 us into a
              // period that starts 500,000 us into the window gives 2,500,000 us.
              if (timeline.isEmpty() || (t.playbackInfo as PlaybackInfo).periodId.isAd()) {
                positionDiscontinuityPositionUs = (t.playbackInfo as PlaybackInfo).requestedContentPositionUs
              } else {
                val info = t.playbackInfo as PlaybackInfo
                // getPeriodByUid fills the shared p.period object, which the next line reads, so
                // the lookup must come before the addition.
                timeline.getPeriodByUid(info.periodId.periodUid, p.period)
                positionDiscontinuityPositionUs = info.requestedContentPositionUs + p.period.positionInWindowUs
              }
            }
          }
          // The flag is cleared for the next batch of updates, while the stored reason, possibly
          // recorded by an earlier update, is passed along unchanged.
          p.pendingDiscontinuity = false
          p.updatePlaybackInfo(t.playbackInfo as PlaybackInfo, 1, positionDiscontinuity, p.pendingDiscontinuityReason, positionDiscontinuityPositionUs, -1, false)
        }
      }
      7 -> {
        val internal = target as PlayerInternal
        val message = argument as PlayerMessage
        try {
          synchronized(message) {}
          try {
            // The message is delivered on the calling thread; the finally block marks it processed
            // even if handleMessage throws, and a PlaybackException is logged and rethrown wrapped
            // in a RuntimeException.
            message.target.handleMessage(message.type, message.payload)
          } finally {
            message.markAsProcessed(true)
          }
        } catch (e: PlaybackException) {
          Logger.log("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
          throw RuntimeException(e)
        }
      }
      8 -> {
        // Kinds 8, 14 and 16 share one pattern: reach the player through the listener held in
        // dispatcher.c, create an event time from its analytics collector, and send a notifier
        // built from that same event time and the argument.
        val dispatcher = target as b0_2
        val decoderName = argument as String
        val listener = dispatcher.c as ComponentListener
        val collector = listener.player.analyticsCollector as AnalyticsCollector
        val eventTime = collector.createEventTime()
        collector.sendEvent(eventTime, 1012, StringEventNotifier(eventTime, decoderName, 0))
      }
      9 -> {
        val inputBuffer = target as SessionReference
        val format = argument as Format
        val encoderNumtimes = inputBuffer.manager
        // A session is acquired only while the manager has at least one outstanding prepare call
        // and this reference has not been released; otherwise the branch does nothing.
        if (encoderNumtimes.prepareCallsCount != 0 && !inputBuffer.isReleased) {
          val looper = encoderNumtimes.playbackLooper
          inputBuffer.session = encoderNumtimes.acquireSession(looper, inputBuffer.eventDispatcher, format, false)
          encoderNumtimes.preacquiredReferences.add(inputBuffer)
        }
      }
      10 -> {
        val wrapper = target as SampleStreamWrapper
        val chunk = argument as MediaChunk
        val callback = wrapper.callback
        val uri = chunk.playlistUrl
        (((callback.mediaPeriod as HlsMediaPeriod).playlistTracker as PlaylistTracker).playlistBundles.get(uri) as PlaylistBundle).refresh(true)
      }
      11 -> { val be: PlaylistBundle = target as PlaylistBundle; val uri: Uri = argument as Uri; be.loadPending = false; be.loadPlaylist(uri) }
      12 -> {
        val player = target as ProgressiveMediaPeriod
        val timeline = argument as SeekMap
        // The given map is kept only when no metadata headers were read; otherwise an unseekable
        // map with unknown duration is stored, while durationUs still comes from the given map.
        player.seekMap = if (player.metadataHeaders == null) timeline else UnseekableSeekMap(C.TIME_UNSET)
        player.durationUs = timeline.getDurationUs()
        // Live means the stream length is unknown and the map reports no duration.
        player.isLive = !player.isLengthKnown && timeline.getDurationUs() == C.TIME_UNSET
        player.dataType = if (player.isLive) 7 else 1
        // Before preparation completes the period tries to finish it; afterwards the listener is
        // told of the change, with the seekable flag taken from the given map rather than the
        // stored one.
        if (player.prepared) {
          player.listener.onSourceInfoRefreshed(player.durationUs, timeline.isSeekable(), player.isLive)
        } else {
          player.maybeFinishPrepare()
        }
      }
      14 -> {
        val dispatcher = target as b0_2
        val error = argument as Exception
        val listener = dispatcher.c as VideoEventListener
        val collector = (listener as ComponentListener).player.analyticsCollector as AnalyticsCollector
        val eventTime = collector.createEventTime()
        collector.sendEvent(eventTime, 1030, ErrorEventNotifier(eventTime, error, 0))
      }
      15 -> {
        val sdkConstraint = target as b0_2
        val videoSize = argument as VideoSize
        val currentLogger = sdkConstraint.c as VideoEventListener
        val worker = (currentLogger as ComponentListener).player
        // The player's size is updated before the event is sent, so the stored value and the event
        // carry the same size.
        worker.videoSize = videoSize
        val listener = AmountChangeListener(videoSize, 10)
        worker.listeners.sendEvent(25, listener)
      }
      16 -> {
        val dispatcher = target as b0_2
        val decoderName = argument as String
        val listener = dispatcher.c as VideoEventListener
        val collector = (listener as ComponentListener).player.analyticsCollector as AnalyticsCollector
        val eventTime = collector.createEventTime()
        collector.sendEvent(eventTime, 1019, StringEventNotifier(eventTime, decoderName, 1))
      }
      17 -> {
        val holder = target as SurfaceTextureOwner
        val surfaceTexture = argument as SurfaceTexture
        val oldTexture = holder.surfaceTexture
        val oldSurface = holder.surface
        // The new surface is installed and every listener's player is pointed at it before the old
        // texture and surface are released, so each player moves off the old surface first; either
        // old value may be null, and then its release is skipped.
        val newSurface = Surface(surfaceTexture)
        holder.surfaceTexture = surfaceTexture
        holder.surface = newSurface
        val listeners = holder.videoSurfaceListeners as CopyOnWriteArrayList<ComponentListener>
        /* just notify about the new Surface */
        for (configuration in listeners) {
          configuration.player.setVideoOutput(newSurface)
        }
        oldTexture?.release()
        oldSurface?.release()
      }
      18 -> (target as ImageOutputTarget).onImageAvailable(argument as Bitmap)
      19 -> {
        val installer = target as ProfileInstallerInitializer
        val context = argument as Context
        // From API 28 the handler is created through HandlerCompat.createAsync; older versions get
        // a plain main-looper Handler.
        val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          HandlerCompat.createAsync(Looper.getMainLooper())
        } else {
          Handler(Looper.getMainLooper())
        }
        // Start the install task after a short randomized delay
        val nextInt = Random().nextInt(kotlin.math.max(1000, 1))
        // max(1000, 1) is 1000, so nextInt falls in 0 to 999 and the install task is posted
        // between 5000 and 5999 ms from now.
        handler.postDelayed(InstallRunnable(context, 0), (nextInt + 5000).toLong())
      }
      20 -> {
        val dialog = target as PickerDialog
        val binding = argument as ButtonCardBinding
        // Kinds 20 and 22 to 27 share one setup pattern: set cancelability, attach listener
        // objects that receive the dialog and a small index per control, and make the root view
        // visible.
        dialog.setCancelable(false)
        binding.positiveButton.setOnClickListener(DialogButtonClickListener(dialog, 0))
        binding.negativeButton.setOnClickListener(DialogButtonClickListener(dialog, 1))
        binding.root.setVisibility(View.VISIBLE)
        binding.root.setOnClickListener(DialogButtonClickListener(dialog, 2))
      }
      21 -> {
        val dialog = target as CloseDealDialog
        val binding = argument as AbstractCurrencyItemBinding
        dialog.setCancelable(true)
        val currency: UserCurrency = dialog.currency
        binding.titleText.text = "${dialog.context.getString(R.string.deal)} ${currency.label} ${dialog.context.getString(R.string.deal_close)}"
        // showClose selects a green plus label or a red minus label built from dealIndex; for
        // dealIndex 15 and showClose true the text is +15$.
        if (dialog.showClose) {
          binding.amountText.text = "+${dialog.dealIndex}\$"
          binding.amountText.setTextColor(dialog.context.getColor(R.color.color_green))
        } else {
          binding.amountText.text = "-${dialog.dealIndex}\$"
          binding.amountText.setTextColor(dialog.context.getColor(R.color.color_red))
        }
        dialog.handler.postDelayed(DelayedTask(dialog, 20), 2000L)
        // The drawable name uses the currency type lowercased with hyphens removed, so a type of
        // EUR-USD looks up ic_currency_eurusd.
        val currencyResId = AppLog.getDrawableId(dialog.context, "ic_currency_${currency.type.lowercase(Locale.ROOT).replace("-", "")}")
        binding.currencyIcon.setImageResource(currencyResId)
        binding.root.setVisibility(View.VISIBLE)
      }
      22 -> {
        val dialog = target as NoteDialog
        val binding = argument as CloseHeaderBinding
        dialog.setCancelable(false)
        binding.titleText.text = dialog.title
        binding.descriptionText.text = dialog.description
        binding.closeButton.setOnClickListener(DialogClickListener(dialog, 0))
        binding.root.setVisibility(View.VISIBLE)
        binding.root.setOnClickListener(DialogClickListener(dialog, 1))
      }
      23 -> {
        val dialog = target as ChartTimeDialog
        val binding = argument as BaseTextBinding
        dialog.setCancelable(true)
        // All three options are set to grey first so only the matching one ends up white.
        binding.shortTimeText.setTextColor(dialog.context.getColor(R.color.color_grey))
        binding.mediumTimeText.setTextColor(dialog.context.getColor(R.color.color_grey))
        binding.longTimeText.setTextColor(dialog.context.getColor(R.color.color_grey))
        // Highlight the currently selected time option
        when (dialog.time) {
          // Only 20000, 60000 and 120000 ms are matched; any other time leaves all three options
          // grey and changes no scale.
          20000L -> {
            binding.shortTimeText.setTextColor(dialog.context.getColor(R.color.white))
            binding.shortTimeText.scaleX = 1.25f
            binding.shortTimeText.scaleY = 1.25f
          }
          60000L -> {
            binding.mediumTimeText.setTextColor(dialog.context.getColor(R.color.white))
            binding.mediumTimeText.scaleX = 1.25f
            binding.mediumTimeText.scaleY = 1.25f
          }
          120000L -> {
            binding.longTimeText.setTextColor(dialog.context.getColor(R.color.white))
            binding.longTimeText.scaleX = 1.25f
            binding.longTimeText.scaleY = 1.25f
          }
        }
        // Indices 0 to 2 go to the three time options and 3 to the root, so one listener class
        // serves all four views.
        binding.shortTimeText.setOnClickListener(TimeOptionClickListener(dialog, 0))
        binding.mediumTimeText.setOnClickListener(TimeOptionClickListener(dialog, 1))
        binding.longTimeText.setOnClickListener(TimeOptionClickListener(dialog, 2))
        binding.root.setOnClickListener(TimeOptionClickListener(dialog, 3))
        binding.root.setVisibility(View.VISIBLE)
      }
      24 -> {
        val dialog = target as TaskDialog
        val binding = argument as NotificationItemBinding
        dialog.setCancelable(false)
        val task = dialog.task as Task?
        binding.titleText.text = task?.title
        val practice: Practice? = task?.practice
        binding.targetText.text = practice!!.target
        binding.actionButton.setOnClickListener(ClickDispatcher(dialog, 6))
        binding.root.setVisibility(View.VISIBLE)
      }
      25 -> {
        val dialog = target as RatingDialog
        val binding = argument as RatingBindingBase
        dialog.setCancelable(false)
        binding.submitButton.setOnClickListener(ClickDispatcher(dialog, 7))
        binding.root.setVisibility(View.VISIBLE)
        binding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(dialog))
      }
      26 -> {
        val dialog = target as PickerDialog
        val binding = argument as StartScreenBinding
        dialog.setCancelable(true)
        binding.actionButton.setOnClickListener(ConfirmClickListener(dialog, 0))
        binding.root.setVisibility(View.VISIBLE)
        binding.root.setOnClickListener(ConfirmClickListener(dialog, 1))
      }
      27 -> {
        val dialog = target as TaskDialog
        val binding = argument as BaseDialogBinding
        dialog.setCancelable(false)
        binding.primaryButton.setOnClickListener(TypedConfirmClickListener(dialog, 0))
        binding.secondaryButton.setOnClickListener(TypedConfirmClickListener(dialog, 1))
        binding.root.setVisibility(View.VISIBLE)
      }
      28 -> { val callback = target as (TopBrokers) -> Unit; val broker = argument as TopBrokers; callback(broker) }
      else -> {
        val binding = target as HomeBinding
        val fragment = argument as LearnFragment
        val view = binding.recyclerView
        val position = fragment.scrollPosition
        // Scroll the outer scroll view so the item at the saved position is at the top
        if (view.layoutManager != null) {
          // The row's top is measured inside the recycler view, so adding the recycler's own top
          // gives its offset in the scroll view; with an item top of 40, a recycler top of 300 and
          // scrollY of 100, v receives -scrollX and 240.
          val itemView = view.layoutManager!!.q(position)
          if (itemView != null) {
            val top = itemView.top + view.top
            val scrollView = binding.scrollView
            scrollView.v(0 - scrollView.scrollX, top - scrollView.scrollY, false)
          }
        }
      }
    }
  }
}
