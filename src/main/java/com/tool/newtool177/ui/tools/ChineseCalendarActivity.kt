/*
 * Shows almanac details for one day. The day is held in a single Calendar, formatted with the
 * pattern "yyyy年MM月dd日", and looked up through the DAO on the io scheduler. The result is then
 * written to the text views on the main thread. The date picker and the next and previous buttons
 * each change that Calendar and query again. A separate query loads every row into list.
 */
package com.tool.newtool177.ui.tools

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.TimeUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lsrblgq.hdgy.R
import com.tool.newtool177.dao.DatabaseManager
import com.tool.newtool177.databinding.VbstActivityChineseCalendarBinding
import com.tool.newtool177.entitys.ChineseCalendarEntity
import com.tool.newtool177.utils.SimpleObserver
import com.viterbi.basecore.CoreManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar

class ChineseCalendarActivity : BaseActivity<VbstActivityChineseCalendarBinding, BasePresenter>() {
    private val TAG = "ChineseCalendarActivity"
    /**
     * Every navigation path mutates this one instance and then formats it for the lookup.
     */
    var calendar: Calendar = Calendar.getInstance()
    var index: Int = 0
    /**
     * Null until the query in getData() emits.
     */
    var list: List<ChineseCalendarEntity>? = null

    /**
     * Reads all rows off the main thread and stores them in list on the main thread.
     */
    private fun getData() {
        Observable.create<List<ChineseCalendarEntity>>(ObservableOnSubscribe { emitter: ObservableEmitter<List<ChineseCalendarEntity>> ->
            emitter.onNext(
                DatabaseManager.getInstance(applicationContext).chineseCalendarDao.getAll()
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                SimpleObserver<List<ChineseCalendarEntity>>() {
                public override fun onNext(t: List<ChineseCalendarEntity>) {
                    list = t
                }
            })
    }

    /**
     * A null entity leaves the previously shown text unchanged.
     */
    private fun setData(entity: ChineseCalendarEntity?) {
        if (entity != null) {
            binding.tvDate.setText(entity.date)
            binding.tvWeek.setText(entity.week)
            binding.tvLunar.setText(
                entity.chineseCalendar.substring(8, entity.chineseCalendar.length).replace(" ", "")
            )
            // Space-separated items are shown one per line.
            binding.tvYiContent.setText(entity.suitable.replace(" ", "\n"))
            binding.tvJiContent.setText(entity.avoid.replace(" ", "\n"))
        }
    }

    private fun showDataDialog() {
        val picker = DatePicker(this)
        // Limits the wheels to the fixed range below and preselects today.
        picker.getWheelLayout().setResetWhenLinkage(false)
        picker.getWheelLayout().setRange(
            DateEntity.target(2024, 12, 4),
            DateEntity.target(2034, 12, 1),
            DateEntity.today()
        )

        picker.setOnDatePickedListener(object : OnDatePickedListener {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                calendar.set(Calendar.YEAR, year)
                // The picker gives months starting at 1, while Calendar.MONTH starts at 0, so a
                // picked 3 is stored as 2.
                calendar.set(Calendar.MONTH, month - 1)
                calendar.set(Calendar.DATE, day)
                // The formatted string must match the stored date text exactly, including zero
                // padding, or no row is found.
                getData(TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy年MM月dd日"))
            }
        })
        picker.show()
    }

    public override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
    }

    public override fun initView() {
        binding.includeTitle.setTitleStr("黄历")
        binding.includeTitle.ivTitleBack
            .setImageTintList(ColorStateList.valueOf(0xFF333333.toInt()))
        binding.includeTitle.tvTitle.setTextColor(0xFF333333.toInt())

        // Both queries start at once, and their completion order is not fixed.
        getData()
        getData(TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy年MM月dd日"))
        CoreManager.getInstance().attach(this)
    }

    public override fun onClickCallback(v: View) {
        when (v.getId()) {
            R.id.iv_title_back -> finish()
            R.id.tv_date -> showDataDialog()
            R.id.iv_btn_01 -> {
                // Calendar is lenient by default, so going past the last day of the year rolls
                // over to day 1 of the next year.
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1)
                getData(TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy年MM月dd日"))
            }
            R.id.iv_btn_02 -> {
                // Going from day 1 to day 0 normalizes to the last day of the previous year.
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 1)
                getData(TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy年MM月dd日"))
            }
            else -> {}
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.vbst_activity_chinese_calendar)
    }

    /**
     * If the DAO returns null, RxJava's emitter signals an error instead of onNext, so setData is
     * skipped and the old text stays.
     */
    private fun getData(date: String) {
        Observable.create<ChineseCalendarEntity>(ObservableOnSubscribe { emitter: ObservableEmitter<ChineseCalendarEntity> ->
            emitter.onNext(
                DatabaseManager.getInstance(applicationContext).chineseCalendarDao.getByDate(date)
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<ChineseCalendarEntity>() {
                public override fun onNext(entity: ChineseCalendarEntity) {
                    setData(entity)
                }
            })
    }
}
