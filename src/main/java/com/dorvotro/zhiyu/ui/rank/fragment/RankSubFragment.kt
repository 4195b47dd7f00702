/*
 * Shows one of four leaderboards, picked by rankType, with the current user's own entry in a
 * header and everyone's entries in a list. loadData asks the view model for the board matching
 * rankType, and the matching LiveData observer fills the header and replaces the list. A praise
 * tap, a pull-to-refresh or a true "REFRESH_MAIN" bus event each lead back to loadData, so the
 * screen always redraws from a fresh response. rankAdapter is created in initView, and both the
 * listeners and the observers depend on it existing by then.
 */
package com.dorvotro.zhiyu.ui.rank.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setDebouncedItemChildClick
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewNested
import com.dorvotro.zhiyu.databinding.FragmentRankSubBinding
import com.dorvotro.zhiyu.ui.rank.adapter.RankAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestRankViewModel
import com.renroro.baselib.base.appContext
import me.bzcoder.easyglide.EasyGlide

class RankSubFragment() :
    BaseFragment<RequestRankViewModel, FragmentRankSubBinding>() {

    /** rankType is kept in the arguments, so the fragment the system restores after a recreation keeps it. */
    constructor(rankType: Int) : this() { arguments = Bundle().apply { putInt("rankType", rankType) } }
    /**
     * Read on every access. requireArguments throws if the fragment has no arguments at all. If
     * the bundle lacks the key, getInt returns 0, which matches no branch, so nothing loads.
     */
    val rankType get() = requireArguments().getInt("rankType")


    private lateinit var rankAdapter: RankAdapter
    /**
     * All four board observers are registered, but loadData requests only the board matching
     * rankType. They are tied to this fragment's lifecycle, so updates stop once it is destroyed.
     */
    override fun initObserver() {
        viewModel.run {
            monthLearnTime.observe(this@RankSubFragment, Observer {
                // Both finish calls run on every response, whichever gesture started the load, so
                // the refresh header never stays spinning.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // The header is updated only when the response carries the user's own entry.
                // Otherwise it keeps its previous contents while the list still updates.
                it.self?.let {
                    with(EasyGlide) { mBinding.ivAvatar.loadImage(appContext, it.avatar) }
                    mBinding.tvName.text = it.nickname
                    // Fills the rank into the pattern, so rank 5 becomes "第5名".
                    mBinding.tvMyRank.text = String.format("第%s名", it.rank.toString())
                    mBinding.tvPraiseCount.text = it.praise_count.toString()
                    mBinding.ivPraise.setImageResource(if (it.is_praise == 1) 2131231065 else 2131231143)
                    // types 1 and 3 rank by learning time, 2 and 4 by sign-ins
                    when (rankType) {
                        1, 3 -> {
                            mBinding.tvType.text = "学时"
                            mBinding.tvLearnTime.text = it.learn_time.toString()
                        }
                        2, 4 -> {
                            mBinding.tvType.text = "次"
                            mBinding.tvLearnTime.text = it.sign_count.toString()
                        }
                    }
                }
                // Replaces the adapter's whole list rather than appending, so reloading the same
                // board does not duplicate rows.
                rankAdapter.setNewInstance(it.list?.toMutableList())
            })

            monthSign.observe(this@RankSubFragment, Observer {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                it.self?.let {
                    with(EasyGlide) { mBinding.ivAvatar.loadImage(appContext, it.avatar) }
                    mBinding.tvName.text = it.nickname
                    mBinding.tvMyRank.text = String.format("第%s名", it.rank.toString())
                    mBinding.tvPraiseCount.text = it.praise_count.toString()
                    mBinding.ivPraise.setImageResource(if (it.is_praise == 1) 2131231065 else 2131231143)
                    when (rankType) {
                        1, 3 -> {
                            mBinding.tvType.text = "学时"
                            mBinding.tvLearnTime.text = it.learn_time.toString()
                        }
                        2, 4 -> {
                            mBinding.tvType.text = "次"
                            mBinding.tvLearnTime.text = it.sign_count.toString()
                        }
                    }
                }
                rankAdapter.setNewInstance(it.list?.toMutableList())
            })

            allLearnTime.observe(this@RankSubFragment, Observer {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                it.self?.let {
                    with(EasyGlide) { mBinding.ivAvatar.loadImage(appContext, it.avatar) }
                    mBinding.tvName.text = it.nickname
                    mBinding.tvMyRank.text = String.format("第%s名", it.rank.toString())
                    mBinding.tvPraiseCount.text = it.praise_count.toString()
                    mBinding.ivPraise.setImageResource(if (it.is_praise == 1) 2131231065 else 2131231143)
                    when (rankType) {
                        1, 3 -> {
                            mBinding.tvType.text = "学时"
                            mBinding.tvLearnTime.text = it.learn_time.toString()
                        }
                        2, 4 -> {
                            mBinding.tvType.text = "次"
                            mBinding.tvLearnTime.text = it.sign_count.toString()
                        }
                    }
                }
                rankAdapter.setNewInstance(it.list?.toMutableList())
            })

            allSign.observe(this@RankSubFragment, Observer {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                it.self?.let {
                    with(EasyGlide) { mBinding.ivAvatar.loadImage(appContext, it.avatar) }
                    mBinding.tvName.text = it.nickname
                    mBinding.tvMyRank.text = String.format("第%s名", it.rank.toString())
                    mBinding.tvPraiseCount.text = it.praise_count.toString()
                    mBinding.ivPraise.setImageResource(if (it.is_praise == 1) 2131231065 else 2131231143)
                    when (rankType) {
                        1, 3 -> {
                            mBinding.tvType.text = "学时"
                            mBinding.tvLearnTime.text = it.learn_time.toString()
                        }
                        2, 4 -> {
                            mBinding.tvType.text = "次"
                            mBinding.tvLearnTime.text = it.sign_count.toString()
                        }
                    }
                }
                rankAdapter.setNewInstance(it.list?.toMutableList())
            })

            // The response content is ignored. A full reload brings back updated praise counts and
            // states for both the header and the rows.
            praiseData.observe(this@RankSubFragment, Observer {
                loadData()
            })
            LiveEventBus.get("REFRESH_MAIN", Boolean::class.java)
                .observe(this@RankSubFragment, Observer {
                    // Only a true event reloads; false is ignored.
                    if (it) {
                        loadData()
                    }
                })
        }
    }

    override fun initListener() {
        // Load-more is switched off because each response carries the whole board. onLoadMore only
        // closes the footer if it is ever triggered.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

        })
        // Without registering this child view id, taps on the praise area never reach the
        // child-click listener below.
        rankAdapter.addChildClickViewIds(R.id.praise_ll)
        // position indexes rankAdapter.data, which is the list set by the latest response. The
        // first argument is the period ("month" for types 1 and 2, "all" for 3 and 4). The second
        // is the metric ("learn" for 1 and 3, "sign" for 2 and 4).
        rankAdapter.setDebouncedItemChildClick { adapter, view, position ->
            when (rankType) {
                1 -> {
                    viewModel.praise("month", "learn", rankAdapter.data[position].user_id)
                }
                2 -> {
                    viewModel.praise("month", "sign", rankAdapter.data[position].user_id)

                }
                3 -> {
                    viewModel.praise("all", "learn", rankAdapter.data[position].user_id)

                }
                4 -> {
                    viewModel.praise("all", "sign", rankAdapter.data[position].user_id)

                }
            }

        }
    }

    /**
     * Also runs on pull-to-refresh, praise results and bus events. A rankType outside 1 to 4 sends
     * no request.
     */
    override fun loadData() {
        when (rankType) {
            1 -> {
                viewModel.loadMonthLearnTime()
            }
            2 -> {
                viewModel.loadMonthSign()
            }
            3 -> {
                viewModel.loadAllLearnTime()
            }
            4 -> {
                viewModel.loadAllSign()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Created with no data, so the list starts empty until the first response. The adapter
        // receives rankType as well. rankAdapter must be assigned here before initListener or any
        // observer callback uses it, or lateinit access throws.
        rankAdapter = RankAdapter(null, rankType)
        // The final false is a flag to setupRecyclerViewNested.
        mBinding.rvLayout.setupRecyclerViewNested(
            LinearLayoutManager(
                requireActivity()
            ), rankAdapter, false
        )
    }

    /**
     * Inflated layout for this fragment; it must contain every view mBinding references above.
     */
    override fun getLayoutId(): Int = R.layout.fragment_rank_sub


    /**
     * Only delegates to the base class; no extra teardown happens here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
