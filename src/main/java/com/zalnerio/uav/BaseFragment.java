/*
 * Base for fragments whose concrete subclass fixes T. onCreateView finds T's static three-argument
 * inflate by reflection and keeps the result in viewBinding. onViewCreated then binds ButterKnife
 * to the same root and runs initView before initData. onAttach must run before anything else,
 * because every helper below forwards to mContext, the host cast to BaseActivity. The ButterKnife
 * unbinder exists only between onViewCreated and onDestroyView.
 */
package com.zalnerio.uav;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The fragment counterpart of BaseActivity: inflates T by reflection, binds ButterKnife, runs
 * initView and initData, and hands dialogs, loading, permissions and role checks to the hosting
 * BaseActivity (mContext).
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T viewBinding;
    public BaseActivity mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity does not extend BaseActivity.
        // Until this line runs, mContext is null and every forwarding method fails.
        mContext = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding class is the first type argument of the direct superclass.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The type lookup above reads the type argument of the direct superclass, so it works when
        // the concrete class extends BaseFragment<SomeBinding> itself.
        try {
            // The binding class must declare a static inflate(LayoutInflater, ViewGroup, boolean).
            // Because the method is static, invoke gets a null receiver. Passing false leaves
            // attaching the view to the fragment machinery.
            Method method = type.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            viewBinding = (T) method.invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // A missing or failing inflate is rethrown unchecked, so view creation fails instead
            // of returning a null root.
            throw new IllegalStateException(e);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding to the inflated root lets ButterKnife find the same views the binding holds.
        // initView runs before initData, so data loading can fill views that are already set up.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check stops a second unbind when onDestroyView runs again or runs without an
        // earlier onViewCreated.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * This helper and the dialog, permission, role and navigation helpers below only forward to
     * the hosting activity, so they need the fragment attached.
     */
    public void showLoading() {
        mContext.showLoading();
    }

    public void hideDialogLoading() {
        mContext.hideDialogLoading();
    }

    public void showDialog(String txtTitle, String txtTip, String hintTip, String type, BaseActivity.onDialogClick dialogClick) {
        mContext.showDialog(txtTitle, txtTip, hintTip, type, dialogClick);
    }

    public void tipDialog() {
        mContext.tipDialog();
    }

    public void getPess(String[] per, BaseActivity.onPerss callback) {
        mContext.getPess(per, callback);
    }

    public boolean identityVerification(String node) {
        return mContext.identityVerification(node);
    }

    public boolean clickLogic(View view) {
        return mContext.clickLogic(view);
    }

    public String questionLogo() {
        return mContext.questionLogo();
    }

    public int getStatusBarHeight(Context context) {
        return mContext.getStatusBarHeight(context);
    }

    protected void startActivity(Class<?> activity) {
        mContext.startActivity(activity);
    }

    public void startActivity(Class<?> activity, Map<String, Object> params) {
        mContext.startActivity(activity, params);
    }
}
