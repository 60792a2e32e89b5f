/*
 * Base fragment that makes its ViewModel from the first type argument of the subclass's declared
 * superclass and inflates the subclass layout through data binding, either alone or inside the
 * shared base_activity frame with its title bar. onCreateView sets up the model and binding, then
 * onViewCreated calls initView. lazyLoadData runs once, the first time the fragment is both
 * resumed and not hidden. setTitle and setRightMenu reach into the title bar through requireView,
 * so they only work once the view exists.
 */
package com.tb.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tb.base.R;

import java.lang.reflect.ParameterizedType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BaseFragment<VM extends ViewModel, DB extends ViewDataBinding> extends Fragment {
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public VM mViewModel;
    public DB mDataBinding;
    /**
     * Set on the first load and never reset, so lazyLoadData runs at most once per fragment
     * instance.
     */
    private boolean mLoaded;

    public Context getMContext() {
        return mContext;
    }

    public abstract int layoutId();

    public void initView(Bundle savedInstanceState) {
    }

    public void lazyLoadData() {
    }

    public boolean isShowTitle() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        // Reads VM from the direct superclass's type arguments, so a subclass must extend
        // BaseFragment<SomeVM, SomeBinding> itself; a subclass whose superclass is not
        // parameterized fails the cast. The provider is keyed to this fragment, so the model lives
        // as long as it does.
        mViewModel = new ViewModelProvider(this).get((Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        if (!isShowTitle()) {
            mDataBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
            return mDataBinding.getRoot();
        }
        View root = inflater.inflate(R.layout.base_activity, container, false);
        // Fragments always hide the back arrow. attachToRoot true places the binding's root inside
        // base_fl_content.
        root.findViewById(R.id.base_iv_back).setVisibility(View.GONE);
        mDataBinding = DataBindingUtil.inflate(inflater, layoutId(), root.findViewById(R.id.base_fl_content), true);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden with a transaction waits until onHiddenChanged shows it again before
        // loading.
        if (!isHidden()) load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) load();
    }

    private void load() {
        if (mLoaded) return;
        mLoaded = true;
        lazyLoadData();
    }

    public void setTitle(String title) {
        TextView tv = requireView().findViewById(R.id.base_tv_title);
        if (tv != null) tv.setText(title);
    }

    public void setRightMenu(int layoutId, Function0<Unit> click) {
        BaseMVActivity.setMenu(requireView().findViewById(R.id.base_fl_right), layoutId, click);
    }

    public void finishRefresh(SmartRefreshLayout refresh) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }
}
