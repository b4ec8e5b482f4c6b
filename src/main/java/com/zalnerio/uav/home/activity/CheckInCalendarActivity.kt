/*
 * Shows a month calendar of daily check-ins and lets the user make up a missed day in the current
 * month by spending points. requestClaimDay posts a date and fills the summary labels and the
 * counters lateCheckInCount and totalPoints. It then hands the returned day lists to checkInData,
 * which stores them in checkInMap and redraws MyVagueAdapter. Paging to a month not yet in
 * checkInMap triggers another requestClaimDay, while a month already loaded is shown from
 * checkInMap and continuousDayList without a request. Clicking an unmarked past day of the current
 * month checks both counters, asks for confirmation and calls requestLateCheckIn, which patches
 * checkInMap and refetches the current month.
 */
package com.zalnerio.uav.home.activity

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityCheckInCalendarBinding
import com.zalnerio.uav.home.bean.CheckInBean
import com.zalnerio.uav.home.bean.ClaimBean
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.home.bean.MonthCheckInDayBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import com.zalnerio.uav.util.DateUtil
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import com.sch.calendar.adapter.VagueAdapter
import com.sch.calendar.entity.Date
import de.greenrobot.event.EventBus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * onClick reacts only to the iv_back id; all calendar interaction goes through the listeners
 * installed in initCalendar.
 */
class CheckInCalendarActivity : BaseActivity<ActivityCheckInCalendarBinding>(), View.OnClickListener {

    /**
     * Keys for checkInMap: months use yyyyMM and days use yyyyMMdd. The click handler and
     * requestLateCheckIn build the same keys by hand from zero-padded one-based month and day
     * strings, so both must keep matching the formatDate output.
     */
    private val monthFormat = "yyyyMM"
    private val dayFormat = "yyyyMMdd"
    /**
     * Created in initCalendar; later code dereferences it with !!, so checkInData must not run
     * before initCalendar.
     */
    private var vagueAdapter: MyVagueAdapter<Map<String, Map<String, CheckInBean>>>? = null
    /**
     * Maps a month key to the map of its recorded day keys. A month present here, even with an
     * empty inner map, counts as loaded, and this same object is handed to the adapter as its
     * data.
     */
    private val checkInMap = HashMap<String, Map<String, CheckInBean>>()
    /**
     * How many months, counting the current one, the back button can reach; see the month
     * listener.
     */
    private val maxMonth = 3
    /**
     * Per-month summary keyed by the first seven characters of the requested date, a yyyy-MM
     * string such as 2024-03, which the month listener rebuilds by zero-padding.
     */
    private val continuousDayList = HashMap<String, MonthCheckInDayBean>()

    //补签次数
    private var lateCheckInCount = 0

    //总积分
    private var totalPoints = 0
    override fun initView() {
        super.initView()
        settingWindowTransparent(viewBinding.mLnMineTop)
    }

    /**
     * Builds the calendar before the first request so that vagueAdapter exists when the response
     * reaches checkInData.
     */
    override fun initData() {
        super.initData()
        initCalendar()
        val monthStr = DateUtil.getCurDate()
        requestClaimDay(monthStr)
    }

