/*
 * Shows a month calendar above a paged list of plan items for one day, and keeps both in step with
 * the view model. Calendar page flips reload that month's marks, while a day click,
 * pull-to-refresh, load-more and a true REFRESH_MAIN bus event all request a page of items for the
 * selected day, or for today while no day has been clicked. Results come back through LiveData
 * observers registered in initObserver. The fields page and selectedDay are shared by every path,
 * and page must be set before each loadMissionList call because the list observer reads it to
 * choose between replacing and appending.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewNested
import com.dorvotro.zhiyu.app.widget.recyclerview.SpaceItemDecoration
import com.dorvotro.zhiyu.bean.Datebean
import com.dorvotro.zhiyu.bean.PlanBean
import com.dorvotro.zhiyu.databinding.FragmentStudyPlanBinding
import com.dorvotro.zhiyu.ui.study.adapter.StudyPlanAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.util.SizeUtils
import com.renroro.baselib.util.TimeUtils
import java.util.Calendar

class StudyPlanFragment : BaseFragment<RequestStudyViewModel, FragmentStudyPlanBinding>() {

    /**
     * Created in initView with no data; the missionList observer replaces or appends its items.
     */
    private lateinit var adapter: StudyPlanAdapter

    /**
     * Page of the list request in flight: 1 means a fresh list and higher values mean a load-more
     * append. Refresh, day click and the bus event reset it to 1; only load-more increments it.
     */
    private var page = 1

    /**
     * Day last clicked on the calendar, null until the first click, and while null requests use
     * the current date. It is never cleared, so after a click every later refresh stays on that
     * day.
     */
    private var selectedDay: EventDay? = null

    override fun initView(savedInstanceState: Bundle?) {
        adapter = StudyPlanAdapter(null)
        mBinding.rvLayout.setupRecyclerViewNested(LinearLayoutManager(activity), adapter, false)
        // Shown by the adapter when the first page replaces the list with nothing.
        adapter.setEmptyView(R.layout.layout_empty_vertical)
        mBinding.rvLayout.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), true))
    }

    override fun getLayoutId(): Int = R.layout.fragment_study_plan

    override fun initListener() {
        mBinding.studyPlanRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so the observer sees a page above 1 and appends
                // rather than replaces.
                page++
                if (selectedDay==null){
                    val strDate = TimeUtils.date2String(Calendar.getInstance().time, TimeUtils.getFormat("yyyy-MM-dd"))
                    val strYMD = TimeUtils.date2String(Calendar.getInstance().time, TimeUtils.getFormat("yyyy年MM月dd日"))
                    mBinding.tvDate.text = String.format("%s课程计划",strYMD)
                    viewModel.loadMissionList(page,strDate)
                }else{
                    selectedDay?.let { d->
                        val strDate = TimeUtils.date2String(d.calendar.time, TimeUtils.getFormat("yyyy-MM-dd"))
                        val strYMD = TimeUtils.date2String(d.calendar.time, TimeUtils.getFormat("yyyy年MM月dd日"))
                        mBinding.tvDate.text = String.format("%s课程计划",strYMD)
                        viewModel.loadMissionList(page,strDate)
                    }
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reloads marks for the month the calendar is showing, not the selected day's
                // month; the yyyy-MM text splits into a year string and a month string such as
                // "03" that keeps its leading zero.
                val strYM = TimeUtils.date2String(mBinding.calendarView.currentPageDate.time, TimeUtils.getFormat("yyyy-MM"))
                viewModel.loadCalendar(strYM.split("-")[0],strYM.split("-")[1])
                // Reset before loadMissionList so the observer replaces the list instead of
                // appending.
                page = 1
                if (selectedDay==null){
                    val strDate = TimeUtils.date2String(Calendar.getInstance().time, TimeUtils.getFormat("yyyy-MM-dd"))
                    val strYMD = TimeUtils.date2String(Calendar.getInstance().time, TimeUtils.getFormat("yyyy年MM月dd日"))
                    mBinding.tvDate.text = String.format("%s课程计划",strYMD)
                    viewModel.loadMissionList(page,strDate)
                }else{
                    selectedDay?.let { d->
                        val strDate = TimeUtils.date2String(d.calendar.time, TimeUtils.getFormat("yyyy-MM-dd"))
                        val strYMD = TimeUtils.date2String(d.calendar.time, TimeUtils.getFormat("yyyy年MM月dd日"))
                        mBinding.tvDate.text = String.format("%s课程计划",strYMD)
                        viewModel.loadMissionList(page,strDate)
                    }
                }


            }
        })
    }

    override fun loadData() {
        // Calendar marks follow the month the calendar opens on, while the list starts from today
        // with page at its initial 1.
        val strYM = TimeUtils.date2String(mBinding.calendarView.currentPageDate.time, TimeUtils.getFormat("yyyy-MM"))
        val strDate = TimeUtils.date2String(Calendar.getInstance().time, TimeUtils.getFormat("yyyy-MM-dd"))
        val strYMD = TimeUtils.date2String(Calendar.getInstance().time, TimeUtils.getFormat("yyyy年MM月dd日"))
        mBinding.tvDate.text = String.format("%s课程计划",strYMD)
        viewModel.loadCalendar(strYM.split("-")[0],strYM.split("-")[1])
        viewModel.loadMissionList(page,strDate)
    }

    override fun initData() {
        // Page flips in either direction only reload calendar marks; the list, page and
        // selectedDay stay as they were.
        mBinding.calendarView.setOnForwardPageChangeListener(object : OnCalendarPageChangeListener { override fun onChange() {
            val strYM = TimeUtils.date2String(mBinding.calendarView.currentPageDate.time, TimeUtils.getFormat("yyyy-MM"))
            viewModel.loadCalendar(strYM.split("-")[0],strYM.split("-")[1])
        } })
        mBinding.calendarView.setOnPreviousPageChangeListener(object : OnCalendarPageChangeListener { override fun onChange() {
            val strYM = TimeUtils.date2String(mBinding.calendarView.currentPageDate.time, TimeUtils.getFormat("yyyy-MM"))
            viewModel.loadCalendar(strYM.split("-")[0],strYM.split("-")[1])
        } })
        mBinding.calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(it: EventDay) {
            // Stored so later refresh and load-more requests stay on this day.
            selectedDay = it
            val strDate = TimeUtils.date2String(it.calendar.time, TimeUtils.getFormat("yyyy-MM-dd"))
            val strYMD = TimeUtils.date2String(it.calendar.time, TimeUtils.getFormat("yyyy年MM月dd日"))
            mBinding.tvDate.text = String.format("%s课程计划",strYMD)
            // A new day starts at page 1 so its results replace the previous day's list.
            page = 1
            viewModel.loadMissionList(page,strDate)
        } })
    }

    override fun initObserver() {
        // Turns the month's day records into calendar decorations, replacing both previous sets on
        // each emission.
        viewModel.calendar.observe(viewLifecycleOwner, Observer<List<Datebean>> { l->
            val events: ArrayList<EventDay> = ArrayList()
            val highlightedDays: ArrayList<Calendar> = ArrayList()
            for (date in l){

                // Days with have equal to 1 are highlighted; those that also have have_status 0 or
                // 2 get a dot event too, and all other days are left plain.
                if (date.have==1){
                    val calendar = Calendar.getInstance()
                    // The date must be yyyy-MM-dd; the month is shifted down by one because
                    // Calendar months start at 0, so "03" becomes 2. A null date or a non-numeric
                    // part throws here.
                    calendar.set(date.date!!.split("-")[0].toInt(), date.date!!.split("-")[1].toInt() - 1, date.date!!.split("-")[2].toInt())
                    highlightedDays.add(calendar)
                    if (date.have_status==0||date.have_status==2){
                        // A separate Calendar instance is built for the event rather than reusing
                        // the highlighted one.
                        val calendar = Calendar.getInstance()
                        calendar.set(date.date!!.split("-")[0].toInt(), date.date!!.split("-")[1].toInt() - 1, date.date!!.split("-")[2].toInt())
                        events.add(EventDay(calendar,R.drawable.selected_dot))
                    }
                }


            }

            mBinding.calendarView.setEvents(events)
            mBinding.calendarView.setHighlightedDays(highlightedDays)

        })

        viewModel.missionList.observe(this, Observer<List<PlanBean>> {
            // Both indicators are stopped on every result, whichever gesture started the request.
            mBinding.studyPlanRefresh.finishRefresh()
            mBinding.studyPlanRefresh.finishLoadMore()
            // The first page replaces the list. On later pages, an empty result calls
            // finishLoadMoreWithNoMoreData() instead of appending.
            if (page==1)
                adapter.setNewInstance(it.toMutableList())
            else{
                if (it.isEmpty()){
                    mBinding.studyPlanRefresh.finishLoadMoreWithNoMoreData()
                }else{
                    adapter.addData(it)
                }
            }
        })
        // Another screen can post true on this key to reload both the shown month's marks and the
        // first page of the current day's list; false is ignored.
        LiveEventBus.get("REFRESH_MAIN", Boolean::class.java)
            .observe(this, Observer<Boolean> {
                if (it){
                    val strYM = TimeUtils.date2String(mBinding.calendarView.currentPageDate.time, TimeUtils.getFormat("yyyy-MM"))
                    viewModel.loadCalendar(strYM.split("-")[0],strYM.split("-")[1])
                    page = 1
                    if (selectedDay==null){
                        val strDate = TimeUtils.date2String(Calendar.getInstance().time, TimeUtils.getFormat("yyyy-MM-dd"))
                        val strYMD = TimeUtils.date2String(Calendar.getInstance().time, TimeUtils.getFormat("yyyy年MM月dd日"))
                        mBinding.tvDate.text = String.format("%s课程计划",strYMD)
                        viewModel.loadMissionList(page,strDate)
                    }else{
                        selectedDay?.let { d->
                            val strDate = TimeUtils.date2String(d.calendar.time, TimeUtils.getFormat("yyyy-MM-dd"))
                            val strYMD = TimeUtils.date2String(d.calendar.time, TimeUtils.getFormat("yyyy年MM月dd日"))
                            mBinding.tvDate.text = String.format("%s课程计划",strYMD)
                            viewModel.loadMissionList(page,strDate)
                        }
                    }
                }

            })
    }

}
