/*
 * Shows a list of UserBlocks entries, fetched with postBlocksList, in a RecyclerView and keeps it
 * in step with EventBus events. initView registers for events and binds the empty-state view to
 * the list; initData attaches the adapter and sends the first request. A response replaces the
 * entries only when its code is "00", and refresh then switches the empty view between its error
 * and ok states. A "blocks_user" event fetches the list again, while "blocks_user_cancel" removes
 * the matching userId locally without a network call.
 */
package com.zalnerio.uav.home.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityBlocksBinding
import com.zalnerio.uav.education.IntentActivity
import com.zalnerio.uav.home.adapter.BlocksHolder
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.home.bean.UserBlocks
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class BlocksActivity : BaseActivity<ActivityBlocksBinding>() {

    private var adapter: RecyclerAdapter<UserBlocks>? = null
    private val list: ArrayList<UserBlocks> = ArrayList()
    override fun initView() {
        super.initView()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.headTitle.mTvtitleTitle.setText("黑名单")
        viewBinding.empty.setView(viewBinding.rv)
        // This registration is undone in onDestroy, and onBlocksEvent receives events only while
        // the activity is registered.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        super.initData()
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        adapter=getAdapter()
        adapter?.setDataList(list)
        viewBinding.rv.adapter=adapter
        // The adapter is attached before the request starts, so the response only has to fill list
        // and notify the adapter.
        requestBlocksList()
    }

    private fun getAdapter(): RecyclerAdapter<UserBlocks>? {
       return object : RecyclerAdapter<UserBlocks>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<UserBlocks>? {
                // Tapping a row opens that entry's user page through IntentActivity, passing the
                // row's userId.
                return BlocksHolder(root, BlocksHolder.CallBack {
                    IntentActivity.userMainActivity(
                        this@BlocksActivity.mContext,
                        it.userId
                    )
                })
            }

            override fun getItemViewType(position: Int, data: UserBlocks): Int {
                // Every row reports the same layout id as its view type, whatever its position or
                // data.
                return R.layout.item_blocks
            }
        }
    }

    private fun requestBlocksList() {
        NetWorkManager.getRequestConmmunity().postBlocksList(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(JSONObject())
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<ArrayList<UserBlocks>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseBean<ArrayList<UserBlocks>>) {
                    // Only a "00" code replaces the entries; any other code leaves the previous
                    // list in place.
                    if ("00" == t.code) {
                        list.clear()
                        if (t.data != null){
                            list.addAll(t.data)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    // refresh runs on completion rather than in onNext. onError never reaches it,
                    // so a failed request leaves the empty view in its previous state.
                    refresh()

                }

            })
    }

    private fun refresh(){
        // An empty list shows the empty view's error state and a non-empty one shows ok; this runs
        // after every fetch and after every local removal.
        if(list.isEmpty()){
            viewBinding.empty.error()
        }else{
            viewBinding.empty.ok()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onBlocksEvent(event: Event) {
        if ("blocks_user" == event.eventType) {
            requestBlocksList()
        }else if("blocks_user_cancel" == event.eventType){
            // Every entry whose userId equals the event message is removed, so duplicate entries
            // for one user all go at once.
            list.removeIf {
                it.userId == event.message
            }
            adapter?.notifyDataSetChanged()
            refresh()
        }
    }

}