    /**
     * Configures the calendar view, wires the month-change and date-click listeners, and installs
     * an adapter with an empty map so cells can bind before any data arrives.
     */
    private fun initCalendar() {
        viewBinding.calendar.setCanDrag(false)
        viewBinding.calendar.setScaleEnable(true)
        viewBinding.calendar.setShowOverflowDate(false)
        viewBinding.calendar.setTitleFormat("yyyy年MM月", Locale.CHINA)
        viewBinding.calendar.setNextMonthButtonVisibility(View.GONE)
        val activity = this
        // Keeps the paging buttons inside a window of maxMonth months ending at the current month,
        // then shows the month from cache or fetches it. date.month is zero-based, while
        // getCurMonth is compared as one-based. With June (6) current, May gives 6-4+1=3, not over
        // 3, so back stays visible; April gives 6-3+1=4, so back is hidden. Across the year
        // boundary 12 is added: in January, December gives 1-11+1+12=3 and November gives 4.
        viewBinding.calendar.setOnMonthChangedListener { date ->

            if (date.month + 1 == DateUtil.getCurMonth()) {
                viewBinding.calendar.setNextMonthButtonVisibility(View.GONE)

            } else if (date.year == DateUtil.getCurYear()) {
                viewBinding.calendar.setNextMonthButtonVisibility(View.VISIBLE)
                if (DateUtil.getCurMonth() - date.month + 1 > maxMonth) {
                    viewBinding.calendar.setLastMonthButtonVisibility(View.GONE)
                } else {
                    viewBinding.calendar.setLastMonthButtonVisibility(View.VISIBLE)
                }
            } else {
                if (DateUtil.getCurMonth() - date.month + 1 + 12 > maxMonth) {
                    viewBinding.calendar.setLastMonthButtonVisibility(View.GONE)
                } else {
                    viewBinding.calendar.setLastMonthButtonVisibility(View.VISIBLE)
                    viewBinding.calendar.setNextMonthButtonVisibility(View.VISIBLE)
                }

            }

            // Monthly key for checkInMap, built with the same formatter that checkInData uses.
            val tempMonth =
                com.sch.calendar.util.DateUtil.formatDate(date.year, date.month, 1, monthFormat)

            if (checkInMap.containsKey(tempMonth)) {
                // continuousDayList keys carry a zero-padded one-based month, so month values 0 to
                // 8 become 01 to 09.
                val monthCheckInDayBean = if (date.month < 9) {
                    continuousDayList[date.year.toString() + "-0" + (date.month + 1)]
                } else {
                    continuousDayList[date.year.toString() + "-" + (date.month + 1)]
                }

                // A loaded month with no summary shows zeros and also sets lateCheckInCount to 0,
                // which blocks make-up clicks.
                if (monthCheckInDayBean != null) {
                    viewBinding.tvContinuousDay.text =
                        monthCheckInDayBean.continuousDay.toString()
                    viewBinding.tvTotalCheckInDay.text = String.format(
                        "您本月累计签到次数：%d次",
                        monthCheckInDayBean.totalDay
                    )
                    viewBinding.tvLateCheckInCount.text = String.format(
                        "本月剩余补签次数：%d次",
                        monthCheckInDayBean.lateCheckInCount
                    )
                    lateCheckInCount = monthCheckInDayBean.lateCheckInCount
                } else {
                    viewBinding.tvContinuousDay.text = "0"
                    viewBinding.tvTotalCheckInDay.text = String.format(
                        "您本月累计签到次数：%d次",
                        0
                    )
                    viewBinding.tvLateCheckInCount.text = String.format(
                        "本月剩余补签次数：%d次",
                        0
                    )
                    lateCheckInCount = 0
                }

            } else {
                // Requests the first day of the shown month as yyyy-MM-01, the three-part form
                // checkInData splits. The response then fills checkInMap, so the next visit takes
                // the cached branch.
                val month =
                    if (date.month < 9) ("0" + (date.month + 1)) else (date.month + 1).toString()
                val dateStr = date.year.toString() + "-" + month + "-01"
                activity.requestClaimDay(dateStr)
            }

        }
        // Only days up to today in the current month, compared by month number, are eligible. Days
        // already in the month's map are ignored. After that, the remaining make-up count and a
        // balance of at least 5 points are checked before the confirmation dialog opens.
        viewBinding.calendar.setOnDateClickedListener { view, year, month, day ->

            if (month + 1 == DateUtil.getCurMonth() && day <= DateUtil.getCurDayOfMonth()) {
                val monthStr = if (month < 9) ("0" + (month + 1)) else (month + 1).toString()
                val dayStr = if (day < 10) "0$day" else day.toString()
                // Keys built by hand must equal the formatDate keys: year 2024, month index 2 and
                // day 5 give 202403 and 20240305.
                val tempMonth = checkInMap[year.toString() + monthStr]

                if (tempMonth != null) {
                    if (tempMonth.containsKey(year.toString() + monthStr + dayStr)) {
                        return@setOnDateClickedListener
                    }
                }

                if (lateCheckInCount <= 0) {
                    ToastUtil.showToast(mContext, "补签次数已用完")
                    return@setOnDateClickedListener
                }
                if (totalPoints < 5) {
                    ToastUtil.showToast(mContext, "不够5积分，无法补签")
                    return@setOnDateClickedListener
                }
                // Only the no-argument onClick, the confirm action, sends the request; the
                // overload taking content does nothing.
                activity.showDialog("补签", "补签消耗5积分", "", "text", object :
                    BaseActivity.onDialogClick {
                    override fun onClick() {
                        activity.requestLateCheckIn(year.toString(), monthStr, dayStr)
                    }

                    override fun onClick(content: String) {
                    }
                })


            }
        }

        // Starts with an empty map so onBindVague sees non-null data and draws unloaded cells in
        // the plain style.
        vagueAdapter = MyVagueAdapter(R.layout.item_calendar)
        vagueAdapter!!.data = HashMap()
        viewBinding.calendar.setVagueAdapter(vagueAdapter)

    }

