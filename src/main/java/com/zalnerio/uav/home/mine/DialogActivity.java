/*
 * Shows a single-choice list of SelectBean rows as a full-screen picker and saves the chosen row's
 * id to the user's profile. show() packs the list, title and type into Intent extras, and initArgs
 * unpacks them. initView styles the status bar and title, and initData wires the RecyclerAdapter
 * and the save button. Row taps come back through ItemHolder.CallBack into the activity, which
 * records the choice in pos. Saving builds a JSON body, sends it through modifyUser, and refreshes
 * user info before closing.
 */
package com.zalnerio.uav.home.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityDialogBinding;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.SelectBean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogActivity extends BaseActivity<ActivityDialogBinding> {

    String title;
    String type;
    /**
     * initArgs replaces this list with the one from the extras. Row taps then change that same
     * instance and the save handler reads it, so both work from one selection state.
     */
    List<SelectBean> list=new ArrayList<>();
    private RecyclerAdapter<SelectBean> adapter;
    /**
     * -1 means no row has been chosen yet, and the save button ignores clicks while it stays -1.
     * Any other value is an index into list.
     */
    int pos=-1;
    public static void show(Context context, List<SelectBean> list,String title,String type){
        Intent intent=new Intent();
        // The cast needs the caller's List to be Serializable, as ArrayList is; any other List
        // implementation throws ClassCastException here.
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        intent.setClass(context,DialogActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Reads back the three extras written by show(), so the keys must match exactly.
        list=(List<SelectBean>) bundle.getSerializable("list");
        title=bundle.getString("title");
        type=bundle.getString("type");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        // Drops the translucent bars and lays content out under an opaque white status bar with
        // dark icons, so the layout has to pad itself below the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // The top spacer takes the status bar's height so the title row starts below the bar.
        LinearLayout.LayoutParams v_params = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(v_params);

        viewBinding.mTitle.mTvtitleTitle.setText(title);
        viewBinding.mTitle.mTvtitleRight.setText("保存");
        viewBinding.mTitle.mTvtitleRight.setTextColor(getResources().getColor(R.color.c85000000));

    }

    @Override
    protected void initData() {
        super.initData();
        // Every row uses item_xm_name1 and gets an ItemHolder whose callback reports the tapped
        // adapter position.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {


                return new ItemHolder(root, new ItemHolder.CallBack() {
                    @Override
                    public void onClick1(int pos) {
                        // Clears every flag, then marks each row whose id equals the tapped row's
                        // id and stores its index in pos. For example, with ids [A,B,C] a tap at 1
                        // marks only B and sets pos to 1. If two rows share an id, both are marked
                        // and pos keeps the later index.
                        for (int i=0;i<list.size();i++){
                            list.get(i).setSel(false);
                            if (list.get(i).getId().equals(list.get(pos).getId())){
                                list.get(i).setSel(true);
                                DialogActivity.this.pos=i;
                            }
                        }
                        // Hands the changed list back to the adapter so onBind can set each radio
                        // button from isSel again.
                        adapter.setDataList(list);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                return R.layout.item_xm_name1;
            }
        });
        adapter.setDataList(list);


        viewBinding.mTitle.mTvtitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pos!=-1){
                    JSONObject jsonObject=new JSONObject();
                    try {
                        // type picks what is sent. "1" sends sex, "2" sends drivingSchoolId plus
                        // drivingSchoolName from the row title, and "3" sends drivingType. Any
                        // other value sends only userId.
                        if (type.equals("1")){
                            jsonObject.put("sex",list.get(pos).getId());
                        }else if (type.equals("2")){
                            jsonObject.put("drivingSchoolId",list.get(pos).getId());
                            jsonObject.put("drivingSchoolName",list.get(pos).getTitle());
                        }else if (type.equals("3")){
                            jsonObject.put("drivingType",list.get(pos).getId());
                        }

                        // userId is added for every type and is read from AccountInfo's user bean.
                        jsonObject.put("userId", AccountInfo.getUserInfoBean().getBean().getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    modifyUser(jsonObject);
                }

            }
        });
    }




    /**
     * 修改用户信息
     */
    private void  modifyUser(JSONObject jsonBody)  {
        // Posts the body with the token on an io thread and handles the reply on the main thread.
        // On code "00" it refetches user info through GetUserInfo, and only if that reply is also
        // "00" does it show a tip and close the screen. Any other code shows the server message
        // and keeps the screen open.
        showLoading();
        NetWorkManager.getRequestEdutraining().postModifyUser(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonBody))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean response) {
                        if (response.getCode().equals("00")){
                            new GetUserInfo().GetUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void sucss(BaseBean<UserInfoBean> response) {
                                    if (response.getCode().equals("00")){
                                        ToolUtil.showTip(mContext,"保存成功");
                                        DialogActivity.this.finish();
                                    }else {
                                        ToolUtil.showTip(mContext,response.getMessage());
                                    }

                                }

                                @Override
                                public void erry(String message) {
                                    ToastUtil.showToast(mContext,message);
                                }
                            });

                        }else {

                            Toast.makeText(mContext,response.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        // Loading is hidden as soon as the modify reply arrives, before the
                        // user-info refetch answers. onError and onComplete hide it as well.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();


                    }

                    @Override
                    public void onComplete() { hideDialogLoading();

                    }
                });
    }


    /**
     * ButterKnife fills the fields of this row holder through ItemHolder_ViewBinding. Clicks are
     * passed on to callBack and not handled here.
     */
    public static class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean>{
        public CallBack callBack;

        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.rb_xuesheng)
        RadioButton rb_xuesheng;
        @BindView(R.id.line)
        View line;

        public ItemHolder(View itemView,CallBack callBack) {
            super(itemView);
            // Binding has to happen before any onBind call, because onBind uses all four views.
            ButterKnife.bind(this,itemView);
            this.callBack=callBack;
        }

        @Override
        protected void onBind(SelectBean item) {

           // Hides the divider when the position plus one equals mListsize.size(). For example,
           // with a size of 3, position 2 hides it and positions 0 and 1 show it.
           if (mListsize.size()==getAbsoluteAdapterPosition()+1){
               line.setVisibility(View.GONE);
            }else {
               line.setVisibility(View.VISIBLE);
           }
            if (item.isSel()){
                rb_xuesheng.setChecked(true);
            }else {
                rb_xuesheng.setChecked(false);
            }
            tv_name.setText(item.getTitle());
            // Tapping the row background or the radio button reports the same position, so both
            // select the row. The position is read when the click happens, not when the row is
            // bound.
            lay_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.onClick1(getAdapterPosition());
                }
            });
            rb_xuesheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.onClick1(getAdapterPosition());
                }
            });


        }

        /**
         * Implemented by DialogActivity's adapter, where pos is the adapter position of the tapped
         * row.
         */
        public interface  CallBack{
            void  onClick1(int pos);
        }
    }
}
