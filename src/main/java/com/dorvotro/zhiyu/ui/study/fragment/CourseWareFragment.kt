package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.databinding.FragmentCourseWareBinding
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.LogUtils
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile

class CourseWareFragment : BaseFragment<BaseViewModel, FragmentCourseWareBinding>() {

    private var pdfAdapter: PDFPagerAdapter? = null

    override fun initParam() {}

    override fun getLayoutId(): Int = R.layout.fragment_course_ware

    override fun loadData() {}

    override fun initObserver() {
        // The fragment itself is the owner here, not viewLifecycleOwner, so this observer stays
        // active until onDestroy. Null values are ignored and keep the current view state.
        eventViewModel.childEvent.observe(this, {
            LogUtils.log("\u6765\u8fd9\u4e86")
            it?.let {
                renderPdf(it.courseware)
            }
        })
    }

    /**
     * This closes the adapter created by the last successful download (each earlier one was closed
     * when replaced). It stays null if no download finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        pdfAdapter?.close()
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initListener() {}

    /**
     * fileName is not read here.
     */
    private fun loadPdf(url: String?, fileName: String) {
        RemotePDFViewPager(
            context,
            url,
            object : DownloadFile.Listener {
                override fun onSuccess(url: String?, absolutePath: String?) {
                    // A download that ends after the user left is dropped.
                    if (!isAdded) return
                    // Each successful download closes and replaces pdfAdapter and the pager's adapter.
                    pdfAdapter?.close()
                    pdfAdapter = PDFPagerAdapter(requireActivity(), absolutePath)
                    mBinding.pdfViewPager.adapter = pdfAdapter
                }

                override fun onProgressUpdate(progress: Int, maxPageSize: Int) {

                }

                override fun onFailure(e: Exception?) {
                    // A failed download shows the empty layout, as a missing courseware does.
                    mBinding.layoutEmpty.show()
                    mBinding.pdfViewPager.hide()
                }
            })
    }

    private fun renderPdf(courseware: String?) {
        // A null or empty courseware shows the empty layout and starts no download.
        if (courseware.isNullOrEmpty()) {
            mBinding.layoutEmpty.show()
            mBinding.pdfViewPager.hide()
        } else {
            mBinding.layoutEmpty.hide()
            mBinding.pdfViewPager.show()
            loadPdf(courseware, "courseWare.pdf")
        }
    }
}