    /**
     * Turns a server day list into CheckInBean entries for one month. monthDate must split on '-'
     * into at least three parts or nothing happens, and only the year and month are used. Each
     * listed day gets an entry, flagged late when it also appears in lateCheckInList and checked
     * in otherwise; numbers outside the month's length are ignored.
     */
    private fun checkInData(monthDate: String, list: List<Int>, lateCheckInList: List<Int>) {
        val stringBeanMap = HashMap<String, CheckInBean>()
        val monthDates = monthDate.split("-")
        if (monthDates.size < 3) {
            return
        }
        val year = monthDates[0].toInt()
        val month = monthDates[1].toInt() - 1
        val calendar = Calendar.getInstance()
        // The day is pinned to 1 before year and month are set, so the resolved date lies inside
        // the target month and getActualMaximum reports that month's length, e.g. 29 for February
        // 2024.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        val maxDay = calendar.getActualMaximum(Calendar.DATE)
        // maxDay only fills the day argument; the monthly pattern has no day field, so this equals
        // the key the month listener looks up.
        val tempMonth = com.sch.calendar.util.DateUtil.formatDate(year, month, maxDay, monthFormat)
        // The empty map is registered first and filled by reference below, so a month with no
        // check-ins still counts as loaded.
        checkInMap[tempMonth] = stringBeanMap
        for (i in 1..maxDay) {

            if (StringUtil.listNotNull(list) && list.contains(i)) {
                val checkInBean = CheckInBean()
                if (lateCheckInList.contains(i)) {
                    checkInBean.isLateCheckIn = true
                } else {
                    checkInBean.isCheckIn = true
                }
                val tempDay =
                    com.sch.calendar.util.DateUtil.formatDate(year, month, i, dayFormat)
                stringBeanMap[tempDay] = checkInBean
            }

        }

        // Reassigns the same checkInMap instance, then redraws all cells.
        vagueAdapter!!.data = checkInMap

        vagueAdapter!!.notifyDataSetChanged()

    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.iv_back) {
            finish()
        }
    }

    /**
     * Binds each day cell from the month-key to day-key map. A cell falls into one of three cases:
     * its month is not loaded, its day is recorded, or its day is missing. Missing days are
     * further split by whether the cell is in the current month and after today.
     */
    private class MyVagueAdapter<T>(dayLayout: Int) :
        VagueAdapter<Map<String, Map<String, CheckInBean>>>(dayLayout) {

        private val monthFormat = "yyyyMM"
        private val dayFormat = "yyyyMMdd"

        override fun onBindVague(itemView: View, year: Int, month: Int, dayOfMonth: Int) {
            val imageView = itemView.findViewById<ImageView>(R.id.iv_check_in)
            val tvCheckInNo = itemView.findViewById<TextView>(R.id.tv_check_in_no)
            val layout = itemView.findViewById<FrameLayout>(R.id.layout)
            val tvDayOfMonth = itemView.findViewById<TextView>(R.id.tv_day_of_month)
            val ivTip = itemView.findViewById<ImageView>(R.id.iv_tip)

            if (data == null) {
                return
            }
            // A null result means that month has not been fetched yet, so the cell gets the
            // neutral style with every marker hidden.
            val month1 =
                (data)[com.sch.calendar.util.DateUtil.formatDate(year, month, dayOfMonth, monthFormat)]

            if (month1 == null) {
                layout.setBackgroundResource(R.drawable.shape_calendar_check_in_no)
                imageView.visibility = View.GONE
                tvCheckInNo.visibility = View.GONE
                ivTip.visibility = View.GONE
                tvDayOfMonth.setTextColor(Color.parseColor("#d9000000"))
                return
            }


            // A recorded day shows white text on the filled background, with an icon chosen by its
            // flag. isCheckIn wins if both flags were set, though checkInData sets only one.
            val month2 =
                month1[com.sch.calendar.util.DateUtil.formatDate(year, month, dayOfMonth, dayFormat)]
            if (month2 != null) {
                imageView.visibility = View.VISIBLE
                tvCheckInNo.visibility = View.GONE
                ivTip.visibility = View.GONE
                layout.setBackgroundResource(R.drawable.shape_calendar_check_in)
                tvDayOfMonth.setTextColor(Color.WHITE)
                if (month2.isCheckIn) {
                    imageView.setImageResource(R.mipmap.icon_check_in_ok)
                } else if (month2.isLateCheckIn) {
                    imageView.setImageResource(R.mipmap.icon_check_in_last)
                }
            } else {
                // For a missing day in the current month, future days get the tip marker and today
                // or earlier days get the make-up label. In any other month the cell reads as not
                // signed.
                tvDayOfMonth.setTextColor(Color.parseColor("#d9000000"))
                if (month + 1 == DateUtil.getCurMonth()) {
                    if (dayOfMonth > DateUtil.getCurDayOfMonth()) {
                        ivTip.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                        layout.setBackgroundResource(R.drawable.shape_calendar_check_in_tip)
                        tvCheckInNo.visibility = View.GONE
                    } else {
                        imageView.visibility = View.GONE
                        tvCheckInNo.visibility = View.VISIBLE
                        tvCheckInNo.text = "补签"
                        ivTip.visibility = View.GONE
                        layout.setBackgroundResource(R.drawable.shape_calendar_check_in_no)
                    }

                } else {
                    imageView.visibility = View.GONE
                    tvCheckInNo.visibility = View.VISIBLE
                    tvCheckInNo.text = "未签"
                    ivTip.visibility = View.GONE
                    layout.setBackgroundResource(R.drawable.shape_calendar_check_in_no)
                }
            }
        }

        /**
         * Today and every other day both get a transparent number background, so nothing extra
         * highlights today.
         */
        override fun flagToday(todayView: View) {
            val textView = todayView.findViewById<TextView>(R.id.tv_day_of_month)
            textView.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun flagNotToday(dayView: View, date: Date) {
            val textView = dayView.findViewById<TextView>(R.id.tv_day_of_month)
            textView.setBackgroundColor(Color.TRANSPARENT)
        }
    }


    /**
     * Posts the date with the session token, runs the call on the io scheduler and handles the
     * result on the main thread. Only code 00 with data updates anything. Errors and other codes
     * leave labels, counters and checkInMap as they were, so the month stays unloaded and is
     * requested again on the next visit.
     */
    private fun requestClaimDay(monthStr: String) {
        NetWorkManager.getRequestConmmunity().postClaimDay(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(JSONObject().put("date", monthStr))
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseBean<ClaimBean>> {
                override fun onComplete() {}

                override fun onError(e: Throwable) {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(baseBean: BaseBean<ClaimBean>) {
                    if ("00" == baseBean.code && baseBean.data != null) {
                        val bean = MonthCheckInDayBean()
                        bean.continuousDay = baseBean.data.currentStreak
                        bean.totalDay = baseBean.data.totalCheckinCount
                        bean.lateCheckInCount = baseBean.data.recheckinCount
                        // Keyed by the first seven characters, the yyyy-MM part, to match the
                        // listener's lookup; a monthStr shorter than seven characters would throw
                        // here.
                        continuousDayList[monthStr.substring(0, 7)] = bean
                        viewBinding.tvAllDay.text =
                            baseBean.data.totalCheckinDays.toString()
                        viewBinding.tvContinuousDay.text =
                            baseBean.data.currentStreak.toString()
                        viewBinding.tvTotalCheckInDay.text = String.format(
                            "您本月累计签到次数：%d次",
                            baseBean.data.totalCheckinCount
                        )
                        viewBinding.tvLateCheckInCount.text = String.format(
                            "本月剩余补签次数：%d次",
                            baseBean.data.recheckinCount
                        )
                        lateCheckInCount = baseBean.data.recheckinCount
                        // totalPoints is refreshed only here; the click handler compares it with
                        // the 5-point cost.
                        totalPoints = baseBean.data.points
                        // checkinDays and recheckinDays are day-of-month numbers for the requested
                        // month, as checkInData matches them against 1 to the month's length.
                        checkInData(
                            monthStr,
                            baseBean.data.checkinDays,
                            baseBean.data.recheckinDays
                        )
                    }
                }

            })
    }

    /**
     * Sends the chosen day as yyyy-MM-dd, built from the click handler's padded strings, so month
     * is the one-based two-digit string.
     */
    internal fun requestLateCheckIn(year: String, month: String, day: String) {
        NetWorkManager.getRequestConmmunity().postLateCheckIn(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(JSONObject().put("date", "$year-$month-$day"))
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseBean<String>> {
                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    ToastUtil.showToast(mContext, "服务器异常，请稍后再试")
                }

                override fun onSubscribe(d: Disposable) {}
                override fun onNext(baseBean: BaseBean<String>) {
                    if ("00" == baseBean.code) {
                        ToastUtil.showToast(mContext, "补签成功")
                        // Broadcasts on the default EventBus that a late check-in happened, so
                        // other subscribers can refresh.
                        EventBus.getDefault().post(Event("late_check_in"))
                        // When the month key is absent from checkInMap, neither the local patch
                        // nor the refetch below runs.
                        if (checkInMap.containsKey(year + month)) {
                            val bean = CheckInBean()
                            bean.isLateCheckIn = true
                            // The cast holds because checkInData stores HashMap instances. The
                            // month-level notify takes a zero-based month, hence month.toInt() -
                            // 1.
                            val map = checkInMap.getValue(year + month) as HashMap<String, CheckInBean>
                            if (!map.containsKey(year + month + day)) {
                                map[year + month + day] = bean
                                if (vagueAdapter != null) {
                                    vagueAdapter!!.notifyDataSetChanged(
                                        year.toInt(),
                                        month.toInt() - 1
                                    )
                                }
                            }
                            // Refetches the current month so the counters, the points and the
                            // server's day list replace the local patch.
                            val curDate = DateUtil.getCurDate()
                            requestClaimDay(curDate)
                        }
                    } else {
                        // Failure codes show the server message when one is present, otherwise a
                        // generic notice.
                        if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                            ToastUtil.showToast(mContext, baseBean.message)
                        } else {
                            ToastUtil.showToast(mContext, "数据异常，请稍后再试")
                        }
                    }
                }
            })
    }
}
