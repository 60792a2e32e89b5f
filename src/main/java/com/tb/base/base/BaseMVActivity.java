/*
 * Base activity that makes its ViewModel from the first type argument of the subclass's declared
 * superclass and binds the subclass layout, by default inside base_activity's title bar frame.
 * onCreate fills mContext, the inflater, the model and the binding, then calls initView and then
 * initData, so both may use them. setMenu is shared with BaseFragment to fill the title bar's
 * right slot.
 */
package com.tb.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tb.base.R;

import java.lang.reflect.ParameterizedType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BaseMVActivity<VM extends ViewModel, DB extends ViewDataBinding> extends AppCompatActivity {
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public VM mViewModel;
    public DB mDataBinding;

    public Context getMContext() {
        return mContext;
    }

    public abstract int layoutId();

    public void initView() {
    }

    public void initData() {
    }

    public boolean isShowTitle() {
        return true;
    }

    public boolean isCanBack() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mLayoutInflater = getLayoutInflater();
        // Same rule as BaseFragment: the direct superclass must carry the type arguments, or the
        // cast to ParameterizedType fails.
        mViewModel = new ViewModelProvider(this).get((Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        if (isShowTitle()) {
            setContentView(R.layout.base_activity);
            // Binds the subclass layout as a child of base_fl_content, so mDataBinding's root is
            // that layout, not the whole screen.
            mDataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutId(), findViewById(R.id.base_fl_content), true);
            View back = findViewById(R.id.base_iv_back);
            // The back arrow always finishes the activity; isCanBack only hides it.
            back.setVisibility(isCanBack() ? View.VISIBLE : View.GONE);
            back.setOnClickListener(v -> finish());
        } else {
            mDataBinding = DataBindingUtil.setContentView(this, layoutId());
        }
        initView();
        initData();
    }

    public void setTitle(String title) {
        super.setTitle(title);
        TextView tv = findViewById(R.id.base_tv_title);
        if (tv != null) tv.setText(title);
    }

    public void setRightMenu(int layoutId, Function0<Unit> click) {
        setMenu(findViewById(R.id.base_fl_right), layoutId, click);
    }

    static void setMenu(ViewGroup slot, int layoutId, Function0<Unit> click) {
        // Without the title bar there is no slot, and the menu is skipped.
        if (slot == null) return;
        slot.removeAllViews();
        LayoutInflater.from(slot.getContext()).inflate(layoutId, slot, true);
        // Only the first child of the inflated layout gets the click; the slot was emptied above,
        // so it is the new view.
        slot.getChildAt(0).setOnClickListener(v -> click.invoke());
    }

    public void finishRefresh(SmartRefreshLayout refresh) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }
}
