/*
 * Plays a tone at a chosen frequency through ToneGeneratorUtils. The tv button toggles it, and the
 * seek bar sets the frequency. isPlay, audioTrack and restart are shared between the two paths.
 * startPlay and stopPlay both cancel any pending restart, so only one track plays at a time.
 * Changing the frequency while playing stops the tone and restarts it 500 ms later.
 */
package com.tool.newtool177.ui.tools

import android.media.AudioTrack
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import com.gyf.immersionbar.ImmersionBar
import com.lsrblgq.hdgy.R
import com.tool.newtool177.databinding.VbstActivityTelephoneReceiverClearBinding
import com.tool.newtool177.utils.ToneGeneratorUtils
import com.viterbi.basecore.CoreManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

class TelephoneReceiverClearActivity : BaseActivity<VbstActivityTelephoneReceiverClearBinding, BasePresenter>() {
    var isPlay: Boolean = false
    /**
     * The seek bar's progress is used directly as the frequency in Hz.
     */
    var hz: Int = 1200
    var audioTrack: AudioTrack? = null
    /** The delayed restart after a frequency change; a start or stop cancels it. */
    private var restart: Disposable? = null

    private fun startPlay() {
        restart?.dispose()
        isPlay = true
        binding.tv.setText("停止清灰")
        // If playTone returns null, isPlay stays true and the label reads stop with no sound. The
        // next click then runs stopPlay.
        audioTrack = ToneGeneratorUtils.playTone(hz, 30)
        if (audioTrack != null) {
            audioTrack!!.setPlaybackPositionUpdateListener(object :
                AudioTrack.OnPlaybackPositionUpdateListener {
                public override fun onMarkerReached(track: AudioTrack) {
                    // Reaching the track's marker ends playback the same way as a manual stop,
                    // including resetting the label.
                    stopPlay()
                }

                public override fun onPeriodicNotification(track: AudioTrack) {
                }
            })
        }
    }

    private fun stopPlay() {
        restart?.dispose()
        isPlay = false
        binding.tv.setText("开始清灰")
        audioTrack?.stop()
        audioTrack?.release()
        // Clearing the reference makes repeated stopPlay calls harmless, since stop and release
        // are skipped on null.
        this.audioTrack = null
    }

    public override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            public override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            public override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            public override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Only read when the finger lifts, so dragging does not restart the tone on every
                // step.
                hz = seekBar.progress

                binding.tvHz.setText(hz.toString())
                if (isPlay) {
                    stopPlay()
                    // Kept in restart so a click, a newer seek, or destroy can cancel it before it
                    // fires.
                    restart = AndroidSchedulers.mainThread()
                        .scheduleDirect(Runnable { this@TelephoneReceiverClearActivity.startPlay() },
                            500, TimeUnit.MILLISECONDS)
                }
            }
        })
    }

    public override fun initView() {
        binding.includeTitle.setTitleStr("听筒清灰")
        binding.tvHz.setText(hz.toString())
        binding.seekBar.setProgress(hz)
        CoreManager.getInstance().attach(this)
    }

    public override fun onClickCallback(v: View) {
        when (v.getId()) {
            R.id.iv_title_back -> finish()
            R.id.tv -> {
                if (isPlay) stopPlay()
                else CoreManager.getInstance().runAfter(this) {
                    this@TelephoneReceiverClearActivity.startPlay()
                }
            }
            else -> {}
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.vbst_activity_telephone_receiver_clear)
        ImmersionBar.with(this)
            .statusBarDarkFont(false).init()
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Also cancels any pending restart, so startPlay does not run after the activity is gone.
        stopPlay()
    }
}
